/*
 * Robolectric tests of AboutActivity. One test walks through its eleven help steps with the two
 * arrow views and checks their text and which arrow is hidden at each end; the other checks that
 * each link view and each row of the info panel starts the intent for its target.
 */
package lanbetra.meditation.lite;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import lanbetra.applist.AppListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void arrowsWalkThroughTheElevenStepsAndHideAtEitherEnd() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        View left = activity.findViewById(R.id.buttonlift);
        View right = activity.findViewById(R.id.buttenright);
        TextView step = activity.findViewById(R.id.step);
        TextView text = activity.findViewById(R.id.stepcontext);
        assertEquals(activity.getString(R.string.Step_1), step.getText().toString());
        assertEquals(View.INVISIBLE, left.getVisibility());

        right.performClick();
        assertEquals(activity.getString(R.string.Step_2_context), text.getText().toString());
        assertEquals(View.VISIBLE, left.getVisibility());
        for (int i = 0; i < 9; i++) {
            right.performClick();
        }
        assertEquals(activity.getString(R.string.Step_11), step.getText().toString());
        assertEquals(activity.getString(R.string.Step_11_context), text.getText().toString());
        assertEquals(View.INVISIBLE, right.getVisibility());
        // performClick runs the listener even on an INVISIBLE view, so staying at step 11 shows
        // that the bound is kept by the activity's code and not only by hiding the arrow.
        right.performClick();
        assertEquals(activity.getString(R.string.Step_11), step.getText().toString());

        left.performClick();
        assertEquals(activity.getString(R.string.Step_10), step.getText().toString());
        assertEquals(View.VISIBLE, right.getVisibility());
        for (int i = 0; i < 9; i++) {
            left.performClick();
        }
        assertEquals(activity.getString(R.string.Step_1), step.getText().toString());
        assertEquals(activity.getString(R.string.Step_1_context), text.getText().toString());
        assertEquals(View.INVISIBLE, left.getVisibility());
    }

    @Test
    public void moreAppsHomeAndInfoIconOpenTheirTargets() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        activity.findViewById(R.id.moreapps).performClick();
        // The intent names AppListActivity by its component, not by an action.
        assertEquals(AppListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.home).performClick();
        assertEquals("http://apps-home.example/", shadowOf(activity).getNextStartedActivity().getDataString());

        activity.findViewById(R.id.info_image).performClick();
        Dialog panel = ShadowDialog.getLatestDialog();
        ListView list = panel.findViewById(R.id.mylistview);
        // The panel lists three apps, and row 2's text is entry 2 of apps_name_context.
        assertEquals(3, list.getAdapter().getCount());
        View row = list.getAdapter().getView(2, null, list);
        assertEquals(activity.getResources().getStringArray(R.array.apps_name_context)[2],
                ((TextView) row.findViewById(R.id.itemtext)).getText().toString());
        // Clicking position 2 must open entry 2 of app_name_uri, so the text array and the URI
        // array have to stay in the same order.
        list.performItemClick(row, 2, 2);
        assertEquals(activity.getResources().getStringArray(R.array.app_name_uri)[2],
                shadowOf(activity).getNextStartedActivity().getDataString());
        panel.findViewById(R.id.moreApp).performClick();
        assertEquals(AppListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}

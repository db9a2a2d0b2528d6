package lanbetra.meditation.lite;

import static org.junit.Assert.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void starts() {
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        for (int id : new int[]{R.drawable.quietmindmeditation_12000_24, R.drawable.backgrount})
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://lanbetra.meditation.lite/" + id), new ShadowMediaPlayer.MediaInfo(10000, 0));
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(a.findViewById(R.id.musicKind));
        Robolectric.buildActivity(AboutActivity.class).setup();
        Robolectric.buildActivity(lanbetra.applist.AppListActivity.class).setup();
    }
}

/*
 * Screen that pages through eleven step title and body pairs with left and right arrow images,
 * using stepCount as the index shared by both arrow listeners. Two buttons start AppListActivity
 * or open a web page. Tapping the info image opens a dialog that lists apps from icon and
 * string-array resources, where each row opens its own URI. A Korean default locale swaps the
 * header image for a localized one.
 */
package lanbetra.meditation.lite;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import lanbetra.applist.AppListActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class AboutActivity extends Activity{
	/**
	 * steps and stepContexts are parallel: index i of each gives the title and body of the same
	 * step. Both hold 11 entries (0..10), which is why the arrow handlers clamp at 10.
	 */
	static final int steps[]=new int[]{R.string.Step_1,R.string.Step_2,
		               R.string.Step_3,R.string.Step_4,R.string.Step_5,
		               R.string.Step_6,R.string.Step_7,R.string.Step_8,
		               R.string.Step_9,R.string.Step_10,R.string.Step_11,};
	static final int stepContexts[]=new int[]{R.string.Step_1_context,R.string.Step_2_context,
		               R.string.Step_3_context,R.string.Step_4_context,R.string.Step_5_context,
		               R.string.Step_6_context,R.string.Step_7_context,R.string.Step_8_context,
		               R.string.Step_9_context,R.string.Step_10_context,R.string.Step_11_context,
		               };
	/**
	 * Loaded together on the first dialog open. They are indexed by row position, so each needs at
	 * least images.length entries.
	 */
	String[] bigString;
	String[] smallString;
	String[] uriStrings;
	/**
	 * Index of the step on screen, kept within 0..10 by the arrow handlers.
	 */
	int stepCount=0;
	/**
	 * Its length sets how many rows the app list dialog builds.
	 */
	final int [] images=new int[]{R.drawable.brainwavetunner,R.drawable.relaxus,
			R.drawable.izon};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.about);
		final ImageView leftImageView=(ImageView)findViewById(R.id.buttonlift);
		final ImageView  rightImageView=(ImageView)findViewById(R.id.buttenright);
		final TextView stepTextView=(TextView)findViewById(R.id.step);
		final TextView stepContexTextView=(TextView)findViewById(R.id.stepcontext);
		// Step 0 has no previous step, so the left arrow starts hidden.
		leftImageView.setVisibility(View.INVISIBLE);
		String language= Locale.getDefault().getLanguage();
		if (language.equals("ko")) {
			ImageView imageView=(ImageView)findViewById(R.id.text);
			imageView.setImageResource(R.drawable.text2_ko);
		}
		leftImageView.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Decrement, then clamp: from 0 the count becomes -1, is reset to 0, and the
				// screen is left unchanged.
				if (--stepCount < 0) {
					stepCount=0;
				} else {
					stepTextView.setText(steps[stepCount]);
					stepContexTextView.setText(stepContexts[stepCount]);
					// Landing on step 0 hides the left arrow. Any other step shows both arrows,
					// which brings back the right arrow after it was hidden at step 10.
					if (stepCount==0) {
						leftImageView.setVisibility(View.INVISIBLE);
					} else {
						leftImageView.setVisibility(View.VISIBLE);
						rightImageView.setVisibility(View.VISIBLE);
					}
				}
			}
		});
		rightImageView.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Mirrors the left handler: from 10 the count becomes 11, is reset to 10, and
				// nothing is redrawn.
				if (++stepCount > 10){
					stepCount=10;
				} else {
					stepTextView.setText(steps[stepCount]);
					stepContexTextView.setText(stepContexts[stepCount]);
					// For example, going from step 9 to 10 hides the right arrow, while going from
					// 1 to 2 shows both arrows.
					if (stepCount==10) {
						rightImageView.setVisibility(View.INVISIBLE);
					} else {
						leftImageView.setVisibility(View.VISIBLE);
						rightImageView.setVisibility(View.VISIBLE);
					}
				}	
			}
		});
		Button moreApp=(Button)findViewById(R.id.moreapps);
		moreApp.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(AboutActivity.this, AppListActivity.class));
			}
		});
		
		Button homeButton=(Button)findViewById(R.id.home);
		homeButton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Uri uri = Uri.parse("http://apps-home.example/");
				startActivity(new Intent(Intent.ACTION_VIEW, uri));
			}
		});
		final ImageView imageView=(ImageView)findViewById(R.id.info_image);
		imageView.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				showAppListWindows();
			}
		});
		imageView.setOnTouchListener(new OnTouchListener() {
			
			public boolean onTouch(View v, MotionEvent event) {
				// Only swaps between the pressed and released images. Returning false lets the
				// click listener above still receive the tap.
				if (event.getAction()==MotionEvent.ACTION_DOWN) {
					imageView.setImageResource(R.drawable.info_pressed);
				} else if (event.getAction()==MotionEvent.ACTION_UP) {
					imageView.setImageResource(R.drawable.info_up);
				}
				return false;
			}
		});
	}


	

	

	private void  showAppListWindows(){
		// Checking bigString alone is enough because all three arrays are loaded together.
		if (bigString==null) {
			bigString=this.getResources().getStringArray(R.array.apps_name);
			smallString=this.getResources().getStringArray(R.array.apps_name_context);
			uriStrings=this.getResources().getStringArray(R.array.app_name_uri);
		}
    	// A new dialog is built on every tap of the info image.
    	Dialog dialog=new Dialog(this, android.R.style.Theme_Light_Panel);
    	LayoutInflater inflater=LayoutInflater.from(this);
    	View view = inflater.inflate(R.layout.app_list, null);
    	dialog.setContentView(view);
    	ListView listView=(ListView)dialog.findViewById(R.id.mylistview);
    	ArrayList<HashMap<String, Object> > listItem=new ArrayList<HashMap<String,Object>>();
    	for (int i = 0; i < images.length; i++) {
			HashMap<String, Object> map=new HashMap<String, Object>();
			// These keys match the adapter's key array, which binds them in order to the icon and
			// the two text views of each row.
			map.put("ItemImage", images[i]);
			map.put("ItemTitle", bigString[i]);
			map.put("ItemText", smallString[i]);
			listItem.add(map);
		}
    	SimpleAdapter   listItemAdapter=new SimpleAdapter(AboutActivity.this, listItem,
    			   R.layout.listviewitem_2,  
    			// 动态数组与ImageItem对应的子项          
    	         new String[] {"ItemImage","ItemTitle", "ItemText"},   
    				// ImageItem的XML文件里面的一个ImageView,两个TextView ID 
    	         new int[] {R.id.itemIcon,R.id.itemTile,R.id.itemtext}  
    	);
    	listView.setAdapter(listItemAdapter);
    	listView.setOnItemClickListener(new OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Rows were added in array order, so row i opens uriStrings[i].
				Uri uri = Uri.parse(uriStrings[position]);
				startActivity(new Intent(Intent.ACTION_VIEW, uri));				
			}
		});
    	Button button=(Button)dialog.findViewById(R.id.moreApp);
    	button.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Does the same as the moreApp button; the dialog is not dismissed first.
				startActivity(new Intent(AboutActivity.this, AppListActivity.class));
			}
		});
    	dialog.show();	    	
	}
}

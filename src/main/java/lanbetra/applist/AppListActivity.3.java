package lanbetra.applist;

import android.app.AlertDialog;
import android.app.TabActivity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;
import java.util.List;

public class AppListActivity extends TabActivity implements TabHost.TabContentFactory {

	private class Item {
		public Bitmap icon;
		public String appName;
		public String appDescription;
		public String trialDownLink;
		public String genuineDownLink;
		public String homeLink;
		public String packageName;
		public String type;
		
		public Item(byte[] logo, String type, String packageName, String version, String name, 
				String description,String trialDownLink,String genuineDownLink,String homePage){
			// decodeByteArray returns null for bytes it cannot decode, which leaves the row
			// without an icon.
			this.icon=BitmapFactory.decodeByteArray(logo, 0, logo.length);
			this.type=type;
			appName=name;
			appDescription=description;
			this.packageName=packageName;
			this.trialDownLink=trialDownLink;
			this.genuineDownLink=genuineDownLink;
			homeLink=homePage;
		}
	}
	
	private class ListViewItem extends BaseAdapter {
		private Context context;
		private List<Item> scr;
		int[] itemId=null;
		
		/**
		 * Adapter over link ids; each id picks a label from linkName and an icon from pop.
		 */
		class LinkItem extends BaseAdapter{
			private int[] scr;
			public View[] myView;
			
			public LinkItem(int[] scr){
				this.scr=scr;
				myView=new View[scr.length];
			}
			
			@Override
			public int getCount() {
				return scr.length;
			}

			@Override
			public Object getItem(int position) {
				return position;
			}

			@Override
			public long getItemId(int position) {
				return position;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// Link rows are built once per position and reused; convertView is ignored.
				if(myView[position]==null)
					myView[position]=getLinkItem(scr[position]);
				return myView[position];
			}
			
		}
		int[][] pop;
		private String[] linkName=
			{"Homepage","Find in Market","Download","Purchase"};
		
		private List<View> myView;
		
		@Override
		public int getCount() {
			return scr.size();
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Each row view is built once and kept by position. Only one view is appended per
			// call, so a missing position must equal the list size, meaning rows are first
			// requested in order from 0.
			if(myView.size()<=position)
				myView.add(getItemView(scr.get(position)));
			return myView.get(position);
		}

		private LinearLayout getItemView(final Item item) {
			LinearLayout ll = new LinearLayout(context);
			ll.setPadding(5, 5, 5, 5);
			ImageView view = new ImageView(context);
			view.setImageBitmap(item.icon);
			ll.addView(view, 48, 48);

			LinearLayout llT = new LinearLayout(context);
			llT.setPadding(5, 0, 0, 0);
			llT.setOrientation(LinearLayout.VERTICAL);
			TextView text = new TextView(context);
			text.setText(item.appName);
			// Style 1 is Typeface.BOLD.
			text.setTypeface(Typeface.defaultFromStyle(1));
			text.setTextSize(16);
			llT.addView(text);
			text = new TextView(context);
			text.setTextSize(12);
			text.setText(item.appDescription);
			llT.addView(text);
			ll.addView(llT);

			View.OnClickListener linkClickItem=new View.OnClickListener(){
				@Override
				public void onClick(View v) {
					// link ids index linkName and pop
					if(item.genuineDownLink.length()>0)
						itemId=new int[]{0,3};
					else
						itemId=new int[]{0,1,2};
					new AlertDialog.Builder(context)
					.setTitle("Please select")
					.setAdapter(new LinkItem(itemId), new android.content.DialogInterface.OnClickListener(){
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// The dialog reports the row index; itemId maps it back to a link id.
							// itemId is a shared field, replaced on every row click.
							switch(itemId[which]){
							case 0:
								context.startActivity(
										new Intent(Intent.ACTION_VIEW, Uri.parse(item.homeLink)));
								break;
							case 1:
								// Searches the Market by the exact package name.
								context.startActivity(
										new Intent(Intent.ACTION_VIEW, Uri.parse("http://market.android.com/search?q=pname:"+item.packageName)));
								break;
							case 2:
								context.startActivity(
										new Intent(Intent.ACTION_VIEW, Uri.parse(item.trialDownLink)));							
								break;
							case 3:							
								context.startActivity(
										new Intent(Intent.ACTION_VIEW, Uri.parse(item.genuineDownLink)));
								break;							
							}
						}
						
					}).show();
				}				
			};
			
			ll.setOnClickListener(linkClickItem);
			
			return ll;
		}
		
		private LinearLayout getLinkItem(int scr){
			LinearLayout ll = new LinearLayout(context);
			ll.setOrientation(LinearLayout.HORIZONTAL);
			ll.setPadding(5, 5, 5, 5);
			
			ImageView view = new ImageView(context);
			// pop[scr] must hold at least 48 × 48 = 2304 ARGB pixels, or createBitmap throws.
			view.setImageBitmap(Bitmap.createBitmap(pop[scr], 48, 48, Bitmap.Config.ARGB_8888));
			ll.addView(view, 48, 48);
			TextView text = new TextView(context);
			text.setGravity(Gravity.CENTER_VERTICAL);
			text.setPadding(5, 0, 0, 0);
			text.setTextSize(20);
			text.setTypeface(Typeface.defaultFromStyle(1));
			text.setTextColor(0xff000000);
			text.setText(linkName[scr]);
			
			ll.addView(text,LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.FILL_PARENT);
			
			
			return ll;
		}
	}
}

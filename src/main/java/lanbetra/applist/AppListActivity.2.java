package lanbetra.applist;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.TabActivity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TabHost;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class AppListActivity extends TabActivity implements TabHost.TabContentFactory {

    /* Start Section updata app list methods*/
    // names of the files read from the server
    private static final String[] fileType = {"version", "applist"};

    private static final String[][] versionTable = {{"VERSIONTABLE"},
            {"version", "lastUpdata"},
            {"TEXT", "TEXT"}};

    // the main database that the application updata
    private static final String[][] appListTable = {
            {"UPDATALISTTABLE"},
            {"type", "icon", "packageName", "version", "appName",
                    "description", "freeUri", "fullUri", "homeUri"},
            {"TEXT", "BLOB", "TEXT", "TEXT", "TEXT",
                    "TEXT", "TEXT", "TEXT", "TEXT"}};

    // debug model
    private static boolean isDebug = false;

    private static void debug(String string) {
        Log.d("Applist", string);
    }

    // minimum interval between two updates of the app list
    public static long TIME = 7 * 86400000;  //7 days

    /**
     * set whether need debug
     */
    public static void setDebug(boolean debug) {
        AppListActivity.isDebug = debug;
    }

    /**
     * auto updata the applist in a background thread
     *
     * @param context pages object
     */
    public static void autoUpdataAppList(final Context context) {
        new Thread() {
            @Override
            public void run() {
                autoUpdataAppList(context, true);
                if (isDebug) debug("autoUpdataAppList the thread end");
            }
        }.start();
    }

    public static void checkNewVersion(Context context) {
        final ProgressDialog p = ProgressDialog
                .show(context, "", "Please wait . . . ", false, false);
        Handler handle = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        p.dismiss();
                        break;

                }
            }
        };
        new Thread() {
            public void run() {
                try {
                    sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                handle.sendEmptyMessage(0);
            }
        }.start();

    }

    public static boolean bootCheckNewVersion(final Context context) {

        boolean hasUpdate = false;


        DatabaseItem dbi = new DatabaseItem(context, AppListActivity.appListTable);
        Cursor cursor = dbi.getDatabaseCursor(new String[]{"version", "freeUri", "fullUri"}, " where packageName='" + context.getPackageName() + "'");

        if (isDebug) {
            debug("new version info----------------------------------------------");
            debug("check new version: " + cursor.getCount());
        }

        if (cursor.getCount() == 1) {

            String newVersion = cursor.getString(0);
            final String link1 = cursor.getString(1); //free download url
            final String link2 = cursor.getString(2); //full download url (empty when free)

            if (isDebug) {

                debug("newVersion:" + newVersion);
                debug("free down link:" + link1);
                debug("full down link(null is free):" + link2);
                debug("----------------------------------------------");
            }

            String myVersion = null;
            try {
                myVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            {
                final boolean free = link2.length() == 0;
                final String pName = context.getPackageName();    // active the market page
                final String link = link1;
                if (newVersion.compareTo(myVersion) > 0) {
                    hasUpdate = true;
                    new AlertDialog.Builder(context)
                            .setTitle("Update Info")
                            .setMessage("There is a new version available for download, click 'Yes' to upgrade.")
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (free) {
                                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri
                                                .parse("http://market.android.com/search?q=pname:"
                                                        + pName)));
                                    } else {
                                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri
                                                .parse(link)));
                                    }
                                }
                            })
                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            }).show();

                } else if (newVersion.compareTo(myVersion) < 0) {
                    AppListActivity.deleteDatabase(context);
                    if (isDebug) debug("Version upgrade");
                }
            }

        } else {
            if (isDebug) {
                debug("no new version: ");
                debug("----------------------------------------------");
            }
        }

        return hasUpdate;

    }

    private static class AppItem {
        String type;
        String packageName;
        byte[] icon;

        String version;
        String appName;
        String description;
        String freeUrl;
        String fullUrl;
        String homeUrl;
    }

    public static void deleteDatabase(final Context context) {
        context.deleteDatabase("IMOBLIFEUPDATALIST");
    }

    private static DataInputStream getDataFromURL(final Context context, boolean fromUser, int applicationType) {

        //read data from server
        DataInputStream inputStream = null;
        HttpURLConnection connect = null;
        String source = null;
        if (applicationType == 0) {
            source = "http://downloads.example/productlist/v2/version.txt";
        } else if (applicationType == 1) {
            source = "http://downloads.example/productlist/v2/applist.txt";
        }
        byte[] data;
        try {
            URL url = new URL(source);
            connect = (HttpURLConnection) url.openConnection();
            inputStream = new DataInputStream(connect.getInputStream());
            if (isDebug) debug(fileType[applicationType] + "link connection success");
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            int count;
            while ((count = inputStream.read(chunk)) != -1) {
                buffer.write(chunk, 0, count);
            }
            data = buffer.toByteArray();
            if (isDebug) debug(fileType[applicationType] + "link read data success");
        } catch (IOException exception) {
            if (isDebug)
                debug("Exception " + fileType[applicationType] + "link connection: " + exception.getMessage());
            return null;
        } finally {
            if (connect != null)
                connect.disconnect();
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return new DataInputStream(new ByteArrayInputStream(data));
    }

    /* the return value
       * 1 : don't need updata ,time has not come
      * 2 : updata fail
      * 3 : read service version info fail
      * 4 : receive application list info success
      * 5 : local resolve application list info fail
      * 6 : don't need updata application list
      * 7 : updata fail
      * */
    private static int autoUpdataAppList(Context context, boolean fromUser) {

        int result = 0;

        //read local version info
        String[] localVersion = getLocalVersion(context);
        // check update time
        if ((localVersion != null) && System.currentTimeMillis() - Long.parseLong(localVersion[1]) < TIME) {
            result = 1;
            if (isDebug)
                debug("Last updata: " + (localVersion[1])
                        + "  Now: " + System.currentTimeMillis()
                        + "  Poor: "
                        + (TIME - ((System.currentTimeMillis() - Long.parseLong(localVersion[1])))) / (1000 * 60 * 60 * 24));
            return result;
        }

        DataInputStream inputStream = getDataFromURL(context, fromUser, 0);
        if (inputStream == null) {
            result = 2;
            if (isDebug) debug("Updata fail!");
            return result;
        } else {
            //resolve service version data
            String serviceVersion = null;
            try {
                serviceVersion = inputStream.readUTF();
                if (isDebug) debug("read service version success: " + serviceVersion);
            } catch (IOException exception) {
                if (isDebug) debug("read service version fail!" + exception.getMessage());
                result = 3;
                return result;
            } finally {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            boolean need = true;
            //compare to versions
            if (localVersion == null) {
                need = true;
                if (isDebug) debug("no local version");
            } else {
                if (isDebug) debug("local version: " + localVersion[0]);
                if (serviceVersion.compareTo(localVersion[0]) > 0) {
                    need = true;
                    if (isDebug)
                        debug("need updata: serviceVersion" + serviceVersion + "\tlocalVersion" + localVersion[0]);
                } else {
                    need = false;
                    if (isDebug)
                        debug("no updata: serviceVersion" + serviceVersion + "\tlocalVersion" + localVersion[0]);
                }
            }
            /**
             * check version end
             */

            if (need) {
                //need to reading data
                inputStream = getDataFromURL(context, fromUser, 1);
                if (inputStream == null) {
                    debug("Updata fail!");
                    result = 7;
                } else {
                    if (isDebug) {
                        try {
                            debug("read applist success!" + inputStream.available());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    List<AppItem> list;
                    try {

                        int serviceNumber = inputStream.readInt();
                        list = dealAppListData(inputStream);
                        if (isDebug) {
                            debug("Resovle Data sucess!");
                            debug("Begin checking the Data is correct....");
                            if (serviceNumber == list.size()) {
                                debug("Data correct");
                                debug("Begin save Data");
                            } else {
                                debug("Data error");
                            }
                        }
                        if (serviceNumber == list.size()) {

                            DatabaseItem dbi = new DatabaseItem(context, AppListActivity.appListTable);
                            dbi.deleteTable();

                            for (AppItem appItem : list) {

                                dbi.addSingleRecord(appItem.icon, new String[]{
                                        appItem.type, appItem.packageName, appItem.version, appItem.appName,
                                        appItem.description, appItem.freeUrl, appItem.fullUrl, appItem.homeUrl
                                });
                            }
                            //save version info
                            dbi = new DatabaseItem(context, AppListActivity.versionTable);
                            String time = System.currentTimeMillis() + "";
                            dbi.addSingleRecord(new String[]{serviceVersion, time});
                            if (isDebug) debug("save success!");
                        }
                        if (fromUser) {
                            DatabaseItem.close();
                            if (isDebug) debug("auto updata end close database");
                        }
                        result = 4;

                    } catch (IOException e) {
                        if (isDebug) debug("Resovle Data fail!");
                        result = 5;
                    }
                }
            } else {
                result = 6;
            }
        }
        return result;
    }

    private static final List<AppItem> dealAppListData(DataInputStream inputStream) throws IOException {

        List<AppItem> appList = new ArrayList<AppItem>();
        while (inputStream.available() > 0) {
            AppItem item = new AppItem();

            //type
            item.type = inputStream.readUTF();

            //icon
            int iconLength = inputStream.readInt();
            if (iconLength < 0 || iconLength > inputStream.available()) {
                throw new IOException("Invalid icon length: " + iconLength);
            }
            byte[] iconbBytes = new byte[iconLength];
            inputStream.readFully(iconbBytes);
            item.icon = iconbBytes;

            //packageName
            item.packageName = inputStream.readUTF();

            //version
            item.version = inputStream.readUTF();
            //application name
            item.appName = inputStream.readUTF();
            //description
            item.description = inputStream.readUTF();
            //free down link
            item.freeUrl = inputStream.readUTF();
            //full down link(null string is free)
            item.fullUrl = inputStream.readUTF();
            //home link
            item.homeUrl = inputStream.readUTF();

            appList.add(item);

            if (isDebug) {
                debug("==================================================");
                debug("Number:" + appList.size());
                debug("Type:" + item.type);
                debug("PackageName:" + item.packageName);
                debug("Version:" + item.version);
                debug("ApplicationName:" + item.appName);
                debug("Description:" + item.description);
                debug("FreeDownLink:" + item.freeUrl);
                debug("FullDownLink:" + item.fullUrl);
                debug("homeLink:" + item.homeUrl);
            }
        }

        return appList;
    }


    private static final String[] getLocalVersion(Context context) {
        String[] localVersion = null;
        DatabaseItem dbi = new DatabaseItem(context, AppListActivity.versionTable);
        Cursor cursor = dbi.getDatabaseCursor();
        if (cursor.getCount() > 0) {
            localVersion = new String[]{cursor.getString(0), cursor.getString(1)};
        }
        return localVersion;
    }
    /* end section updata app list methods*/

    /* Start Section the application show method*/
    private class Item {
        public String type;
        public String packageName;
        public Bitmap icon;
        public String appName;
        public String appDescription;
        public String trialDownLink;
        public String genuineDownLink;
        public String homeLink;

        public Item(byte[] iconBytes, String type, String packageName, String version,
                    String appName, String appDescription, String trialDownLink, String genuineDownLink,
                    String homeLink) {
            icon = BitmapFactory.decodeByteArray(iconBytes, 0, iconBytes.length);
            this.type = type;
            this.appName = appName;
            this.appDescription = appDescription;
            this.packageName = packageName;
            this.trialDownLink = trialDownLink;
            this.genuineDownLink = genuineDownLink;
            this.homeLink = homeLink;
        }
    }

    int[][] titleData;
    TabHost tabHost;
    ListView[] listView;
    ListViewItem[] listViewItem;

    private class ListViewItem extends BaseAdapter {
        int[] pop[];
        private List<Item> scr;
        private Context context;
        private List<View> myView;
        int[] itemId = null;
        private String[] linkName = new String[]{"Homepage", "Find in Market", "Download", "Purchase"};
    }

    @Override
    public View createTabContent(String str) {
        return listView[Integer.parseInt(str)];
    }
    /* end Section the application show method*/

    /* Start Section the application life method*/
    public void delectDatabase() {
        deleteDatabase("IMOBLIFEUPDATALIST");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.setTitle("Recommendation Highlights");
        super.onCreate(savedInstanceState);
        for (int i = 0; i < listView.length; i++) {
            listView[i] = new ListView(this);
        }
        tabHost = getTabHost();
        tabHost.addTab(tabHost.newTabSpec("0").setIndicator("Utility", new BitmapDrawable(Bitmap.createBitmap(titleData[0], 48, 60, Bitmap.Config.ARGB_8888))).setContent(this));
        tabHost.addTab(tabHost.newTabSpec("1").setIndicator("Health", new BitmapDrawable(Bitmap.createBitmap(titleData[1], 48, 60, Bitmap.Config.ARGB_8888))).setContent(this));
        tabHost.addTab(tabHost.newTabSpec("2").setIndicator("Lifestyle", new BitmapDrawable(Bitmap.createBitmap(titleData[2], 48, 60, Bitmap.Config.ARGB_8888))).setContent(this));
        tabHost.setCurrentTab(1);

        final ProgressDialog p = ProgressDialog
                .show(this, "", "Please wait . . . ", false, false);

        Handler handle = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        p.dismiss();
                        for (int i = 0; i < listView.length; i++)
                            listView[i].setAdapter(listViewItem[i]);
                        break;
                    case 1:
                        p.dismiss();
                        new AlertDialog.Builder(AppListActivity.this)
                                .setTitle("Notification")
                                .setMessage("Connection error! Fail to get connected with internet.")
                                .setNegativeButton("Close", new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        finish();
                                    }
                                }).show();
                        break;
                }
            }
        };
        new Thread() {
            public void run() {

                List<Item> dataList = getListItem();
                if (dataList.size() == 0) {

                    if (autoUpdataAppList(AppListActivity.this, false) != 4) {
                        try {
                            sleep(1000);
                        } catch (Exception e) {
                        }
                        handle.sendEmptyMessage(1);
                        return;
                    } else {
                        dataList = getListItem();
                    }
                }
                for (int i = 0; i < listViewItem.length; i++)
                    listViewItem[i] = new ListViewItem(AppListActivity.this);


                for (Item item : dataList) {

                    if (item.type.equals("UTILITY")) {
                        listViewItem[0].scr.add(item);
                    } else if (item.type.equals("HEALTH")) {
                        listViewItem[1].scr.add(item);
                    } else {
                        listViewItem[2].scr.add(item);
                    }
                }
                handle.sendEmptyMessage(0);
                DatabaseItem.close();
            }
        }.start();
    }

    private List<Item> getListItem() {
        List<Item> list = new ArrayList<Item>();

        DatabaseItem dbi = new DatabaseItem(this, AppListActivity.appListTable);
        Cursor cursor = dbi.getDatabaseCursor();
        if (isDebug) debug("ApplicationNumber:" + cursor.getCount());
        if (cursor.getCount() > 0) {
            do {
                Item item = new Item(cursor.getBlob(0), cursor.getString(1),
                        cursor.getString(2), cursor.getString(3),
                        cursor.getString(4), cursor.getString(5),
                        cursor.getString(6), cursor.getString(7),
                        cursor.getString(8));
                list.add(item);
            } while (cursor.moveToNext());
        } else {
            if (isDebug) debug("ListItemNumber: read local Data fail!");
        }
        if (isDebug) debug("ListItemNumber:" + list.size());
        return list;
    }

    /* end Section the application life method*/
}

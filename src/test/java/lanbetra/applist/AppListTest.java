/*
 * Robolectric tests of the app-list feature: each test writes a list file that a local
 * AppListServer serves, and sends the platform's HTTPS traffic to that server by setting it as the
 * proxy. The tests then drive the static update, the list screen, or the version prompt shown when
 * MainActivity launches. startServer and stopServer bracket every test, pausing the Choreographer,
 * closing DatabaseItem and then restoring the proxy properties, the default socket factory and
 * AppListActivity.TIME. Background work is tracked by scanning live threads nested in
 * AppListActivity. Results are read back from the SQLite store, from the tabs' adapters and from
 * the intents each dialog starts.
 */
package lanbetra.applist;

import static lanbetra.meditation.lite.MainActivityTest.launch;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import lanbetra.meditation.lite.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import server.AppListServer;

@RunWith(RobolectricTestRunner.class)
public class AppListTest {
    /**
     * Prefix that the "Find in Market" link and the free-app update prompt are expected to put
     * before a package name.
     */
    static final String MARKET = "http://market.android.com/search?q=pname:";
    /**
     * Package name of the app under test; a list entry with this name is what the launch and menu
     * checks compare against the installed version.
     */
    static final String SELF = "lanbetra.meditation.lite";
    /**
     * AppListActivity.TIME is a static shared by every test; its starting value is kept here so
     * stopServer can restore it after tests set it to 0 or 1000.
     */
    static final long WEEK = AppListActivity.TIME;
    /**
     * Captured once, before any test replaces the default factory, so stopServer can put back the
     * platform's own.
     */
    static final SSLSocketFactory DEFAULT_SOCKETS = HttpsURLConnection.getDefaultSSLSocketFactory();

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Created anew for each test on a free port, and stopped in stopServer.
     */
    AppListServer server;
    Path list;
    Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        // With frames paused, messages queued behind the next frame run only when a helper moves
        // the main looper's clock on.
        ShadowChoreographer.setPaused(true);
        // DatabaseItem is closed before and after every test, and again mid-test after a store is
        // deleted, so nothing it holds carries over to the next store.
        DatabaseItem.close();
        list = folder.getRoot().toPath().resolve("applist.txt");
        // Every line built by app() names icon.png as its icon, and the list screen test expects
        // each row's ImageView to end up with a drawable.
        Files.copy(Paths.get("src/main/res/drawable/izon.png"), list.resolveSibling("icon.png"));
        // Port 0 lets a free port be chosen; the real one is read back through server.port() for
        // the proxy setting.
        server = new AppListServer(0, list);
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(server.port()));
        // The server's own socket factory becomes the default for HttpsURLConnection, so
        // connections made through the local proxy can complete their handshake; stopServer
        // restores the saved one.
        HttpsURLConnection.setDefaultSSLSocketFactory(server.trustingSocketFactory());
    }

    @After
    public void stopServer() throws Exception {
        // Waiting comes first so that no thread from this test is still running when TIME is
        // reset, the server stops, or the next test begins.
        awaitAppListThreads();
        AppListActivity.TIME = WEEK;
        server.stop();
        System.clearProperty("https.proxyHost");
        System.clearProperty("https.proxyPort");
        HttpsURLConnection.setDefaultSSLSocketFactory(DEFAULT_SOCKETS);
        DatabaseItem.close();
    }

    /** Writes the list that the server serves: a version, then one app a line. */
    void serve(String version, String... apps) throws Exception {
        // Example: serve("2", a, b) writes three lines, "2", a and b; the first line is the
        // version that the update compares with the one it stored before.
        List<String> lines = new ArrayList<>();
        lines.add(version);
        lines.addAll(Arrays.asList(apps));
        Files.write(list, lines);
    }

    /**
     * Builds one tab-separated list line of nine fields: type, package, version, name, one-line
     * text, download link, full link, home link and icon file. An empty fullLink makes a free app,
     * which offers Homepage, Find in Market and Download; a non-empty one makes a paid app, which
     * offers Homepage and Purchase.
     */
    static String app(String type, String packageName, String version, String name, String fullLink) {
        return String.join("\t", type, packageName, version, name, name + " in one line",
                "http://free.example/" + name, fullLink, "http://home.example/" + name, "icon.png");
    }

    /**
     * Waits for the app-list threads; they sleep on the host's clock, so it is moved on meanwhile,
     * and then past the next frame, which holds back the messages that they posted.
     */
    static void awaitAppListThreads() throws InterruptedException {
        // At most 300 rounds, each sleeping 20 ms of real time so the thread can run and then
        // moving the host clock 100 ms, which gives a thread up to 30 s of host time.
        for (int i = 0; i < 300 && appListThreadRuns(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        // A thread still alive after the last round fails the test instead of leaking into the
        // next one.
        assertFalse(appListThreadRuns());
        // Two more seconds of host time deliver whatever the threads posted during the final
        // round.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    /**
     * Matches only threads whose class name starts with "AppListActivity$", that is, Thread
     * subclasses declared inside AppListActivity; a plain Thread running a Runnable from there has
     * another class name and is not seen.
     */
    static boolean appListThreadRuns() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.isAlive() && thread.getClass().getName().startsWith(AppListActivity.class.getName() + "$")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs the static entry point with no activity; whether it contacts the server at all depends
     * on AppListActivity.TIME and on when the last update ran.
     */
    void update() throws InterruptedException {
        AppListActivity.autoUpdataAppList(context);
        awaitAppListThreads();
    }

    List<String> stored() {
        // Reads the store directly by its database and table names and returns rows as "package
        // version" in cursor order, e.g. "a.one 1.0".
        SQLiteDatabase db = context.openOrCreateDatabase("IMOBLIFEUPDATALIST", Context.MODE_PRIVATE, null);
        List<String> rows = new ArrayList<>();
        // The cursor closes with the try, and the finally closes the database even when the query
        // throws.
        try (Cursor cursor = db.rawQuery("select packageName, version from UPDATALISTTABLE", null)) {
            while (cursor.moveToNext()) {
                rows.add(cursor.getString(0) + " " + cursor.getString(1));
            }
        } finally {
            db.close();
        }
        return rows;
    }

    @Test
    public void launchOfMainActivityDownloadsTheListIntoAnEmptyStore() throws Exception {
        serve("2", app("UTILITY", "a.one", "1.0", "One", ""), app("HEALTH", "a.two", "2.0", "Two", ""));
        launch();
        awaitAppListThreads();
        // Both paths fall under /productlist/v2/, with the version file requested before the list.
        assertEquals(Arrays.asList("/productlist/v2/version.txt", "/productlist/v2/applist.txt"), server.requests);
        assertEquals(Arrays.asList("a.one 1.0", "a.two 2.0"), stored());
    }

    @Test
    public void updateKeepsToTheWeekAndTheServersVersion() throws Exception {
        // Request counts: the first update asks for version and list (2), and the second falls
        // inside the week and asks nothing (still 2).
        serve("2", app("UTILITY", "a.one", "1.0", "One", ""));
        update();
        update();
        assertEquals("within the week nothing is asked", 2, server.requests.size());

        AppListActivity.TIME = 0; // the week has passed
        update();
        assertEquals("same version: the list is not fetched", Arrays.asList("/productlist/v2/version.txt"),
                server.requests.subList(2, server.requests.size()));

        // Version "10" against stored "2" must count as newer, which holds for a numeric
        // comparison but not a text one, since "10" sorts before "2" as text; so the version and
        // the list are both fetched (3 + 2 = 5).
        serve("10", app("HEALTH", "a.three", "3.0", "Three", ""), app("HEALTH", "a.four", "1.0", "Four", ""));
        update(); // 10 is newer than 2
        assertEquals(5, server.requests.size());
        // The old row a.one is gone, so a fetched list replaces the store instead of adding to it.
        assertEquals(Arrays.asList("a.three 3.0", "a.four 1.0"), stored());
    }

    @Test
    public void weekCountsFromTheLatestUpdate() throws Exception {
        serve("2", app("UTILITY", "a.one", "1.0", "One", ""));
        update();
        Thread.sleep(1500);
        AppListActivity.TIME = 0;
        serve("3", app("UTILITY", "a.two", "1.0", "Two", ""));
        update();
        AppListActivity.TIME = 1000; // longer than since the second update, shorter than since the first
        update();
        assertEquals(4, server.requests.size());
    }

    /**
     * Tab order follows the type order expected below: 0 UTILITY, 1 HEALTH, 2 GAME.
     */
    static ListView tab(AppListActivity activity, int index) {
        TabHost tabs = activity.tabHost;
        tabs.setCurrentTab(index);
        return (ListView) tabs.getCurrentView();
    }

    /**
     * Assumes a row is a group with an image at child 0 and a group of TextViews at child 1; any
     * other layout throws ClassCastException.
     */
    static List<String> rowTexts(View row) {
        List<String> texts = new ArrayList<>();
        ViewGroup lines = (ViewGroup) ((ViewGroup) row).getChildAt(1);
        for (int i = 0; i < lines.getChildCount(); i++) {
            texts.add(((TextView) lines.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    AppListActivity openList() throws InterruptedException {
        // setup() runs the activity through create, start and resume, which starts the download;
        // the wait then lets its thread finish and post its results.
        AppListActivity activity = Robolectric.buildActivity(AppListActivity.class).setup().get();
        awaitAppListThreads();
        return activity;
    }

    @Test
    public void listScreenDownloadsIntoEmptyStoreAndFillsTheTabsByType() throws Exception {
        // The two HEALTH apps are expected to share tab 1 in list order, Two before Four.
        serve("2", app("UTILITY", "a.one", "1.0", "One", ""), app("HEALTH", "a.two", "1.0", "Two", ""),
                app("GAME", "a.three", "1.0", "Three", ""), app("HEALTH", "a.four", "1.0", "Four", ""));
        AppListActivity activity = openList();
        // getLatestDialog would be null if no dialog had been shown, so this requires that a
        // dialog was shown during loading and later dismissed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        String[][] expected = {{"One"}, {"Two", "Four"}, {"Three"}};
        for (int t = 0; t < 3; t++) {
            ListView tab = tab(activity, t);
            assertEquals(expected[t].length, tab.getAdapter().getCount());
            for (int row = expected[t].length - 1; row >= 0; row--) { // the last row asked for first
                View view = tab.getAdapter().getView(row, null, tab);
                assertEquals(Arrays.asList(expected[t][row], expected[t][row] + " in one line"), rowTexts(view));
                // A drawable on child 0 shows that each row's icon was loaded.
                assertNotNull(((ImageView) ((ViewGroup) view).getChildAt(0)).getDrawable());
            }
        }
    }

    @Test
    public void listScreenShowsConnectionErrorWhenTheServerIsDownAndCloseEndsIt() throws Exception {
        // The server is stopped before the screen opens, so the download's connection fails and
        // the error dialog appears.
        server.stop();
        AppListActivity activity = openList();
        AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(error.isShowing());
        assertEquals("Notification", shadowOf(error).getTitle().toString());
        assertTrue(shadowOf(error).getMessage().toString().startsWith("Connection error"));
        click(error, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());
    }

    /** Clicks a row, then the chosen link of "Please select", and returns the address it opened. */
    static String choose(AppListActivity activity, ListView tab, int row, String link) {
        // The row comes fresh from getView and is not attached to the ListView, so performClick
        // reaches only a click listener that the adapter set on the row itself.
        tab.getAdapter().getView(row, null, tab).performClick();
        AlertDialog select = latestAlert();
        assertEquals("Please select", shadowOf(select).getTitle().toString());
        // The position is looked up in the latest alert's items, the same dialog that clickOnItem
        // acts on.
        int index = linkNames().indexOf(link);
        assertTrue(link + " offered", index >= 0);
        shadowOf(select).clickOnItem(index);
        // getNextStartedActivity removes the intent it returns, so each call of choose sees only
        // the activity started by its own click.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        return opened.getDataString();
    }

    static List<String> linkNames() {
        ListAdapter links = ShadowAlertDialog.getLatestAlertDialog().getListView().getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < links.getCount(); i++) {
            // Each link item is a group whose child 1 is the TextView holding the link's name.
            names.add(((TextView) ((ViewGroup) links.getView(i, null, null)).getChildAt(1)).getText().toString());
        }
        return names;
    }

    @Test
    public void rowOffersTheLinksOfAFreeOrAPaidApp() throws Exception {
        serve("2", app("UTILITY", "a.free", "1.0", "Free", ""), app("UTILITY", "a.paid", "1.0", "Paid", "http://full.example/Paid"));
        AppListActivity activity = openList();
        ListView tab = tab(activity, 0);

        assertEquals("http://home.example/Free", choose(activity, tab, 0, "Homepage"));
        // After choose, the latest alert is still this row's "Please select" dialog, so its item
        // names can be read here.
        assertEquals(Arrays.asList("Homepage", "Find in Market", "Download"), linkNames());
        assertEquals(MARKET + "a.free", choose(activity, tab, 0, "Find in Market"));
        assertEquals("http://free.example/Free", choose(activity, tab, 0, "Download"));

        assertEquals("http://home.example/Paid", choose(activity, tab, 1, "Homepage"));
        assertEquals(Arrays.asList("Homepage", "Purchase"), linkNames());
        assertEquals("http://full.example/Paid", choose(activity, tab, 1, "Purchase"));
    }

    /**
     * A dialog button's click reaches its listener through the main looper, behind the next
     * frame's layout (the host's Choreographer is paused), so the clock moves on by a frame.
     */
    static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    static AlertDialog latestAlert() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void launchAsksToUpdateWhenTheStoredListHoldsANewerVersionOfThisApp() throws Exception {
        // Installed "1.9" against stored "1.10": a numeric comparison part by part makes 1.10
        // newer (10 > 9), while text order would not.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(SELF).versionName = "1.9";
        serve("2", app("HEALTH", SELF, "1.10", "Meditation", ""));
        update();
        // launch() also moves the clock 20 ms, which lets the prompt dialog appear before it is
        // read.
        MainActivity activity = launch();
        AlertDialog ask = latestAlert();
        assertEquals("Update Info", shadowOf(ask).getTitle().toString());
        click(ask, DialogInterface.BUTTON_POSITIVE);
        // The stored entry has an empty full link, so the positive button opens the market search
        // for this package.
        assertEquals(MARKET + SELF, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void updatePromptOpensTheFullLinkOfAPaidApp() throws Exception {
        // A non-empty full link makes the entry a paid app, and the prompt then opens that link in
        // place of the market search.
        serve("2", app("HEALTH", SELF, "9.0", "Meditation", "http://full.example/Meditation"));
        update();
        MainActivity activity = launch();
        click(latestAlert(), DialogInterface.BUTTON_POSITIVE);
        assertEquals("http://full.example/Meditation", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void olderStoredVersionDeletesTheStoreAndAbsentAppAsksNothing() throws Exception {
        serve("2", app("HEALTH", SELF, "0.5", "Meditation", ""));
        update();
        assertTrue(context.getDatabasePath("IMOBLIFEUPDATALIST").exists());
        // Expected result: with a stored version older than the installed one, the check returns
        // false, the database file is deleted and no alert is shown.
        assertFalse(AppListActivity.bootCheckNewVersion(launch()));
        assertFalse(context.getDatabasePath("IMOBLIFEUPDATALIST").exists());
        assertNull(latestAlert());

        // The store was deleted above, so DatabaseItem is closed before the next update writes a
        // new one.
        DatabaseItem.close();
        // This list holds no entry for this app, so there is nothing to compare and nothing is
        // asked.
        serve("3", app("HEALTH", "other.app", "9.0", "Other", ""));
        update();
        assertFalse(AppListActivity.bootCheckNewVersion(launch()));
        assertNull(latestAlert());
    }

    AlertDialog checkForUpdate(MainActivity activity) throws Exception {
        // Menu item 9 is expected to show a progress dialog at once, which the background check
        // dismisses when it ends.
        shadowOf(activity).clickMenuItem(9);
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        awaitAppListThreads();
        assertFalse(progress.isShowing());
        return latestAlert();
    }

    @Test
    public void checkForUpdateSaysWhenNoNewVersionIsAvailable() throws Exception {
        // No list is written for this test, and the notice says that no newer version is
        // available.
        AlertDialog notice = checkForUpdate(launch());
        assertEquals("There is no new version available for upgrade.", shadowOf(notice).getMessage().toString());
    }

    @Test
    public void checkForUpdatePromptsWhenANewerVersionIsStored() throws Exception {
        serve("2", app("HEALTH", SELF, "9.0", "Meditation", ""));
        MainActivity activity = launch();
        // The launch's own download has to finish before the check so that the stored list already
        // holds version 9.0.
        awaitAppListThreads();
        AlertDialog prompt = checkForUpdate(activity);
        assertEquals("Update Info", shadowOf(prompt).getTitle().toString());
        click(prompt, DialogInterface.BUTTON_POSITIVE);
        assertEquals(MARKET + SELF, shadowOf(activity).getNextStartedActivity().getDataString());
    }
}

/*
 * Robolectric tests of MainActivity: the play, pause and stop states with their icons and wake
 * lock, the slide-up menu and its progress bar, and the option panels for repeat, background
 * sound, screen timeout and track choice. Further tests cover the options menu, settings saved on
 * finish and restored on launch, the reaction to incoming calls, and the rotations that stop and
 * restart with the screen. The host setup registers a ten-second media description for both sound
 * resources and points the HTTPS proxy at a port with no listener, because every launch starts a
 * list update. Helpers move the host clock, run view animations to their end, deliver broadcasts
 * directly and read the private player by reflection. launch() is public and static, and
 * AppListTest reuses it.
 */
package lanbetra.meditation.lite;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.net.ServerSocket;

import lanbetra.applist.AppListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Duration given to both sounds; tests derive times from it, e.g. TRACK_MS * 2 + TRACK_MS / 2
     * = 25000 ms falls within a third play.
     */
    static final int TRACK_MS = 10000;

    /**
     * Host setup: describes the two sounds to the host and pauses its frame clock. The list update
     * that each launch starts is pointed at a closed local port: no app-list server here.
     */
    @Before
    public void describeHost() throws Exception {
        // A free port is bound and closed again when the block ends, leaving a port number that
        // nothing in this test listens on.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("https.proxyPort", String.valueOf(closed.getLocalPort()));
        }
        System.setProperty("https.proxyHost", "127.0.0.1");
        ShadowChoreographer.setPaused(true);
        // ShadowMediaPlayer has to find registered media info for each data source it is given;
        // the key here is a resource URI built from this package and the numeric id, so it matches
        // only if the activity uses that same form.
        for (int id : new int[]{R.drawable.quietmindmeditation_12000_24, R.drawable.backgrount}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://lanbetra.meditation.lite/" + id),
                    new ShadowMediaPlayer.MediaInfo(TRACK_MS, 0));
        }
    }

    /** Starts the activity and lets the host lay out its first frame. */
    public static MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(20);
        return activity;
    }

    /** Advances the host's clock in steps of at most a second, so timed events run in order. */
    static void idle(long ms) {
        // Being a do-while, the loop runs the looper at least once, so idle(0) still runs what is
        // due now; idle(2500) advances in steps of 1000, 1000 and 500.
        do {
            long step = Math.min(ms, 1000);
            ShadowLooper.idleMainLooper(step, java.util.concurrent.TimeUnit.MILLISECONDS);
            ms -= step;
        } while (ms > 0);
    }

    /** The host draws no frames, so a view animation is run to its end here, as frames would. */
    static void runAnimationToEnd(View view) {
        Animation animation = view.getAnimation();
        Transformation transformation = new Transformation();
        // The first call, at the current time, starts the animation if it has not started yet; the
        // second, one millisecond past its end, finishes it so its end callbacks run. idle(0) then
        // runs anything those callbacks posted.
        animation.getTransformation(AnimationUtils.currentAnimationTimeMillis(), transformation);
        animation.getTransformation(animation.getStartTime() + animation.getDuration() + 1, transformation);
        idle(0);
    }

    /** Delivers a system broadcast to the receivers registered with the host. */
    static void systemBroadcast(String action) {
        Intent intent = new Intent(action);
        // onReceive is called directly and synchronously on each registered receiver whose filter
        // matches the action.
        for (ShadowApplication.Wrapper receiver : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            if (receiver.intentFilter.matchAction(action)) {
                receiver.broadcastReceiver.onReceive(receiver.context, intent);
            }
        }
    }

    static void touch(View view, int action) {
        // A single event at (1, 1) with down time and event time 0 is enough for views that react
        // on ACTION_DOWN.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
    }

    static Dialog openPanel(MainActivity activity, int icon) {
        // Assumes the click shows a dialog; the latest dialog is returned whether or not this
        // click opened it.
        activity.findViewById(icon).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /** The panel's own layout, which its show and close animations move. */
    static View panel(Dialog dialog) {
        // Child 0 of the dialog's content frame is the layout that the dialog was given.
        return ((android.view.ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
    }

    static MediaPlayer track(MainActivity activity) throws Exception {
        // The field names currentMusicSet and mediaPlayer are looked up by reflection, so renaming
        // either breaks these tests at run time, not at compile time. The returned player is null
        // once the track is stopped.
        Field set = MainActivity.class.getDeclaredField("currentMusicSet");
        set.setAccessible(true);
        Object currentMusicSet = set.get(activity);
        Field player = currentMusicSet.getClass().getDeclaredField("mediaPlayer");
        player.setAccessible(true);
        return (MediaPlayer) player.get(currentMusicSet);
    }

    static int imageOf(MainActivity activity, int id) {
        ImageView view = activity.findViewById(id);
        // getCreatedFromResId gives the resource id that the drawable was inflated from, which is
        // compared with R.drawable ids.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** Waits for a dialog that another thread's message will dismiss; that thread sleeps on the host's clock. */
    static void awaitDismissed(Dialog dialog) throws InterruptedException {
        // Up to 100 rounds of 20 ms real sleep and 100 ms of host clock, which is about 10 s of
        // host time before the assertion fails.
        for (int i = 0; i < 100 && dialog.isShowing(); i++) {
            Thread.sleep(20);
            idle(100);
        }
        assertFalse(dialog.isShowing());
    }

    static Intent nextStarted(MainActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launchRestoresTheSavedSettingsAndStartsTheRotations() {
        // MY_DATA_MUSIC_KIND 1 should show name 1 of musicNameArray; BACKMUSIC true should start
        // the background sound and take the wake lock at launch.
        RuntimeEnvironment.getApplication().getSharedPreferences(MainActivity.MY_DATA_NAME, Context.MODE_PRIVATE).edit()
                .putInt(MainActivity.My_MUSIC_VOLUME, 40).putInt(MainActivity.MY_DATA_MUSIC_REPEAT, 3)
                .putInt(MainActivity.MY_DATA_SETTIMEOUT, 4).putInt(MainActivity.MY_DATA_MUSIC_KIND, 1)
                .putBoolean(MainActivity.MY_DATA_BACKMUSIC, true).commit();
        MainActivity activity = launch();

        assertEquals(40, ((SeekBar) activity.findViewById(R.id.musicVolume)).getProgress());
        assertEquals(activity.getResources().getStringArray(R.array.musicNameArray)[1],
                ((TextView) activity.findViewById(R.id.musicKind)).getText().toString());
        assertTrue(activity.backgroundmusic.isPlaying());
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        assertEquals(3, activity.repeat);
        assertEquals(4, activity.timeOutIndex);
        assertSame(activity.upRotateAnimation, activity.findViewById(R.id.uprotate).getAnimation());
        assertSame(activity.downRotateAnimation, activity.findViewById(R.id.downrotate).getAnimation());
    }

    @Test
    public void mainPanelPlaysPausesAndStopsTheTrack() throws Exception {
        MainActivity activity = launch();
        View play = activity.findViewById(R.id.playorpause);
        View stop = activity.findViewById(R.id.stop);

        // Expected states: the first click plays (PLAY with pause and red stop icons), the second
        // pauses, stop is ignored while paused, a third click resumes, and stop then clears the
        // player.
        play.performClick();
        assertTrue(track(activity).isPlaying());
        assertEquals(activity.MUSIC_STATE_PLAY, activity.currentMusicState);
        assertEquals(R.drawable.paused, imageOf(activity, R.id.playorpause));
        assertEquals(R.drawable.stopred, imageOf(activity, R.id.stop));
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());

        play.performClick();
        assertFalse(track(activity).isPlaying());
        assertEquals(activity.MUSIC_STATE_PAUSE, activity.currentMusicState);
        assertEquals(R.drawable.playred, imageOf(activity, R.id.playorpause));
        assertEquals(R.drawable.stopgray, imageOf(activity, R.id.stop));
        assertFalse("a paused track keeps no wake lock", ShadowPowerManager.getLatestWakeLock().isHeld());
        stop.performClick();
        assertNotNull("stop does nothing while paused", track(activity));

        play.performClick();
        assertTrue(track(activity).isPlaying());
        assertTrue("resuming takes the wake lock again", ShadowPowerManager.getLatestWakeLock().isHeld());
        stop.performClick();
        assertNull(track(activity));
        assertEquals(activity.MUSIC_STATE_STOP, activity.currentMusicState);
        assertEquals(R.drawable.playred, imageOf(activity, R.id.playorpause));
        assertEquals(R.drawable.stopgray, imageOf(activity, R.id.stop));
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());

        // Play then pause, then finish: the reference count has to reach exactly 0 and not drop
        // below it.
        play.performClick();
        play.performClick();
        activity.finish();
        assertEquals("leaving while paused gives back no reference twice", 0, activity.referenceCount);
    }

    @Test
    public void slideUpMenuPlaysFollowsAndSeeksTheTrack() throws Exception {
        MainActivity activity = launch();
        View menu = activity.findViewById(R.id.menu);
        assertEquals(View.GONE, menu.getVisibility());

        // A touch down on umb opens the menu and hides tmlpayout; a touch down on _umb below
        // starts the menu's closing animation.
        touch(activity.findViewById(R.id.umb), MotionEvent.ACTION_DOWN);
        assertEquals(View.VISIBLE, menu.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tmlpayout).getVisibility());

        activity.findViewById(R.id.visbleMenuPlay).performClick();
        assertTrue(track(activity).isPlaying());
        assertEquals(R.drawable.paulse, imageOf(activity, R.id.visbleMenuPlay));
        SeekBar progress = activity.findViewById(R.id.musicProgress);
        // Half the track on the host clock, then a real pause so that the separate ticker thread
        // can post, then the looper runs that post; the bar should sit within 2 of max / 2.
        idle(TRACK_MS / 2);
        Thread.sleep(100); // the ticker is a thread of its own: let it post its next update
        shadowOf(Looper.getMainLooper()).idle();
        int half = progress.getMax() / 2;
        assertTrue("progress " + progress.getProgress(), Math.abs(progress.getProgress() - half) <= 2);

        drag(progress, 0.8f);
        int dragged = progress.getProgress();
        // Checking 80 ± 1 presumes a bar maximum near 100. The position check then expects, e.g.,
        // 80 * 10000 / 100 = 8000 ms ± 50.
        assertEquals(80, dragged, 1);
        // Runs any message that the seek posted before the position is read.
        idle(0);
        assertEquals(dragged * TRACK_MS / progress.getMax(), track(activity).getCurrentPosition(), 50);

        touch(activity.findViewById(R.id._umb), MotionEvent.ACTION_DOWN);
        assertEquals(View.VISIBLE, menu.getVisibility());
        runAnimationToEnd(menu);
        // The menu stays VISIBLE until its closing animation ends, and only then is it GONE with
        // tmlpayout shown again.
        assertEquals(View.GONE, menu.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tmlpayout).getVisibility());
        assertEquals(R.drawable.paused, imageOf(activity, R.id.playorpause));
    }

    /** Drags the bar's thumb from its left end to the given share of its width. */
    static void drag(SeekBar bar, float share) {
        // The thumb goes to left padding plus share times the inner width, e.g. padding 0, width
        // 100 and share 0.8 give x = 80. Down, move and up follow at event times 0, 10 and 20 ms.
        float y = bar.getHeight() / 2f;
        float x = bar.getPaddingLeft() + share * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.getPaddingLeft(), y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void volumeBarSetsTheMusicVolumeWhenTheDragEndsAndIsRemembered() {
        MainActivity activity = launch();
        SeekBar volume = activity.findViewById(R.id.musicVolume);
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        drag(volume, 0.4f);
        assertEquals(40, volume.getProgress(), 1);
        // The expected stream volume uses integer division, e.g. a stream maximum of 15 and
        // progress 40 of 100 give 600 / 100 = 6; the volume is set when the drag ends.
        assertEquals(volume.getProgress() * max / volume.getMax(), audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        // Finishing writes the volume bar's progress to the shared preferences.
        activity.finish();
        assertEquals(volume.getProgress(), activity.getSharedPreferences(MainActivity.MY_DATA_NAME, Context.MODE_PRIVATE)
                .getInt(MainActivity.My_MUSIC_VOLUME, -1));
    }

    @Test
    public void repeatChoicePlaysTheTrackAgainThatManyTimes() throws Exception {
        MainActivity activity = launch();
        Dialog panel = openPanel(activity, R.id.repeat);
        panel.findViewById(R.id.repeat_3).performClick();
        // repeat_3 stores 2, meaning two plays after the first. With 10 s plays over 0–10, 10–20
        // and 20–30 s, the third is running at 25 s and everything has stopped by 35 s.
        assertEquals(2, activity.repeat);
        runAnimationToEnd(panel(panel));
        assertFalse("the panel closes after its animation", panel.isShowing());

        activity.findViewById(R.id.playorpause).performClick();
        idle(TRACK_MS * 2 + TRACK_MS / 2);
        assertTrue("third play still running", track(activity).isPlaying());
        idle(TRACK_MS);
        assertNull(track(activity));
        assertEquals(activity.MUSIC_STATE_STOP, activity.currentMusicState);
    }

    @Test
    public void endlessRepeatIsShownAsTheLastChoice() {
        MainActivity activity = launch();
        openPanel(activity, R.id.repeat).findViewById(R.id.repeat_6).performClick();
        // The last choice stores Integer.MAX_VALUE, and reopening the panel has to show it
        // checked.
        assertEquals(Integer.MAX_VALUE, activity.repeat);
        android.widget.RadioButton last = openPanel(activity, R.id.repeat).findViewById(R.id.repeat_6);
        assertTrue(last.isChecked());
    }

    @Test
    public void backgroundSoundPanelStartsAndStopsTheLoopingSound() {
        MainActivity activity = launch();
        openPanel(activity, R.id.setBackWave).findViewById(R.id.onbackwave).performClick();
        MediaPlayer sound = activity.backgroundmusic;
        assertTrue(sound.isPlaying());
        assertTrue(sound.isLooping());
        assertTrue(activity.isStartbackgroundWave);
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());

        openPanel(activity, R.id.setBackWave).findViewById(R.id.offbackwave).performClick();
        assertNull(activity.backgroundmusic);
        // Turning the sound off releases its player (shadow state END), clears the field and the
        // flag, and gives up the wake lock.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(sound).getState());
        assertFalse(activity.isStartbackgroundWave);
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
    }

    @Test
    public void timeoutChoiceWritesTheScreenOffTimeout() throws Exception {
        MainActivity activity = launch();
        openPanel(activity, R.id.setscreentimeout).findViewById(R.id.timeout_5).performClick();
        // timeout_5 writes 120000 ms and stores index 4, one less than the button's number;
        // timeout_9 writes -1.
        assertEquals(120000, Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT));
        assertEquals(4, activity.timeOutIndex);
        openPanel(activity, R.id.setscreentimeout).findViewById(R.id.timeout_9).performClick();
        assertEquals(-1, Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT));
    }

    @Test
    public void trackPickerKeepsTheTrackOrOffersTheUpgrade() throws Exception {
        MainActivity activity = launch();
        activity.findViewById(R.id.playorpause).performClick();
        Dialog picker = openPanel(activity, R.id.musicKind);
        picker.findViewById(R.id.music_1).performClick();
        // Choosing a track does not stop the playing one until the panel's closing animation ends.
        assertNotNull("the track plays on while the panel closes", track(activity));
        runAnimationToEnd(panel(picker));
        assertFalse(picker.isShowing());
        assertNull("the track stops", track(activity));
        assertEquals(activity.getResources().getStringArray(R.array.musicNameArray)[0],
                ((TextView) activity.findViewById(R.id.musicKind)).getText().toString());

        // music_2 opens the upgrade dialog instead of switching track, and so does its label
        // musictext_2 below. The upgrade button opens upgradeurl and dismisses the dialog, while
        // close dismisses it and starts nothing.
        openPanel(activity, R.id.musicKind).findViewById(R.id.music_2).performClick();
        Dialog upgrade = ShadowDialog.getLatestDialog();
        upgrade.findViewById(R.id.upgrade).performClick();
        Intent intent = nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(activity.getString(R.string.upgradeurl), intent.getDataString());
        assertFalse(upgrade.isShowing());

        openPanel(activity, R.id.musicKind).findViewById(R.id.musictext_2).performClick();
        upgrade = ShadowDialog.getLatestDialog();
        upgrade.findViewById(R.id.close).performClick();
        assertFalse(upgrade.isShowing());
        assertNull(nextStarted(activity));
    }

    @Test
    public void optionsMenuItemsOpenTheirTargets() throws Exception {
        MainActivity activity = launch();
        // Each menu item's intent is taken with nextStarted right away, which removes it, so every
        // assertion sees only its own item's intent.
        shadowOf(activity).clickMenuItem(10);
        assertEquals(activity.getString(R.string.upgradeurl), nextStarted(activity).getDataString());
        shadowOf(activity).clickMenuItem(8);
        assertEquals("http://apps.vendor.example/products.php", nextStarted(activity).getDataString());
        shadowOf(activity).clickMenuItem(0);
        assertEquals(AboutActivity.class.getName(), nextStarted(activity).getComponent().getClassName());

        shadowOf(activity).clickMenuItem(5);
        ShadowDialog.getLatestDialog().findViewById(R.id.home_uri).performClick();
        assertEquals("http://apps.vendor.example/", nextStarted(activity).getDataString());

        shadowOf(activity).clickMenuItem(9);
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog);
        assertTrue(progress.isShowing());
        // The progress dialog is dismissed from the background check once its request to the proxy
        // port with no listener ends.
        awaitDismissed(progress);
    }

    @Test
    public void infoIconListsTheRecommendedApps() {
        MainActivity activity = launch();
        Dialog panel = openPanel(activity, R.id.info_image);
        ListView list = panel.findViewById(R.id.mylistview);
        String[] names = activity.getResources().getStringArray(R.array.apps_name);
        // Rows here show names from apps_name by item id itemTile, unlike the About panel's
        // itemtext; clicking position 1 must open entry 1 of app_name_uri.
        assertEquals(3, list.getAdapter().getCount());
        View row = list.getAdapter().getView(1, null, list);
        assertEquals(names[1], ((TextView) row.findViewById(R.id.itemTile)).getText().toString());

        list.performItemClick(row, 1, 1);
        assertEquals(activity.getResources().getStringArray(R.array.app_name_uri)[1], nextStarted(activity).getDataString());

        // A floating panel offers its content at most the screen's size; it takes the width and
        // leaves More apps room to show.
        android.util.DisplayMetrics screen = activity.getResources().getDisplayMetrics();
        View root = panel(panel), more = panel.findViewById(R.id.moreApp);
        // Measured and laid out at most the screen's size, the panel has to take the full width
        // and still give More apps a non-zero height.
        root.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        assertEquals(screen.widthPixels, root.getWidth());
        assertTrue(more.getHeight() > 0);
        more.performClick();
        assertEquals(AppListActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void finishSavesTheSettingsThatTheNextLaunchRestores() {
        // The controller is kept so that pause, stop and destroy can run after finish, as the
        // platform would run them.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // The order matters for what is saved: repeat_2, timeout_7 (index 6) and the background
        // sound are chosen before the track starts. At finish the track is still playing, and the
        // next launch reads repeat 0, whereas the next test, with nothing playing, gets its choice
        // back.
        openPanel(activity, R.id.repeat).findViewById(R.id.repeat_2).performClick();
        openPanel(activity, R.id.setscreentimeout).findViewById(R.id.timeout_7).performClick();
        openPanel(activity, R.id.setBackWave).findViewById(R.id.onbackwave).performClick();
        activity.findViewById(R.id.playorpause).performClick();
        MediaPlayer sound = activity.backgroundmusic;

        activity.finish();
        assertFalse(sound.isPlaying());
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
        controller.pause().stop().destroy();
        TelephonyManager phone = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        // A ringing call after destroy must leave the reference count at 0.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertEquals("a finished screen hears no call", 0, activity.referenceCount);

        MainActivity next = launch();
        assertEquals(0, next.repeat);
        assertEquals(6, next.timeOutIndex);
        assertTrue(next.backgroundmusic.isPlaying());
    }

    @Test
    public void finishKeepsARepeatChoiceWhenNothingPlays() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        openPanel(controller.get(), R.id.repeat).findViewById(R.id.repeat_4).performClick();
        controller.get().finish();
        controller.pause().stop().destroy();
        // repeat_4 comes back as 3, one less than the button's number, because nothing was playing
        // at finish.
        assertEquals(3, launch().repeat);
    }

    @Test
    public void callStateChangeStopsTheTrackAndTheBackgroundSound() throws Exception {
        MainActivity activity = launch();
        openPanel(activity, R.id.setBackWave).findViewById(R.id.onbackwave).performClick();
        activity.findViewById(R.id.playorpause).performClick();
        TelephonyManager phone = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);

        // Setting the call state to ringing has to stop the track and the background sound, clear
        // both players and the flag, restore the play icon and release the wake lock.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertNull(track(activity));
        assertNull(activity.backgroundmusic);
        assertFalse(activity.isStartbackgroundWave);
        assertEquals(R.drawable.playred, imageOf(activity, R.id.playorpause));
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
    }

    @Test
    public void screenOffStopsTheRotationsAndScreenOnRestartsThem() {
        MainActivity activity = launch();
        // Screen off removes the animations from both views, and screen on has to put back the
        // very same Animation objects the activity holds.
        systemBroadcast(Intent.ACTION_SCREEN_OFF);
        assertNull(activity.findViewById(R.id.uprotate).getAnimation());
        assertNull(activity.findViewById(R.id.downrotate).getAnimation());
        systemBroadcast(Intent.ACTION_SCREEN_ON);
        assertSame(activity.upRotateAnimation, activity.findViewById(R.id.uprotate).getAnimation());
        assertSame(activity.downRotateAnimation, activity.findViewById(R.id.downrotate).getAnimation());
    }
}

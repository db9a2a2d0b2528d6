/*
 * Runs a single-screen meditation player: one foreground track with a repeat count, an optional
 * looping background sound, a volume bar, and dialogs for screen timeout, repeat, track choice and
 * an app list. onCreate restores saved preferences, picks locale drawables, finds views, builds
 * animations and then wires the listeners, and that order matters because later steps read fields
 * set by earlier ones. The inner CurrentMusicSet owns the foreground MediaPlayer and its progress
 * bar, and it shares currentMusicState with the activity's buttons. Either the main panel or the
 * slide-up menu shows the playback controls, and mVisible decides which icons are updated. A
 * reference count on a partial wake lock keeps the CPU running while either sound plays.
 * Call-state changes and finish() tear both players down.
 */
package lanbetra.meditation.lite;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.content.DialogInterface.OnKeyListener;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.provider.Settings;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.CycleInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import lanbetra.applist.AppListActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class MainActivity extends Activity {

	/**
	 * Raw resources that can be chosen as the foreground track, indexed by musickind; it holds one
	 * entry, so only index 0 is valid.
	 */
	final static int[] musicIndexs = new int[] { R.drawable.quietmindmeditation_12000_24 };
	MediaPlayer backgroundmusic;
	PowerManager pm;
	PowerManager.WakeLock mWakeLock;
	ImageView stopmusicImageView;
	ImageView umbImageView;
	ImageView _umbImageView;
	ImageView upRotationImageView;
	ImageView downRotationImageView;
	Animation upRotateAnimation;
	Animation downRotateAnimation;
	private CurrentMusicSet currentMusicSet;
	MediaPlayer curruntMediaPlayer;
	ScaleAnimation showWindowScaleAnimation = new ScaleAnimation(0f, 1.0f, 0f,
			1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
			0.5f);
	LinearLayout layout;
	LinearLayout menu;
	Animation showAction;
	Animation hideAction;
	ImageView menuPlayMusicImageView;
	SeekBar musicVolum;
	int mVolumSize;
	TextView musicTextView;
	/**
	 * Resource passed to CurrentMusicSet.startMusic; setMusic replaces it with
	 * musicIndexs[musickind] once a choice has been made.
	 */
	int currentMusicId = R.drawable.quietmindmeditation_12000_24;
	final int MUSIC_STATE_STOP = 1;
	final int MUSIC_STATE_PAUSE = 2;
	final int MUSIC_STATE_PLAY = 3;
	/**
	 * Shared playback state: the activity's buttons switch on it, and CurrentMusicSet's start,
	 * pause, restart and stop methods overwrite it, so both sides must agree on the three values.
	 */
	int currentMusicState = MUSIC_STATE_STOP;
	ImageView playOrPauseImageView;
	ImageView setBackgroundWaveView;
	ImageView setScreenTimeOutImageView;
	boolean menuShowed;
	/**
	 * Whether the looping background sound should play; it is loaded from preferences, written
	 * back in saveData, and used by onStart to recreate the player.
	 */
	boolean isStartbackgroundWave = false;
	int tmpRepeatIndex;

	/**
	 * Locale-dependent drawable ids filled by initTranslate; they stay 0 until it runs, so
	 * anything that loads them must come after it.
	 */
	int configureyellow = 0;
	int configureblue = 0;
	int paused = 0;
	int playred = 0;
	int stopgray = 0;
	int stopred = 0;
	int text = 0;

	/**
	 * Chooses the Korean or default set of button drawables from the device language. In the
	 * Korean branch it also pushes the images onto the views right away, which is why it has to
	 * run after setContentView. The default branch only records the ids and leaves the views with
	 * whatever the layout gives them.
	 */
	private void initTranslate() {
		String languageString = Locale.getDefault().getLanguage();
		if (languageString.equals("ko")) {
			configureyellow = R.drawable.configureyellow_ko;
			configureblue = R.drawable.configureblue_ko;
			paused = R.drawable.paused_ko;
			playred = R.drawable.playred_ko;
			stopgray = R.drawable.stopgray_ko;
			stopred = R.drawable.stopred_ko;
			text = R.drawable.text_ko;
			ImageView textView = (ImageView) findViewById(R.id.text);
			textView.setImageResource(text);
			ImageView playorpause = (ImageView) findViewById(R.id.playorpause);
			playorpause.setImageResource(playred);
			ImageView stop = (ImageView) findViewById(R.id.stop);
			stop.setImageResource(stopgray);
			ImageView setBackWave = (ImageView) findViewById(R.id.setBackWave);
			setBackWave.setImageResource(configureblue);
			ImageView setscreentimeout = (ImageView) findViewById(R.id.setscreentimeout);
			setscreentimeout.setImageResource(configureblue);
			ImageView repeat = (ImageView) findViewById(R.id.repeat);
			repeat.setImageResource(configureblue);
		} else {
			configureyellow = R.drawable.configureyellow;
			configureblue = R.drawable.configureblue;
			paused = R.drawable.paused;
			playred = R.drawable.playred;
			stopgray = R.drawable.stopgray;
			stopred = R.drawable.stopred;
			text = R.drawable.text;
		}
	}

	/**
	 * Shows the background-sound on/off panel. It grows from the centre when it opens, and when a
	 * choice is made it shrinks away before cancelling itself. Starting the looping player takes a
	 * wake-lock reference through lockScreen, and stopping it gives that reference back through
	 * unLockScreen, so the count stays balanced with the later release in finish().
	 */
	private void showSetBGMBuilder() {

		ScaleAnimation canclesScaleAnimation = new ScaleAnimation(1.0f, 0f,
				1.0f, 0f, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		// showWindowScaleAnimation is one field shared by every panel, so each caller resets its
		// duration before starting it.
		showWindowScaleAnimation.setDuration(900);

		final Dialog dialog = new Dialog(MainActivity.this,
				android.R.style.Theme_Light_Panel);
		final View view = LayoutInflater.from(MainActivity.this).inflate(
				R.layout.setbgm, null);
		dialog.setContentView(view);
		canclesScaleAnimation.setDuration(1000);
		// The dialog is cancelled only after the shrink animation ends, so the panel visibly
		// collapses before it disappears, and the settings icon returns to the idle colour at the
		// same moment.
		canclesScaleAnimation.setAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				dialog.cancel();
				setBackgroundWaveView.setImageResource(configureblue);
			}
		});
		RadioGroup setbackGroup = (RadioGroup) dialog
				.findViewById(R.id.setbackwave);
		// check() below and user taps both arrive here. The null tests keep the state consistent:
		// "on" creates a player only when none exists, and "off" releases only an existing one.
		setbackGroup.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (checkedId == R.id.onbackwave) {
					if (backgroundmusic == null) {

						isStartbackgroundWave = true;
						backgroundmusic = MediaPlayer.create(MainActivity.this,
								R.drawable.backgrount);
						backgroundmusic.setLooping(true);
						backgroundmusic.start();
						lockScreen();
					}
				} else if (checkedId == R.id.offbackwave) {
					if (backgroundmusic != null) {
						isStartbackgroundWave = false;
						backgroundmusic.release();
						backgroundmusic = null;
						unLockScreen();
					}
				}
			}
		});
		RadioButton onbutton = (RadioButton) dialog
				.findViewById(R.id.onbackwave);
		// Clicking a radio button first changes the group's checked item, which runs the change
		// listener, and then runs this click handler. When the group listener has already created
		// the player, the null test here skips creating a second one; the click's remaining job is
		// to start the closing animation.
		onbutton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (backgroundmusic == null) {

					isStartbackgroundWave = true;
					backgroundmusic = MediaPlayer.create(MainActivity.this,
							R.drawable.backgrount);
					backgroundmusic.setLooping(true);
					backgroundmusic.start();
				}
				view.startAnimation(canclesScaleAnimation);
			}
		});

		RadioButton offbutton = (RadioButton) dialog
				.findViewById(R.id.offbackwave);
		offbutton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (backgroundmusic != null) {
					isStartbackgroundWave = false;
					backgroundmusic.release();
					backgroundmusic = null;

				}
				view.startAnimation(canclesScaleAnimation);
			}
		});
		// Back-key cancellation does not go through the shrink animation, so the icon is reset to
		// the idle colour here as well.
		dialog.setOnCancelListener(new OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {

				setBackgroundWaveView.setImageResource(configureblue);
			}
		});
		// The change listener is already attached, so selecting the saved state here also goes
		// through its null guards, and those guards keep it from starting a second player.
		if (isStartbackgroundWave) {
			setbackGroup.check(R.id.onbackwave);
		} else {
			setbackGroup.check(R.id.offbackwave);
		}
		view.startAnimation(showWindowScaleAnimation);
		// The search key resets the icon but returns false, so the dialog still handles the key as
		// it normally would.
		dialog.setOnKeyListener(new OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode,
					KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_SEARCH) {

					setBackgroundWaveView.setImageResource(configureblue);
				}
				return false;
			}
		});
		dialog.show();

	}

	/**
	 * Index of the chosen screen-timeout option, 0 to 8; it is persisted and used to pre-check the
	 * matching radio button.
	 */
	int timeOutIndex = 0;


	/**
	 * Records the timeout choice in timeOutIndex and checks only the button at index, clearing the
	 * others, because these buttons are not kept in one RadioGroup that would do it.
	 */
	private void initTimeOutRadioButtonAction(int index,RadioButton[] radioButtons) {	
		timeOutIndex = index;
		for (int i = 0; i < radioButtons.length; i++) {
			if(index==i)
			{
				radioButtons[i].setChecked(true);
			}
			else
			{
				radioButtons[i].setChecked(false);
			}
		}
	}
	
	
	
	/**
	 * Shows nine timeout options. Each writes Settings.System.SCREEN_OFF_TIMEOUT in milliseconds,
	 * which needs the platform's WRITE_SETTINGS permission, and then closes the panel with the
	 * shrink animation. From first to last the values are 6 s, 15 s, 30 s, 1 min, 2 min, 10 min,
	 * 30 min, 50 min, and then -1; for example, 1000 * 60 * 2 = 120000 ms.
	 */
	private void showSetTimeOutWindows() {

		ScaleAnimation canclesScaleAnimationSettimeWindows = new ScaleAnimation(
				1.0f, 0f, 1.0f, 0f, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		showWindowScaleAnimation.setDuration(900);

		final Dialog dialog = new Dialog(MainActivity.this,
				android.R.style.Theme_Light_Panel);
		final View view = LayoutInflater.from(MainActivity.this).inflate(
				R.layout.settimeout, null);
		dialog.setContentView(view);
		canclesScaleAnimationSettimeWindows.setDuration(1000);
		canclesScaleAnimationSettimeWindows
				.setAnimationListener(new AnimationListener() {

					@Override
					public void onAnimationStart(Animation animation) {
					}

					@Override
					public void onAnimationRepeat(Animation animation) {
					}

					@Override
					public void onAnimationEnd(Animation animation) {
						dialog.cancel();
						setScreenTimeOutImageView
								.setImageResource(configureblue);
					}
				});
		// Cancel handlers run both for the back key and for the dialog.cancel() in the animation
		// end callback, so the icon reset happens on every way out.
		dialog.setOnCancelListener(new OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				setScreenTimeOutImageView.setImageResource(configureblue);
			}
		});
		view.startAnimation(showWindowScaleAnimation);

		dialog.setOnKeyListener(new OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode,
					KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_SEARCH) {
					setScreenTimeOutImageView
							.setImageResource(configureblue);
				}
				return false;
			}
		});
		dialog.show();
		// This later call replaces the 1000 set above, so this panel's shrink animation lasts 900
		// ms.
		canclesScaleAnimationSettimeWindows.setDuration(900);
		final RadioButton timeoutButtons[] = new RadioButton[] {
				(RadioButton) dialog.findViewById(R.id.timeout_1),
				(RadioButton) dialog.findViewById(R.id.timeout_2),
				(RadioButton) dialog.findViewById(R.id.timeout_3),
				(RadioButton) dialog.findViewById(R.id.timeout_4),
				(RadioButton) dialog.findViewById(R.id.timeout_5),
				(RadioButton) dialog.findViewById(R.id.timeout_6),
				(RadioButton) dialog.findViewById(R.id.timeout_7),
				(RadioButton) dialog.findViewById(R.id.timeout_8),
				(RadioButton) dialog.findViewById(R.id.timeout_9), };
		// timeOutIndex comes from preferences and must be in 0..8, or this index leaves the array
		// bounds.
		timeoutButtons[timeOutIndex].setChecked(true);
		
		timeoutButtons[0].setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				initTimeOutRadioButtonAction(0,timeoutButtons);
				view.startAnimation(canclesScaleAnimationSettimeWindows);
				// Every handler writes a system-wide setting, so the choice stays in effect after
				// this activity closes.
				Settings.System.putInt(getContentResolver(),
						Settings.System.SCREEN_OFF_TIMEOUT, 1000 * 6);
			}
		});

		timeoutButtons[1].setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				initTimeOutRadioButtonAction(1,timeoutButtons);
				view.startAnimation(canclesScaleAnimationSettimeWindows);
				Settings.System.putInt(getContentResolver(),
						Settings.System.SCREEN_OFF_TIMEOUT, 1000 * 15);
			}
		});

		timeoutButtons[2].setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				initTimeOutRadioButtonAction(2,timeoutButtons);
				view.startAnimation(canclesScaleAnimationSettimeWindows);
				Settings.System.putInt(getContentResolver(),
						Settings.System.SCREEN_OFF_TIMEOUT,
						1000 * 30);
			}
		});
		timeoutButtons[3].setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				initTimeOutRadioButtonAction(3,timeoutButtons);
				view.startAnimation(canclesScaleAnimationSettimeWindows);
				Settings.System.putInt(getContentResolver(),
						Settings.System.SCREEN_OFF_TIMEOUT,
						1000 * 60);
			}
		});
		timeoutButtons[4].setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				initTimeOutRadioButtonAction(4,timeoutButtons);
				view.startAnimation(canclesScaleAnimationSettimeWindows);
				Settings.System.putInt(getContentResolver(),
						Settings.System.SCREEN_OFF_TIMEOUT,
						1000 * 60 * 2);
			}
		});

		timeoutButtons[5].setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				initTimeOutRadioButtonAction(5,timeoutButtons);
				view.startAnimation(canclesScaleAnimationSettimeWindows);
				Settings.System.putInt(getContentResolver(),
						Settings.System.SCREEN_OFF_TIMEOUT,
						1000 * 60 * 10);
			}
		});

		timeoutButtons[6].setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				initTimeOutRadioButtonAction(6,timeoutButtons);
				view.startAnimation(canclesScaleAnimationSettimeWindows);
				Settings.System.putInt(getContentResolver(),
						Settings.System.SCREEN_OFF_TIMEOUT,
						1000 * 60 * 30);
			}
		});

		timeoutButtons[7].setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				initTimeOutRadioButtonAction(7,timeoutButtons);
				view.startAnimation(canclesScaleAnimationSettimeWindows);
				Settings.System.putInt(getContentResolver(),
						Settings.System.SCREEN_OFF_TIMEOUT,
						1000 * 60 * 50);
			}
		});
		
		timeoutButtons[8].setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				initTimeOutRadioButtonAction(8,timeoutButtons);
				view.startAnimation(canclesScaleAnimationSettimeWindows);
				// The last option writes -1 instead of a duration in milliseconds.
				Settings.System.putInt(getContentResolver(),
						Settings.System.SCREEN_OFF_TIMEOUT,
						-1);
			}
		});
	}

	/**
	 * The calls below depend on their order. getData must come before initeView, which indexes the
	 * name array with musickind. initTranslate must come before setAction, whose listeners load
	 * drawables by the ids it fills in. initeAnimation must come before setAction, which attaches
	 * a listener to hideAction and starts the rotations.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main);
		// The call-state listener may call into currentMusicSet, which only exists after
		// initeView.
		dealTelephony();
		getData();
		initTranslate();
		initeView();
		initeAnimation();
		setAction();
		AppListActivity.bootCheckNewVersion(MainActivity.this);
		AppListActivity.autoUpdataAppList(MainActivity.this);
		// The receivers registered here are unregistered in finish(), so the two calls must stay
		// paired.
		registerScreenOfOrScreenOn();
	}

	/**
	 * Recreates the looping background sound when the saved flag says it was on and no player
	 * exists. The same path runs on the first launch and on every return to the foreground after
	 * the player was released.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		if (this.isStartbackgroundWave && backgroundmusic == null) {
			backgroundmusic = MediaPlayer.create(MainActivity.this,
					R.drawable.backgrount);
			backgroundmusic.setLooping(true);
			backgroundmusic.start();
			lockScreen();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(1, 10, 0, R.string.upgrade)
				.setIcon(android.R.drawable.ic_menu_upload)
				.setAlphabeticShortcut('M');
		menu.add(1, 9, 0, R.string.checkforUpdate)
				.setIcon(android.R.drawable.ic_menu_manage)
				.setAlphabeticShortcut('C');

		menu.add(0, 8, 0, R.string.morApps)
				.setIcon(android.R.drawable.ic_menu_gallery)
				.setAlphabeticShortcut('M');
		menu.add(0, 0, 0, R.string.infor)
				.setIcon(android.R.drawable.ic_menu_info_details)
				.setAlphabeticShortcut('S');

		menu.add(0, 5, 0, R.string.about)
				.setIcon(android.R.drawable.ic_menu_help)
				.setAlphabeticShortcut('C');

		return true;
	}

	/**
	 * Item ids match those given in onCreateOptionsMenu. Id 8 and id 10 open a web address in a
	 * browser, id 9 runs the version check, id 0 opens AboutActivity, and id 5 shows the about
	 * panel. Every selection is reported as handled.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case 0:
			startActivity(new Intent(MainActivity.this, AboutActivity.class));
			break;

		case 5:
			showDialogAboutWindows();
			break;
		case 8: {
			Uri uri = Uri
					.parse("http://apps.vendor.example/products.php");
			Intent it = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(it);
		}
			break;
		case 9:
			AppListActivity.checkNewVersion(this);
			break;
		case 10:
			startActivity(new Intent(Intent.ACTION_VIEW, Uri
					.parse(getResources().getString(R.string.upgradeurl))));
			break;

		}
		return true;
	}

	/**
	 * Shows the about panel, and its link text opens the vendor's home page in a browser. The
	 * TextView is looked up after show().
	 */
	private void showDialogAboutWindows() {
		final Dialog dialog = new Dialog(MainActivity.this,
				android.R.style.Theme_Light_Panel);
		View view = LayoutInflater.from(MainActivity.this).inflate(
				R.layout.about_info, null);
		dialog.setContentView(view);
		dialog.show();

		TextView home_uri = (TextView) dialog.findViewById(R.id.home_uri);
		home_uri.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_VIEW,
						Uri.parse("http://apps.vendor.example/"));
				startActivity(intent);
			}
		});
	}

	ImageView infoImageView;
	/**
	 * Remaining plays for the foreground track after the current one ends; onCompletion decrements
	 * it, and the last repeat option stores Integer.MAX_VALUE.
	 */
	int repeat = 0;

	/**
	 * Looks up the main-panel and menu views. It must run after setContentView because both these
	 * lookups and the CurrentMusicSet constructor use findViewById.
	 */
	private void initeView() {
		menu = (LinearLayout) findViewById(R.id.menu);
		umbImageView = (ImageView) findViewById(R.id.umb);

		_umbImageView = (ImageView) findViewById(R.id._umb);
		upRotationImageView = (ImageView) findViewById(R.id.uprotate);

		downRotationImageView = (ImageView) findViewById(R.id.downrotate);

		layout = (LinearLayout) findViewById(R.id.tmlpayout);

		// The constructor binds the progress bar, creates the progress Handler on this thread, and
		// wires the repeat icon.
		currentMusicSet = new CurrentMusicSet();

		playOrPauseImageView = (ImageView) findViewById(R.id.playorpause);
		stopmusicImageView = (ImageView) findViewById(R.id.stop);
		musicVolum = (SeekBar) findViewById(R.id.musicVolume);

		musicTextView = (TextView) findViewById(R.id.musicKind);
		menuPlayMusicImageView = (ImageView) findViewById(R.id.visbleMenuPlay);

		setBackgroundWaveView = (ImageView) findViewById(R.id.setBackWave);
		setScreenTimeOutImageView = (ImageView) findViewById(R.id.setscreentimeout);

		
		// musickind has already been read from preferences by getData.
		musicTextView.setText(getResources().getStringArray(
				R.array.musicNameArray)[musickind]);

		infoImageView = (ImageView) findViewById(R.id.info_image);

	}

	/**
	 * Wires the info icon and builds the menu slide and rotation animations. The menu starts
	 * hidden with menuShowed false, so the first touch on the umbrella icon is the one that shows
	 * it.
	 */
	private void initeAnimation() {
		infoImageView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showAppListWindows();
			}
		});
		// Swaps the icon image on press and release. Returning false leaves the event unconsumed,
		// so the click listener above still runs.
		infoImageView.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					infoImageView.setImageResource(R.drawable.info_pressed);
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					infoImageView.setImageResource(R.drawable.info_up);
				}
				return false;
			}

		});

		// Slides the menu up from one full height below its place to its final position over 400
		// ms.
		showAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
				Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
				1f, Animation.RELATIVE_TO_SELF, 0.0f);
		showAction.setDuration(400);
		// The reverse slide moves the menu down by its own height. Its end listener, set in
		// setAction, is what actually hides the menu.
		hideAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
				Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
				0f, Animation.RELATIVE_TO_SELF, 1f);
		hideAction.setDuration(400);
		menuShowed = false;
		menu.setVisibility(View.GONE);
		initDownRotateAnimation();
		initUpRotateAnimation();
	}

	/**
	 * Builds a rotation pivoting below the view's centre at 1.618 of its height. A
	 * CycleInterpolator with 100 cycles over 1,500,000 ms makes it swing back and forth once every
	 * 15 s. When it ends it restarts itself, so it runs for as long as the view shows it.
	 */
	private void initUpRotateAnimation() {
		upRotateAnimation = new RotateAnimation(-90, 90,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				1.618f);
		upRotateAnimation.setDuration(1500 * 1000);
		upRotateAnimation.setInterpolator(new CycleInterpolator(100));
		upRotateAnimation.setAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				upRotationImageView.startAnimation(upRotateAnimation);
			}
		});
	}

	/**
	 * Mirror of the upper rotation, with its pivot above the view at -0.618 of its height. 110
	 * cycles over 2,000,000 ms gives one swing about every 18.2 s, so the two pieces drift out of
	 * step with each other.
	 */
	private void initDownRotateAnimation() {
		downRotateAnimation = new RotateAnimation(90, -90,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				-0.618f);
		downRotateAnimation.setDuration(2000 * 1000);
		downRotateAnimation.setInterpolator(new CycleInterpolator(110));
		downRotateAnimation.setAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				downRotationImageView.startAnimation(downRotateAnimation);
			}
		});

	}

	/**
	 * Index of the chosen track in musicIndexs and in the name array; it is persisted.
	 */
	int musickind = 0;

	/**
	 * Shows the track picker. Picking the first entry shrinks the panel, and once that animation
	 * ends the label is updated, the current track is stopped and currentMusicId is switched.
	 * Picking the second entry (the button or its text) cancels the panel at once and opens the
	 * upgrade panel. Every path sets musickind to 0.
	 */
	private void setMusic() {
		ScaleAnimation canclesScaleAnimation = new ScaleAnimation(1.0f, 0f,
				1.0f, 0f, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		showWindowScaleAnimation.setDuration(900);
		canclesScaleAnimation.setDuration(1000);
		final Dialog dialog = new Dialog(MainActivity.this,
				android.R.style.Theme_Light_Panel);

		canclesScaleAnimation.setAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			// The stop happens here, after the animation, so the old track keeps playing while the
			// panel collapses.
			@Override
			public void onAnimationEnd(Animation animation) {

				musicTextView.setText(getResources().getStringArray(
						R.array.musicNameArray)[musickind]);
				currentMusicSet.stopMusic();
				currentMusicId = musicIndexs[musickind];
				dialog.cancel();
			}
		});

		final View view = LayoutInflater.from(MainActivity.this).inflate(
				R.layout.musictext, null);
		dialog.setContentView(view);
		view.startAnimation(showWindowScaleAnimation);
		dialog.show();
		final RadioButton button1 = (RadioButton) dialog
				.findViewById(R.id.music_1);
		final RadioButton button2 = (RadioButton) dialog
				.findViewById(R.id.music_2);

		button1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				button1.setChecked(true);
				button2.setChecked(false);
				view.startAnimation(canclesScaleAnimation);
				musickind = 0;
			}
		});

		button2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				button1.setChecked(false);
				button2.setChecked(true);
				dialog.cancel();
				upgradeShowWindows();
				musickind = 0;
			}
		});
		// Pre-checks whichever option matches the current musickind when the panel opens.
		if (musickind == 0) {
			button1.setChecked(true);

		} else {
			button2.setChecked(true);
		}

		TextView textView1 = (TextView) dialog.findViewById(R.id.musictext_1);
		textView1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				button1.setChecked(true);
				button2.setChecked(false);
				view.startAnimation(canclesScaleAnimation);
				musickind = 0;
			}
		});

		TextView textView2 = (TextView) dialog.findViewById(R.id.musictext_2);
		textView2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				button1.setChecked(false);
				button2.setChecked(true);
				upgradeShowWindows();
				dialog.cancel();
				musickind = 0;
			}
		});
	}

	/**
	 * Attaches all main-screen and menu listeners and starts the rotations. It must run after
	 * initTranslate, initeView and initeAnimation, because it reads the drawable ids, the views
	 * and the animations those steps create.
	 */
	private void setAction() {
		setScreenTimeOutImageView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				setScreenTimeOutImageView.setImageResource(configureyellow);
				showSetTimeOutWindows();
			}
		});
		setBackgroundWaveView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				setBackgroundWaveView.setImageResource(configureyellow);
				showSetBGMBuilder();
			}
		});
		// The menu's single play button cycles between states: stopped starts the track with the
		// menu's progress bar active, playing pauses, and paused resumes. CurrentMusicSet updates
		// currentMusicState itself in each case.
		menuPlayMusicImageView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (currentMusicState == MUSIC_STATE_STOP) {
					menuPlayMusicImageView
							.setImageResource(R.drawable.paulse);
					menuPlayMusicImageView.invalidate();
					currentMusicSet.startMusic(currentMusicId, true);
				} else if (currentMusicState == MUSIC_STATE_PLAY) {
					menuPlayMusicImageView.setImageResource(R.drawable.play);
					menuPlayMusicImageView.invalidate();
					currentMusicSet.pauseMusic();
				} else {
					menuPlayMusicImageView
							.setImageResource(R.drawable.paulse);
					menuPlayMusicImageView.invalidate();
					currentMusicSet.reStartMusic();
				}
			}
		});
		musicTextView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				setMusic();
			}
		});

		musicVolum.setProgress(mVolumSize);
		AudioManager audioManger = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		// Scales the bar onto the stream's own range using integer math, multiplying before
		// dividing. For example, progress 80 on a bar of 100 with a stream maximum of 15 gives 80
		// * 15 / 100 = 12. Dividing first would give 0 for every value below the bar's maximum.
		audioManger.setStreamVolume(AudioManager.STREAM_MUSIC,
				musicVolum.getProgress()
						* audioManger
								.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
						/ musicVolum.getMax(), 0);
		musicVolum.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				AudioManager audioManger = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
				audioManger.setStreamVolume(
						AudioManager.STREAM_MUSIC,
						seekBar.getProgress()
								* audioManger
										.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
								/ seekBar.getMax(), 0);
				// The volume is applied and remembered only when the drag ends, not on every
				// progress change.
				mVolumSize = seekBar.getProgress();
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
			}
		});

		// Once the slide-down finishes, the main panel comes back and CurrentMusicSet switches its
		// icon updates to the main buttons.
		hideAction.setAnimationListener(new AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				menu.setVisibility(View.GONE);
				layout.setVisibility(View.VISIBLE);
				currentMusicSet.setVisbleMenu(false);
			}
		});
		umbImageView.setLongClickable(true);
		// Only the press (ACTION_DOWN) opens the menu. Returning false lets the long click and the
		// rest of the gesture reach the view.
		umbImageView.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					MainActivity.this.layout.setVisibility(View.GONE);
					menu.startAnimation(showAction);
					menu.setVisibility(View.VISIBLE);
					currentMusicSet.setVisbleMenu(true);
				}
				return false;
			}
		});

		umbImageView.setLongClickable(true);
		// Runs for every touch event of the gesture, not only the press, so the hide animation is
		// restarted on each one and the menu goes away when the last of them finishes.
		_umbImageView.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				menu.startAnimation(hideAction);
				return false;
			}
		});

		upRotationImageView.startAnimation(upRotateAnimation);
		downRotationImageView.startAnimation(downRotateAnimation);
		// The main play/pause button. From stopped it starts the track with the menu bar inactive,
		// from paused it resumes, and from playing it pauses. Each change also swaps the stop icon
		// between its active and greyed image.
		playOrPauseImageView.setOnClickListener(new OnClickListener() {
			// These drawables are loaded once when the listener is created, so the locale ids must
			// already be set by initTranslate.
			Drawable pauseDrawable = getResources().getDrawable(paused);
			Drawable playDrawable = getResources().getDrawable(playred);
			Drawable notVisibiDrawable = getResources().getDrawable(stopgray);
			Drawable visibiDrawable = getResources().getDrawable(stopred);

			@Override
			public void onClick(View v) {
				switch (currentMusicState) {
				case MUSIC_STATE_STOP: {
					currentMusicSet.startMusic(currentMusicId, false);
					playOrPauseImageView.setImageDrawable(pauseDrawable);
					stopmusicImageView.setImageDrawable(visibiDrawable);
					currentMusicState = MUSIC_STATE_PLAY;
				}
					break;
				case MUSIC_STATE_PAUSE:
					currentMusicState = MUSIC_STATE_PLAY;
					currentMusicSet.reStartMusic();
					playOrPauseImageView.setImageDrawable(pauseDrawable);
					stopmusicImageView.setImageDrawable(visibiDrawable);
					break;
				case MUSIC_STATE_PLAY: {
					currentMusicSet.pauseMusic();
					playOrPauseImageView.setImageDrawable(playDrawable);
					currentMusicState = MUSIC_STATE_PAUSE;
					stopmusicImageView.setImageDrawable(notVisibiDrawable);
				}
					break;
				}
			}
		});

		stopmusicImageView.setOnClickListener(new OnClickListener() {
			Drawable playDrawable = getResources().getDrawable(playred);
			Drawable notVisibiDrawable = getResources().getDrawable(stopgray);

			@Override
			public void onClick(View v) {
				// Stopping only acts while playing, so a tap on stop while paused changes nothing.
				if (currentMusicState == MUSIC_STATE_PLAY) {
					currentMusicSet.stopMusic();
					currentMusicState = MUSIC_STATE_STOP;
					playOrPauseImageView.setImageDrawable(playDrawable);
					stopmusicImageView.setImageDrawable(notVisibiDrawable);
				}
			}
		});
	}


	/**
	 * Cleanup lives in finish(). It stops the foreground track, which gives back its wake-lock
	 * reference, then releases the background sound and its reference, saves the settings, and
	 * unregisters the screen receivers and the call-state listener registered in onCreate.
	 */
	@Override
	public void finish() {
		currentMusicSet.releas();
		if (backgroundmusic != null) {
			backgroundmusic.release();
			unLockScreen();
		}
		saveData();
		unRegisterScreenOffOrScreenOn();
		((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).listen(phoneStateListener,
				PhoneStateListener.LISTEN_NONE);

		super.finish();
	}
	

	/**
	 * Writes each setting with its own commit. repeat may be Integer.MAX_VALUE, and
	 * showRepeatWindows maps that back to the last option.
	 */
	private void saveData() {
		SharedPreferences sharedPreferences = getSharedPreferences(MY_DATA_NAME, MODE_PRIVATE);
		sharedPreferences.edit().putBoolean(MY_DATA_BACKMUSIC, isStartbackgroundWave).commit();
		sharedPreferences.edit().putInt(My_MUSIC_VOLUME, mVolumSize).commit();
		sharedPreferences.edit().putInt(MY_DATA_MUSIC_REPEAT, repeat).commit();
		sharedPreferences.edit().putInt(MY_DATA_SETTIMEOUT, timeOutIndex).commit();
		sharedPreferences.edit().putInt(MY_DATA_MUSIC_KIND, musickind).commit();

	}
	
	static final String MY_DATA_BACKMUSIC = "mydatebackmusic";
	static final String My_MUSIC_VOLUME = "mymusicvolume";
	static final String MY_DATA_NAME = "mydatename";
	static final String MY_DATA_MUSIC_REPEAT = "mydateMusicRepeat";
	static final String MY_DATA_MUSIC_KIND = "mydateMusicKind";
	static final String MY_DATA_SETTIMEOUT = "mydatesettimeout";
	/**
	 * Loads the saved settings. The defaults are: background sound off, track 0, volume 80,
	 * timeout option 0 and no repeats.
	 */
	private void getData() {
		SharedPreferences sharedPreferences = getSharedPreferences(MY_DATA_NAME, MODE_PRIVATE);
		isStartbackgroundWave = sharedPreferences.getBoolean(MY_DATA_BACKMUSIC, false);
		Log.d("d", "isStartbackgroundWave" +isStartbackgroundWave);
		musickind = sharedPreferences.getInt(MY_DATA_MUSIC_KIND, 0);
		mVolumSize =sharedPreferences.getInt(My_MUSIC_VOLUME, 80);
		timeOutIndex = sharedPreferences.getInt(MY_DATA_SETTIMEOUT, 0);
		repeat = sharedPreferences.getInt(MY_DATA_MUSIC_REPEAT, 0);
	}
	
	/**
	 * Owns the foreground MediaPlayer and its progress bar. A background thread posts an empty
	 * message about 30 times a second to a Handler on the main thread, and that Handler moves the
	 * bar to the player's position. The thread runs only while the slide-up menu shows a playing
	 * track. Its state methods keep currentMusicState and the visible icons in step, and mVisible
	 * chooses between the menu icons and the main-panel icons.
	 */
	public class CurrentMusicSet {
		private MediaPlayer mediaPlayer;
		private SeekBar musicProgress;
		/**
		 * Cleared while the user drags the progress bar, so the ticks stop moving the thumb under
		 * their finger.
		 */
		boolean isUpdateProgress = true;
		int currentMusicProgess;
		private Handler updateProgessHandler;
		/**
		 * Loop flag for the ticker thread. Clearing it ends the loop after the current sleep;
		 * setting delayThread to null only drops the reference.
		 */
		private boolean isThreadRunning;
		private Thread delayThread;
		boolean mVisible;

		/**
		 * Starts a ticker that, while isUpdateProgress holds, sends a message every 1000 / 30 = 33
		 * ms (integer division). An interruption is only logged, and the loop keeps going until
		 * isThreadRunning is false.
		 */
		private void initThread() {
			isThreadRunning = true;
			delayThread = new Thread() {
				final int milliseconds = 1000 / 30;

				@Override
				public void run() {
					while (isThreadRunning) {
						try {
							if (isUpdateProgress) {
								updateProgessHandler.sendEmptyMessage(0);
							}
							sleep(milliseconds);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}

					}
				}
			};
			delayThread.start();
		}

		/**
		 * Shared shrink animation for the repeat panel. Its listener is replaced each time the
		 * panel opens, so it always cancels the newest dialog.
		 */
		ScaleAnimation canclesScaleAnimationRepeatWindows = new ScaleAnimation(
				1.0f, 0f, 1.0f, 0f, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);

		/**
		 * Shows six repeat options. A tap stores the count through this class's
		 * initRepeatRadioButtenAction and then shrinks the panel, and the panel's closing resets
		 * the repeat icon.
		 */
		private void showRepeatWindows() {

			canclesScaleAnimationRepeatWindows.setDuration(1000);

			final View view = LayoutInflater.from(MainActivity.this).inflate(
					R.layout.repeat, null);
			final Dialog dialog = new Dialog(MainActivity.this,
					android.R.style.Theme_Light_Panel);
			dialog.setContentView(view);
			dialog.setOnKeyListener(new OnKeyListener() {
				@Override
				public boolean onKey(DialogInterface dialog, int keyCode,
						KeyEvent event) {
					if (keyCode == KeyEvent.KEYCODE_SEARCH) {
						repeatImageView.setImageResource(configureblue);
					}
					return false;
				}
			});
			dialog.setOnCancelListener(new OnCancelListener() {
				@Override
				public void onCancel(DialogInterface dialog) {
					repeatImageView.setImageResource(configureblue);
				}
			});
			showWindowScaleAnimation.setDuration(900);
			view.startAnimation(showWindowScaleAnimation);
			dialog.show();

			canclesScaleAnimationRepeatWindows
					.setAnimationListener(new AnimationListener() {
						@Override
						public void onAnimationStart(Animation animation) {
						}

						@Override
						public void onAnimationRepeat(Animation animation) {
						}

						@Override
						public void onAnimationEnd(Animation animation) {
							dialog.cancel();
							repeatImageView.setImageResource(configureblue);
						}
					});
			final RadioButton repeatButtons[] = new RadioButton[] {
					(RadioButton) dialog.findViewById(R.id.repeat_1),
					(RadioButton) dialog.findViewById(R.id.repeat_2),
					(RadioButton) dialog.findViewById(R.id.repeat_3),
					(RadioButton) dialog.findViewById(R.id.repeat_4),
					(RadioButton) dialog.findViewById(R.id.repeat_5),
					(RadioButton) dialog.findViewById(R.id.repeat_6) };
			repeatButtons[0].setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					initRepeatRadioButtenAction(0,repeatButtons);
					view.startAnimation(canclesScaleAnimationRepeatWindows);
				}
			});
			repeatButtons[1].setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					initRepeatRadioButtenAction(1,repeatButtons);
					view.startAnimation(canclesScaleAnimationRepeatWindows);
				}
			});
			repeatButtons[2].setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					initRepeatRadioButtenAction(2,repeatButtons);
					view.startAnimation(canclesScaleAnimationRepeatWindows);
				}
			});
			repeatButtons[3].setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					initRepeatRadioButtenAction(3,repeatButtons);
					view.startAnimation(canclesScaleAnimationRepeatWindows);
				}
			});
			repeatButtons[4].setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					initRepeatRadioButtenAction(4,repeatButtons);
					view.startAnimation(canclesScaleAnimationRepeatWindows);
				}
			});
			repeatButtons[5].setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					initRepeatRadioButtenAction(5,repeatButtons);
					view.startAnimation(canclesScaleAnimationRepeatWindows);
				}
			});
			// Maps the stored count back to a button: values 0 to 4 check their own index, and
			// anything larger, including Integer.MAX_VALUE, checks the last one.
			if (repeat < 5) {
				repeatButtons[repeat].setChecked(true);
			} else {
				repeatButtons[5].setChecked(true);
			}
		}

		/**
		 * Writes the chosen count into the activity's repeat field and checks only the tapped
		 * button.
		 */
		private void initRepeatRadioButtenAction(int index,RadioButton[] radioButtons) {
			repeat = index;
			// the last option repeats practically forever
			if (repeat == 5) {
				repeat = Integer.MAX_VALUE;
			}
			for (int i = 0; i < radioButtons.length; i++) {
				if(index==i)
				{
					radioButtons[i].setChecked(true);
				}
				else
				{
					radioButtons[i].setChecked(false);
				}
			}
		}
		ImageView repeatImageView;

		/**
		 * The repeat icon turns to the active colour when tapped, and the panel's cancel paths
		 * turn it back.
		 */
		private void initRepeat() {
			repeatImageView = (ImageView) findViewById(R.id.repeat);
			repeatImageView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					repeatImageView.setImageResource(configureyellow);
					showRepeatWindows();
				}
			});
		}

		/**
		 * Binds the track progress bar. Seeking happens once, when the drag ends, and the ticker
		 * is paused for the duration of the drag.
		 */
		private void initSeekbar() {
			musicProgress = (SeekBar) MainActivity.this
					.findViewById(R.id.musicProgress);
			musicProgress
					.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
						@Override
						public void onProgressChanged(SeekBar seekBar,
								int progress, boolean fromUser) {
						}

						@Override
						public void onStartTrackingTouch(SeekBar seekBar) {
							isUpdateProgress = false;
						}

						@Override
						public void onStopTrackingTouch(SeekBar seekBar) {
							isUpdateProgress = true;
							currentMusicProgess = seekBar.getProgress();
							if (mediaPlayer != null) {
								int mMax = mediaPlayer.getDuration();
								int sMax = musicProgress.getMax();
								// Converts the bar position to milliseconds by multiplying first.
								// For example, bar 25 of 100 on a 120000 ms track gives 25 *
								// 120000 / 100 = 30000.
								int value = currentMusicProgess * mMax / sMax;
								mediaPlayer.seekTo(value);
							}

						}
					});
		}

		/**
		 * The Handler is created in the constructor, which runs during onCreate, so it belongs to
		 * the main thread's looper and can safely touch the SeekBar that the ticker thread cannot.
		 */
		private void inithandle() {
			updateProgessHandler = new Handler() {
				@Override
				public void handleMessage(Message msg) {
					if (mediaPlayer != null && musicProgress != null) {
						int value = mediaPlayer.getCurrentPosition();
						int mMax = mediaPlayer.getDuration();
						int sMax = musicProgress.getMax();
						// This is the inverse of the seek mapping. For example, 30000 ms of 120000
						// on a bar of 100 gives 30000 * 100 / 120000 = 25.
						value = value * sMax / mMax;
						musicProgress.setProgress(value);
					}
				}
			};
		}

		/**
		 * The three steps need the activity's content view to be set already, because each one
		 * calls findViewById.
		 */
		public CurrentMusicSet() {
			initSeekbar();
			inithandle();
			initRepeat();
		}

		/**
		 * Plays resource id from the start and replaces any previous player. Each call takes a
		 * wake-lock reference. isVisible is true when the track is started from the menu: it
		 * resets the bar and starts the ticker if none is running.
		 */
		public void startMusic(int id, boolean isVisible) {
			lockScreen();
			currentMusicState = MUSIC_STATE_PLAY;
			if (mediaPlayer != null) {
				if (mediaPlayer.isPlaying()) {
					mediaPlayer.stop();
				}
				mediaPlayer.release();
			}

			mediaPlayer = MediaPlayer.create(MainActivity.this, id);
			mediaPlayer.start();
			mediaPlayer
					.setOnCompletionListener(new OnCompletionListener() {
						// Each time the track finishes, one repeat is used up. For example, with
						// repeat 2 the track plays three times: 2→1 and 1→0 restart it, and 0→-1
						// stops it. The count is then reset to 0.
						@Override
						public void onCompletion(MediaPlayer mp) {
							musicProgress.setProgress(0);
							repeat--;
							if (repeat < 0) {
								stopMusic();
								menuPlayMusicImageView
										.setImageResource(R.drawable.play);
								currentMusicState = MUSIC_STATE_STOP;
								repeat = 0;
							} else {
								mediaPlayer.start();
							}
						}
					});
			if (isVisible) {
				musicProgress.setProgress(0);
				if (!isThreadRunning) {
					isThreadRunning = true;
					initThread();
				}
			}
		}

		/**
		 * Does nothing when no player exists. Otherwise it releases the player, marks the state
		 * stopped, resets whichever controls are showing, clears the remaining repeats, stops the
		 * ticker and returns the wake-lock reference, which a paused track has already returned.
		 */
		public void stopMusic() {
			if (mediaPlayer != null) {
				boolean paused = currentMusicState == MUSIC_STATE_PAUSE;
				if (mediaPlayer.isPlaying()) {
					mediaPlayer.stop();
				}
				mediaPlayer.release();
				mediaPlayer = null;
				currentMusicState = MUSIC_STATE_STOP;
				if (mVisible) {
					menuPlayMusicImageView.setImageResource(R.drawable.play);
				} else {
					playOrPauseImageView.setImageResource(playred);
					stopmusicImageView.setImageResource(stopgray);
				}
				repeat = 0;
				if (isThreadRunning) {
					musicProgress.setProgress(0);
					isThreadRunning = false;
					delayThread = null;
				}
				if (!paused)
					unLockScreen();
			}
		}

		/**
		 * Callers reach this only from the paused state, when mediaPlayer is not null. A fresh
		 * ticker is started only while the menu is showing.
		 */
		public void reStartMusic() {
			lockScreen();
			currentMusicState = MUSIC_STATE_PLAY;
			mediaPlayer.start();
			if (mVisible) {
				isThreadRunning = true;
				initThread();
			}
		}

		/**
		 * Same precondition as reStartMusic: a player must exist. The ticker is stopped only while
		 * the menu shows, because the main panel never runs one.
		 */
		public void pauseMusic() {
			mediaPlayer.pause();
			unLockScreen();
			currentMusicState = MUSIC_STATE_PAUSE;
			if (mVisible) {
				isThreadRunning = false;
				delayThread = null;
			}
		}

		/**
		 * Called whenever the menu is shown or hidden. It records which panel is visible and
		 * brings that panel's icons and progress into line with the current state. Showing the
		 * menu while playing starts the ticker, and showing it while paused sends one message so
		 * the bar shows the paused position. Hiding it while playing stops the ticker.
		 */
		public void setVisbleMenu(boolean isVisible) {
			mVisible = isVisible;
			if (isVisible) {
				switch (currentMusicState) {
				case MUSIC_STATE_STOP: {
					musicProgress.setProgress(0);
					menuPlayMusicImageView.setImageResource(R.drawable.play);
				}
					break;
				case MUSIC_STATE_PAUSE: {
					updateProgessHandler.sendEmptyMessage(0);
					menuPlayMusicImageView.setImageResource(R.drawable.play);
				}
					break;
				case MUSIC_STATE_PLAY: {
					initThread();
					menuPlayMusicImageView.setImageResource(R.drawable.paulse);
				}
					break;
				}
			} else {
				switch (currentMusicState) {
				case MUSIC_STATE_STOP: {
					playOrPauseImageView.setImageResource(playred);
					stopmusicImageView.setImageResource(stopgray);
				}
					break;
				case MUSIC_STATE_PAUSE:
					playOrPauseImageView.setImageResource(playred);
					stopmusicImageView.setImageResource(stopgray);
					break;
				case MUSIC_STATE_PLAY: {
					isThreadRunning = false;
					delayThread = null;
					playOrPauseImageView.setImageResource(paused);
					currentMusicState = MUSIC_STATE_PLAY;
					stopmusicImageView.setImageResource(stopred);
				}
					break;
				}
			}
		}

		/**
		 * Hides the menu and switches to main-panel mode before stopping, so stopMusic resets the
		 * main buttons and not the menu icon.
		 */
		public void releas() {
			menu.setVisibility(View.GONE);
			layout.setVisibility(View.VISIBLE);
			setVisbleMenu(false);
			stopMusic();
		}
	}

	/**
	 * The three name, description and address arrays are loaded on the first call only. They must
	 * each hold at least as many entries as images, because the rows are built by index.
	 */
	private void showAppListWindows() {
		if (bigString == null) {
			bigString = getResources().getStringArray(R.array.apps_name);
			smallString = getResources().getStringArray(R.array.apps_name_context);
			uriStrings = getResources().getStringArray(R.array.app_name_uri);
		}
		
		Dialog dialog = new Dialog(MainActivity.this,
				android.R.style.Theme_Light_Panel);
		View view = LayoutInflater.from(MainActivity.this).inflate(
				R.layout.app_list, null);
		dialog.setContentView(view);
		final ListView listView = (ListView) dialog.findViewById(R.id.mylistview);
		final ArrayList<HashMap<String, Object>> items = new ArrayList<HashMap<String, Object>>();
		for (int i = 0; i < images.length; i++) {
			HashMap<String, Object> item = new HashMap<String, Object>();
			item.put("ItemImage", images[i]);
			item.put("ItemTitle", bigString[i]);
			item.put("ItemText", smallString[i]);
			items.add(item);
		}

		final SimpleAdapter listItemAdapter = new SimpleAdapter(this, items,
				R.layout.listviewitem_2, new String[] { "ItemImage",
						"ItemTitle", "ItemText" }, new int[] { R.id.itemIcon,
						R.id.itemTile, R.id.itemtext });
		listView.setAdapter(listItemAdapter);
		listView.setFocusable(false);
		// The tapped row's position selects its address in uriStrings, which is then opened in a
		// browser.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Uri uri = Uri.parse(uriStrings[position]);
				startActivity(new Intent(Intent.ACTION_VIEW, uri));
			}
		});

		Button button = (Button) dialog.findViewById(R.id.moreApp);
		button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(MainActivity.this, AppListActivity.class));
			}
		});
		dialog.show();
	}

	/**
	 * Keeps a partial wake lock while any sound plays; that lock keeps the CPU running but lets
	 * the screen turn off. Only the 0→1 step of referenceCount creates and acquires a new lock;
	 * every later call just counts.
	 */
	private void lockScreen() {
		if (referenceCount <= 0) {
			referenceCount = 0;
			if (pm == null) {
				pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
				mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
						"XYTEST");
			}
			mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
					"XYTEST");
			mWakeLock.acquire();
		}
		referenceCount++;
	}

	/**
	 * Releases the lock only on the 1→0 step, so the CPU stays awake until the last user of the
	 * lock lets go.
	 */
	private void unLockScreen() {
		if (referenceCount == 1) {
			if (pm == null) {
				pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
				mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
						"XYTEST");
			}
			mWakeLock.release();
		}
		referenceCount--;
	}

	/**
	 * After the skipped first callback, any call-state change stops the foreground track and the
	 * background sound and clears the background flag; this includes returning to idle, not only
	 * ringing or off-hook. The flag change means onStart will not recreate the background sound
	 * afterwards.
	 */
	public void dealTelephony() {
		TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		telephonyManager.listen(phoneStateListener = new PhoneStateListener() {
			// ignores the first callback, delivered right after registering
			boolean isFirstCallback = true;

			@Override
			public void onCallStateChanged(int state, String incomingNumber) {
				if (isFirstCallback) {
					isFirstCallback = false;
				} else {
					super.onCallStateChanged(state, incomingNumber);
					switch (state) {
					case TelephonyManager.CALL_STATE_IDLE:
					case TelephonyManager.CALL_STATE_RINGING:
					case TelephonyManager.CALL_STATE_OFFHOOK: {
						currentMusicSet.releas();
						if (backgroundmusic != null) {
							backgroundmusic.release();
							backgroundmusic = null;
							MainActivity.this.isStartbackgroundWave = false;
							unLockScreen();
						}
					}
						break;
					default:
						break;
					}
				}
			}
		}, PhoneStateListener.LISTEN_CALL_STATE);
	}

	/**
	 * Number of active wake-lock users, counting both the foreground track and the background
	 * sound.
	 */
	int referenceCount = 0;
	/** Registered in dealTelephony, unregistered in finish(). */
	PhoneStateListener phoneStateListener;
	/**
	 * Icons for the app-list rows. Its length decides how many rows the list shows.
	 */
	final int[] images = new int[] { R.drawable.brainwavetunner,
			R.drawable.relaxus, R.drawable.izon };
	String[] bigString;
	String[] smallString;
	String[] uriStrings;
	ScreenOff off;
	ScreenOn on;

	/**
	 * Each receiver object is created only once and kept in a field, so the same instances can be
	 * passed to unregisterReceiver in finish().
	 */
	private void registerScreenOfOrScreenOn() {
		if (off == null) {
			off = new ScreenOff();
		}
		if (on == null) {
			on = new ScreenOn();
		}
		registerReceiver(off, new IntentFilter(Intent.ACTION_SCREEN_OFF));
		registerReceiver(on, new IntentFilter(Intent.ACTION_SCREEN_ON));
	}

	private void unRegisterScreenOffOrScreenOn() {
		unregisterReceiver(off);
		unregisterReceiver(on);
	}

	/**
	 * When the screen turns off, the rotation animations are detached from their views so they
	 * stop.
	 */
	class ScreenOff extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			upRotationImageView.setAnimation(null);
			downRotationImageView.setAnimation(null);
		}
	}

	/**
	 * When the screen turns on, both rotations start again from the beginning.
	 */
	class ScreenOn extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			upRotationImageView.startAnimation(upRotateAnimation);
			downRotationImageView.startAnimation(downRotateAnimation);
		}

	}

	/**
	 * Upgrade offer reached from the track picker's second entry. Either button closes it, and the
	 * upgrade button first opens the address held in the upgradeurl string resource.
	 */
	private void upgradeShowWindows() {
		final Dialog dialog = new Dialog(MainActivity.this,
				android.R.style.Theme_Light_Panel);
		View view = LayoutInflater.from(MainActivity.this).inflate(
				R.layout.upgrade, null);
		dialog.setContentView(view);

		RadioButton close = (RadioButton) dialog.findViewById(R.id.close);
		close.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.cancel();
			}
		});
		RadioButton upgrade = (RadioButton) dialog.findViewById(R.id.upgrade);
		upgrade.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Uri uri = Uri.parse(getResources()
						.getString(R.string.upgradeurl));
				startActivity(new Intent(Intent.ACTION_VIEW, uri));
				dialog.cancel();
			}
		});
		dialog.show();
	}

}

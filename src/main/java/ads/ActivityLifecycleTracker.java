/*
 * Routes Android activity lifecycle callbacks to one of three behaviors chosen by the kind given
 * to the constructor, and casts target to a different type for each kind. Kind 0 records an
 * activity's referrer once per FileProvider into a static field. Kind 1 forwards create, resume,
 * pause, save and destroy events to the measurement runtime's screen tracker and counter, mostly
 * by posting tasks to its executor. Any other kind treats target as the App: it counts started
 * activities to pause and resume the ad cache pool, reports retention, and holds a weak reference
 * to the resumed activity. If target has the wrong type for the kind, the first callback that
 * casts it throws ClassCastException.
 */
package ads;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;

import com.google.android.gms.cloudmessaging.i;
import com.teltavik.romance.free.App;
import com.onesignal.y2_2;
import com.tornerel.ads.core.internal.rewardverify.FileProvider;

import measurement.ActivityEvent;
import app.measurement.client.AppRuntime;
import measurement.FeatureFlag;
import measurement.ScreenCounter;
import measurement.ScreenRecord;
import measurement.ScreenTask;
import measurement.ScreenTracker;
import measurement.ServiceHolder;
import measurement.TaskExecutor;
import app.util.AppUtils;
import app.analytics.Analytics;
import playback.PlaybackSession;
import cache.AdSlot;
import app.core.SunTimes;
import app.model.CountValue;
import app.util.TimeFormatter;
import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
	/**
	 * Fixed at construction and read by every callback: 0, 1, or any other value for the App
	 * behavior.
	 */
	public final int kind;
	/**
	 * Cast according to kind: FileProvider for 0, ServiceHolder for 1, App otherwise.
	 */
	public final Object target;

	public ActivityLifecycleTracker(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	private final void onPrepare(Activity activity) {
	}

	private final void onAttach(Activity activity, Bundle savedInstanceState) {
	}

	private final void onShow(Activity activity) {
	}

	private final void onFocus(Activity activity) {
	}

	private final void onHold(Activity activity) {
	}

	private final void onDetach(Activity activity, Bundle outState) {
	}

	private final void onHide(Activity activity) {
	}

	private final void onBlur(Activity activity) {
	}

	private final void onEnter(Activity activity) {
	}

	private final void onRelease(Activity activity) {
	}

	private final void onLeave(Activity activity) {
	}

	/**
	 * Kind 1 checks the launch intent for a hierarchical data URI and hands it, with referrer
	 * details, to the executor. The finally block makes screens.onCreated see every creation, even
	 * when that check throws.
	 */
	public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		switch(this.kind) {
			case 1:
				AppRuntime app = (AppRuntime)((ServiceHolder)this.target).app;

				try {
					AppRuntime.checkInitialized(app.logger);

					app.logger.screen.log("onActivityCreated");
					Intent intent = activity.getIntent();
					if (intent != null) {
						Uri uri = intent.getData();
						if (uri != null && uri.isHierarchical()) {
							AppRuntime.checkNotNull(app.utils);

							String referrer = intent.getStringExtra("android.intent.extra.REFERRER_NAME");
							// Three fixed referrer names map to "gs". Any other value, including a
							// missing extra (null), gives "auto".
							String referrerIntentSource = "android-app://com.google.android.googlequicksearchbox/https/www.google.com".equals(referrer) ||
								"https://www.google.com".equals(referrer) ||
								"android-app://com.google.appcrawler".equals(referrer) ? "gs"
								: "auto";
							String referrerUri = uri.getQueryParameter("referrer");
							// Android passes a null saved state when the activity is freshly
							// created rather than recreated.
							boolean isFirstActivity = savedInstanceState == null;
							AppRuntime.checkInitialized(app.taskExecutor);

							// The URI work runs on the runtime's executor, not on the callback
							// thread; the task gets this tracker and the values computed above.
							app.taskExecutor.execute(new i(this, isFirstActivity, uri, referrerIntentSource, referrerUri));
						}
					}
				} catch (Exception ex) {
					AppRuntime.checkInitialized(app.logger);

					// Errors from the intent handling are logged and not rethrown.
					app.logger.error.logError(ex, "Throwable caught in onActivityCreated");
				} finally {
					AppRuntime.checkActive(app.screens);

					app.screens.onCreated(activity, savedInstanceState);
				}

				return;
			default:
				// Rebuilds the activity's locale from the stored LANGUAGE and COUNTRY strings.
				AppUtils.setLocale(activity, new Locale(AppUtils.getString2("LANGUAGE", ""), AppUtils.getString2("COUNTRY","")));
				return;
			case 0:
				FileProvider tracker = (FileProvider)this.target;
				// Flag g makes the capture run once per FileProvider, so only the first created
				// activity's referrer is kept and later creations return at once.
				if (tracker.g) {
					return;
				}

				tracker.g = true;

				String referrer = "";
				try {
					// Reads Activity's private mReferrer field by reflection. Any failure is
					// printed and leaves referrer as the empty string.
					Class clazz = Class.forName("android.app.Activity");
					Field field = clazz.getDeclaredField("mReferrer");
					field.setAccessible(true);
					referrer = (String)field.get(activity);
				} catch (NoSuchFieldException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
				} catch (Throwable t) {
					t.printStackTrace();
				}

				// The value goes into a static, so every FileProvider shares it, and a null field
				// value is stored as null.
				FileProvider.h = referrer;
		}
	}

	public final void onActivityStarted(Activity activity) {
		switch(this.kind) {
			case 0:
				return;
			case 1:
				return;
			default:
				// initState counts activities that have started and not yet stopped. Zero means
				// this start brings the app from no visible activity to one.
				int count = ((App)target).initState;
				if (count == 0) {
					((App)target).initState = count + 1;
					AtomicBoolean paused =
						AdSlot.holder.cachePool().paused;
					// Unpauses the cache pool that onActivityStopped paused when the count reached
					// zero.
					if (paused.get()) {
						paused.set(false);
						AppUtils.logInfo("SamLee", "CachePool onResume");
					}
					try {
						// days between the first launch and today
						String firstLaunchTime = AppUtils.getString2("sp_first_launched_time", "");
						SimpleDateFormat f = TimeFormatter.formatter;
						// Each time is turned into a whole number of days from the same epoch
						// string, and the two are subtracted. Example: 19001 − 19000 = 1 even if
						// fewer than 24 hours passed across a day boundary. A parse failure is
						// caught below and skips the rest of this block, including the refresh
						// event.
						final long firstLaunchMillis = TimeFormatter.parse(firstLaunchTime, f);
						long diff = Math.abs(firstLaunchMillis -
							TimeFormatter.parse("1970-01-01 00:00:00", f));
						long firstDay = diff / 1 / (24 * 60 * 60 * 1000);
						String today = TimeFormatter.format(f, System.currentTimeMillis());
						diff = Math.abs(TimeFormatter.parse(today, f) -
							TimeFormatter.parse("1970-01-01 00:00:00", f));
						diff = diff / 1 / (24 * 60 * 60 * 1000);
						long day = diff - firstDay;
						// Reported only once, because the flag is stored before logging and later
						// starts skip the report whatever day count they reach.
						if (day >= 1 && !AppUtils.getBoolean2("sp_retention_reported", false)) {
							AppUtils.putBoolean2("sp_retention_reported", true);
							HashMap hashMap = new HashMap();
							hashMap.put("day", day + "");
							Analytics.getInstance().logEventWithParams("retention_report", hashMap);
							AppUtils.logInfo("RETENTION_REPORT", "retention_report");
						}

						App.reportRetention();
						SunTimes sunTimes = SunTimes.getInstance();
						long now = System.currentTimeMillis();
						// at most one refresh event every ten seconds
						if (now - sunTimes.lastRefresh >= 10000L) {
							sunTimes.lastRefresh = now;
							EventBus.getDefault().post(new CountValue(3));
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					((App)target).initState = count + 1;
				}
		}
	}

	/**
	 * Only kind 1 does anything on pause.
	 */
	public final void onActivityPaused(Activity activity) {
		switch(this.kind) {
			case 0:
				return;
			case 1:
				ScreenTracker screens = ((AppRuntime)((ServiceHolder)target).app).screens;
				AppRuntime.checkActive(screens);

				// With resume tracking on, marks the tracker as not resumed and pending under its
				// lock; onActivityResumed sets resumed back.
				if (((AppRuntime)screens.runtime).settings.isEnabled(null, FeatureFlag.TRACK_RESUME)) {
					synchronized (screens.lock) {
						screens.resumed = false;
						screens.pending = true;
					}
				}

				((AppRuntime)screens.runtime).clock.getClass();
				// Uses elapsed realtime so the timestamp ignores wall-clock changes. The clock
				// getClass call above only forces a null check.
				long timestamp = SystemClock.elapsedRealtime();
				ScreenRecord record;
				// The paused screen is looked up and handed to a task when screen tracking is off
				// or isTracking is true. Otherwise only the pending screen is cleared and a task
				// gets just the timestamp.
				if (!((AppRuntime)screens.runtime).settings.isEnabled(null, FeatureFlag.TRACK_SCREENS) ||
					((AppRuntime)screens.runtime).settings.isTracking()) {
					record = screens.screenFor(activity);
					// Keeps the pending screen reachable as previousScreen before pendingScreen is
					// cleared.
					screens.previousScreen = screens.pendingScreen;
					screens.pendingScreen = null;
					TaskExecutor taskExecutor = ((AppRuntime)screens.runtime).taskExecutor;
					AppRuntime.checkInitialized(taskExecutor);
					taskExecutor.execute(new y2_2(screens, record, timestamp, 2));
				} else {
					screens.pendingScreen = null;
					TaskExecutor taskExecutor = ((AppRuntime)screens.runtime).taskExecutor;
					AppRuntime.checkInitialized(taskExecutor);
					taskExecutor.execute(new com.tornerel.ads.core.internal.adcore.c_2(screens, timestamp, 2));
				}

				AppRuntime app = (AppRuntime)((ServiceHolder)this.target).app;

				AppRuntime.checkActive(app.counter);
				ScreenCounter counter = app.counter;

				((AppRuntime)counter.runtime).clock.getClass();
				long ts = SystemClock.elapsedRealtime();
				TaskExecutor taskExecutor = ((AppRuntime)counter.runtime).taskExecutor;
				AppRuntime.checkInitialized(taskExecutor);
				// Sends the pause event to the counter with code 1; onActivityResumed sends code 0
				// using the same elapsed-time source.
				taskExecutor.execute(new ActivityEvent(counter, ts, 1));
				return;
			default:
				return;
		}
	}

	public final void onActivityResumed(Activity activity) {
		switch(this.kind) {
			case 0:
				return;
			case 1:
				AppRuntime app = (AppRuntime)((ServiceHolder)this.target).app;

				AppRuntime.checkActive(app.counter);
				ScreenCounter counter = app.counter;

				((AppRuntime)counter.runtime).clock.getClass();
				long ts = SystemClock.elapsedRealtime();

				TaskExecutor taskExecutor = ((AppRuntime)counter.runtime).taskExecutor;
				AppRuntime.checkInitialized(taskExecutor);
				taskExecutor.execute(new ActivityEvent(counter, ts, 0));
				ScreenTracker screens = ((AppRuntime)((ServiceHolder)this.target).app).screens;

				AppRuntime.checkActive(screens);
				// With resume tracking on, a newly resumed activity becomes currentActivity and
				// clears pending. Resuming the same activity again skips the screen task.
				if (((AppRuntime)screens.runtime).settings.isEnabled(null, FeatureFlag.TRACK_RESUME)) {
					synchronized (screens.lock) {
						screens.resumed = true;
						if (activity != screens.currentActivity) {
							synchronized (screens.lock) {
								screens.currentActivity = activity;
								screens.pending = false;
							}

							if (((AppRuntime)screens.runtime).settings.isEnabled(null, FeatureFlag.TRACK_SCREENS) &&
								((AppRuntime)screens.runtime).settings.isTracking()) {
								screens.savedScreen = null;
								taskExecutor = ((AppRuntime)screens.runtime).taskExecutor;
								AppRuntime.checkInitialized(taskExecutor);
								taskExecutor.execute(new ScreenTask(screens, 1));
							}
						}
					}
				}
				// When screen tracking is on but isTracking is false, the saved screen is restored
				// as pending and handed to a task. The method then returns before the direct
				// update and session event below.
				if (((AppRuntime)screens.runtime).settings.isEnabled(null, FeatureFlag.TRACK_SCREENS) &&
					!((AppRuntime)screens.runtime).settings.isTracking()) {
					screens.pendingScreen = screens.savedScreen;
					taskExecutor = ((AppRuntime)screens.runtime).taskExecutor;
					AppRuntime.checkInitialized(taskExecutor);
					taskExecutor.execute(new ScreenTask(screens, 0));
					return;
				}
				// Otherwise the screen for this activity is applied at once, and a session event
				// stamped with elapsed realtime is posted.
				screens.updateScreen(activity, screens.screenFor(activity), false);
				PlaybackSession session = ((AppRuntime) screens.runtime).session();

				((AppRuntime)session.runtime).clock.getClass();
				ts = SystemClock.elapsedRealtime();
				taskExecutor = ((AppRuntime)session.runtime).taskExecutor;
				AppRuntime.checkInitialized(taskExecutor);
				taskExecutor.execute(new com.tornerel.ads.core.internal.adcore.c_2(session, ts, 1));
				return;
			default:
				// A weak reference lets a finished activity be garbage collected even though App
				// still points to it.
				WeakReference reference = new WeakReference(activity);
				((App)this.target).currentActivity = reference;
		}
	}

	public final void onActivityStopped(Activity activity) {
		switch (this.kind) {
			case 0:
				return;
			case 1:
				return;
			default:
				App app = (App) this.target;
				// Undoes the increment from onActivityStarted; reaching zero pauses the cache
				// pool. Example: start A (1), start B (2), stop A (1), stop B (0) pauses it.
				if (--app.initState == 0) {
					AtomicBoolean paused = AdSlot.holder.cachePool().paused;
					if (!paused.get()) {
						paused.set(true);
						AppUtils.logInfo("SamLee", "CachePool onPause");
					}
				}
				return;
		}
	}

	public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
		switch(this.kind) {
			case 0:
				return;
			case 1:
				AppRuntime app = (AppRuntime)((ServiceHolder)this.target).app;
				AppRuntime.checkActive(app.screens);
				ScreenTracker screens = app.screens;

				// Nothing is saved unless isTracking is true, a bundle was supplied, and a screen
				// record exists for this activity.
				if (!((AppRuntime)screens.runtime).settings.isTracking() || outState == null) {
					return;
				}

				ScreenRecord record = (ScreenRecord)screens.screenMap.get(activity);
				if (record == null) {
					return;
				}

				Bundle bundle = new Bundle();
				bundle.putLong("id", record.id);
				bundle.putString("name", record.name);
				bundle.putString("referrer_name", record.referrerName);
				// The record's id, name and referrer name are nested under one fixed key in the
				// activity's saved state.
				outState.putBundle("com.google.app_measurement.screen_service", bundle);
		}
	}

	public final void onActivityDestroyed(Activity activity) {
		switch (this.kind) {
			case 0:
				return;
			case 1:
				ScreenTracker screens = ((AppRuntime) ((ServiceHolder) target)
					.app).screens;
				AppRuntime.checkActive(screens);
				// Clears currentActivity only if it is this activity, under the same lock resume
				// uses, so a newer current activity is kept.
				synchronized (screens.lock) {
					if (activity == screens.currentActivity) {
						screens.currentActivity = null;
					}
				}

				// The screen map entry is removed only when isTracking is true; otherwise it stays
				// in screenMap.
				if (((AppRuntime) screens.runtime)
					.settings.isTracking()) {
					screens.screenMap.remove(activity);
				}
				break;
		}
	}
}

/*
 * Packs many small deferred tasks into one Runnable. The int kind selects a branch in run, and
 * payload is the object that branch casts and acts on. A caller builds an instance with a payload
 * and a matching kind, then posts it to a thread or handler. Nothing checks the pairing, so a
 * payload of the wrong type fails with a ClassCastException when run executes. The branches touch
 * ad views, ad listeners, plain HTTP, measurement lifecycle steps, the stored OAID, cached track
 * resends, wake-lock timeouts, and a tick that reposts itself.
 */
package ads.formats;

import app.callbacks.f1_2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.c4_2;

import com.calsavex.ads.ads.components.d0_2;
import com.calsavex.ads.ads.components.v_2;
import com.bytedance.applog.IOaidObserver;
import com.bytedance.applog.log.LoggerImpl;
import com.bytedance.applog.store.kv.IKVStore;
import com.google.android.gms.ads.internal.client.zzbk;
import com.google.android.gms.ads.internal.client.zzfm;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.zzb;
import com.google.android.gms.common.internal.g0_2;

import java.io.File;
import java.io.OutputStream;
import java.lang.ref.ReferenceQueue;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.locks.ReentrantLock;

import app.measurement.client.c2_2;
import app.measurement.client.e0_2;
import app.measurement.client.f2_2;
import app.measurement.client.g2_2;
import app.measurement.client.h0;
import app.measurement.client.h2_2;
import app.measurement.client.i2_2;
import app.measurement.client.j0_2;
import app.measurement.client.l0_2;
import app.measurement.client.m1_2;
import app.measurement.client.m2_2;
import app.measurement.client.n0_2;
import app.measurement.client.n2_2;
import app.measurement.client.s0;
import app.measurement.client.s1_2;
import app.measurement.client.u2_2;

import app.ads.loader.Dispatcher;
import app.network.HttpRequestData;
import app.network.HttpUtils;
import app.floating.FloatViewManager;
import ads.html.HtmlAdBase;
import ads.report.TrackCacheEntry;
import ads.report.TrackCacheManager;
import ads.report.TrackReporter;
import config.NetworkUtil;
import countdown.CountdownTicker;
import timer.CacheSlot;

import q8.c0_2;
import q8.d3_2;
import q8.i4_2;
import q8.o4_2;
import q8.z_2;

// Runnable whose work is selected by kind
public final class CallbackRunnable implements Runnable {
    /**
     * Selects the branch in run. Values 0 to 28 have their own cases, and any other value falls to
     * the default tick branch.
     */
    public final int kind;
    /**
     * Target of the selected branch. The type it must have depends on kind: for example, kind 11
     * needs an HttpUtils and kind 17 a TrackReporter.
     */
    public final Object payload;

    /**
     * The caller must pass the kind that matches the payload's type, because no check is made here
     * or in run.
     */
    public CallbackRunnable(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Fixes kind to 13, so run calls v() on the m2_2 held in the payload's d field. The boolean
     * only selects this overload.
     */
    public CallbackRunnable(com.android.billingclient.api.t_2 payload, boolean ignored) {
        this.kind = 13;
        this.payload = payload;
    }

    /**
     * Fixes kind to 15, the branch that builds and wires the components of the m2_2. The second
     * argument only selects this overload and is not stored.
     */
    public CallbackRunnable(m2_2 payload, n2_2 ignored) {
        this.kind = 15;
        this.payload = payload;
    }

    // Loads the stored OAID, refreshes it and notifies the observers
    private void initOaid() {
        LoggerImpl.global().debug(1, "Oaid#init switch thread", new Object[0]);
        nm.h_2 fetchInfo = ((o4_2) this.payload).d;
        ReentrantLock lock = ((o4_2) this.payload).a;
        LoggerImpl.global().debug(1, "Oaid#initOaid", new Object[0]);
        try {
            // The lock guards the stored model and the static k and l while they are read and
            // replaced. It is released in finally, so observers are still notified, and the
            // exception still propagates, if the fetch throws.
            lock.lock();
            LoggerImpl.global().debug(1, "Oaid#initOaid exec", new Object[0]);
            c4_2 oldModel = fetchInfo.k();
            LoggerImpl.global().debug(1, "Oaid#initOaid fetch={}", new Object[]{oldModel});
            // A stored model seeds k and l first, so observers get the old value when the fresh
            // fetch yields no id.
            if (oldModel != null) {
                o4_2.k = (String) oldModel.b;
                o4_2.l = oldModel.b();
            }
            // The fetch duration is timed with the monotonic clock, so a wall-clock change cannot
            // distort the elapsed value saved in the model.
            long currentTimeMillis = SystemClock.elapsedRealtime();
            String oaid = null;

            g2.a_2 newAdapter = ((o4_2) this.payload).b;
            Boolean bool = null;
            // Without an adapter, the id and flag stay null, no new model is built and nothing is
            // written.
            if (newAdapter != null) {
                s8.a_2 resp = newAdapter.a(((o4_2) this.payload).e);
                oaid = resp.a;
                bool = resp.b;
                ((o4_2) this.payload).g = resp.c;
            }

            Pair create = new Pair(oaid, bool);
            long elapsedRealtime = SystemClock.elapsedRealtime() - currentTimeMillis;
            c4_2 newModel = null;
            // A new model is built and saved only when the fetch returned a non-null id.
            if (create.first != null) {
                int life = -1;
                String oldId = null;
                // life counts refreshes: a stored count of 3 gives 4. With no old model it stays
                // -1, and the check below turns that into 1.
                if (oldModel != null) {
                    String storedId = (String) oldModel.c;
                    int count = ((Integer) oldModel.g).intValue();
                    life = count + 1;
                    oldId = storedId;
                }
                // The second id is carried across refreshes. A fresh random UUID is generated only
                // when none was stored or the stored one is empty.
                if (TextUtils.isEmpty(oldId)) {
                    oldId = UUID.randomUUID().toString();
                }
                int life2 = life > 0 ? life : 1;
                newModel = new c4_2((String) create.first, oldId, (Boolean) create.second, Long.valueOf(elapsedRealtime), Long.valueOf(System.currentTimeMillis()), Integer.valueOf(life2), ((o4_2) this.payload).g);
                // The model is saved as JSON under the key "oaid", so the next call can seed k and
                // l from it.
                String json = newModel.d().toString();
                ((IKVStore) fetchInfo.a).putString("oaid", json);
            }
            if (newModel != null) {
                o4_2.k = (String) newModel.b;
                o4_2.l = newModel.b();
            }
            LoggerImpl.global().debug(1, "Oaid#initOaid oaidModel={}", new Object[]{newModel});

        } finally {
            lock.unlock();
            // Notification runs after unlock with whatever k and l now hold, which may be the
            // freshly fetched values or the stored ones.
            o4_2.b(new IOaidObserver.Oaid(o4_2.k), o4_2.d());
            Dispatcher dispatcher = o4_2.j;
            if (dispatcher != null) {
                // l is forwarded only when a dispatcher has been set on o4_2.j.
                dispatcher.sendOaidMessage(o4_2.l);
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                d0_2.q().t(((AdUnit) this.payload).omSession, ((AdUnit) this.payload).adView);
                return;
            // Kinds 1 and 2 hide the sponsored label of their ad type. The value 8 is View.GONE,
            // so the label also stops taking up layout space.
            case 1:
                ((InterscrollerHtmlAd) this.payload).sponsoredLabelLayout.setVisibility(8);
                return;
            case 2:
                ((InterscrollerVideoAd) this.payload).sponsoredLabelLayout.setVisibility(8);
                return;
            case 3:
                // The 100 exposure is sent only while the ad still has a container, so an ad
                // without one reports nothing.
                HtmlAdBase htmlAd2 = (HtmlAd2) ((v_2) this.payload).f;
                if (htmlAd2.adContainer != null) {
                    htmlAd2.sendExposure(100);
                    return;
                }
                return;
            case 4:
                Activity activity = ((DetailExoPlayer) ((LoginFinishedCallback) this.payload).target).activity;
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            // Expects the content view to still be attached to a parent ViewGroup, because the
            // result of getParent() is cast and used directly.
            case 5:
                ((ViewGroup) ((ArcCommand) ((LoginFinishedCallback) this.payload).target).contentView.getParent()).removeView(((ArcCommand) ((LoginFinishedCallback) this.payload).target).contentView);
                return;
            case 6:
                // Reports a load failure with code 1 to the client listener. A RemoteException
                // from the call is logged and not rethrown, so the runnable ends normally.
                zzbk adListener = ((fa.v_2) this.payload).a.a;
                if (adListener != null) {
                    try {
                        adListener.zze(1);
                        return;
                    } catch (RemoteException e) {
                        zzo.zzk("Could not notify onAdFailedToLoad event.", e);
                        return;
                    }
                }
                return;
            case 7:
                // Sends the same failure notice as kind 6, but here the listener sits directly on
                // the payload.
                zzbk clientListener = ((zzfm) this.payload).a;
                if (clientListener != null) {
                    try {
                        clientListener.zze(1);
                        return;
                    } catch (RemoteException e2) {
                        zzo.zzk("Could not notify onAdFailedToLoad event.", e2);
                        return;
                    }
                }
                return;
            case 8:
                fk.e_2 observer = (fk.e_2) this.payload;
                // The finally makes d.a() run even when onComplete throws.
                try {
                    observer.a.onComplete();
                    return;
                } finally {
                    observer.d.a();
                }
            case 9:
                ((HtmlAdBase) this.payload).onShown();
                return;
            case 10:
                Thread currentThread = Thread.currentThread();
                zzb task = (zzb) this.payload;
                zzb.zzc(task, currentThread);
                task.zza();
                return;
            case 11:
                // Runs the request synchronously on the calling thread. Method 1 sends a GET and
                // method 2 a POST. Any other value returns without calling onResponse at all.
                HttpUtils httpUtils = (HttpUtils) this.payload;
                HttpRequestData httpRequestData = httpUtils.request;
                int requestMethod = httpRequestData.method;
                if (requestMethod == 1) {
                    try {
                        URL url = new URL((String) httpRequestData.url);
                        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                        connection.setRequestMethod("GET");
                        // timeoutSeconds is in seconds, so 15 becomes a 15000 ms connect timeout.
                        // Only the connect timeout is set here.
                        connection.setConnectTimeout(httpUtils.request.timeoutSeconds * 1000);
                        HashMap headers = httpUtils.request.headers;
                        if (!headers.isEmpty()) {
                            for (String key : (Set<String>) headers.keySet()) {
                                String value = (String) headers.get(key);
                                connection.setRequestProperty(key, value);
                            }
                        }
                        connection.connect();
                        int responseCode = connection.getResponseCode();
                        // A success status and an error status both pass the open connection to
                        // onResponse, which has to check the status itself. Only a thrown failure
                        // gives it null.
                        if (responseCode >= 200 && responseCode < 300) {
                            httpUtils.request.onResponse(connection);
                            return;
                        } else {
                            httpUtils.request.onResponse(connection);
                            return;
                        }
                    } catch (Error | Exception e) {
                        // Any Exception or Error, including a bad URL or a failed connect, ends in
                        // onResponse(null), so the callback is still called once.
                        e.printStackTrace();
                        httpUtils.request.onResponse(null);
                        return;
                    }
                } else if (requestMethod == 2) {
                    try {

                        URL url = new URL((String) httpRequestData.url);
                        byte[] body = (byte[]) httpRequestData.body;
                        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                        connection.setRequestMethod("POST");
                        connection.setConnectTimeout(httpUtils.request.timeoutSeconds * 1000);
                        connection.setDoOutput(true);
                        connection.setDoInput(true);
                        HashMap headers = httpUtils.request.headers;
                        if (!headers.isEmpty()) {
                            for (String key : (Set<String>) headers.keySet()) {
                                String value = (String) headers.get(key);
                                connection.setRequestProperty(key, value);
                            }
                        }
                        OutputStream outputStream = connection.getOutputStream();
                        // The Content-Encoding header set above decides compression. Only the
                        // exact value gzip sends the body through HttpUtils.compress; anything
                        // else is written unchanged.
                        String contentEncoding = connection.getRequestProperty("Content-Encoding");
                        if (!TextUtils.isEmpty(contentEncoding) && "gzip".equals(contentEncoding)) {
                            outputStream.write(HttpUtils.compress(body));
                        } else {
                            outputStream.write(body);
                        }
                        outputStream.flush();
                        // The status is requested only after the body has been written and
                        // flushed.
                        int responseCode = connection.getResponseCode();
                        if (responseCode >= 200 && responseCode < 300) {
                            httpUtils.request.onResponse(connection);
                            return;
                        } else {
                            httpUtils.request.onResponse(connection);
                            return;
                        }
                    } catch (Error | Exception unused2) {
                        // POST failures are not printed, unlike GET failures, but they still
                        // report null to the callback.
                        httpUtils.request.onResponse(null);
                        return;
                    }
                } else {
                    return;
                }
            case 12:
                j.e_2 drawable = (j.e_2) this.payload;
                // a(true) runs before invalidateSelf, so the redraw it schedules sees the updated
                // state.
                drawable.a(true);
                drawable.invalidateSelf();
                return;
            case 13:
                ((m2_2) ((com.android.billingclient.api.t_2) this.payload).d).v();
                return;
            case 14:
                // Handles the app going to the background. It first sets the stored r flag when
                // option r0 is on. Unless H() is true, it then updates engagement timing. Finally
                // it always logs the auto event _ab with the bundle.
                f2_2 backgroundTask = (f2_2) this.payload;
                bi.d_2 holder = backgroundTask.c;
                ((h2_2) holder.c).w();
                h2_2 lifecycle = (h2_2) holder.c;
                boolean reportEngagement = true;
                e0_2 logger = ((s0) lifecycle.b).i;
                s0.i(logger);
                logger.n.a("Application going to the background");
                s0 runtime = (s0) lifecycle.b;
                if (runtime.g.D(null, jb.u_2.r0)) {
                    l0_2 storage = runtime.h;
                    s0.g(storage);
                    storage.r.b(true);
                }
                Bundle bundle = new Bundle();
                if (!runtime.g.H()) {
                    f1_2 tracker = lifecycle.f;
                    ((g2_2) tracker.c).c();
                    boolean flagEnabled = runtime.g.D(null, jb.u_2.j0);
                    // _et is the time since tracker.b: a previous value of 1000 and a timestamp of
                    // 6000 give 5000. tracker.b then moves to the timestamp, so the next interval
                    // starts here.
                    long timestamp = backgroundTask.b;
                    if (flagEnabled) {
                        long previous = tracker.b;
                        tracker.b = timestamp;
                        bundle.putLong("_et", timestamp - previous);
                        s1_2 utils = runtime.o;
                        s0.h(utils);
                        s1_2.G(utils.E(true), bundle, true);
                    } else {
                        // With option j0 off, no _et is added and tracker.a is told not to report
                        // engagement.
                        reportEngagement = false;
                    }
                    tracker.a(timestamp, false, reportEngagement);
                }
                m1_2 events = runtime.p;
                s0.h(events);
                // _ab is logged even when H() skipped the timing block; the bundle is then empty.
                events.O("auto", "_ab", bundle, backgroundTask.a);
                return;
            case 15:
                // Builds the store, scheduler, uploader, monitor and processor in a fixed order.
                // Each gets z() before it is stored on the service. The service is then marked
                // ready through l, the store is opened with A(), and v() runs last.
                m2_2 service = (m2_2) this.payload;
                service.zzav().w();
                jb.i store = new jb.i(service);
                store.z();
                service.c = store;
                jb.e_2 component = service.B();
                n0_2 source = service.a;
                g0_2.j(source);
                component.d = source;
                c2_2 scheduler = new c2_2(service);
                scheduler.z();
                service.i = scheduler;
                u2_2 uploader = new u2_2(service);
                uploader.z();
                service.f = uploader;
                h0 monitor = new h0(service, 1);
                monitor.z();
                service.h = monitor;
                i2_2 processor = new i2_2(service);
                processor.z();
                service.e = processor;
                service.d = new com.android.billingclient.api.t_2(service);
                // A mismatch between p and q only logs an error, and initialization continues
                // regardless.
                if (service.p != service.q) {
                    e0_2 errorLogger = service.zzau();
                    Integer num = service.p;
                    Integer num2 = service.q;
                    errorLogger.g.c(num, "Not all upload components initialized", num2);
                }
                service.l = true;
                service.zzav().w();
                jb.i currentStore = service.c;
                m2_2.A(currentStore);
                currentStore.A();
                // A stored time of 0 means none has been saved yet, so the current wall-clock time
                // becomes the starting value.
                if (service.i.j.g() == 0L) {
                    j0_2 lastTime = service.i.j;
                    ((ya.c_2) service.zzay()).getClass();
                    lastTime.h(System.currentTimeMillis());
                }
                service.v();
                return;
            case 16:
                // Adds a new request to the owner's queue, then calls g() to start the queue only
                // when its c field is null.
                h6.c_2 queueOwner = ((je.a_2) this.payload).e;
                ke.a_2 request = new ke.b_2(queueOwner);
                ki.c_2 queue = (ki.c_2) queueOwner.c;
                request.a = queue;
                ((ArrayDeque) queue.b).add(request);
                if ((ke.a_2) queue.c == null) {
                    queue.g();
                }
                return;
            case 17:
                TrackReporter reporter = (TrackReporter) this.payload;
                try {
                    // Does nothing while offline. Otherwise it walks every cached track.
                    if (!NetworkUtil.isConnected((Context) reporter.context)) {
                        return;
                    }
                    ArrayList cached = TrackCacheManager.getInstance().getCachedTracks();
                    cached.isEmpty();
                    Iterator it = cached.iterator();
                    while (it.hasNext()) {
                        TrackCacheEntry entry = (TrackCacheEntry) it.next();
                        "Send Cached Track: ".concat(entry.url);
                        // An entry without a URL cannot be sent, so it is removed from the cache.
                        if (TextUtils.isEmpty(entry.url)) {
                            TrackCacheManager.getInstance().remove(entry);
                        } else {
                            // Sent entries are not removed in this loop. send receives a callback
                            // that holds this runnable and the entry.
                            TrackReporter.send(reporter, entry.url, entry.data, new androidx.appcompat.app.v_2(16, this, entry));
                        }
                    }
                    return;
                } catch (Exception e3) {
                    e3.printStackTrace();
                    return;
                } catch (Error e4) {
                    e4.printStackTrace();
                    return;
                }
            case 18:
                nb.a_2 wakeLock = (nb.a_2) this.payload;
                // Under the monitor of wakeLock.a, a lock that is still held is force-released
                // with d(). If it is held even after that, c is set to 1 and e() is called.
                synchronized (wakeLock.a) {
                    if (wakeLock.b()) {
                        Log.e("WakeLock", String.valueOf(wakeLock.j).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                        wakeLock.d();
                        if (wakeLock.b()) {
                            wakeLock.c = 1;
                            wakeLock.e();
                        }
                    }
                }
                return;
            case 19:
                SharedPreferences sharedPreferences = FloatViewManager.prefs;
                // Falls back to 1200 px when no preferences are available or float_y was never
                // saved.
                float savedY = sharedPreferences != null ? sharedPreferences.getFloat("float_y", 1200.0f) : 1200.0f;
                View view = (View) this.payload;
                ViewParent parent = view.getParent();
                View parentView = parent instanceof View ? (View) parent : null;
                if (parentView != null) {
                    FloatViewManager floatViewManager = FloatViewManager.INSTANCE;
                    Context context = FloatViewManager.app;
                    int statusBarHeight = 0;
                    if (context != null) {
                        int identifier = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
                        if (identifier > 0) {
                            statusBarHeight = context.getResources().getDimensionPixelSize(identifier);
                        }
                    }
                    int navigationBarHeight = FloatViewManager.navigationBarHeight();
                    // Passes savedY to a along with the status bar height and the space left below
                    // the view. For a parent of 1920, a view of 200 and a navigation bar of 120,
                    // that upper value is 1600.
                    view.setY(kotlin.ranges.d_2.a(savedY, statusBarHeight, (parentView.getHeight() - view.getHeight()) - navigationBarHeight));
                    return;
                }
                // Without a parent View there is no height to measure, so the saved value is
                // applied unchanged.
                view.setY(savedY);
                return;
            case 20:
                // Remaining time is truncated to whole seconds: a duration of 95500 ms at position
                // 10000 ms leaves 85500 ms, shown as 85.
                int duration = ((CountdownTicker) this.payload).owner.videoView.getDuration() - ((CountdownTicker) this.payload).owner.videoView.getCurrentPosition();
                int secondsLeft = duration / 1000;
                ((CountdownTicker) this.payload).owner.progressBar.setProgress(secondsLeft);
                ((CountdownTicker) this.payload).owner.timerText.setText(String.valueOf(secondsLeft));
                return;
            // d runs first and c is set only after it returns, so c stays unchanged if d throws.
            case 21:
                ((q8.j_2) this.payload).d.run();
                ((q8.j_2) this.payload).c = true;
                return;
            case 22:
                c0_2 engine = (c0_2) this.payload;
                d3_2 config = null;
                // A config is read only when d("getConfig") returns false. A flush then happens
                // only if config.q is false and the enter_background_not_send preference is not
                // set.
                if (!engine.d("getConfig")) {
                    config = engine.q.e;
                }
                if (config != null && !config.q && !config.f.getBoolean("enter_background_not_send", false)) {
                    ((c0_2) this.payload).flush();
                    return;
                }
                return;
            case 23:
                h8.b_2 cleaner = (h8.b_2) this.payload;
                try {
                    int index = 0;
                    // Deletes each of the six named .dat files from every directory in cleaner.a,
                    // skipping empty paths. A failure on one file is logged and the loop moves on.
                    while (index < cleaner.a.size()) {
                        for (String name : new String[]{"openudid", "clientudid", "serial_number", "sim_serial_number", "udid", "device_id"}) {
                            try {
                                String dir = (String) cleaner.a.get(index);
                                if (!TextUtils.isEmpty(dir)) {
                                    File file = new File(dir + File.separator + name + ".dat");
                                    if (file.exists()) {
                                        file.delete();
                                    }
                                }
                            } catch (Exception e5) {
                                LoggerImpl.global().error("DeprecatedFileCleaner execute failed", e5, new Object[0]);
                            }
                        }
                        index++;
                    }
                    return;
                } catch (Exception unused3) {
                    return;
                }
            case 24:
                z_2 exposureTracker = (z_2) this.payload;
                // Exposure is checked only when a current activity is present.
                Activity currActivity = exposureTracker.c.getCurrActivity();
                if (currActivity != null) {
                    exposureTracker.c.checkViewExposureFromActivity$agent_pickerGlobalRelease(currActivity);
                    return;
                }
                return;
            // Marks _install_started_v2 as true in the KV store obtained for this context.
            case 25:
                ((IKVStore) com.bumptech.glide.d_2.a_4.b((Context) this.payload)).putBoolean("_install_started_v2", true);
                return;
            case 26:
                ((i4_2) this.payload).d.onSuccess();
                return;
            case 27:
                initOaid();
                return;
            case 28:
                h6.i resources = (h6.i) this.payload;
                // Runs until interrupted. remove blocks until a reference is enqueued, then f handles it.
                while (true) {
                    try {
                        resources.f((s7.b_2) ((ReferenceQueue) resources.c).remove());
                    } catch (InterruptedException unused4) {
                        // The interrupt flag is restored before returning, so the owning thread
                        // can still see that it was interrupted.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            // Any unlisted kind increments ticks and reposts this same runnable after 1000 ms, so
            // it repeats every second; nothing in this branch stops it.
            default:
                ((CacheSlot) this.payload).ticks += 1L;
                ((Handler) ((CacheSlot) this.payload).handler).postDelayed(this, 1000L);
                return;
        }
    }
}

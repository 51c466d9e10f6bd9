/*
 * Runs one deferred action through run(), where the kind fixed at construction picks the branch
 * that casts target and acts on it. Most branches act once, but kind 5 re-posts itself on each
 * animation frame until its flag clears. The two-argument constructor stores any object with a
 * chosen kind, and kind 26 does nothing. The one-argument constructor fixes kind 25 and wraps an
 * Activity, e0_2 or Fragment in an h_2, which the refresh methods read from target. release clears
 * target, after which those methods and kind 25 do nothing.
 */
package app.dispatch;

import app.ads.loader.AdLoader;
import app.ads.loader.LoadTask;
import app.ads.loader.RangeLoader;
import app.ads.loader.RangeState;
import app.network.HttpRequestData;
import app.network.HttpUtils;
import app.workinfo.RewardRequest;
import actions.PendingAction;
import ads.CoroutineOwner;
import ads.GlobalRewardTask;
import ads.QueueOwner;
import ads.formats.CallbackRunnable;
import ads2.AdWebViewClient;
import drag.DragHelper;
import jobs.OwnerJob;
import jobs.QueuedJob;
import net.ListenerAdapter;
import net.LoaderCallback;
import scheduler.QueueManager;
import task.ResultTask;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.Fragment;
import android.content.Intent;
import android.os.Messenger;
import android.os.SystemClock;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.appcompat.app.c0_2;
import androidx.appcompat.app.p0_2;
import androidx.appcompat.view.menu.o_2;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.core.view.ViewCompat;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.e0_2;
import androidx.fragment.app.r_2;
import androidx.lifecycle.g0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.calsavex.ads.DioGenericActivity;
import com.bumptech.glide.m_2;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.a0_2;
import com.google.android.gms.common.api.internal.i1_2;
import com.google.android.gms.common.api.internal.m0;
import com.google.android.gms.common.api.internal.x0_2;
import com.google.android.gms.common.api.internal.x_2;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.gyf.immersionbar.OSUtils;
import com.gyf.immersionbar.h_2;
import com.gyf.immersionbar.i;
import com.gyf.immersionbar.j_2;
import com.onesignal.b1_2;
import com.tornerel.ads.core.api.utils.LogUtil;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Runs one of several deferred actions on {@link #target}, selected by {@link #kind}.
 */
public final class TaskRunner implements Runnable {
    /**
     * Each branch of run() casts this to its own expected type, so pairing an object with the
     * wrong kind fails with a ClassCastException when run() executes. The bar methods below treat
     * null as released.
     */
    public Object target;
    /**
     * Final, so a runner never changes branch; any value without a case, negatives included, falls
     * to the default branch, which expects a PendingAction.
     */
    public final int kind;

    /**
     * Fixes kind 25 and picks the h_2 constructor by the runtime type of obj. r_2 is checked
     * before e0_2 and DialogFragment before Fragment, so the narrower overload wins. Any other
     * type leaves target null, so the bar methods do nothing.
     */
    public TaskRunner(Object obj) {
        this.kind = 25;
        if (obj instanceof Activity) {
            if (((h_2) this.target) == null) {
                this.target = new h_2((Activity) obj);
            }
        } else if (obj instanceof e0_2) {
            if (((h_2) this.target) == null) {
                if (obj instanceof r_2) {
                    this.target = new h_2((r_2) obj);
                } else {
                    this.target = new h_2((e0_2) obj);
                }
            }
        } else if (obj instanceof Fragment) {
            h_2 immersionBar = (h_2) this.target;
            if (immersionBar == null) {
                if (obj instanceof DialogFragment) {
                    this.target = new h_2((DialogFragment) obj);
                } else {
                    this.target = new h_2((Fragment) obj);
                }
            }
        }
    }

    /**
     * Stores obj unchanged; the caller must pass the type that the branch for this kind casts to.
     */
    public TaskRunner(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                AppHolder holder = (AppHolder) target;
                // Jobs run one at a time in arrival order: each is queued, and startNext() is
                // called only when the manager's kind field holds no current job.
                QueuedJob task = new OwnerJob(holder.owner);
                QueueManager queueManager = (QueueManager) holder.owner.lifecycle;
                // The job is bound to its manager before it enters the pending queue.
                task.kind = queueManager;
                ((ArrayDeque) queueManager.pending).add(task);
                if ((QueuedJob) queueManager.kind == null) {
                    queueManager.startNext();
                }
                return;
            }
            case 1: {
                AdLoader adLoader = ((LoadTask) this.target).loader;
                // Acts only when the loader holds exactly one ad; with zero or several ads nothing
                // happens.
                if (adLoader.ads.size() == 1) {
                    LoaderCallback callback = adLoader.listener;
                    if (callback != null) {
                        RangeLoader rangeLoader = (RangeLoader) callback.target;
                        if (rangeLoader.attached) {
                            // updatePosted keeps at most one updateRunnable waiting in the
                            // handler; case 2 clears the flag after it loads.
                            if (!rangeLoader.updatePosted) {
                                rangeLoader.updatePosted = true;
                                rangeLoader.handler.post(rangeLoader.updateRunnable);
                            }
                        } else {
                            if (rangeLoader.hasPendingState) {
                                // The pending state is read before resetRange and reassigned after
                                // it, so the saved state, not whatever the reset leaves, governs
                                // the loads that follow.
                                RangeState savedState = rangeLoader.pendingState;
                                rangeLoader.resetRange(0, rangeLoader.itemCount);
                                rangeLoader.state = savedState;
                                // When the range from firstIndex to lastIndex loads, six more past
                                // it are requested; for example, lastIndex 10 asks for 10 to 16.
                                if (rangeLoader.loadRange(rangeLoader.firstIndex, rangeLoader.lastIndex)) {
                                    int last = rangeLoader.lastIndex;
                                    rangeLoader.loadRange(last, last + 6);
                                }
                                rangeLoader.attached = true;
                            }
                            // ready is set whether or not a pending state existed.
                            rangeLoader.ready = true;
                        }
                    }
                }
                return;
            }
            case 2: {
                RangeLoader rangeLoader = (RangeLoader) this.target;
                // Loads only if an update is still marked as posted, then clears the mark so case
                // 1 can post again.
                if (rangeLoader.updatePosted) {
                    if (rangeLoader.loadRange(rangeLoader.firstIndex, rangeLoader.lastIndex)) {
                        int last = rangeLoader.lastIndex;
                        rangeLoader.loadRange(last, last + 6);
                    }
                    rangeLoader.updatePosted = false;
                }
                return;
            }
            case 3: {
                p0_2 toolbarActionBar = (p0_2) this.target;
                c0_2 callback = toolbarActionBar.b;
                Menu menu = toolbarActionBar.p();
                // The rebuild is bracketed by y() and x() only when the menu is an o_2; the
                // finally makes sure x() runs even if a callback throws.
                o_2 menuBuilder = null;
                if (menu instanceof o_2) {
                    menuBuilder = (o_2) menu;
                }
                if (menuBuilder != null) {
                    menuBuilder.y();
                }
                try {
                    menu.clear();
                    // If either callback returns false, the menu is cleared again, so a partly
                    // built menu is not left visible.
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                    return;
                } finally {
                    if (menuBuilder != null) {
                        menuBuilder.x();
                    }
                }
            }
            case 4: {
                Carousel carousel = (Carousel) this.target;
                // Resets the progress on the carousel's g field to zero before reading the current
                // index f.
                carousel.g.setProgress(0.0f);
                carousel.getClass();
                carousel.getClass();
                int currentIndex = carousel.f;
                throw null;
            }
            case 5: {
                androidx.core.widget.e_2 scrollHelper = (androidx.core.widget.e_2) this.target;
                // One frame of auto-scroll. It stops when o is clear, when the scroller's end time
                // g plus i has passed, or when e() returns false. Otherwise it scrolls and
                // re-posts itself.
                if (scrollHelper.o) {
                    boolean needsStart = scrollHelper.m;
                    androidx.core.widget.a_2 scroller = scrollHelper.a;
                    // On the first frame after m is set, the start and last-frame times are set to
                    // now. g becomes -1, which keeps the timeout test below false until g is set
                    // to a positive value.
                    if (needsStart) {
                        scrollHelper.m = false;
                        scroller.e = AnimationUtils.currentAnimationTimeMillis();
                        scroller.g = -1L;
                        scroller.f = scroller.e;
                        scroller.h = 0.5f;
                    }
                    if (scroller.g > 0 && AnimationUtils.currentAnimationTimeMillis() > scroller.g + ((long) scroller.i) || !scrollHelper.e()) {
                        scrollHelper.o = false;
                    } else {
                        boolean needsCancel = scrollHelper.n;
                        View view = scrollHelper.c;
                        // Once per n flag, a cancel event (action 3) is sent to the view so it
                        // drops any touch in progress before the list scrolls under it.
                        if (needsCancel) {
                            scrollHelper.n = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                            view.onTouchEvent(cancelEvent);
                            cancelEvent.recycle();
                        }
                        // f of 0 means the start step never ran, since that step sets f to the
                        // current time.
                        if (scroller.f == 0) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        float value = scroller.a(currentAnimationTimeMillis);
                        long elapsed = currentAnimationTimeMillis - scroller.f;
                        scroller.f = currentAnimationTimeMillis;
                        // The factor -4v²+4v rises from 0 at v=0 to 1 at v=0.5 and falls back to 0
                        // at v=1. For example, v 0.5 with 16 ms elapsed and d of 2 gives 1×16×2 =
                        // 32.
                        int delta = (int) (((((-4.0f) * value) * value) + (4.0f * value)) * ((float) elapsed) * scroller.d);
                        scrollHelper.q.scrollListBy(delta);
                        // Re-posting this same runner keeps the loop going until o is cleared on a
                        // later frame.
                        ViewCompat.postOnAnimation(view, this);
                    }
                }
                return;
            }
            case 6:
                // The rebind flag is cleared before binding, so changes made during
                // executePendingBindings can request another rebind.
                synchronized (this) {
                    ((ViewDataBinding) this.target).mPendingRebind = false;
                }
                ViewDataBinding.processReferenceQueue();
                // A detached root defers binding. The reattach listener is removed before it is
                // added, so it stays registered only once however often this runs.
                if (!((ViewDataBinding) this.target).mRoot.isAttachedToWindow()) {
                    ((ViewDataBinding) this.target).mRoot.removeOnAttachStateChangeListener(ViewDataBinding.ROOT_REATTACHED_LISTENER);
                    ((ViewDataBinding) this.target).mRoot.addOnAttachStateChangeListener(ViewDataBinding.ROOT_REATTACHED_LISTENER);
                    return;
                }
                ((ViewDataBinding) this.target).executePendingBindings();
                return;
            case 7: {
                androidx.drawerlayout.widget.h_2 dragCallback = (androidx.drawerlayout.widget.h_2) this.target;
                // Edge c equal to 3 selects the left drawer, and anything else selects the right
                // one (5). The target position leaves edgeOffset pixels on screen: a 300-wide left
                // drawer with offset 20 goes to -280, and a right drawer in a 1080-wide layout
                // goes to 1060.
                int edgeOffset = dragCallback.d.o;
                boolean leftEdge = dragCallback.c == 3;
                DrawerLayout drawerLayout = dragCallback.f;
                View drawer = leftEdge ? drawerLayout.c(3) : drawerLayout.c(5);
                if (drawer != null) {
                    int targetLeft = leftEdge ? -drawer.getWidth() + edgeOffset : drawerLayout.getWidth() - edgeOffset;
                    // Moves only a drawer that is less exposed than the peek position, and only
                    // when its lock mode is 0.
                    if ((leftEdge && drawer.getLeft() < targetLeft) || (!leftEdge && drawer.getLeft() > targetLeft)) {
                        if (drawerLayout.getDrawerLockMode(drawer) == 0) {
                            androidx.drawerlayout.widget.f_2 layoutParams = (androidx.drawerlayout.widget.f_2) drawer.getLayoutParams();
                            dragCallback.d.v(drawer, targetLeft, drawer.getTop());
                            layoutParams.c = true;
                            drawerLayout.invalidate();
                            // The opposite drawer is closed, so only one drawer is shown.
                            View otherDrawer = drawerLayout.c(leftEdge ? 5 : 3);
                            if (otherDrawer != null) {
                                drawerLayout.closeDrawer(otherDrawer);
                            }
                            // Children get the cancel event only while r is false; setting r stops
                            // repeats on later runs.
                            if (!drawerLayout.r) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                                int childCount = drawerLayout.getChildCount();
                                for (int index = 0; index < childCount; index++) {
                                    drawerLayout.getChildAt(index).dispatchTouchEvent(cancelEvent);
                                }
                                cancelEvent.recycle();
                                drawerLayout.r = true;
                            }
                        }
                    }
                }
                return;
            }
            case 8: {
                Object obj;
                g0_2 liveData = (g0_2) this.target;
                // The pending value is swapped for the sentinel k under lock a, then delivered
                // through h() outside the lock, so the lock is not held while h() runs.
                synchronized (liveData.a) {
                    obj = liveData.f;
                    liveData.f = g0_2.k;
                }
                liveData.h(obj);
                return;
            }
            case 9: {
                androidx.media.a_2 connection = (androidx.media.a_2) this.target;
                // Removes the entry keyed by the messenger's binder from the map d.b.
                connection.d.b.remove(((Messenger) connection.b.b).getBinder());
                return;
            }
            case 10:
                ((Toast) this.target).show();
                return;
            case 11: {
                // Counts the request, builds a new RewardRequest with the same helper, params,
                // body and ad id to serve as the callback, and hands the HTTP job to
                // HttpUtils.executor, so the network call runs there and not on this thread.
                CoroutineOwner.requestCount++;
                RewardRequest request = (RewardRequest) this.target;
                GlobalRewardTask rewardTask = (GlobalRewardTask) request.helper;
                HashMap params = (HashMap) request.params;
                rewardTask.getClass();
                LogUtil.d("RewardVerifyHelper", "requestRewardS2SImp");
                byte[] body = (byte[]) request.body;
                String adid = (String) request.adId;
                RewardRequest callback = new RewardRequest(rewardTask, params, body, adid);
                HttpUtils httpUtils = new HttpUtils();
                httpUtils.listener = new HttpRequestData(2, adid, body, params, 15, callback);
                CallbackRunnable runnable = new CallbackRunnable(httpUtils, 11);
                HttpUtils.executor.execute(runnable);
                return;
            }
            case 12:
                ((DragHelper) this.target).setState(0);
                return;
            case 13:
                ((ResultTask) this.target).complete(null);
                return;
            case 14: {
                NetworkUtils.NetworkChangedReceiver networkChangedReceiver = (NetworkUtils.NetworkChangedReceiver) this.target;
                int networkType = com.blankj.utilcode.util.d_2.a();
                // Acts only when the type from d_2.a() differs from the last one recorded in a.
                // The new type is stored first, then type 8 and every other type take separate
                // passes over the listeners in b.
                if (networkChangedReceiver.a != networkType) {
                    networkChangedReceiver.a = networkType;
                    if (networkType == 8) {
                        Iterator it = networkChangedReceiver.b.iterator();
                        if (it.hasNext()) {
                            throw b1_2.i(it);
                        }
                        return;
                    }
                    Iterator it2 = networkChangedReceiver.b.iterator();
                    if (it2.hasNext()) {
                        throw b1_2.i(it2);
                    }
                    return;
                }
                return;
            }
            case 15: {
                // Copies the pending permission list from g_2.i.e into an array and requests them
                // all with request code 1.
                String[] permissions = (String[]) ((ArrayList) com.blankj.utilcode.util.g_2.i.e).toArray(new String[0]);
                ((UtilsTransActivity) this.target).requestPermissions(permissions, 1);
                return;
            }
            case 16: {
                m_2 requestManager = (m_2) this.target;
                requestManager.c.a(requestManager);
                return;
            }
            case 17: {
                RecyclerView recyclerView = (RecyclerView) this.target;
                // Only a RecyclerView tagged InterceptRequestLayout is touched. The non-public
                // stopInterceptRequestLayout(false) is called by reflection, and any failure, such
                // as the method being absent, is ignored.
                if ("InterceptRequestLayout".equals(recyclerView.getTag())) {
                    try {
                        Method declaredMethod = RecyclerView.class.getDeclaredMethod("stopInterceptRequestLayout", Boolean.TYPE);
                        declaredMethod.setAccessible(true);
                        declaredMethod.invoke(recyclerView, Boolean.FALSE);
                        return;
                    } catch (Exception unused) {
                        return;
                    }
                }
                return;
            }
            case 18: {
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
                IOException exception = new IOException("TIMEOUT");
                // trySetException returns false if the task already finished, so a late timeout
                // neither overwrites the result nor logs.
                if (taskCompletionSource.trySetException(exception)) {
                    Log.w("Rpc", "No response");
                    return;
                }
                return;
            }
            case 19: {
                m0 notificationTask = (m0) this.target;
                notificationTask.d.getClass();
                // Cancels availability error notifications for the context held in c.
                com.google.android.gms.common.g_2.cancelAvailabilityErrorNotifications(notificationTask.c);
                return;
            }
            case 20:
                ((x0_2) this.target).e();
                return;
            case 21: {
                ListenerAdapter listenerAdapter = (ListenerAdapter) this.target;
                com.google.android.gms.common.api.g_2 client = ((x0_2) listenerAdapter.target).b;
                // Disconnects the client held in the x0_2's b field, passing its class name plus a
                // sign-out reason.
                client.disconnect(client.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            }
            case 22:
                ((i1_2) this.target).g.b(new ConnectionResult(4));
                return;
            case 23: {
                a0_2 apiHelper = (a0_2) this.target;
                ReentrantLock reentrantLock = apiHelper.m;
                // a0_2.m runs under the helper's lock m, and the finally releases the lock even if
                // m throws.
                reentrantLock.lock();
                try {
                    a0_2.m(apiHelper);
                    return;
                } finally {
                    reentrantLock.unlock();
                }
            }
            case 24: {
                x_2 settlingTracker = (x_2) this.target;
                // c is cleared first. While the drag helper is still settling, another pass is
                // scheduled through b(). Once it settles, a behavior whose L is still 2 gets F()
                // with the stored b.
                settlingTracker.c = false;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) settlingTracker.e;
                DragHelper dragHelper = bottomSheetBehavior.M;
                if (dragHelper != null && dragHelper.settle()) {
                    settlingTracker.b(settlingTracker.b);
                    return;
                } else if (bottomSheetBehavior.L == 2) {
                    bottomSheetBehavior.F(settlingTracker.b);
                    return;
                } else {
                    return;
                }
            }
            case 25:
                h_2 immersionBar = (h_2) this.target;
                // Does nothing when target is null or its Activity a is null.
                if (immersionBar != null) {
                    Activity activity = immersionBar.a;
                    if (activity != null) {
                        new com.gyf.immersionbar.a_2(activity);
                        throw null;
                    }
                    return;
                }
                return;
            case 26:
                // Kind 26 performs no action.
                return;
            case 27:
                ((DioGenericActivity) this.target).setBackEnabled(true);
                Intent intent = ((DioGenericActivity) this.target).getIntent();
                // appId is stored in a only when both appId and cpnId extras exist. The redirect
                // runs either way, and its clk value is null when that extra is absent.
                if (intent.hasExtra("appId") && intent.hasExtra("cpnId")) {
                    ((DioGenericActivity) this.target).a = intent.getStringExtra("appId");
                    intent.getStringExtra("cpnId");
                    ((DioGenericActivity) this.target).getClass();
                }
                ((DioGenericActivity) this.target).doExtRedirect(intent.getStringExtra("clk"));
                return;
            case 28:
                AdWebViewClient adWebViewClient = (AdWebViewClient) this.target;
                adWebViewClient.activity.setBackEnabled(true);
                // Re-enables back navigation and hides the loading view (8 is View.GONE).
                adWebViewClient.loadingView.setVisibility(8);
                return;
            default:
                ((PendingAction) this.target).perform();
                return;
        }
    }

    public void refreshAfterLayout() {
        h_2 immersionBar = (h_2) this.target;
        if (immersionBar != null) {
            immersionBar.j();
            // j() always runs first. Outside EMUI 3.x, c() runs. On EMUI 3.x, d() runs only when o
            // is set, h is clear and j.h is set; otherwise c() runs. refreshBar() follows in every
            // case.
            if (!OSUtils.isEMUI3_x()) {
                immersionBar.c();
            } else if (immersionBar.o && !immersionBar.h && immersionBar.j.h) {
                immersionBar.d();
            } else {
                immersionBar.c();
            }
            refreshBar();
        }
    }

    public void refreshBar() {
        h_2 immersionBar = (h_2) this.target;
        // Does nothing unless target is set and its o flag is true.
        if (immersionBar != null && immersionBar.o) {
            immersionBar.j.getClass();
        }
    }

    /**
     * Detaches the bar from its registered listeners and clears the target.
     */
    public void release() {
        h_2 immersionBar = (h_2) this.target;
        if (immersionBar != null) {
            // Only an h_2 tied to an Activity is removed from the shared list in d_2.a.b, and a
            // null list is skipped.
            if (immersionBar.a != null) {
                int barMode = com.gyf.immersionbar.e_2.e;
                ArrayList listeners = (ArrayList) com.gyf.immersionbar.d_2.a.b;
                if (listeners != null) {
                    listeners.remove(immersionBar);
                }
                int barState = j_2.a;
                j_2 observer = i.a;
                immersionBar.j.getClass();
                observer.getClass();
            }
            // When i is set, the parent bar g is consulted as well, if there is one.
            if (immersionBar.i) {
                h_2 parentBar = immersionBar.g;
                if (parentBar != null) {
                    parentBar.j.getClass();
                }
            }
            // Clearing o and then target turns the refresh methods and kind 25 into no-ops, and a
            // second release does nothing.
            immersionBar.o = false;
            this.target = null;
        }
    }

    public void refreshOnResume() {
        h_2 immersionBar = (h_2) this.target;
        if (immersionBar != null) {
            immersionBar.j();
            // After j(), d() runs only if h is clear, o is set, j exists, the device is EMUI 3.x
            // and j.i is set; the early return then skips the remaining step.
            if (!immersionBar.h && immersionBar.o && immersionBar.j != null) {
                if (OSUtils.isEMUI3_x() && immersionBar.j.i) {
                    immersionBar.d();
                    return;
                }
                immersionBar.j.getClass();
            }
        }
    }
}

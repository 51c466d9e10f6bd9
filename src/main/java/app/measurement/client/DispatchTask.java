/*
 * Packs many small, unrelated jobs into one Runnable: an integer kind picks the job, and two
 * untyped slots, primary and secondary, carry its inputs, whose types differ per kind. The
 * constructors only fill the slots; run casts them and does the work, from service and typeface
 * callbacks to media executor selection, track upload or caching, account writes, batch log
 * upload, coroutine resumption and loader results. Some kinds chain DispatchTasks: kind 5
 * schedules a kind 6 write, kind 16 reposts itself each animation frame, and kind 18 redispatches
 * itself, overwriting secondary as it walks its queue.
 */
package app.measurement.client;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import androidx.core.view.ViewCompat;

import com.bytedance.applog.IHeaderCustomTimelyCallback;
import com.bytedance.applog.oneid.IDBindCallback;
import com.bytedance.applog.oneid.IDBindResult;
import com.bytedance.applog.util.WebViewJsUtil;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.tornerel.ads.core.api.model.ILineItem;
import com.tornerel.ads.core.internal.debug.adunit.AdUnitActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;

import kotlin.Unit;

import org.json.JSONObject;

import adapter.LineItemAdapter;
import ads.MediaCodecWrapper;
import ads.mediation.AdUnit;
import ads.report.TrackCacheManager;
import ads.report.TrackReporter;
import app.bridge.Bridge;
import app.core.TaskHandler;
import app.coroutine2.HandlerHolder;
import app.env.FileUtils;
import app.executor.NamedThreadFactory;
import app.impression.ImpController;
import app.media.MediaCacheConfig;
import app.media.MediaTaskDispatcher;
import app.media.ProgressListener;
import kotlin.ResultKt;
import app.util2.Results;
import app.workinfo.ArcCommand;
import applog.AccountCache;
import applog.EventItem;
import applog.JsonUtils;
import applog.LogEngine;
import applog.LogItem;
import applog.PackBatch;
import applog.UploadClient;
import applog.Uploader;
import applog.WebInfoCollector;
import cache.Cache2;
import channel.ChannelOwner;
import channel.ChannelWaiter;
import config.NetworkUtil;
import continuation.Continuation2;
import coroutines.CoroutineLaunchers;
import coroutine.ExecutorDispatcher;
import coroutine.ResumableContinuation;
import coroutine.TaskDispatcher;
import dispatch.BoundedDispatcher;
import events.PendingDelivery;
import events.SubscriberBus;
import font.TypefaceCallback;
import function.ValueConsumer;
import intercept.ContinuationUtils;
import loader.BackgroundLoadTask;
import net.AdSession;
import remote.ExecutorFactory;
import security.ProviderInstallHelper;
import segment.ArcSegment;
import signals.SignalsCallback;
import widget.DragHelper;

/**
 * 分派任务
 */
public final class DispatchTask
        implements Runnable
{
    /**
     * 类型
     */
    public final int kind;

    /**
     * 目标
     */
    public final Object primary;
    /**
     * 原对象
     */
    public Object secondary;

    public DispatchTask(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * 参数顺序与上一个构造方法相反
     */
    public DispatchTask(int kind, Object secondary, Object primary, boolean swapped) {
        // The boolean is not stored; it only separates this overload, whose parameters arrive in
        // secondary-then-primary order.
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Kind 7 pairs the bus with a fresh ArcCommand instance, so each such task polls its own
     * instance rather than a shared one.
     */
    public DispatchTask(SubscriberBus bus) {
        this.kind = 7;
        this.primary = bus;
        this.secondary = new ArcCommand(9);
    }

    /**
     * Kind 16; the dismiss flag is not kept, and the view is later used only as the target for
     * reposting this task.
     */
    public DispatchTask(SwipeDismissBehavior behavior, View view, boolean dismiss) {
        this.kind = 16;
        this.primary = behavior;
        this.secondary = view;
    }

    /**
     * 指派任务
     */
    @Override
    public final void run() {
        // Each kind casts primary and secondary to its own types, so the kind given to a
        // constructor must match the objects passed in, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                // 通知服务连接已断开
                MeasurementServiceClient.onServiceDisconnected(((ServiceConnectionHandler) this.primary).client,
                        (ComponentName) this.secondary);
                return;
            case 1:
                /*
                 * 在工作线程中把任务加入待执行队列并处理
                 */
                TaskQueueManager task = (TaskQueueManager) this.secondary;
                // The started and worker-thread checks come first, so any failure they raise
                // happens before the runnable is added.
                task.verifyStarted();
                // 检查线程 ID
                task.getEventBus().checkOnWorkerThread();
                // 添加到缓存列表
                if (task.pendingTasks == null) {
                    // The list is created lazily for the first queued runnable.
                    // processPendingTasks then runs with this runnable at the end of the list.
                    task.pendingTasks = new ArrayList();
                }
                task.pendingTasks.add((Runnable) this.primary);
                // 提交
                task.processPendingTasks();
                return;
            case 2:
                /*
                 * 设置事件拦截器
                 */
                EventController eventController = ((AppMeasurementDynamiteService) this.primary).a.eventController;
                // 设置事件拦截器，如果现有的拦截器已经设置，那么抛出一个 IllegalStateException 异常
                AppRuntime.requireInitialized(eventController);
                com.calsavex.ads.ads.components.d0_2 hub = (com.calsavex.ads.ads.components.d0_2) this.secondary;
                eventController.checkOnWorkerThread();
                eventController.ensureInitialized();
                EventInterceptor interceptor = eventController.interceptor;
                // Re-setting the same instance skips the check, so the call is idempotent. Only
                // replacing a non-null interceptor with a different one fails.
                if (hub != interceptor) {
                    Preconditions.checkState(interceptor == null, "EventInterceptor already set.");
                }
                eventController.interceptor = hub;
                return;
            case 3:
                /*
                 * 执行初始化，并把结果交给任务
                 */
                Context context = (Context) this.secondary;
                TaskCompletionSource source = (TaskCompletionSource) this.primary;
                // Only an Exception reaches the task as a failure. An Error thrown by install
                // propagates out of run and leaves the task incomplete.
                try {
                    ProviderInstallHelper.install(context);
                    source.setResult(null);
                } catch (Exception e) {
                    source.setException(e);
                }

                return;
            case 4:
                /*
                 * 已有缓存文件时交给缓存线程池，否则交给下载线程池
                 */
                MediaTaskDispatcher provider = (MediaTaskDispatcher) this.primary;
                Cache2 cache = ((MediaCacheConfig) provider.config).fileCache;
                ProgressListener listener = (ProgressListener) this.secondary;
                // The cache lookup happens before any executor is rebuilt. A null file or a
                // missing file both route the job to the download pool.
                boolean hasCache = false;
                File file = cache.getCacheFile(listener.cacheKey);
                if (file != null && file.exists()) {
                    hasCache = true;
                }

                MediaCacheConfig pc = (MediaCacheConfig) provider.config;
                boolean useMem = pc.downloadExecutorFixed;
                int keepAliveTime = pc.keepAliveTime;
                int maximumPoolSize = pc.maximumPoolSize;
                int corePoolSize = pc.corePoolSize;
                // A pool marked fixed is never rebuilt. Otherwise a shut-down pool is replaced by
                // a new one built from the same core, maximum and keep-alive values.
                if (!useMem && ((ThreadPoolExecutor) provider.downloadExecutor).isShutdown()) {
                    provider.downloadExecutor = ExecutorFactory.newExecutor(corePoolSize,
                            maximumPoolSize, keepAliveTime);
                }
                if (!pc.cacheExecutorFixed && ((ThreadPoolExecutor) provider.cacheExecutor).isShutdown()) {
                    provider.cacheExecutor = ExecutorFactory.newExecutor(corePoolSize,
                            maximumPoolSize, keepAliveTime);
                }

                if (hasCache) {
                    ((ThreadPoolExecutor) provider.cacheExecutor).execute(listener);
                } else {
                    ((ThreadPoolExecutor) provider.downloadExecutor).execute(listener);
                }

                return;
            case 5:
                // 有网络时直接上报，否则写入本地缓存
                TrackReporter trackCacheUploader = (TrackReporter) this.primary;
                boolean hasNet;
                // Any Exception or Error while checking connectivity is printed, and the report is
                // dropped: it is neither uploaded nor cached.
                try {
                    hasNet = NetworkUtil.isNetworkAvailable((Context) trackCacheUploader.context);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                } catch (Error e) {
                    e.printStackTrace();
                    return;
                }

                String domainName = (String) this.secondary;
                try {
                    if (hasNet) {
                        TrackReporter.upload((TrackReporter) this.primary, domainName, true, new TaskHandler(this, 17));
                    } else {
                        // 把对象写入本地文件
                        TrackCacheManager cacheManager = TrackCacheManager.getInstance();
                        // getClass here only forces a NullPointerException for a null instance,
                        // which the catch below prints.
                        cacheManager.getClass();

                        // An empty or null domain name is not cached at all.
                        if (TextUtils.isEmpty(domainName)) {
                            return;
                        }

                        // The write goes to the manager's own executor as a kind 6 task, so the
                        // file I/O runs on that executor instead of this thread.
                        DispatchTask writeTask = new DispatchTask(6, cacheManager,
                                domainName);
                        ((ExecutorService) cacheManager.executorOrTable).execute(writeTask);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (Error e) {
                    e.printStackTrace();
                }

                return;
            case 6:
                // Holding the manager's monitor means kind 6 tasks build their names and write
                // their files one at a time.
                synchronized (((TrackCacheManager) this.primary)) {
                    try {
                        ((TrackCacheManager) this.primary).getClass();
                        // The file name is derived from the manager and the content, and the
                        // content is written under that name in the manager's cache directory.
                        String tid = TrackCacheManager.buildFileName((TrackCacheManager) this.primary,
                                (String) this.secondary);
                        FileUtils.writeToFile((String) this.secondary,
                                (File) ((TrackCacheManager) this.primary).cacheDirOrBuffer, tid);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } catch (Error e) {
                        e.printStackTrace();
                    }
                }
                return;
            case 7:
                /*
                 * 取出一个待投递的事件并投递，没有时抛出异常
                 */
                PendingDelivery arc = ((ArcCommand) this.secondary).poll();
                // Each run delivers at most one pending item. An empty poll throws instead of
                // returning silently.
                if (arc != null) {
                    ((SubscriberBus) this.primary).deliver(arc);
                } else {
                    throw new IllegalStateException("No pending post available");
                }
                return;
            case 8:
                /*
                 * 设置字体
                 */
                Bridge bridge = (Bridge) this.secondary;
                TypefaceCallback typefaceCallback = (TypefaceCallback) bridge.delegate;
                // With no registered callback, the typeface is dropped.
                if (typefaceCallback != null) {
                    typefaceCallback.onTypefaceReady((Typeface) this.primary);
                }
                return;
            case 9:
                ((ValueConsumer) this.secondary).accept(this.primary);
                return;
            // Kinds 10 and 15 both resume a continuation with Unit without redispatching, but they
            // keep the continuation in opposite slots: primary here, secondary in kind 15.
            case 10:
                ((ResumableContinuation) this.primary).resumeUndispatched((ExecutorDispatcher) this.secondary,
                        Unit.INSTANCE);
                return;
            case 11:
                /*
                 * 把缓存的用户数据写入账号，写入后清空缓存
                 */
                AccountCache qq = (AccountCache) this.primary;
                ConcurrentMap<String, String> dataMap;
                try {
                    // An empty map skips the account write entirely.
                    if (qq.pendingUserData.size() > 0) {
                        dataMap = qq.pendingUserData;
                        AccountManager manager = qq.accountManager;
                        // Without an account manager the entries are kept, so a later run can
                        // still write them.
                        if (manager != null) {
                            final Iterator<Map.Entry<String, String>> iterator =
                                    dataMap.entrySet().iterator();
                            while (iterator.hasNext()) {
                                final Map.Entry<String, String> next = iterator.next();
                                if (next != null) {
                                    manager.setUserData((Account) this.secondary,
                                            next.getKey(), next.getValue());
                                }
                            }

                            // The map is cleared only after every entry is written. If setUserData
                            // throws, the catch logs the failure and the entries stay cached.
                            dataMap.clear();
                        }
                    }
                } catch (Throwable throwable) {
                    qq.appLog.logger.error(Collections.singletonList("AccountCacheHelper"),
                            "Set account failed", throwable, new Object[0]);
                    return;
                }
                return;
            case 12:
                /*
                 * 批量上报缓存事件，上报失败时记录时间并发送消息
                 */
                Uploader report = ((LogEngine) this.primary).uploadClient;
                List<LogItem> list = (List<LogItem>) this.secondary;
                // A null or empty list sends nothing and leaves the failure time unchanged.
                if (list != null && list.size() > 0) {
                    PackBatch batchReportSession = new PackBatch();
                    LogEngine dataStoreBean = (LogEngine) this.primary;
                    UploadClient uploadClient = dataStoreBean.uploadClient;
                    JSONObject reportHdsParams = JsonUtils.copy(dataStoreBean.headerProvider.getHeader());
                    // The optional header callback edits the copied header in place before it is
                    // attached to the batch.
                    IHeaderCustomTimelyCallback headerCallback = uploadClient.config.headerCallback;
                    if (headerCallback != null) {
                        headerCallback.updateHeader(reportHdsParams);
                    }
                    batchReportSession.header = reportHdsParams;
                    batchReportSession.sessionId = ((LogEngine)
                            this.primary).session.sessionId;

                    final List<EventItem> tmpList = new ArrayList<>();
                    // Only EventItem entries are packed; other LogItem types are left out of the
                    // upload.
                    for (final LogItem info : list) {
                        if (info instanceof EventItem) {
                            tmpList.add((EventItem) info);
                        }
                    }

                    batchReportSession.events = tmpList;
                    batchReportSession.prepareData();
                    batchReportSession.fillData();
                    batchReportSession.payload = batchReportSession.buildPayload();

                    // A null uploader counts as a failure. On success the failure time resets to 0
                    // and the whole original list, including items left out of the batch, is
                    // deleted. On failure the current time is stored and the list goes back to the
                    // handler as message 8.
                    if (report != null && report.send(batchReportSession)) {
                        ((LogEngine) this.primary).lastFailTime = 0L;
                        ((ImpController) ((LogEngine) this.primary)
                                .getReporter().target).delete((List<LogItem>) this.secondary);
                    } else {
                        ((LogEngine) this.primary).lastFailTime = System.currentTimeMillis();
                        ((LogEngine) this.primary).handler.obtainMessage(8, this.secondary).sendToTarget();
                    }
                }
                return;
            case 13:
                ((IDBindCallback) this.secondary).onSuccess((IDBindResult) this.primary);
                return;
            case 14:
                /*
                 * 获取 WebView 信息
                 */
                Handler handler2 = ((WebInfoCollector) this.primary).handler;
                // The collector's handler is passed along with the WebView, so the collected info
                // is sent to that handler.
                WebViewJsUtil.getWebInfo((WebView) this.secondary, handler2);
                return;
            case 15:
                ((ResumableContinuation) this.secondary).resumeUndispatched(
                        (HandlerHolder) this.primary, Unit.INSTANCE);
                return;
            case 16:
                SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.primary;
                DragHelper dragHelper = swipeDismissBehavior.a;
                // While continueSettling returns true, this same task is reposted for the next
                // animation frame, so settling advances once per frame until it reports false. A
                // null helper stops at once.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    ViewCompat.postOnAnimation((View)this.secondary,
                            this);
                }
                return;
            case 17:
                AdSession adSession = (AdSession) this.primary;
                AdUnit adUnit = (AdUnit) this.secondary;
                // A null unit shows an alert instead of filling in the screen.
                if (adUnit != null) {
                    ((AdUnitActivity)adSession.activity).a.setText(adUnit.name);
                    ((AdUnitActivity)adSession.activity).b.setText(adUnit.id);
                    ((AdUnitActivity)adSession.activity).c.setText(adUnit.loadMode.toString());
                    ((AdUnitActivity)adSession.activity).d.setText("LineItem RequestTimeOut: " + (
                            adUnit.lineItems.size() > 0 ?
                                    String.valueOf(((ILineItem) adUnit.getLineItemList().get(0))
                                            .getRequestTimeOut())
                                    : "") + "ms");

                    // Banner size and refresh interval appear only for ad types that can include a
                    // banner; otherwise those two views are hidden.
                    if (adUnit.adType.canIncludeBanner()) {
                        ((AdUnitActivity)adSession.activity).e.setText(
                                "Banner AdSize: " + adUnit.getBannerAdSize().getDesc());
                        ((AdUnitActivity)adSession.activity).f.setText(
                                String.format("Banner Refresh Interval: %dms",
                                        Integer.valueOf(adUnit.bannerRefreshInterval)));
                    } else {
                        ((AdUnitActivity)adSession.activity).e.setVisibility(View.GONE);
                        ((AdUnitActivity)adSession.activity).f.setVisibility(View.GONE);
                    }

                    ((AdUnitActivity)adSession.activity).h = new LineItemAdapter(0);
                    // The line items are filtered with a null argument, sorted in their natural
                    // order and given to a newly created adapter before that adapter is attached.
                    ArrayList lineItems = adUnit.filterLineItems(null);
                    Collections.sort(lineItems);
                    LineItemAdapter lineItemAdapter = ((AdUnitActivity)adSession.activity).h;
                    lineItemAdapter.items = lineItems;
                    ((AdUnitActivity)adSession.activity).g.setAdapter(lineItemAdapter);
                } else {
                    new AlertDialog.Builder(((AdUnitActivity)adSession.activity)).setTitle(
                            ((AdUnitActivity)adSession.activity).i)
                            .setMessage("AdUnit is null")
                            .setPositiveButton("OK",
                                    new com.teltavik.romance.free.fragment.DialogCancelListener(1))
                            .create().show();
                }
                return;
            case 18: {
                /*
                 * 依次执行队列中的任务，连续执行 16 个之后如需分派则交还给分派器
                 */
                int workedNow = 0;
                BoundedDispatcher boundedDispatcher;
                TaskDispatcher dispatcher;
                while (true) {
                    try {
                        ((Runnable) this.secondary).run();
                    } catch (Throwable cause) {
                        CoroutineLaunchers.handleException(kotlin.coroutines.h_2.a, cause);
                    }
                    boundedDispatcher = (BoundedDispatcher) this.primary;
                    final Runnable next = boundedDispatcher.nextTask();
                    // An empty queue ends the loop without redispatching.
                    if (next == null) {
                        return;
                    }
                    this.secondary = next;
                    if (++workedNow < 16) {
                        continue;
                    }
                    dispatcher = boundedDispatcher.dispatcher;
                    if (dispatcher.isDispatchNeeded(boundedDispatcher)) {
                        break;
                    }
                }
                dispatcher.dispatch(boundedDispatcher, this);
                return;
            }
            case 19:
                /*
                 * 在 Glide 线程池中执行任务
                 */
                NamedThreadFactory threadFactory = (NamedThreadFactory) this.primary;
                // The policy is set on the running thread before the task runs, so any network
                // access by the task kills the process.
                if (threadFactory.preventNetworkOperations) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath()
                            .build());
                }
                try {
                    ((Runnable) this.secondary).run();
                } catch (Throwable e) {
                    // Throwables from the task are swallowed. The strategy object is only
                    // null-checked through getClass, and the throwable is logged when the
                    // GlideExecutor tag allows error level.
                    threadFactory.uncaughtThrowableStrategy.getClass();
                    if (Log.isLoggable("GlideExecutor", 6)) {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", e);
                    }
                }
                return;
            case 20:
                ((WebView) this.secondary).loadUrl((String) this.primary);
                return;
            case 21:
                Continuation2 continuation2 =
                        ContinuationUtils.intercepted((ArcSegment) this.secondary);
                Results.Companion caught = Results.companion;
                Throwable th = (Throwable) this.primary;
                // The throwable is wrapped as a failed result, so the suspended code resumes by
                // throwing it.
                continuation2.resumeWith(ResultKt.createFailure(th));
                return;
            case 22:
                /*
                 * 回调 Signal 收集结果
                 */
                MediaCodecWrapper wrapper = (MediaCodecWrapper) this.primary;
                HashMap collected = (HashMap) wrapper.primary;
                // There are three outcomes. A non-empty map is sent as JSON; for example, one
                // entry k to v becomes {"k":"v"}. An empty map with no error string reports an
                // empty string. An empty map with an error string reports failure with that
                // string.
                if (collected.size() > 0) {
                    ((SignalsCallback)this.secondary).onSignalsCollected(new JSONObject(collected).toString());
                } else if (wrapper.secondary == null) {
                    ((SignalsCallback)this.secondary).onSignalsCollected("");
                } else {
                    ((SignalsCallback)this.secondary).onSignalsCollectionFailed((String) wrapper
                            .secondary);
                }

                return;
            case 23:
                ((ChannelWaiter) this.secondary).complete(
                        (ChannelOwner) this.primary, Unit.INSTANCE);
                return;
            // Every kind not listed above, including negative ones, lands here and is treated as a
            // background load result.
            default:
                /*
                 * 把后台加载的结果交给加载器，任务被取消时只清理状态
                 */
                BackgroundLoadTask holder = (BackgroundLoadTask) this.primary;
                Object result = this.secondary;
                // A cancelled holder never delivers its result. If the loader still references it
                // in field i, that field is cleared before b is called.
                if (holder.cancelled.get()) {
                    com.google.android.gms.auth.api.signin.internal.c_2 loader = holder.loader;
                    if (loader.i == holder) {
                        SystemClock.uptimeMillis();
                        loader.i = null;
                        loader.b();
                    }
                } else {
                    com.google.android.gms.auth.api.signin.internal.c_2 loader = holder.loader;
                    // A holder that is not the loader's current one in field h is handled like a
                    // cancelled one. The result reaches the target only when the holder is current
                    // and the loader's flag d is unset.
                    if (loader.h != holder) {
                        if (loader.i == holder) {
                            SystemClock.uptimeMillis();
                            loader.i = null;
                            loader.b();
                        }
                    } else if (!loader.d) {
                        SystemClock.uptimeMillis();
                        loader.h = null;
                        androidx.lifecycle.h0 target = loader.a;
                        if (target != null) {
                            // On the main thread the result goes through the target's h method;
                            // from any other thread it goes through i.
                            if (Looper.myLooper() == Looper.getMainLooper()) {
                                target.h(result);
                            } else {
                                target.i(result);
                            }
                        }
                    }
                }
                // Every path, including ones that drop the result, ends by setting status to 3.
                holder.status = 3;
                return;
        }
    }
}

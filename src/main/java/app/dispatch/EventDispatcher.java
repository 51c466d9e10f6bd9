/*
 * Groups several roles behind Object-typed fields whose real types depend on the constructor used,
 * so each method casts them back and works only on an instance built by the matching constructor.
 * The looper constructor makes a listener dispatcher: events are queued with a snapshot of the
 * listeners, then drained on the handler's thread, and a nested drain appends rather than
 * re-running. The asset constructor picks per-SDK version bytes, posts tasks to an executor and
 * reports compressed assets to a callback. The remaining constructors fill the fields with empty
 * collections or lazy values.
 */
package app.dispatch;

import android.content.res.AssetManager;
import android.os.Build;
import android.os.Looper;
import android.os.Message;

import com.teltavik.romance.free.App;

import app.events.ArcCommand;
import app.events.ArcSegment;
import app.events.ChunkLog;
import app.events.CompleterHandle;
import app.events.GenresListener;
import app.events.LineCommand;
import app.events.ProgressCallback;

import app.glue.InviteCodeHandler;

import app.callbacks.DispatchCallback;
import app.ads.MessageHandler;
import app.env.MacAddress;
import app.factories.SimpleFactory;
import app.util2.LazyValue;
import app.profile.DeferredTask;
import app.profile.ProfileCallback;
import app.profile.VersionBytes;
import app.providers.AppProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;

public final class EventDispatcher {

    /**
     * The meaning of each field changes with the constructor; listeners, for example, is a
     * listener set in the looper constructor but the temp directory in the asset constructor.
     */
    public Object lock;

    public final Object executor;
    public final Object listeners;
    public final Object clock;
    public final Object handler;

    public boolean checkThread;

    public final Object pending;
    public Object queue;

    public EventDispatcher() {
        executor = new HashMap<>();
        handler = new HashMap<>();
        clock = new HashMap<>();
        pending = new HashSet<>();
        queue = new HashSet<>();
        lock = new HashSet<>();
        listeners = new HashMap<>();
    }

    public EventDispatcher(Looper looper, ArcCommand command, CompleterHandle completer) {
        // Starts with an empty listener set and passes true, which turns on thread checking.
        this(new CopyOnWriteArraySet(), looper, command, completer, /* releaseMessages= */ true);
    }

    public EventDispatcher(
            CopyOnWriteArraySet listeners,
            Looper looper,
            ArcCommand command,
            CompleterHandle completer,
            boolean releaseMessages) {
        this.executor = command;
        this.listeners = listeners;
        this.clock = completer;
        // lock guards only listener additions; the deques below are touched only from methods that
        // first call assertThread.
        lock = new Object();
        pending = new ArrayDeque<>();
        queue = new ArrayDeque<>();

        // Wraps a handler on the given looper around a MessageHandler for this dispatcher;
        // drainQueue posts message 1 to it.
        handler =
                command.createHandler(
                        looper,
                        new MessageHandler(this, 1));
        checkThread = releaseMessages;
    }

    public void assertThread() {
        // With checking off, any thread may call the queue methods.
        if (!checkThread) {
            return;
        }
        ChunkLog.check(Thread.currentThread() == ((ArcSegment) handler).handler.getLooper().getThread());
    }

    public void addListener(Object listener) {
        // getClass() throws NullPointerException on a null listener before the lock is taken.
        listener.getClass();
        synchronized (lock) {
            ((CopyOnWriteArraySet) listeners).add(new GenresListener(listener));
        }
    }

    // Moves queued events to the pending deque and runs them unless a flush is already in progress.
    public void drainQueue() {
        assertThread();
        ArrayDeque queue = (ArrayDeque) this.queue;
        if (queue.isEmpty()) {
            return;
        }
        // Message 1 is posted at the front only when none is pending, so repeated drains never
        // stack duplicates.
        if (!((ArcSegment) handler).handler.hasMessages(1)) {
            ArcSegment handlerWrapper = (ArcSegment) handler;
            handlerWrapper.getClass();
            LineCommand m = ArcSegment.obtainHolder();
            m.message =
                    handlerWrapper.handler.obtainMessage(1);
            ArcSegment handlerWrapper2 = (ArcSegment) handler;
            handlerWrapper2.getClass();
            Message message = m.message;
            message.getClass();
            boolean unused = handlerWrapper2.handler.sendMessageAtFrontOfQueue(message);
            m.recycle();
        }
        ArrayDeque tempFlushingEventsQueue = (ArrayDeque) pending;
        // A non-empty pending deque means an outer drain is looping lower on this stack; new
        // events are appended for that loop to run, and this call returns.
        boolean wasFlushing = !tempFlushingEventsQueue.isEmpty();
        tempFlushingEventsQueue.addAll(queue);
        queue.clear();
        if (!wasFlushing) {

            while (!tempFlushingEventsQueue.isEmpty()) {
                ((Runnable) tempFlushingEventsQueue.peekFirst()).run();
                tempFlushingEventsQueue.removeFirst();
            }
        }
    }

    public void enqueue(int eventFlag, ProgressCallback invocation) {
        assertThread();

        // Copying the listeners means a listener added after this call does not receive this
        // event.
        CopyOnWriteArraySet listenerSnapshot = new CopyOnWriteArraySet((CopyOnWriteArraySet) listeners);

        ((ArrayDeque) queue).add(
                new DeferredTask(
                        listenerSnapshot,
                        eventFlag,
                        invocation,
                        2));
    }

    public void enqueueAndDrain(int eventFlag, ProgressCallback invocation) {
        enqueue(eventFlag, invocation);
        drainQueue();
    }

    /**
     * Asset mode: fields hold the executor, the callback, the pending JSON and the temp directory,
     * and clock gets the version bytes for this SDK.
     */
    public EventDispatcher(AssetManager assetManager, Executor executor, ProfileCallback handler, String pendingDiffJson, File tmpDir) {
        this.checkThread = false;
        this.executor = executor;
        this.handler = handler;
        this.pending = pendingDiffJson;
        this.listeners = tmpDir;
        int apiVersion = Build.VERSION.SDK_INT;
        byte[] vbytes;
        // Below SDK 24, clock is null. SDK 25 reuses the 24 bytes, 29 and 30 reuse the 28 bytes,
        // and 31 and above share the 31 bytes.
        if (apiVersion >= 24) {
            if (apiVersion >= 31) {
                vbytes = VersionBytes.FOR_SDK_31;
            } else {
                switch (apiVersion) {
                    case 24:
                    case 25:
                        vbytes = VersionBytes.FOR_SDK_24;
                        break;
                    case 26:
                        vbytes = VersionBytes.FOR_SDK_26;
                        break;
                    case 27:
                        vbytes = VersionBytes.FOR_SDK_27;
                        break;
                    case 28:
                    case 29:
                    case 30:
                        vbytes = VersionBytes.FOR_SDK_28;
                        break;
                    default:
                        vbytes = null;
                        break;
                }
            }
        } else {
            vbytes = null;
        }
        this.clock = vbytes;
    }

    public void post(int identifier, Serializable object) {
        // The cast holds only for the asset constructor's executor; on other instances it throws
        // ClassCastException.
        DeferredTask job = new DeferredTask(this, identifier, object, 0);
        ((Executor) executor).execute(job);
    }

    public FileInputStream openAssetStream(AssetManager assets, String name) throws IOException {
        try {
            return assets.openFd(name).createInputStream();
        } catch (FileNotFoundException e) {
            String errMsg = e.getMessage();
            // A plain missing file returns null without a callback. A message mentioning
            // compressed also calls onCompressedAsset before null is returned. Other IOExceptions
            // propagate.
            if (errMsg != null && errMsg.contains("compressed")) {
                ProfileCallback handler = (ProfileCallback) this.handler;
                handler.onCompressedAsset();
            }
        }
        return null;
    }

    /**
     * App mode: handler is the app itself, while executor, queue and lock are lazy values over
     * AppProvider or SimpleFactory instances.
     */
    public EventDispatcher(App app, InviteCodeHandler inviteCode) {
        LazyValue appLazy = MacAddress.lazyOf(new AppProvider(app, 0));
        executor = appLazy;
        handler = app;
        clock = new com.google.android.gms.cloudmessaging.o_2();
        listeners = new DispatchCallback(14);
        pending = new AppProvider(app, 1);
        queue = MacAddress.lazyOf(new AppProvider(app, 2));
        lock = MacAddress.lazyOf(new SimpleFactory(1));
    }
}

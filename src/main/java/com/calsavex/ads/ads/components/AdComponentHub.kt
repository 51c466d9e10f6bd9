/*
 * A multi-purpose helper whose role is fixed by the integer kind given at construction, with two
 * untyped slots, storage and helper, holding that role's state. Each method casts those slots to
 * the types it expects, so a method works only on an instance built with the matching constructor
 * or kind: the reentrant-locked weak-value map (12), the grouped LRU list (13), the digest key
 * cache (14), the parameter list (3), the database opener (4) or the event interceptor (8). The
 * companion adds ad-measurement helpers, which build and start a session and then send its loaded
 * and impression events.
 */
package com.calsavex.ads.ads.components

import sampling.TrackSink
import app.helpers.AppUtils
import app.measurement.client.ResultListener
import app.measurement.client.AppRuntime
import app.core.TaskHandler
import app.ads.loader.Dispatcher
import app.ads2.AdHelper
import app.glue.ObjectFactory
import app.media.MultiTypeHolder
import app.workinfo.WorkHub
import app.cache2.LockableCache
import net.ListenerAdapter
import util.DatabaseLock
import ads.MediaCodecWrapper
import sqlite.AdLoadCallback
import sqlite.AdDatabaseHandle
import spans.SpanSetter
import spans.SpanFlags
import spans.SpanWrapper
import spans.SpannableHolder
import parsing.MediaSource
import grouped.LruNode
import grouped.LruKey
import cacheutils.ExpiringCache
import cacheutils.HexEncoder
import pools.ObjectPool
import dbconfig.DatabaseConfig
import dbconfig.LockedAction
import lockerrors.LockErrorHandler
import registry.TaskRegistry
import digests.DigestSession
import keys.DigestUpdater
import omsession.OmContextType
import omsession.OmCreativeType
import omsession.AdSession
import omsdk.MeasurementSdk
import obstructions.ObstructionRef
import ads.AdView
import loading.LoaderOptions
import manifests.MediaSourceChunk
import trackoutput.AudioTrackHandle
import trackoutput.NullTrackOutput
import logging.ChunkLog
import screen.MathUtils
import omjs.MediaEventPublisher

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.RemoteException
import android.text.Spannable
import android.text.SpannableString
import android.util.Log
import android.view.View
import android.webkit.WebView

import androidx.appcompat.widget.c4_2

import com.google.android.gms.internal.measurement.zzw
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.tornerel.ads.core.api.ad.BannerAdView
import com.tornerel.ads.core.api.ad.MixViewAd
import com.tornerel.ads.core.api.ad.feedlist.FeedList
import com.tornerel.ads.core.api.ad.nativead.NativeAd
import com.tornerel.ads.core.api.stream.AdapterAdParams
import com.tornerel.ads.core.api.utils.LogUtil

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.nio.channels.FileChannel
import java.nio.charset.Charset
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.locks.ReentrantLock

class AdComponentHub : AdLoadCallback, ResultListener, SpanSetter, OnCompleteListener<Any?>, LockableCache, MediaSource {
    /**
     * Selects which role this instance plays. toString switches on it, while the other methods
     * rely only on the slot types this value set up.
     */
    @JvmField
    val kind: Int

    /**
     * Primary state slot. Its type depends on the constructor, for example a HashMap, an LruNode
     * head, an ExpiringCache, an ArrayList or a MediaSource.
     */
    @JvmField
    var storage: Any? = null

    /**
     * Secondary state slot, usually the lock, index, pool or collaborator that works with storage.
     */
    @JvmField
    var helper: Any? = null

    /**
     * Fills both slots for the given kind. Any kind not listed falls into the else branch and gets
     * a TaskHandler wrapped by a ListenerAdapter.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            7 -> storage = HashMap<Any?, Any?>()
            12 -> {
                storage = HashMap<Any?, Any?>()
                // The ReentrantLock guards the map in get, put, remove, removeAll, removeIfSame
                // and clear, and callers can also hold it through lock and unlock.
                helper = ReentrantLock()
            }
            13 -> {
                // A sentinel head for a circular doubly linked list, with helper indexing the
                // nodes by key.
                storage = LruNode(null)
                helper = HashMap<Any?, Any?>()
            }
            14 -> {
                // Caches computed hex keys. The pool in helper supplies the digest sessions that
                // digestHex borrows.
                storage = ExpiringCache<String?>(1000L)
                helper = ObjectPool.create(10, ObjectFactory())
            }
            else -> {
                val handler = TaskHandler<Boolean>(0.toByte(), 12)
                storage = handler
                helper = ListenerAdapter<Boolean>(handler)
            }
        }
    }

    /**
     * Sets both slots directly, for roles whose state the caller already has, such as the parallel
     * arrays read by getTrackOutput or the delegate used by loadMedia.
     */
    constructor(kind: Int, o: Any?, o1: Any?) {
        this.kind = kind
        this.storage = o
        this.helper = o1
    }

    /**
     * Leaves both slots null. applySpans creates its storage lazily, and the companion's instance
     * getter uses this constructor.
     */
    constructor(kind: Int, z: Boolean) {
        this.kind = kind
    }

    constructor(service: AppMeasurementDynamiteService, interceptor: zzw) {
        this.kind = 8
        this.helper = service
        this.storage = interceptor
    }

    /**
     * Backs addParam and the kind 3 toString. obj must be non-null, because toString reads its
     * class name.
     */
    constructor(obj: Any?) {
        this.kind = 3
        com.google.android.gms.common.internal.g0_2.j(obj)
        this.helper = obj
        this.storage = ArrayList<String>()
    }

    /**
     * Backs openDatabase. The config supplies the path and lock settings, and actual is passed
     * into the LockedAction.
     */
    constructor(config: DatabaseConfig, actual: AdLoadCallback) {
        this.kind = 4
        this.helper = config
        this.storage = actual
    }

    /**
     * Takes a snapshot of the storage map on the first call and keeps the same read-only copy in
     * helper for later calls. Entries added to storage afterwards never show up, and a non-null
     * helper is returned as it is. Holding the instance monitor keeps two threads from both
     * building a copy.
     */
    fun getUnmodifiableMap(): MutableMap<*, *>? {
        synchronized(this) {
            if (helper == null) helper =
                Collections.unmodifiableMap<Any?, Any?>(
                    HashMap<Any?, Any?>(
                        storage as HashMap<Any?, Any?>
                    )
                )
            return helper as MutableMap<*, *>?
        }
    }

    /**
     * Appends one entry such as "id=5" for o=5 and s="id". Those entries are joined inside braces
     * by toString.
     */
    fun addParam(o: Any?, s: String?) {
        val s1 = AppUtils.concat(s, "=", o.toString())
        (storage as ArrayList<String>).add(s1)
    }

    /**
     * Builds a view for the requested ad type and applies the shared settings, then records the
     * result in storage, which must be an ArrayList. An unsupported type yields null, and that
     * null is still added to the list.
     */
    fun createAd(
        context: Context,
        adParams: AdapterAdParams
    ): AdView? {
        LogUtil.d(AdapterAdParams.TAG, "create new Ad to load")
        val ad: AdView?
        when (adParams.getAdType()) {
            AdapterAdParams.AdType.Banner -> {
                val bannerAdView = BannerAdView(context)
                bannerAdView.setAdSize(adParams.getBannerAdSize())
                bannerAdView.setInAdapter(true)
                ad = bannerAdView
            }
            AdapterAdParams.AdType.FeedList -> {
                val feedList = FeedList(context)
                // Layout sources are tried in order: a fixed layout, then a layout policy, then a
                // multi-style layout. Only the first non-null one is applied, and if all three are
                // null the layout is left unset.
                if (adParams.getNativeAdLayout() != null) {
                    feedList.setNativeAdLayout(adParams.getNativeAdLayout())
                } else if (adParams.getNativeAdLayoutPolicy() != null) {
                    feedList.setNativeAdLayout(adParams.getNativeAdLayoutPolicy())
                } else if (adParams.getMultiStyleNativeAdLayout() != null) {
                    feedList.setNativeAdLayout(adParams.getMultiStyleNativeAdLayout())
                }
                feedList.setExpressAdSize(adParams.getExpressAdSizeOrDefault())
                ad = feedList
            }
            AdapterAdParams.AdType.Native -> {
                val nativeAd = NativeAd(context)
                if (adParams.getNativeAdLayout() != null) {
                    nativeAd.setNativeAdLayout(adParams.getNativeAdLayout())
                } else if (adParams.getNativeAdLayoutPolicy() != null) {
                    nativeAd.setNativeAdLayout(adParams.getNativeAdLayoutPolicy())
                } else if (adParams.getMultiStyleNativeAdLayout() != null) {
                    nativeAd.setNativeAdLayout(adParams.getMultiStyleNativeAdLayout())
                }
                nativeAd.setExpressAdSize(adParams.getExpressAdSizeOrDefault())
                ad = nativeAd
            }
            AdapterAdParams.AdType.MixView -> {
                val mixViewAd = MixViewAd(context)
                if (adParams.getNativeAdLayout() != null) {
                    mixViewAd.setNativeAdLayout(adParams.getNativeAdLayout())
                } else if (adParams.getNativeAdLayoutPolicy() != null) {
                    mixViewAd.setNativeAdLayout(adParams.getNativeAdLayoutPolicy())
                } else if (adParams.getMultiStyleNativeAdLayout() != null) {
                    mixViewAd.setNativeAdLayout(adParams.getMultiStyleNativeAdLayout())
                }
                // Only the mix view takes both a banner size and an express size.
                mixViewAd.setBannerAdSize(adParams.getBannerAdSize())
                mixViewAd.setExpressAdSize(adParams.getExpressAdSizeOrDefault())
                ad = mixViewAd
            }
            else -> ad = null
        }
        // Unit id, network configs, mute state and line-item filter apply to every supported type,
        // so they are set once here and not in each branch.
        if (ad != null) {
            ad.setAdUnitId(adParams.getAdUnitId())
            ad.setNetworkConfigs(adParams.getNetworkConfigs())
            ad.setMuted(adParams.isMuted())
            ad.setLineItemFilter(adParams.getLineItemFilter())
        }
        (storage as ArrayList<AdView?>).add(ad)
        return ad
    }

    companion object {

        @JvmField
        var INSTANCE: AdComponentHub? = null

        @JvmStatic
        fun createPartner(): AdHelper {
            MathUtils.checkNotEmpty("Displayio", "Name is null or empty")
            MathUtils.checkNotEmpty("4.5.2.1", "Version is null or empty")
            return AdHelper(18)
        }

        @JvmStatic
        fun readOmsdkScript(): String {
            val `is` = AdComponentHub::class.java.getResourceAsStream("/scripts/omsdk-v1.js")
            val charset = Charset.forName("UTF-8")
            val sb = StringBuilder()
            val reader = BufferedReader(
                InputStreamReader(
                    `is`, charset
                )
            )
            try {
                while (true) {
                    val line = reader.readLine() ?: break
                    sb.append(line)
                }
            } catch (ie: IOException) {
                try {
                    reader.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                return ""
            } catch (t: Throwable) {
                try {
                    reader.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                throw t
            }
            try {
                reader.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return sb.toString()
        }

        @JvmStatic
        val instance: AdComponentHub
            get() {
                if (INSTANCE == null) {
                    INSTANCE = AdComponentHub(0, false)
                }
                return INSTANCE!!
            }

        @JvmStatic
        fun sendOmLoadedEvent(session: AdSession?, adEvents: Dispatcher?) {
            if (session != null) {
                var omid: Dispatcher? = adEvents
                try {
                    if (omid == null) {
                        omid = Dispatcher.createAdEvents(session)
                    }
                    val adSession = omid!!.adSession as AdSession
                    MathUtils.checkSessionState(adSession)
                    // Only one loaded event is allowed per session. A repeat throws, and the catch
                    // below prints the error, so the impression attempt that follows still runs.
                    if (adSession.loadedEventSent) {
                        throw IllegalStateException("Loaded event can only be sent once")
                    }
                    MediaEventPublisher.publish(adSession.statePublisher.getWebView(), "publishLoadedEvent")
                    // The flag is set only after publishing succeeds, so a failed publish leaves
                    // the loaded event eligible to be sent again.
                    adSession.loadedEventSent = true
                    Log.i("com.calsavex.ads.ads", "OM loaded event")
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Sent separately from the loaded event, so a failure there does not block the
                // impression.
                try {
                    omid!!.sendImpression()
                    Log.i("com.calsavex.ads.ads", "OM impression event")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Returns null without creating anything when the measurement SDK is inactive. Otherwise
     * helper must hold the partner, and webView must be non-null. The web view is registered as
     * the ad view and the non-null views in objStructs are added as obstructions before the
     * session starts. An exception for one view is printed, and the loop carries on with the rest.
     */
    fun startOmSession(webView: WebView?, objStructs: Array<View?>?): AdSession? {
        if (!MeasurementSdk.INSTANCE.isActive) {
            Log.i("com.calsavex.ads.ads", "Open Measurement SDK is not activated")
            return null
        }

        val partner = helper as AdHelper?
        MathUtils.checkNotNull(partner, "Partner is null")
        MathUtils.checkNotNull(webView, "WebView is null")
        val vl = c4_2(
            partner, webView, null,
            null, OmContextType.HTML
        )

        val adSession = com.bumptech.glide.c_2.i(WorkHub.create(OmCreativeType.HTML_DISPLAY), vl)

        adSession.registerAdView(webView)

        if (objStructs != null) {
            for (view in objStructs) {
                if (view != null) {
                    try {
                        // Obstructions are not added once the session has finished.
                        if (!adSession.isFinished) {
                            // Each view is registered as an obstruction only once.
                            val obstructions = adSession.obstructions
                            val iterator = obstructions.iterator()
                            var existing: ObstructionRef? = null
                            while (iterator.hasNext()) {
                                val candidate = iterator.next() as ObstructionRef
                                // Matching compares the referenced view by identity. An entry
                                // whose reference has been cleared never matches.
                                if (candidate.viewRef.get() === view) {
                                    existing = candidate
                                    break
                                }
                            }
                            if (existing == null) {
                                obstructions.add(ObstructionRef(view))
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        adSession.start()

        Log.i("com.calsavex.ads.ads", "OM session start")
        return adSession
    }

    /**
     * Removes the completion source in helper from the registry's pending set once the task
     * completes. It takes the registry's own lock, so it is serialized with any other code that
     * locks the registry.
     */
    override fun onComplete(task: Task<Any?>) {
        val registry = storage as TaskRegistry
        val source = helper as TaskCompletionSource<*>?
        synchronized(registry.lock) {
            registry.pendingTasks.remove(source)
        }
    }

    /**
     * Forwards the event to the interceptor in storage. Only a RemoteException is caught, and it
     * is logged as a warning through the runtime's logger. If the runtime is null the failure is
     * dropped silently. Other exceptions propagate.
     */
    fun logEvent(
        origin: String?,
        name: String?,
        params: Bundle?,
        timestamp: Long
    ) {
        try {
            (storage as zzw?)!!.zzd(origin, name, params, timestamp)
        } catch (exception: RemoteException) {
            val runtime = (helper as AppMeasurementDynamiteService?)!!.a
            if (runtime != null) {
                val logger = runtime.logger
                AppRuntime.checkInitialized(logger)
                logger.warning.log(exception, "Event interceptor threw exception")
            }
        }
    }

    /**
     * Always returns true. When bit 4 of the state is set, no span is added: state 6 gives 6 and 4
     * = 4, so it is skipped, while state 3 gives 0, so a span is applied.
     */
    override fun applySpans(
        charSequence: CharSequence?,
        start: Int,
        end: Int,
        flags: SpanFlags
    ): Boolean {
        if ((flags.state and 4) > 0) {
            return true
        } else {
            // The holder is created from the first call's text only. Later calls add spans to that
            // same holder and ignore their own charSequence. Existing Spannable text is used
            // directly, and other text is wrapped in a SpannableString.
            if (storage == null) {
                storage = SpannableHolder(
                    if (charSequence is Spannable) charSequence else SpannableString(
                        charSequence
                    )
                )
            }

            val a = SpanWrapper(flags)
            (storage as SpannableHolder).setSpan(a, start, end, 33)
            return true
        }
    }

    /**
     * Null until applySpans has added at least one span.
     */
    override fun getSpans(): SpannableHolder? {
        return storage as SpannableHolder?
    }

    @Throws(IOException::class)
    override fun loadMedia(mediaItem: Uri, loaderMemo: LoaderOptions): Any {
        val mSource = (storage as MediaSource).loadMedia(
            mediaItem,
            loaderMemo
        ) as MediaSourceChunk
        val streamKeys = helper as List<*>?

        return if (streamKeys != null && !streamKeys.isEmpty()) {
            mSource.filter(streamKeys) as MediaSourceChunk
        } else {
            mSource
        }
    }

    override fun trimToSize(i: Int) {
    }

    /**
     * The lock is held only for the map lookup, and the reference is resolved after it is
     * released. The result is null both when there is no entry and when the referent has been
     * collected.
     */
    override fun get(n: Any?): Any? {
        val lock = helper as ReentrantLock
        lock.lock()
        val reference: Reference<*>?
        try {
            reference = (storage as HashMap<*, *>).get(n) as Reference<*>?
        } finally {
            lock.unlock()
        }
        return if (reference != null) reference.get() else null
    }

    /**
     * Stores a weak reference without taking the lock, unlike put.
     */
    override fun storeWeak(n: Any?, o: Any?) {
        (storage as HashMap<Any?, WeakReference<Any?>>)[n] = WeakReference<Any?>(o)
    }

    override fun remove(n: Any?) {
        val lock = helper as ReentrantLock
        lock.lock()
        try {
            (storage as HashMap<Any?, Any?>).remove(n)
        } finally {
            lock.unlock()
        }
    }

    override fun put(n: Any?, o: Any?) {
        val lock = helper as ReentrantLock
        lock.lock()
        try {
            (storage as HashMap<Any?, WeakReference<Any?>>).put(n, WeakReference<Any?>(o))
        } finally {
            lock.unlock()
        }
    }

    override fun removeAll(list: ArrayList<*>) {
        val lock = helper as ReentrantLock
        lock.lock()
        try {
            val refs = storage as HashMap<Any?, Any?>
            val it = list.iterator()
            while (it.hasNext()) {
                refs.remove(it.next())
            }
        } finally {
            lock.unlock()
        }
    }

    /**
     * Removes the entry only when it currently maps to this exact non-null object, compared by
     * identity. get and remove take the same lock again, which works because the lock is
     * reentrant, so the check and the removal happen as one step.
     */
    override fun removeIfSame(
        key: Any?,
        value: Any?
    ): Boolean {
        val lock = helper as ReentrantLock
        lock.lock()
        try {
            if (this.get(key) !== value || value == null) {
                return false
            }
            this.remove(key)
        } finally {
            lock.unlock()
        }
        return true
    }

    override fun lock() {
        (helper as ReentrantLock).lock()
    }

    override fun unlock() {
        (helper as ReentrantLock).unlock()
    }

    /**
     * Same lookup as get, but without taking the lock.
     */
    override fun peekValue(n: Any?): Any? {
        val nodeHold = (storage as HashMap<*, *>)[n] as Reference<*>?
        return if (nodeHold != null) nodeHold.get() else null
    }

    override fun clear() {
        val lock = helper as ReentrantLock
        lock.lock()
        try {
            (storage as HashMap<*, *>).clear()
        } finally {
            lock.unlock()
        }
    }

    /**
     * Keeps ":memory:" as it is and resolves every other name to the app's absolute database path.
     * A process file lock is used only when neither skip flag is set and the database is not in
     * memory. The thread lock is taken first and the file lock second, then the open runs. The
     * file lock's channel is closed before the thread lock is released, on both success and
     * failure.
     */
    override fun openDatabase(fileName: String): AdDatabaseHandle {
        var fileName = fileName
        val config = helper as DatabaseConfig
        if (fileName != ":memory:") {
            fileName = config.configuration.context.getDatabasePath(fileName).getAbsolutePath()
        }
        val lock = DatabaseLock(
            fileName,
            !config.skipFileLock && !config.skipProcessLock && fileName != ":memory:"
        )
        val onLocked = LockedAction(config, this, fileName, 0)
        val onLockError = LockErrorHandler(fileName, 3)
        val threadLock = lock.threadLock
        threadLock.lock()
        try {
            val fileLock = lock.fileLock
            // A failure to take the file lock is handed to the error handler.
            try {
                // The file lock is null when file locking was disabled above, and then no lock is
                // taken.
                fileLock?.acquire()
            } catch (e: Throwable) {
                onLockError.invoke(e)
                throw NullPointerException()
            }
            try {
                return onLocked.invoke() as AdDatabaseHandle
            } finally {
                closeChannel(fileLock)
            }
        } finally {
            threadLock.unlock()
        }
    }

    /**
     * Clears the reference to the channel even if closing it throws, so the holder never keeps a
     * closed or half-closed channel.
     */
    private fun closeChannel(
        channelHolder: MediaCodecWrapper?
    ) {
        if (channelHolder != null) {
            val channel: FileChannel? =
                channelHolder.secondary as FileChannel?
            if (channel != null) {
                try {
                    channel.close()
                } finally {
                    channelHolder.secondary = null
                }
            }
        }
    }

    /**
     * Borrows a digest session from the pool in helper, feeds it the content and formats the
     * digest as lowercase-order hex pairs. Byte i fills buffer positions 2i and 2i+1. The session
     * is returned to the pool in finally, even when hashing fails.
     */
    fun digestHex(contentDigest: DigestUpdater): String {
        val digester = (helper as MultiTypeHolder).acquire() as DigestSession?
        val hex: String
        try {
            contentDigest.update(digester!!.messageDigest)
            val bytes = digester.messageDigest.digest()
            // The shared hex buffer is guarded by its own monitor.
            val buffer = HexEncoder.BUFFER
            synchronized(buffer) {
                for (i in bytes.indices) {
                    val value = bytes[i].toInt()
                    val offset = i * 2
                    val digits = HexEncoder.DIGITS
                    // For the byte -85: (-85 and 0xff) = 171, and 171 ushr 4 = 10 picks the high
                    // digit, while -85 and 0xf = 11 picks the low digit.
                    buffer[offset] = digits[(value and 0xff) ushr 4]
                    buffer[offset + 1] = digits[value and 0xf]
                }
                hex = String(buffer)
            }
        } finally {
            (helper as MultiTypeHolder).releaseInstance(digester)
        }
        return hex
    }

    /**
     * The cache is read under its monitor, but a missing key is computed outside it, so two
     * threads can both compute the same value. The put runs on hits as well, which stores the
     * value again each time.
     */
    fun getOrComputeKey(contentDigest: DigestUpdater): String {
        val cache = storage as ExpiringCache<String?>
        var value: String? = synchronized(cache) {
            cache.get(contentDigest) as String?
        }
        if (value == null) {
            value = digestHex(contentDigest)
        }
        synchronized(cache) {
            cache.put(contentDigest, value)
        }
        return value
    }

    /**
     * Finds or creates the group for the key and moves it to the front, just after the head. It
     * then pops the last value in that group, or returns null when the group has none. A new group
     * is created with no values, so its first poll returns null. An existing group triggers offer
     * on the key passed in.
     */
    fun pollLru(
        safeKey: LruKey
    ): Any? {
        val cache = helper as HashMap<Any?, Any?>
        var entry = cache.get(safeKey) as LruNode?
        if (entry == null) {
            entry = LruNode(safeKey)
            cache.put(safeKey, entry)
        } else {
            safeKey.offer()
        }

        // Unlink the entry and move it right after the head.
        val previous = entry.prev
        // Unlinking works even for a fresh node, provided LruNode starts self-linked. Otherwise
        // prev and next here would be null.
        previous.next = entry.next
        entry.next.prev = previous
        val head = storage as LruNode
        entry.prev = head
        entry.next = head.next
        entry.next.prev = entry
        entry.prev.next = entry

        val vals = entry.values
        val size = if (vals != null) vals.size else 0
        if (size > 0) {
            return entry.values.removeAt(size - 1)
        }
        return null
    }

    /**
     * Adds value to the group for the key. A new group is linked in at the tail, just before the
     * head, which is the first place evictOldest looks. When the group already exists, offer is
     * called on the key passed in and the group's position is left unchanged.
     */
    fun putLru(
        safeKey: LruKey,
        value: Any?
    ) {
        val cache = helper as HashMap<Any?, Any?>
        var node = cache.get(safeKey) as LruNode?
        if (node == null) {
            node = LruNode(safeKey)
            node.prev = node
            // Link the new node right before the head, at the tail.
            val head = storage as LruNode
            node.prev = head.prev
            node.next = head
            head.prev = node
            node.prev.next = node
            cache.put(safeKey, node)
        } else {
            safeKey.offer()
        }
        // The value list is created lazily, so groups built by pollLru may still have null values.
        if (node.values == null) {
            node.values = ArrayList<Any?>()
        }
        node.values.add(value)
    }

    /**
     * Walks backwards from the tail, returning the last value of the first group that still has
     * one. Each empty group it passes is unlinked, dropped from the index, and its key has offer
     * called. An empty list, or one where every group is empty, returns null.
     */
    fun evictOldest(): Any? {
        val head = storage as LruNode
        var previous = head.prev
        while (true) {
            if (previous == head) {
                return null
            }
            var last: Any? = null
            val vals = previous.values
            val size = if (vals != null) vals.size else 0
            if (size > 0) {
                last = previous.values.removeAt(size - 1)
            }
            if (last != null) {
                return last
            }
            val before = previous.prev
            before.next = previous.next
            previous.next.prev = before
            val key = previous.key
            (helper as HashMap<Any?, Any?>).remove(key)
            key.offer()
            // The unlinked node still points to its predecessor, so the walk continues from there.
            previous = previous.prev
        }
    }

    override fun toString(): String {
        // Only kinds 3 and 13 have custom text. Other kinds fall back to the default.
        when (kind) {
            3 -> {
                // Produces text such as "Foo{a=1, b=2}", using helper's simple class name.
                val result = StringBuilder(100)
                result.append(
                    helper!!.javaClass.getSimpleName()
                )
                result.append('{')
                val entries = storage as ArrayList<*>
                val size = entries.size
                var i = 0
                while (i < size) {
                    result.append(entries.get(i) as String?)
                    if (i < size - 1) {
                        result.append(", ")
                    }
                    i++
                }
                return result.append('}').toString()
            }
            13 -> {
                // Lists each group from front to back with its value count, for example
                // "GroupedLinkedMap( {k1:2}, {k2:0} )". With no groups the result is
                // "GroupedLinkedMap(  )".
                val result = StringBuilder("GroupedLinkedMap( ")
                val head = storage as LruNode
                var current = head.next
                var hasEntries = false
                while (current != head) {
                    result.append('{')
                    result.append(current.key as Any?)
                    result.append(':')
                    val values = current.values
                    result.append(if (values != null) values.size else 0)
                    result.append("}, ")
                    current = current.next
                    hasEntries = true
                }
                // Trims the trailing ", " that follows the last entry.
                if (hasEntries) {
                    result.delete(result.length - 2, result.length)
                }
                return result.append(" )").toString()
            }
        }
        return super.toString()
    }

    /**
     * storage and helper are parallel arrays. The first index whose track type matches picks the
     * sink at the same index, so with types [1, 2] and sinks [a, b], type 2 returns b. An
     * unmatched type is logged, and a new NullTrackOutput is returned.
     */
    fun getTrackOutput(
        internPieces: Int
    ): AudioTrackHandle {
        var i = 0
        while (true) {
            val trackTypes = storage as IntArray
            if (i >= trackTypes.size) {
                break
            }
            if (internPieces == trackTypes[i]) {
                return (helper as Array<TrackSink>)[i]
            }
            i++
        }
        ChunkLog.warn("BaseMediaChunkOutput", "Unmatched track of type: " + internPieces)
        return NullTrackOutput()
    }
}

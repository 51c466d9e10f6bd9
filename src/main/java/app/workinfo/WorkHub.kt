package app.workinfo

import app.ads.loader.AdLoader
import adstream.AdPositions
import android.content.Context
import android.database.Cursor
import android.os.Handler
import android.util.Log
import android.util.SparseIntArray
import androidx.fragment.app.d1
import androidx.work.impl.WorkDatabase_Impl
import app.analytics.Analytics
import app.helpers.AppUtils
import audio.AudioEventRunnable
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.internal.util.client.zzo
import com.google.android.gms.ads.mediation.MediationNativeListener
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper
import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter
import com.google.android.gms.ads.mediation.customevent.CustomEventNativeListener
import com.google.android.gms.common.internal.g0_2
import com.teltavik.romance.free.App
import com.tornerel.ads.core.api.stream.AdapterAdParams
import com.tornerel.ads.core.api.stream.ClientPosition
import com.tornerel.ads.core.api.utils.LogUtil
import decoder.DecoderStats
import http.CallConverter
import http.ExecutorCall
import http.HttpCall
import imagefactory.ManagerFactory
import imagelifecycle.LifecycleRemovalListener
import imagelifecycle.LifecycleWrapper
import imagetree.EmptyTreeNode
import imageutil.ThreadChecks
import java.lang.reflect.Type
import java.util.concurrent.Executor
import media.TrackFormat
import solver.Row
import solver.Variable
import storage.Database
import storage.PooledQuery
import verification.ImpressionType
import verification.Owner
import video.VideoEventListener
import video.VideoEventRunnable
import work.TokenRegistry
import worktoken.WorkToken

/**
 * One class serves several unrelated roles. mState picks the role, and mPrimary and mSecondary
 * hold whatever that role's constructor stored, so each method casts them to the types its role
 * expects.
 */
class WorkHub : CustomEventNativeListener, InstallReferrerStateListener,
    net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView.OnPagerTitleChangeListener, CallConverter {
    val mState: Int
    var mSecondary: Any? = null
    var mPrimary: Any? = null

    constructor() {
        mState = 8
    }

    companion object {
        @JvmStatic
        fun create(type: ImpressionType): WorkHub {
            // The impression owner is always NATIVE here, so a JavaScript-defined type is
            // rejected.
            if (type == ImpressionType.DEFINED_BY_JAVASCRIPT) {
                throw IllegalArgumentException("ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript")
            }
            return WorkHub(type)
        }
    }

    private fun notifyVideoDisabled(counters: DecoderStats) {
        // Synchronizing on the counters publishes their latest values to the handler thread
        synchronized(counters) {}
        val handler = mPrimary as Handler?
        handler?.post(VideoEventRunnable(this, counters, 1))
    }

    fun handlePositions(position: ClientPosition) {
        val valid = position.isValid
        val loader = mSecondary as AdLoader
        if (valid) {
            LogUtil.d(AdLoader.TAG, "Load Positions success, start loadAds")
            // The queue is fully reset before loading, so ads from an earlier position set are not
            // reused.
            val queue = loader.adQueue
            queue.adUnit = loader.adUnit
            queue.adParams = mPrimary as AdapterAdParams
            (queue.adPool.pendingAds as ArrayList<*>).clear()
            queue.loadedAds.clear()
            queue.handler.removeMessages(0)
            queue.loading = false
            queue.loadCount = 0
            queue.startLoading()
        } else {
            LogUtil.e(AdLoader.TAG, "Position is invalid, can't loadAds")
        }
        LogUtil.d(AdLoader.TAG, "Position: $position")
        val fixedPositions = position.fixedPositions
        val repeatInterval = position.repeatInterval
        // Without a repeat interval only the fixed slots exist; otherwise the array is filled up
        // to 200 slots.
        val size: Int = if (repeatInterval == Int.MAX_VALUE) {
            fixedPositions.size
        } else {
            200
        }
        // Each position is shifted back by the number of ads placed before it
        val adjusted = IntArray(size)
        var index = 0
        var last = 0
        // Example: fixed [2, 5] with interval 4 gives 2, 4, then 7, 10, 13 and so on. With no
        // fixed positions the first repeated slot is interval - 1.
        for (fixed in fixedPositions) {
            last = fixed - index
            adjusted[index] = last
            index++
        }
        while (index < size) {
            last = last + repeatInterval - 1
            adjusted[index] = last
            index++
        }
        val positions = AdPositions(adjusted)
        // Once loading has started, existing ads are cleared and re-inserted around the visible
        // range. Before that, positions wait until start.
        if (loader.started) {
            loader.clearRange(0, loader.itemCount)
            loader.positions = positions
            // When the visible range got ads, six more items past the last visible one are also
            // filled.
            if (loader.insertAds(loader.firstVisible, loader.lastVisible)) {
                val lastVisible = loader.lastVisible
                loader.insertAds(lastVisible, lastVisible + 6)
            }
            loader.positionsApplied = true
        } else {
            loader.pendingPositions = positions
        }
        loader.positionsReady = true
    }

    override fun responseType(): Type {
        return mPrimary as Type
    }

    operator fun contains(id: WorkId): Boolean {
        var containsKey: Boolean
        // mSecondary is a private lock object created with the registry. Every registry access
        // must hold it.
        synchronized(mSecondary!!) {
            val registry = mPrimary as TokenRegistry
            containsKey = (registry.tokens as LinkedHashMap<WorkId, *>).containsKey(id)
        }
        return containsKey
    }

    override fun adapt(call: HttpCall): Any {
        val executor = mSecondary as Executor?
        if (executor == null) {
            return call
        }
        return ExecutorCall(executor, call)
    }

    fun notifyDisabled(counters: DecoderStats) {
        // Role 6 reports video events and every other role reports audio events, both posted to
        // the handler.
        when (mState) {
            6 -> notifyVideoDisabled(counters)
            else -> {
                // Synchronizing on the counters publishes their latest values to the handler thread
                synchronized(counters) {}
                val handler = mPrimary as Handler?
                handler?.post(AudioEventRunnable(this, counters, 1))
            }
        }
    }

    fun getLongValue(key: String?): Long? {
        val query = PooledQuery.acquire(1, "SELECT long_value FROM Preference where `key`=?")
        query.bindString(1, key)
        val database: Database = mPrimary as WorkDatabase_Impl
        database.assertNotSuspendingTransaction()
        val cursor: Cursor = com.bumptech.glide.c_2.M(database, query)
        try {
            // Returns null both when no row matches and when the stored value is NULL.
            return if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else null
        } finally {
            cursor.close()
            query.release()
        }
    }

    fun getOrCreate(
        context: Context,
        glide: com.bumptech.glide.b_2,
        lifecycle: androidx.lifecycle.q_2,
        fragmentManager: d1?,
        isParentVisible: Boolean
    ): com.bumptech.glide.m_2 {
        ThreadChecks.assertMainThread()
        ThreadChecks.assertMainThread()
        // This map is not synchronized, which is why both calls above require the main thread.
        val managers = mPrimary as HashMap<androidx.lifecycle.q_2, com.bumptech.glide.m_2>
        val existing = managers[lifecycle]
        if (existing == null) {
            val wrapper = LifecycleWrapper(lifecycle)
            val treeNode = EmptyTreeNode()
            val manager = com.bumptech.glide.m_2(glide, wrapper, treeNode, context)
            managers[lifecycle] = manager
            // One manager per lifecycle. The listener is registered with the lifecycle key so the
            // entry can be dropped for that lifecycle.
            wrapper.addListener(LifecycleRemovalListener(this, lifecycle))
            // A parent that is already visible will not deliver a fresh start, so the new manager
            // is started here.
            if (isParentVisible) {
                manager.onStart()
            }
            return manager
        }
        return existing
    }

    fun insertPreference(preference: Preference) {
        val database: Database = mPrimary as WorkDatabase_Impl
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            (mSecondary as PreferenceInsertAdapter).insert(preference)
            // Marked successful only if the insert did not throw. Otherwise endTransaction
            // discards it.
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    fun removeAll(workSpecId: String): List<*> {
        var list: List<*>
        synchronized(mSecondary!!) {
            list = (mPrimary as TokenRegistry).removeAll(workSpecId)
        }
        return list
    }

    fun remove(id: WorkId): WorkToken? {
        var token: WorkToken?
        synchronized(mSecondary!!) {
            token = (mPrimary as TokenRegistry).remove(id)
        }
        return token
    }

    fun tokenFor(id: WorkId): WorkToken? {
        var token: WorkToken?
        synchronized(mSecondary!!) {
            token = (mPrimary as TokenRegistry).tokenFor(id)
        }
        return token
    }

    fun postFormat(format: TrackFormat) {
        val handler = mPrimary as Handler?
        handler?.post(com.unity3d.services.ads.a_2(13, this, format))
    }

    fun getClientAvailability(context: Context, client: com.google.android.gms.common.api.g_2): Int {
        g0_2.j(context)
        g0_2.j(client)
        val requiresGooglePlayServices = client.requiresGooglePlayServices()
        var result = 0
        // Clients that do not need Play services are always reported as available (0).
        if (!requiresGooglePlayServices) {
            return 0
        }
        val minApkVersion = client.minApkVersion
        val cache = mPrimary as SparseIntArray
        // -1 marks a cache miss, since availability results are cached per minimum APK version.
        val cached = cache.get(minApkVersion, -1)
        if (cached != -1) {
            return cached
        }
        // A higher version already known to be available means this one is available too
        var index = 0
        while (true) {
            if (index >= cache.size()) {
                result = -1
                break
            }
            val key = cache.keyAt(index)
            // Example: with cache {12: 0}, a request for version 10 returns 0 without querying
            // availability.
            if (key > minApkVersion && cache.get(key) == 0) {
                break
            }
            index++
        }
        if (result == -1) {
            result = (mSecondary as com.google.android.gms.common.d_2).d(context, minApkVersion)
        }
        // Both fresh and inferred results are cached, so later calls for this version skip the
        // scan.
        cache.put(minApkVersion, result)
        return result
    }

    override fun onAdClicked() {
        zzo.zze("Custom event adapter called onAdClicked.")
        (mSecondary as MediationNativeListener).onAdClicked(mPrimary as CustomEventAdapter)
    }

    override fun onAdClosed() {
        zzo.zze("Custom event adapter called onAdClosed.")
        (mSecondary as MediationNativeListener).onAdClosed(mPrimary as CustomEventAdapter)
    }

    override fun onAdFailedToLoad(i: Int) {
        zzo.zze("Custom event adapter called onAdFailedToLoad.")
        (mSecondary as MediationNativeListener).onAdFailedToLoad(mPrimary as CustomEventAdapter, i)
    }

    override fun onAdImpression() {
        zzo.zze("Custom event adapter called onAdImpression.")
        (mSecondary as MediationNativeListener).onAdImpression(mPrimary as CustomEventAdapter)
    }

    override fun onAdLeftApplication() {
        zzo.zze("Custom event adapter called onAdLeftApplication.")
        (mSecondary as MediationNativeListener).onAdLeftApplication(mPrimary as CustomEventAdapter)
    }

    override fun onAdLoaded(unifiedNativeAdMapper: UnifiedNativeAdMapper) {
        zzo.zze("Custom event adapter called onAdLoaded.")
        (mSecondary as MediationNativeListener).onAdLoaded(mPrimary as CustomEventAdapter, unifiedNativeAdMapper)
    }

    override fun onAdOpened() {
        zzo.zze("Custom event adapter called onAdOpened.")
        (mSecondary as MediationNativeListener).onAdOpened(mPrimary as CustomEventAdapter)
    }

    override fun onInstallReferrerServiceDisconnected() {
    }

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        val referrerClient = mPrimary as InstallReferrerClient
        val application = mSecondary as App
        // 0 is the Install Referrer OK response. Other codes leave the connection open and the
        // organic flag untouched.
        if (responseCode == 0) {
            try {
                val referrerUrl: String? = referrerClient.installReferrer.installReferrer
                Log.e(application.tag, "referrer:$referrerUrl")
                // A null or empty referrer sets no organic flag and logs no event.
                if (referrerUrl != null && referrerUrl.length > 0) {
                    if (referrerUrl.indexOf("utm_medium=organic") > 0) {
                        AppUtils.logInfo(
                            application.tag,
                            "referrer setOrganic true"
                        )
                        val mHashMap =
                            HashMap<String, String>()
                        mHashMap["organic"] = "organic"
                        mHashMap["referrer"] = referrerUrl
                        Analytics.getInstance().logEvent("organic_kv", mHashMap)
                        AppUtils.setOrganic(true)
                    } else {
                        AppUtils.logInfo(
                            application.tag,
                            "referrer setOrganic false"
                        )
                        val mHashMap =
                            HashMap<String, String>()
                        mHashMap["organic"] = "non_organic"
                        mHashMap["referrer"] = referrerUrl
                        Analytics.getInstance().logEvent("non_organic_kv", mHashMap)
                        AppUtils.setOrganic(false)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            referrerClient.endConnection()
        }
    }

    override fun toString(): String {
        return when (mState) {
            8 ->
                "AnimationEffect{mStyleId='${mPrimary as String?}', mStyleUrl='${mSecondary as String?}'}"
            15 -> {
                val variable = mPrimary as Variable?
                var s = "[ "
                if (variable != null) {
                    for (i in 0 until 9) {
                        s = s + (mPrimary as Variable).strengths[i] + " "
                    }
                }
                s + "] " + (mPrimary as Variable?)
            }
            else -> super.toString()
        }
    }

    constructor(state: Int, secondary: Any?, primary: Any?) {
        mState = state
        mSecondary = secondary
        mPrimary = primary
    }

    /**
     * Same fields as the constructor above but with primary passed first. The Boolean only selects
     * this overload.
     */
    constructor(state: Int, primary: Any?, secondary: Any?, primaryFirst: Boolean) {
        mState = state
        mPrimary = primary
        mSecondary = secondary
    }

    override fun onAdFailedToLoad(adError: AdError) {
        zzo.zze("Custom event adapter called onAdFailedToLoad.")
        (mSecondary as MediationNativeListener).onAdFailedToLoad(mPrimary as CustomEventAdapter, adError)
    }

    constructor(type: ImpressionType) {
        mState = 13
        val owner = Owner.NATIVE
        mSecondary = type
        mPrimary = owner
    }

    constructor(availability: com.google.android.gms.common.d_2) {
        mState = 3
        mPrimary = SparseIntArray()
        g0_2.j(availability)
        mSecondary = availability
    }

    constructor(factory: ManagerFactory) {
        mState = 5
        mPrimary = HashMap<androidx.lifecycle.q_2, com.bumptech.glide.m_2>()
        mSecondary = factory
    }

    constructor(workDatabase: WorkDatabase_Impl) {
        mState = 0
        mPrimary = workDatabase
        mSecondary = PreferenceInsertAdapter(workDatabase, 1)
    }

    constructor(row: Row) {
        mState = 15
        mSecondary = row
    }

    constructor(delegate: TokenRegistry) {
        mState = 16
        mPrimary = delegate
        mSecondary = Any()
    }

    constructor(mHandler: Handler?, listener: VideoEventListener?) {
        mState = 6
        // The handler is only needed when there is a listener to notify
        mPrimary = if (listener != null) mHandler!! else null
        mSecondary = listener
    }
}

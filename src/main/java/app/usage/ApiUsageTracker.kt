package app.usage

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.text.TextUtils
import com.google.android.gms.common.internal.g0_2
import com.teltavik.romance.free.activity.SplashActivity
import com.tornerel.ads.core.api.TorneRelAds
import com.tornerel.ads.core.api.utils.LogUtil
import androidx.core.content.PermissionChecker
import app.util.AppInfoUtils
import app.util.ThreadUtils
import media.AudioTrackHandle
import media.CompleterHandle
import media.PositionMap
import media.BookNewRefreshListener
import media.ZanRankCallback
import media.OutputTarget
import app.analytics.Analytics
import device.DeviceCache
import segment.SegmentIndex
import org.json.JSONObject
import ranges.ByteRange
import screen.MathUtils
import metrics.MetricsEvent
import positions.AppHolder
import collections.EmptyItems
import collections.PairListBuilder
import app.core.ResultCallback
import app.core.AppHolder as YaAppHolder
import mediautil.Checks
import mediautil.TimeMath
import enums.EnumOrdinals

/**
 * One class serves several roles chosen by kind. Both wrapped and bits mean different things in
 * each role, and methods cast wrapped to the type their role needs, so a call from another role
 * throws ClassCastException.
 */
class ApiUsageTracker(val kind: Int) : SegmentIndex, ResultCallback, MetricsEvent, BookNewRefreshListener, OutputTarget {

    var bits: Long = 0L
    var wrapped: Any? = null

    /**
     * Both argument orders set the same two fields; only kind decides the role.
     */
    constructor(l: Long, o: Any?, i: Int) : this(i) {
        this.bits = l
        this.wrapped = o
    }
    constructor(o: Any?, l: Long, i: Int) : this(i) {
        this.wrapped = o
        this.bits = l
    }

    companion object {
        @Volatile
        @JvmField
        var instance: ApiUsageTracker? = null

        /**
         * Double-checked locking: instance is volatile, so a thread that reads it non-null sees a
         * fully built object. The shared instance has kind 0.
         */
        fun getInstance(): ApiUsageTracker {
            return instance ?: synchronized(ApiUsageTracker::class.java) {
                instance ?: ApiUsageTracker(0).also { instance = it }
            }
        }

        /**
         * Returns null when consent is off, the needed permission is missing, or the provider
         * fails. After the consent check, i must be 1 (network) or 2 (gps); any other value throws
         * NullPointerException.
         */
        fun getLastKnownLocation(context: Context, i: Int): Location? {
            if (!TorneRelAds.getDefault().isGdprConsent) {
                return null
            }
            if (i == 0) {
                throw NullPointerException()
            }
            var hasRequiredPermissions = false
            // The provider is mapped to the set of permissions it needs
            when (LocationModes.table[EnumOrdinals.ordinalOf(i)]) {
                // A table value of 1 accepts fine or coarse permission, 2 accepts only fine, and
                // any other value leaves the flag false so null is returned.
                1 -> {
                    if (hasPermission(context, "android.permission.ACCESS_FINE_LOCATION") || hasPermission(context, "android.permission.ACCESS_COARSE_LOCATION")) {
                        hasRequiredPermissions = true
                    }
                }
                2 -> {
                    hasRequiredPermissions = hasPermission(context, "android.permission.ACCESS_FINE_LOCATION")
                }
            }
            val str: String = when (i) {
                1 -> "network"
                2 -> "gps"
                else -> throw NullPointerException()
            }
            if (!hasRequiredPermissions) {
                LogUtil.d("LocationService", "dont hasRequiredPermissions $str")
                return null
            }
            // A missing service makes the !! below throw; the NullPointerException handler logs it
            // as a missing provider.
            val locationManager = context.getSystemService("location") as LocationManager?
            return try {
                locationManager!!.getLastKnownLocation(str)
            } catch (e: SecurityException) {
                LogUtil.d("LocationService", "Failed to retrieve location from $str provider: access appears to be disabled.")
                null
            } catch (e: IllegalArgumentException) {
                LogUtil.d("LocationService", "Failed to retrieve location: device has no $str location provider.")
                null
            } catch (e: NullPointerException) {
                LogUtil.d("LocationService", "Failed to retrieve location: device has no $str location provider.")
                null
            }
        }

        /**
         * checkSelfPermission returns 0 for granted. Any exception counts as not granted.
         */
        private fun hasPermission(context: Context, name: String): Boolean {
            return try {
                PermissionChecker.checkSelfPermission(context, name) == 0
            } catch (t: Throwable) {
                false
            }
        }
    }

    constructor(c: YaAppHolder) : this(2) {
        g0_2.j(c)
        this.wrapped = c
    }

    /**
     * Positions, lengths and times are reported relative to b1. The argument check requires the
     * handle's position to be at least b1.
     */
    constructor(c: CompleterHandle, b1: Long) : this(7) {
        this.wrapped = c
        Checks.checkArgument(c.position >= b1)
        this.bits = b1
    }

    /**
     * A 64-bit bucket. Indices 64 and above go to a chained bucket in wrapped, created on demand.
     */
    constructor() : this(1) {
        this.bits = 0L
    }

    // Bits past the first 64 live in the next bucket held in wrapped
    fun clearBit(i: Int) {
        if (i >= 64) {
            (this.wrapped as ApiUsageTracker?)?.clearBit(i - 64)
        } else {
            this.bits = this.bits and (1L shl i).inv()
        }
    }

    /**
     * Counts set bits below index i; for example bits 0b1011 with i = 2 gives 2. Beyond the last
     * bucket it counts every bit.
     */
    fun countBitsBefore(i: Int): Int {
        val c = this.wrapped as ApiUsageTracker?
        return if (c == null) {
            if (i >= 64) {
                java.lang.Long.bitCount(this.bits)
            } else {
                val l = this.bits
                val mask = (1L shl i) - 1L
                java.lang.Long.bitCount(l and mask)
            }
        } else {
            if (i < 64) {
                val l = this.bits
                val mask = (1L shl i) - 1L
                java.lang.Long.bitCount(l and mask)
            } else {
                c.countBitsBefore(i - 64) + java.lang.Long.bitCount(this.bits)
            }
        }
    }

    fun allocateNext() {
        if (this.wrapped == null) {
            this.wrapped = ApiUsageTracker()
        }
    }

    /**
     * Reading past 64 still allocates the next bucket.
     */
    fun getBit(i: Int): Boolean {
        return if (i >= 64) {
            allocateNext()
            (this.wrapped as ApiUsageTracker).getBit(i - 64)
        } else {
            (this.bits and (1L shl i)) != 0L
        }
    }

    /**
     * Bits at i and above move up one place. For example, bits 0b101 with a 1 inserted at i = 1
     * gives 0b1011. z2 holds the old bit 63 before the shift drops it.
     */
    fun insertBit(i: Int, z: Boolean) {
        if (i >= 64) {
            allocateNext()
            (this.wrapped as ApiUsageTracker).insertBit(i - 64, z)
            return
        }

        val l = this.bits
        val z2 = java.lang.Long.MIN_VALUE and l != 0L
        val i2 = (1L shl i) - 1L
        this.bits = (i2 and l) or ((l and i2.inv()) shl 1)
        if (z) {
            setBit(i)
        } else {
            clearBit(i)
        }
        // The bit shifted out of the top moves into the next bucket
        if (z2 || this.wrapped != null) {
            allocateNext()
            (this.wrapped as ApiUsageTracker).insertBit(0, z2)
        }
    }

    /**
     * Returns the removed bit and moves higher bits down one place.
     */
    fun removeBit(i: Int): Boolean {
        if (i >= 64) {
            allocateNext()
            return (this.wrapped as ApiUsageTracker).removeBit(i - 64)
        }

        val i2 = 1L shl i
        val l = this.bits
        val result = (l and i2) != 0L
        var l2 = l and i2.inv()
        this.bits = l2
        val i3 = i2 - 1L
        // Bit i is already clear, so the rotation carries a zero into bit 63 rather than wrapping
        // a set bit.
        l2 = (i3 and l2) or java.lang.Long.rotateRight(i3.inv() and l2, 1)
        this.bits = l2
        val c = this.wrapped as ApiUsageTracker?
        if (c != null) {
            // Bit 0 of the next bucket fills the freed top bit before the next bucket shifts down
            // in turn.
            if (c.getBit(0)) {
                setBit(63)
            }
            (this.wrapped as ApiUsageTracker).removeBit(0)
        }
        return result
    }

    fun clearBits() {
        this.bits = 0L
        (this.wrapped as ApiUsageTracker?)?.clearBits()
    }

    fun setBit(i: Int) {
        if (i >= 64) {
            allocateNext()
            (this.wrapped as ApiUsageTracker).setBit(i - 64)
        } else {
            this.bits = (1L shl i) or this.bits
        }
    }

    /**
     * In this role, wrapped is the API name and bits the recorded time.
     */
    override fun writeTo(`object`: JSONObject) {
        `object`.put("api_name", this.wrapped as String)
        `object`.put("api_time", this.bits)
    }

    override fun eventName(): String {
        return "api_usage"
    }

    override fun eventType(): Int {
        return 7
    }

    override fun toJson(): JSONObject {
        return DeviceCache.toJson(this)
    }

    override fun category(): String {
        return "sdk_usage"
    }

    override fun extraKeys(): List<*> {
        return EmptyItems.INSTANCE
    }

    override fun getPosition(): Long {
        // Offset view: subtracting bits gives positions relative to the start passed in.
        return (this.wrapped as CompleterHandle).position - this.bits
    }

    override fun durationAt(l: Long, l1: Long): Long {
        return (this.wrapped as ZanRankCallback).durations[l.toInt()]
    }

    override fun firstAvailableIndex(l: Long, l1: Long): Long {
        return 0
    }

    override fun nextAvailableTime(l: Long, l1: Long): Long {
        return -9223372036854775807L
    }

    override fun rangeAt(l: Long): ByteRange {
        val i = l.toInt()
        val c = this.wrapped as ZanRankCallback
        return ByteRange(null, c.offsets[i].toLong(), c.sizes[i].toLong())
    }

    override fun indexAtTime(l: Long, l1: Long): Long {
        // Adding bits converts back to the source's time base; timeAt subtracts it again.
        return TimeMath.floorIndex((this.wrapped as ZanRankCallback).times, this.bits + l, true).toLong()
    }

    override fun resetPeekPosition() {
        (this.wrapped as CompleterHandle).peekBufferPosition = 0
    }

    override fun count(l: Long): Long {
        return (this.wrapped as ZanRankCallback).length.toLong()
    }

    override fun readFully(bs: ByteArray, i: Int, i2: Int, z: Boolean): Boolean {
        return (this.wrapped as CompleterHandle).readFully(bs, 0, i2, z)
    }

    override fun read(bs: ByteArray, i: Int, i2: Int): Int {
        return (this.wrapped as CompleterHandle).read(bs, i, i2)
    }

    override fun readFully(bs: ByteArray, i: Int, i2: Int) {
        (this.wrapped as CompleterHandle).readFully(bs, i, i2, false)
    }

    override fun onPositionMap(z_: PositionMap) {
        val forwarding = AppHolder(this, z_, z_)
        (this.wrapped as OutputTarget).onPositionMap(forwarding)
    }

    override fun getPeekPosition(): Long {
        return (this.wrapped as CompleterHandle).getPeekPosition() - this.bits
    }

    /**
     * Higher buckets print first, joined by "xx". toBinaryString drops leading zeros, so bucket
     * widths vary.
     */
    override fun toString(): String {
        return when (this.kind) {
            1 -> {
                if (this.wrapped == null) {
                    java.lang.Long.toBinaryString(this.bits)
                } else {
                    (this.wrapped as ApiUsageTracker).toString() + "xx" + java.lang.Long.toBinaryString(this.bits)
                }
            }
            else -> {
                super.toString()
            }
        }
    }

    override fun advancePeekPosition(i: Int) {
        (this.wrapped as CompleterHandle).advancePeekPosition(i, false)
    }

    override fun endTracks() {
        (this.wrapped as OutputTarget).endTracks()
    }

    override fun getLength(): Long {
        return (this.wrapped as CompleterHandle).length - this.bits
    }

    /**
     * In this role, wrapped is the splash activity and bits the start time in ms. Failure posts
     * the runnable at once; success delays it 3000 ms.
     */
    override fun onFailure(i: Int, msg: String) {
        val c = this.wrapped as SplashActivity

        c.flag_login = true
        val runnable = c.runnable
        synchronized(ThreadUtils::class.java) {
            ThreadUtils.handler.post(runnable)
        }

        val hashMap: MutableMap<String, Any> = HashMap()
        hashMap["error"] = msg
        // The code is stored as a string.
        hashMap["code"] = "" + i
        hashMap["time"] = AppInfoUtils.getDurationRange(System.currentTimeMillis() - this.bits)
        Analytics.getInstance().logEventWithParams("login_fail", hashMap)
    }

    override fun defaultValue(): Any {
        return 1L
    }

    override fun skipFully(i: Int) {
        (this.wrapped as CompleterHandle).skipFully(i, false)
    }

    override fun isExplicit(): Boolean {
        return true
    }

    override fun track(i: Int, i2: Int): AudioTrackHandle {
        return (this.wrapped as OutputTarget).track(i, i2)
    }

    override fun firstIndex(): Long {
        return 0L
    }

    override fun availableCount(l: Long, l2: Long): Long {
        return (this.wrapped as ZanRankCallback).length.toLong()
    }

    override fun keyFields(): List<*> {
        // Key fields are listed only for a non-empty API name; null or empty gives an empty list.
        if (!TextUtils.isEmpty(this.wrapped as String?)) {
            return PairListBuilder.of(arrayOf("metrics_category", "metrics_name", "api_name"))
        }
        return MathUtils.emptyItems()
    }

    override fun peekFully(
        bs: ByteArray,
        i: Int,
        i2: Int,
        z: Boolean
    ): Boolean {
        return (this.wrapped as CompleterHandle).peekFully(bs, i, i2, z)
    }

    override fun timeAt(l: Long): Long {
        val i = l.toInt()
        return (this.wrapped as ZanRankCallback).times[i] - this.bits
    }

    override fun peekFully(i: Int, i2: Int, bs: ByteArray) {
        (this.wrapped as CompleterHandle).peekFully(bs, i, i2, false)
    }

    override fun onSuccess() {
        val c = this.wrapped as SplashActivity
        c.flag_login = true
        ThreadUtils.postDelayed(c.runnable, 3000L)

        val hashMap: MutableMap<String, Any> = HashMap()
        hashMap["time"] = AppInfoUtils.getDurationRange(System.currentTimeMillis() - this.bits)
        Analytics.getInstance().logEventWithParams("login_success", hashMap)
    }
}

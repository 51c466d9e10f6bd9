/*
 * Sets up an ad SDK through one lazily created controller. init2 collects consent values, device
 * and screen details, location and an advertising-id task, then asks the reporter for placements.
 * onPlacements turns the answer into stored placements and marks the controller initialized; any
 * failure goes through onInitError, which clears initStarted so init2 can run again. getPlacement2
 * answers only after that success. log appends timestamped lines to the StringBuffer set on
 * logger.c, capped at 40000 characters, and each flush method passes that text to reporter.e and
 * then empties the buffer.
 */
package ads2

import android.content.Context
import android.content.SharedPreferences
import android.location.Criteria
import android.location.LocationManager
import android.os.AsyncTask
import android.os.Build
import android.os.LocaleList
import android.preference.PreferenceManager
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.util.Log
import android.webkit.WebSettings
import androidx.constraintlayout.widget.x_2
import app.bridge.Bridge
import callbacks.ErrorListener
import com.calsavex.ads.ads.components.d0_2
import android.app.Activity
import consent.ConsentState
import consent.ConsentData
import app.device.AdvertisingIdTask
import app.device.DeviceInfo
import errors.PlacementException
import errors.SdkError
import app.helpers.AppUtils
import java.io.File
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.pow
import kotlin.math.sqrt
import listeners.ConsentChangeListener
import measurement.MeasurementSdk
import org.json.JSONException
import org.json.JSONObject
import androidx.core.content.PermissionChecker
import storage.ParcelReader

class SdkController() {
    /**
     * The getter below fills reporter and logger, and init2 fills context, consentData and
     * deviceState. Reading any of these before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var reporter: x_2
    lateinit var consentData: ConsentData
    lateinit var context: Context
    lateinit var deviceState: DeviceInfo
    lateinit var logger: d0_2

    companion object {
        /**
         * Stays null until instance is first read. After that the same controller is returned for
         * the life of the process.
         */
        private var _instance: SdkController? = null
        @JvmStatic
        val instance: SdkController
            get() {
                // Only the first access builds and wires a controller. Every later access skips
                // this block and returns the stored one.
                if (_instance == null) {
                    val ctrl = SdkController()
                    val HANDLER_INI_STACKSIZE = 128
                    ctrl.errorListener = null
                    ctrl.placements = HashMap()
                    ctrl.initState = 1
                    ctrl.initialized = false
                    ctrl.loading = false
                    ctrl.initStarted = false
                    ctrl.consentChecked = false
                    ctrl.debugMode = false
                    ctrl.logger = d0_2(5, false)
                    val buffer = StringBuffer()
                    // log() appends to this buffer and the flush methods read and clear it, so
                    // they all share one text store.
                    ctrl.logger.c = buffer
                    val fmt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSZZZZZ", Locale.getDefault())
                    // Each log line is stamped with date, time to the millisecond and zone offset
                    // in the device's default locale.
                    ctrl.logger.b = fmt
                    ctrl.reporter = x_2()
                    JSONObject()
                    ctrl.reporter.a = HANDLER_INI_STACKSIZE
                    // The reporter is given a reference back to the new controller.
                    ctrl.reporter.b = ctrl
                    _instance = ctrl
                }
                return _instance!!
            }
    }


    var initState = 0
    var errorListener: ErrorListener? = null
    /**
     * In this file it is set true only by onPlacements. getPlacement2 refuses to answer until
     * then, and init2 does nothing once it is true.
     */
    @JvmField var initialized = false
    var loading = false
    /**
     * True from the start of init2 until the placements answer is handled. It blocks a second
     * init2 while a request is pending, and onPlacements or onInitError clears it.
     */
    var initStarted = false
    var appId: String? = null
    var initListener: x_2? = null
    var lastError: String? = null
    /**
     * Keyed by the id of each entry in the placements response. init2 clears it before every new
     * request.
     */
    var placements: HashMap<String?, AppException> = HashMap()
    var consentChecked = false
    var debugMode = false
    /**
     * Holds viewabilityPercent from the placements response. It keeps its current value when the
     * response omits that key.
     */
    @JvmField var retryCount = 0
    var maxRetries = 0
    /**
     * Kept in a field because SharedPreferences holds registered listeners only weakly. A listener
     * with no other reference could be collected and stop receiving consent changes.
     */
    private var consentListener: ConsentChangeListener? = null

    fun onInitError(message: String) {
        Log.d("com.calsavex.ctrl", "Init Error : $message")
        val ctrl = instance
        // initialized stays false here. Clearing initStarted therefore lets a later init2 call
        // start the whole sequence again.
        initStarted = false
        ctrl.log(3, "SDK failed to initialize. ", "com.calsavex.ctrl")

        if (errorListener != null) {

            if (message.contains("bad getPlacements() response, no placements")) {
                SdkError(message)

            } else if (message.contains("Unknown placement type ")) {
                SdkError(message)

            } else if (message.contains("no data section in response") || message.contains("null response on ")) {
                SdkError(message)
            } else if (message.contains("null response on ")) {
                SdkError(message)
            } else {
                SdkError(message)
            }

        }
    }


    fun updateLocation() {
        try {
            // Refresh the cached location at most every ten minutes
            if (Date().time - deviceState.timestamp > 600000) {
                val context = context
                try {
                    // 0 is PermissionChecker.PERMISSION_GRANTED. The method returns without
                    // reading a location when neither fine nor coarse location is granted, or when
                    // the check itself throws.
                    if (PermissionChecker.checkSelfPermission(
                            context,
                            "android.permission.ACCESS_FINE_LOCATION"
                        ) != 0 && PermissionChecker.checkSelfPermission(
                            context,
                            "android.permission.ACCESS_COARSE_LOCATION"
                        ) != 0
                    ) {
                        return
                    }
                } catch (e: Exception) {
                    Log.e("com.calsavex.ctrl", e.getLocalizedMessage(), e)
                    return
                }

                val locationManager =
                    context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                val criteria = Criteria()
                // 2 and 3 are Criteria.ACCURACY_COARSE and Criteria.POWER_HIGH. getProviders with
                // true returns only enabled providers that match these criteria.
                criteria.setAccuracy(2)
                criteria.setPowerRequirement(3)
                val providers = locationManager.getProviders(criteria, true)

                if (providers != null) {
                    var i = 0
                    val len = providers.size

                    // The first provider that has a cached fix wins, and no fresh fix is
                    // requested. If no provider has one, deviceState and its timestamp stay
                    // unchanged, so the next call tries again.
                    while (i < len) {
                        val value = providers[i]
                        val location = locationManager.getLastKnownLocation(value)
                        if (location != null) {
                            val dvinf = deviceState
                            // Latitude, longitude and accuracy are stored as strings in the
                            // userAgent, bundleId and platform fields. Setting timestamp starts a
                            // new ten-minute window.
                            dvinf.userAgent = location.latitude.toString()
                            dvinf.bundleId = location.longitude.toString()
                            dvinf.platform = location.accuracy.toString()
                            dvinf.timestamp = Date().time
                            return
                        }
                        i += 1
                    }
                }
            }
        } catch (noClassDefFoundError: NoClassDefFoundError) {
            // A NoClassDefFoundError raised during the lookup is logged here and not rethrown.
            Log.e("com.calsavex.ctrl", noClassDefFoundError.getLocalizedMessage(), noClassDefFoundError)
        }
    }

    @Throws(PlacementException::class)
    fun getPlacement2(placementId: String?): AppException {
        // The check comes first, so even a known id throws until onPlacements has set initialized.
        if (!initialized) throw PlacementException("calling getPlacement() before calling init()")

        val placement = placements[placementId]
        // A null id, an unknown id or an id mapped to null all end in the throw below. For
        // example, a null id gives the message "No placement with id null".
        if (placements.containsKey(placementId) && placement != null) return placement
        else throw PlacementException(AppUtils.concatStrings("No placement with id ", placementId.toString()))
    }

    fun init2(activity: Activity, listener: x_2, appId: String) {
        // This runs only when neither a finished init nor a pending one exists. Otherwise the call
        // is silently ignored.
        if (!initialized && !initStarted) {

            initListener = listener
            Log.i("com.calsavex.ctrl", "Initializing app " + appId)
            instance.log(3, "Initializing SDK...  ", "com.calsavex.ctrl")

            initialized = false
            initStarted = true

            d0_2.q().let {
                // Activation is tried only when the probe reports invalid. Any exception is
                // printed and initialization carries on without measurement.
                try {
                    val probe = MeasurementSdk.probe
                    if (!probe.valid) {
                        MeasurementSdk.activate(activity.applicationContext)

                        if (!probe.valid) {
                            Log.e("com.calsavex.ads.ads", "Open Measurement SDK failed to activate");
                        } else {
                            it.c = d0_2.j()
                            it.b = d0_2.m()
                        }
                    }
                } catch (ex: java.lang.IllegalArgumentException) {
                    ex.printStackTrace()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            this.appId = appId
            WeakReference(activity)
            // Only the application context is kept, so the controller does not hold on to the
            // activity.
            context = activity.applicationContext

            val targetSdkVersion = context.getApplicationInfo().targetSdkVersion


            val cd = ConsentData(0)
            val ctx = context
            val json = JSONObject()
            cd.jsonData = json
            cd.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ctx)


            // The TCF keys are copied one by one into the consent JSON. If a put throws
            // JSONException, the remaining keys are skipped but init continues.
            try {
                json.put("IABTCF_CmpSdkID", ParcelReader.read(ctx, "IABTCF_CmpSdkID"));
                json.put("IABTCF_CmpSdkVersion", ParcelReader.read(ctx, "IABTCF_CmpSdkVersion"));
                json.put("IABTCF_PolicyVersion", ParcelReader.read(ctx, "IABTCF_PolicyVersion"));
                json.put("IABTCF_gdprApplies", ParcelReader.read(ctx, "IABTCF_gdprApplies"));
                json.put("IABTCF_PublisherCC", ParcelReader.read(ctx, "IABTCF_PublisherCC"));
                json.put("IABTCF_PurposeOneTreatment", ParcelReader.read(ctx, "IABTCF_PurposeOneTreatment"));
                json.put("IABTCF_UseNonStandardStacks", ParcelReader.read(ctx, "IABTCF_UseNonStandardStacks"));
                json.put("IABTCF_TCString", ParcelReader.read(ctx, "IABTCF_TCString"));
                json.put("IABTCF_VendorConsents", ParcelReader.read(ctx, "IABTCF_VendorConsents"));
                json.put("IABTCF_VendorLegitimateInterests", ParcelReader.read(ctx, "IABTCF_VendorLegitimateInterests"));
                json.put("IABTCF_PurposeConsents", ParcelReader.read(ctx, "IABTCF_PurposeConsents"));
                json.put("IABTCF_PurposeLegitimateInterests", ParcelReader.read(ctx, "IABTCF_PurposeLegitimateInterests"));
                json.put("IABTCF_SpecialFeaturesOptIns", ParcelReader.read(ctx, "IABTCF_SpecialFeaturesOptIns"));
                json.put("IABTCF_PublisherRestrictions", ParcelReader.read(ctx, "IABTCF_PublisherRestrictions"));
                json.put("IABTCF_PublisherConsent", ParcelReader.read(ctx, "IABTCF_PublisherConsent"));
                json.put("IABTCF_PublisherLegitimateInterests", ParcelReader.read(ctx, "IABTCF_PublisherLegitimateInterests"));
                json.put("IABTCF_PublisherCustomPurposesConsents", ParcelReader.read(ctx, "IABTCF_PublisherCustomPurposesConsents"));
                json.put("IABTCF_PublisherCustomPurposesLegitimateInterests", ParcelReader.read(ctx, "IABTCF_PublisherCustomPurposesLegitimateInterests"));

            } catch (ex: JSONException) {
                Log.e("com.calsavex.ads.consent", ex.localizedMessage)
            }

            val prefs = cd.sharedPreferences as SharedPreferences
            consentListener = ConsentChangeListener(cd, prefs, ctx)
            // The listener is registered on the default preferences, which is the same store the
            // TCF values are read from.
            prefs.registerOnSharedPreferenceChangeListener(consentListener);
            val sp = ctx.getSharedPreferences("com.calsavex", 0)
            // A missing key reads as "UNKNOWN"; any value ConsentState.valueOf rejects with
            // IllegalArgumentException falls back to 3. gdpr below follows the same rule.
            var cs = sp.getString("consentState", "UNKNOWN")
            var ivalue: Int
            try {
                // A stored constant name maps to its ordinal plus one, so the first ConsentState
                // constant becomes 1.
                ivalue = ConsentState.valueOf(cs!!).ordinal + 1
            } catch (ex: java.lang.IllegalArgumentException) {
                ivalue = 3
            }
            cd.consentState = ivalue

            cs = sp.getString("gdpr", "UNKNOWN")
            try {
                ivalue = ConsentState.valueOf(cs!!).ordinal + 1
            } catch (ex: java.lang.IllegalArgumentException) {
                ivalue = 3
            }
            cd.gdpr = ivalue
            sp.getString("consentWordingChanged", "")
            sp.getLong("consentLastChangeTs", 0)
            sp.getBoolean("consentChanged", false)

            consentData = cd


            // The path is the app cache directory, then the platform separator, then
            // calsavex.ads-cache.
            val cacheDir =
                AppUtils.appendTwoStrings(StringBuilder().append(instance.context.cacheDir), File.separator, "calsavex.ads-cache")

            // Delete cached files older than two days
            File(cacheDir).listFiles()?.let { files ->
                val now = System.currentTimeMillis()
                for (f in files) {
                    val diff = now - f.lastModified()
                    // Age is measured in days of 86,400,000 ms. A file last modified three days
                    // ago gives 259,200,000 / 86,400,000 = 3.0, which is over 2, so it is deleted
                    // if its name contains a dot. Names without a dot are kept at any age, and a
                    // missing directory makes listFiles return null, which skips the loop.
                    val days: Float = diff / 8.64E07F
                    if (f.getName().contains(".") && days > 2) {
                        if (!f.delete()) {
                            Log.d("com.calsavex.ctrl", "file $f could not be deleted")
                        }

                    }
                }
            }


            var handler = Thread.getDefaultUncaughtExceptionHandler()
            // FatalErrorHandler is given the handler that was the default before this call.
            Thread.setDefaultUncaughtExceptionHandler(FatalErrorHandler(this, handler))

            val sdk = Bridge(this)
            val dinfo = DeviceInfo()
            dinfo.doNotTrack = true
            dinfo.userAgent = ""
            dinfo.bundleId = ""
            dinfo.platform = ""
            dinfo.sdkHost = sdk
            dinfo.screenSize = HashMap<Any, Any>()
            // The formats read the same map as headers ("ua") and targetingParameters ("w", "h").
            @Suppress("UNCHECKED_CAST")
            dinfo.headers = dinfo.screenSize as HashMap<String, String>
            dinfo.targetingParameters = dinfo.screenSize
            // Every key gets a placeholder first. Keys whose reads throw in the block below still
            // exist with these values.
            dinfo.screenSize!!["model"] = ""
            dinfo.screenSize!!["make"] = ""
            dinfo.screenSize!!["os"] = "android"
            dinfo.screenSize!!["osver"] = ""
            dinfo.screenSize!!["hardware"] = ""
            dinfo.screenSize!!["brand"] = ""
            dinfo.screenSize!!["product"] = ""
            if (Build.VERSION.SDK_INT >= 24) {
                dinfo.screenSize!!["locale"] = LocaleList.getDefault().toLanguageTags()
            }
            dinfo.screenSize!!["inch"] = ""
            dinfo.screenSize!!["carrier"] = ""
            dinfo.screenSize!!["net"] = ""

            // Any exception in the Build reads ends this block early. Later keys keep their
            // placeholders.
            try {
                dinfo.screenSize!!["model"] = Build.MODEL
                dinfo.screenSize!!["make"] = Build.MANUFACTURER
                dinfo.screenSize!!["os"] = "android"
                dinfo.screenSize!!["osver"] = Build.VERSION.RELEASE
                dinfo.screenSize!!["hardware"] = Build.HARDWARE
                dinfo.screenSize!!["brand"] = Build.BRAND
                dinfo.screenSize!!["product"] = Build.PRODUCT
                if (Build.VERSION.SDK_INT >= 24) {
                    dinfo.screenSize!!["locale"] = LocaleList.getDefault().toLanguageTags()
                }
                dinfo.cacheScreenSize(activity)
                val m = dinfo.screenSize
                var diagonalInches: String = ""

                try {
                    // Screen diagonal in inches
                    val dm: DisplayMetrics = DisplayMetrics()
                    activity.getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm)

                    val width = dm.widthPixels
                    val height = dm.heightPixels
                    val dens = dm.densityDpi.toDouble()
                    // The diagonal comes from pixel sizes divided by density dpi. For example,
                    // 1080 x 1920 at 480 dpi gives sqrt(2.25² + 4²) = sqrt(21.0625), about 4.59.
                    // It stays empty if reading the metrics throws.
                    diagonalInches = sqrt(
                        (width / dens).pow(2.0) + (height / dens).pow(2.0)
                    ).toString()

                } catch (ignored: Exception) {
                }

                try {
                    m!!["inch"] = diagonalInches
                    val tm: TelephonyManager =
                        activity.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    m["carrier"] = tm.networkOperatorName
                    // Carrier and network type share one try, so a failure reading the carrier
                    // also leaves net at its placeholder.
                    m["net"] = DeviceInfo.getConnectionType(activity)
                } catch (ignored: Exception) {
                }
            } catch (ex: Exception) {
            }


            try {
                // The WebView default user agent goes into the shared map. That map is also
                // exposed as headers, and an empty string replaces it on any exception.
                val ua = WebSettings.getDefaultUserAgent(activity)
                dinfo.screenSize!!["ua"] = ua
            } catch (e: Exception) {
                dinfo.screenSize!!["ua"] = ""
            }

            // The task runs on the shared thread pool, so it fills dinfo while init continues. It
            // receives dinfo directly and does not depend on the assignment below.
            AdvertisingIdTask(dinfo, sdk).executeOnExecutor(
                AsyncTask.THREAD_POOL_EXECUTOR,
                *arrayOf<Context>(activity)
            )
            // This must happen before updateLocation, which writes into deviceState.
            deviceState = dinfo


            // Permission is checked here as well as inside updateLocation. A missing
            // PermissionChecker class skips location without failing init.
            run locationCheck@{
                try {
                    if (PermissionChecker.checkSelfPermission(
                            context,
                            "android.permission.ACCESS_FINE_LOCATION"
                        ) != 0 && PermissionChecker.checkSelfPermission(
                            context,
                            "android.permission.ACCESS_COARSE_LOCATION"
                        ) != 0
                    ) return@locationCheck
                } catch (ignored: NoClassDefFoundError) {
                    return@locationCheck
                }
                updateLocation()
            }
            // Clearing drops placements left from an earlier failed attempt before the new answer
            // fills the map.
            placements.clear()
            // The placements come from the ad server; init completes with its answer.
            reporter.getPlacements(appId, object : AdResponseListener {
                override fun onSuccess(response: JSONObject) = onPlacements(response)
                override fun onError(message: String) = onInitError(message)
            })
        }
    }

    /**
     * The getPlacements() answer: one placement per entry of data.placements, by its type (in-feed
     * and interscroller slots of a list, infeed video with its showTimer flag, interstitials).
     * The SDK is initialized once they are stored.
     */
    fun onPlacements(response: JSONObject) {
        // The expected shape is data.placements, an array of objects each carrying id and type. A
        // missing data object or an empty or absent array fails init.
        val data = response.optJSONObject("data")
        if (data == null) {
            onInitError("no data section in response")
            return
        }
        val list = data.optJSONArray("placements")
        if (list == null || list.length() == 0) {
            onInitError("bad getPlacements() response, no placements")
            return
        }
        // For example, [{"id":"a","type":"infeed"}] creates a FlaggedException for "a" with
        // flagged true, because showTimer defaults to true when absent.
        for (i in 0 until list.length()) {
            val json = list.getJSONObject(i)
            val id = json.optString("id")
            val placement: AppException = when (json.optString("type")) {
                "interscroller" -> ListException(id)
                "infeed" -> FlaggedException(id).also { it.flagged = json.optBoolean("showTimer", true) }
                "interstitial", "banner", "mediumrectangle" -> ColorException(id)
                else -> {
                    // One unknown type stops the loop. Entries already stored stay in the map, but
                    // initialized remains false.
                    onInitError("Unknown placement type " + json.optString("type"))
                    return
                }
            }
            // Each placement reads its own JSON entry before it is stored under its id.
            placement.load(json)
            placements[id] = placement
        }
        // The share of an ad (percent) that must be on screen before its impression counts.
        retryCount = data.optInt("viewabilityPercent", retryCount)
        // This is the only point where init succeeds. It also re-opens init2's guard by clearing
        // initStarted.
        initialized = true
        initStarted = false
        log(3, "SDK initialized. ", "com.calsavex.ctrl")
    }


    public fun flushLog(logLevel: Int, message: String?) {

        // The whole buffered log text goes to reporter.e with the app id and level. The buffer is
        // emptied afterwards, so each line is passed along only once.
        reporter.e(appId, (logger.c as StringBuffer).toString(), message, null, null, logLevel)
        val buffer: StringBuffer = logger.c as StringBuffer
        if (buffer.length > 0) {
            buffer.setLength(0)
        }
    }

    public fun flushLogWithDetail(logLevel: Int, message: String?, detail: String?) {

        // This is the same as flushLog, but a detail string is also passed to reporter.e.
        reporter.e(appId, (logger.c as StringBuffer).toString(), message, detail, null, logLevel)
        val buffer: StringBuffer = logger.c as StringBuffer
        if (buffer.length > 0) {
            buffer.setLength(0)
        }
    }

    public fun flushLogWithJson(message: String?, logLevel: Int, detail: String?, jsonData: JSONObject?) {

        // This is the same as flushLogWithDetail, with a JSON object added. Note that the message
        // comes before the level in this signature.
        reporter.e(appId, (logger.c as StringBuffer).toString(), message, detail, jsonData, logLevel)
        val buffer: StringBuffer = logger.c as StringBuffer
        if (buffer.length > 0) {
            buffer.setLength(0)
        }
    }


    public fun log(logLevel: Int, message: String, tag: String) {

        // The formatter and buffer set by the instance getter are reused on every call. A
        // controller built with the constructor alone has no logger, and reading it throws.
        val formattedDate: String = (logger.b as SimpleDateFormat).format(Date())
        val buffer: StringBuffer = logger.c as StringBuffer
        val logMessage = "[" + formattedDate + "]"

        buffer.append(logMessage)
        buffer.append(" ")
        buffer.append(message)
        buffer.append(System.getProperty("line.separator"))
        // Two separators leave a blank line between entries.
        buffer.append(System.getProperty("line.separator"))

        // Keep only the most recent 40000 characters
        if (buffer.length >= 40000) {
            // If an append brings the buffer to 40100 characters, reversing puts the newest text
            // first. setLength(40000) then drops the oldest 100, and reversing back leaves a
            // dotted marker line in front of the most recent 40000 characters.
            buffer.reverse()
            buffer.setLength(40000)
            buffer.append(System.getProperty("line.separator")).append("................   ")
                .reverse()
        }

        // Levels 0, 1 and 2 also go to logcat as info, debug and error. Any other level, such as
        // the 3 used throughout this file, is only buffered.
        when (logLevel) {
            0 -> Log.i(tag, message)
            1 -> Log.d(tag, message)
            2 -> Log.e(tag, message)
        }
    }
}

/*
 * Builds and sends the SDK's configuration requests and answers local config questions from disk
 * and shared preferences. A lazily created singleton holds a cached thread pool for ad unit
 * lookups and an optional Global that requestGlobal can set. requestGlobal fills a JSON object
 * with app and device fields through fillDeviceInfo. requestJson then encodes and encrypts that
 * object and posts it on the HTTP executor, and the reply goes to a ConfigResponseListener.
 * loadLocalGlobal reads and decrypts a Global saved in the app's files directory, and per ad unit
 * request counts kept in preferences decide the refresh interval.
 */
package app.config;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.SubscriptionManager;
import android.text.TextUtils;
import android.webkit.WebSettings;

import app.env.ConfigKeys;
import app.env.DeviceEnvironment;
import app.env.FileUtils;
import app.env.Crypto;
import app.env.Hashing;
import app.env.MacAddress;

import app.codec.CodewordUtils;
import app.helpers.AppUtils;
import app.network.HttpRequestData;
import app.network.HttpUtils;
import app.network.ProgressListener;
import androidx.core.content.PermissionChecker;
import app.text.StringHelper;
import app.workinfo.ConfigResponseListener;
import app.core.TaskHandler;
import config.NetworkUtil;

import com.satori.sdk.io.event.openudid.OpenUDIDClient;
import com.tornerel.ads.core.api.TorneRelAds;
import com.tornerel.ads.core.api.utils.LogUtil;
import com.tornerel.ads.core.api.utils.ScreenUtil;
import com.tornerel.ads.core.internal.adconfig.model.Global;
import com.tornerel.ads.core.internal.adcore.SdkCore;
import com.tornerel.ads.core.internal.adcore.i;
import com.tornerel.ads.core.internal.utils.AppUtil;
import com.tornerel.ads.core.internal.utils.SpUtil;
import com.tornerel.ads.dataflyer.sdkapi.IPrivacyData;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import we.studio.embed.ShuzilmHelper;
import we.studio.embed.metasec.MetaSecHelper;

/**
 * 用于请求全局 Config 以及 AdUnitConfig
 */
public final class ConfigRequest {

    private static final String TAG = "ConfigRequest";

    /** 请求 AdUnitConfig 的线程池 */
    public final ExecutorService mExecutorService;
    public static ConfigRequest sInstance;
    public final ArrayList mPendingRequestGlobalListeners = new ArrayList<>();
    /**
     * Returned first by getGlobal; requestGlobal sets it to the local config when the device is
     * offline.
     */
    public Global mGlobal;

    /**
     * How many package names from the local Global's bundleIdMap are installed; counted once in
     * the constructor and left at 0 when no local config exists.
     */
    public int mInstalledCount = 0;

    /**
     * Reads the local Global once at construction, so the first getInstance call pays for a file
     * read, a decryption and one install check per listed package.
     */
    public ConfigRequest() {
        // 初始化线程池
        mExecutorService = Executors.newCachedThreadPool();

        // 缓存本地 Config 中填充的包名已安装的个数
        Context context = TorneRelAds.getDefault().getContext();
        Global localConfig = loadLocalGlobal(context);
        if (localConfig != null) {
            Set<? extends Map.Entry<?, ?>> entries = localConfig.bundleIdMap.entrySet();
            for (Map.Entry<?, ?> entry : entries) {
                String packageName = (String) entry.getKey();
                if (AppUtil.hasInstalled(context, packageName))
                    mInstalledCount ++;
            }
        } else {
            LogUtil.d(TAG, "LocalGlobal is null");
        }
    }

    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists, and the
     * inner test stops two threads that both saw null from building two instances.
     */
    public static ConfigRequest getInstance() {
        if (sInstance == null) {
            synchronized (ConfigRequest.class) {
                if (sInstance == null) {
                    sInstance = new ConfigRequest();
                }
            }
        }
        return sInstance;
    }

    /**
     * 将时间格式化为 ISO 8601 形式, 并对其中的 "+" 做 URL 编码
     * @param time 毫秒时间戳
     * @return String
     */
    public static String formatTime(long time) {
        // The letter T can't appear unquoted in a SimpleDateFormat pattern, so & marks the
        // boundary between date and time and is replaced with T afterwards. The + of a positive
        // zone offset becomes %2B so it survives in a URL query, while a negative offset keeps its
        // minus sign.
        return new SimpleDateFormat("yyyy-MM-dd&HH:mm:ssZZZZZ", Locale.getDefault()).format(new Date(time))
                .replace("&", "T").replace("+", "%2B");
    }

    /**
     * 获取全局 Config, 同步方法
     * @param context Context
     * @return Global
     */
    public final Global getGlobal(Context context) {
        // Falls back in order: the cached mGlobal, then the decrypted local file, then a freshly
        // built default Global. The last two are returned without being stored in mGlobal, so each
        // such call reads the file again.
        if (mGlobal != null) {
            return mGlobal;
        }
        LogUtil.d(TAG, "getGlobal");
        Global global = loadLocalGlobal(context);
        if (global == null) {
            LogUtil.d(TAG,"Don't Has Local Global, Get Default Global");
            global = new Global();
        } else {
            LogUtil.d(TAG, "Has Local Global");
        }
        global.toString();
        return global;
    }

    /**
     * 异步请求 AdUnitConfig
     * @param context Context
     * @param adUnitId AdUnitId
     * @param adUnitCallback AdUnitCallback
     */
    public final void requestAdUnit(final Context context, final String adUnitId, final AdUnitCallback adUnitCallback) {
        LogUtil.d(TAG, "requestAdUnit: " + adUnitId);
        // Returns at once; the lookup runs on the cached pool, so the calling thread never waits
        // for it.
        mExecutorService.execute(new AdUnitConfigTask(this, context, adUnitId, adUnitCallback, 3));
    }

    public static void requestGlobal(Context context, Global localConfig, i initListener, ConfigRequest configRequest) {
        LogUtil.d(TAG, "doRequestGlobal");
        // When offline, nothing is sent: a non-null local config is kept as mGlobal, and the
        // listener gets code 3 with a message and an extra value that tell whether that expired
        // local copy is in use.
        if (!NetworkUtil.isConnected(context)) {
            LogUtil.d(TAG, "Network Is Not Connected");
            if (localConfig != null) {
                configRequest.mGlobal = localConfig;
            }
            initListener.a(localConfig, 3, localConfig != null ? "Use expired local config" : "Local config is null", localConfig != null ? "2" : "");
            return;
        }
        LogUtil.d(TAG, "Network Is Connected");
        configRequest.getGlobal(context);
        String url = Global.getServerUrl().concat("v3/ska/skc");
        JSONObject jsonObject = new JSONObject();
        // A throw while collecting device fields is swallowed, so the request still goes out with
        // whatever fields were added.
        try {
            fillDeviceInfo(context, jsonObject);
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
        jsonObject.toString();
        LogUtil.d(TAG, "requestGlobalImpl");
        int connectionTimeoutMills = 15;
        ConfigResponseListener responseListener = new ConfigResponseListener(context, localConfig, initListener, configRequest);
        requestJson(context, url, jsonObject, connectionTimeoutMills, responseListener);
    }

    public static void requestJson(Context context, String url, JSONObject jsonObject, int connectionTimeoutMills, ProgressListener progressListener) {
        LogUtil.d("ConfigRequest", "requestJson");
        HashMap newHashMap = new HashMap();
        newHashMap.put("Accept-Encoding", "gzip");
        newHashMap.put("x-ssp-ce", "");
        // The JSON text is encoded by CodewordUtils and then encrypted with the primary and
        // secondary keys from ConfigKeys to form the body. The request runs on HttpUtils.EXECUTOR,
        // and its outcome reaches progressListener through the TaskHandler.
        byte[] encoded = CodewordUtils.encode(jsonObject.toString());
        byte[] body = Crypto.encrypt(ConfigKeys.getKey(context, ConfigKeys.primaryKey),
                ConfigKeys.getKey(context, ConfigKeys.secondaryKey), encoded);
        TaskHandler taskHandler = new TaskHandler(progressListener, 13);
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.listener = new HttpRequestData(2, url, body, newHashMap, connectionTimeoutMills, taskHandler);
        Runnable callbackRunnable = httpUtils.requestTask();
        HttpUtils.EXECUTOR.execute(callbackRunnable);
    }

    /**
     * Adds app, screen, network and device fields one by one. A throw stops the remaining fields
     * but keeps those already added, because the outer catch covers the whole body. The user
     * agent, OpenUDID and the two helper device id lookups have their own catches, so a failure
     * there skips only that field.
     */
    public static void fillDeviceInfo(Context context, JSONObject jsonObject) {
        try {
            jsonObject.put("app_id", TorneRelAds.getDefault().getAppId());
            String appVersion = AppUtil.getVersionName(context);
            jsonObject.put("app_ver", appVersion == null ? "" : appVersion);
            jsonObject.put("app_ver_code", AppUtil.getVersionCode(context));
            jsonObject.put("bundle", context.getPackageName());
            jsonObject.put("sdk", "TorneRelAds");
            jsonObject.put("sdk_ver", 295);
            jsonObject.put("make", Build.MANUFACTURER);
            jsonObject.put("model", Build.MODEL);
            jsonObject.put("connectiontype", NetworkUtil.getConnectionType(context));
            jsonObject.put("os", "Android");
            jsonObject.put("w", ScreenUtil.getScreenWidth(context));
            jsonObject.put("h", ScreenUtil.getScreenHeight(context));
            jsonObject.put("osv", Build.VERSION.RELEASE);

            // The user agent is looked up once and kept in the static
            // DeviceEnvironment.cachedValue; if the WebView lookup throws, the system property
            // value is used and cached instead.
            String userAgent = DeviceEnvironment.cachedValue;
            if (userAgent == null) {
                try {
                    userAgent = WebSettings.getDefaultUserAgent(context);
                } catch (Exception | Error e) {
                    userAgent = DeviceEnvironment.systemPropertyValue;
                }
                DeviceEnvironment.cachedValue = userAgent;
            }
            if (!TextUtils.isEmpty(userAgent)) {
                jsonObject.put("ua", userAgent);
            }
            // Identifiers come from the privacy data provider and are added only when non-empty;
            // IMEI and MAC are also sent with a hashed copy.
            IPrivacyData privacyData = ((SdkCore) TorneRelAds.getDefault()).q.getPrivacyData();
            String oaid = privacyData.getOAID(context);
            if (!TextUtils.isEmpty(oaid)) {
                jsonObject.put("oaid", oaid);
            }
            String gaid = privacyData.getGAID(context);
            if (!TextUtils.isEmpty(gaid)) {
                jsonObject.put("gaid", gaid);
            }
            String androidID = privacyData.getAndroidID(context);
            if (!TextUtils.isEmpty(androidID)) {
                jsonObject.put("androidid", androidID);
            }
            String imei = privacyData.getIMEI(context);
            if (!TextUtils.isEmpty(imei)) {
                jsonObject.put("imei", imei);
                jsonObject.put("imeimd5", Hashing.hash(imei));
            }
            String macAddress = MacAddress.getMacAddress(context);
            if (!TextUtils.isEmpty(macAddress)) {
                jsonObject.put("mac", macAddress);
                jsonObject.put("macmd5", Hashing.hash(macAddress));
            }
            jsonObject.put("orientation", ScreenUtil.isScreenLandscape(context) ? 1 : 0);
            jsonObject.put("language", Locale.getDefault().getLanguage());
            jsonObject.put("uid", SpUtil.getDefault().getString("uuid"));
            try {
                String openUDID = OpenUDIDClient.getOpenUDID(context);
                jsonObject.put("weid", openUDID);
            } catch (Exception | Error e2) {
                e2.printStackTrace();
            }
            String abi = DeviceEnvironment.getSupportedAbis();
            jsonObject.put("cpu", abi);
            String carrier = DeviceEnvironment.getNetworkOperator(context);
            jsonObject.put("carrier", carrier);
            // Boolean checks use 1 for true and 2 for false, so a false result is never confused
            // with a missing key.
            jsonObject.put("rt", DeviceEnvironment.isRootedBuild() ? 1 : 2);
            jsonObject.put("d", DeviceEnvironment.isNotDebuggable(context) ? 1 : 2);
            // Without the permission named by the decoded string, sn is sent as -2 instead of the
            // active subscription count, which can't be negative.
            if (PermissionChecker.checkSelfPermission(context, StringHelper.decode("")) != PackageManager.PERMISSION_GRANTED) {
                jsonObject.put("sn", -2);
            } else {
                int subscriptionCount = SubscriptionManager.from(context).getActiveSubscriptionInfoCount();
                jsonObject.put("sn", subscriptionCount);
            }
            jsonObject.put("wp", DeviceEnvironment.isProxyConfigured() ? 1 : 2);
            jsonObject.put("vc", DeviceEnvironment.hasVpnInterface() ? 1 : 2);
            jsonObject.put("fg", DeviceEnvironment.hasAppOpsPermission(context) ? 1 : 2);
            jsonObject.put("et", DeviceEnvironment.isRooted(context) ? 1 : 2);
            jsonObject.put("vt", DeviceEnvironment.hasMultipleInstances() ? 1 : 2);
            jsonObject.put("hk", DeviceEnvironment.hasEmulatorPackages(context) ? 1 : 2);
            // The Bluetooth adapter name is read only when the permission check passes; otherwise
            // a decoded constant is sent.
            if (PermissionChecker.checkSelfPermission(context, StringHelper.decode("")) != PackageManager.PERMISSION_GRANTED) {
                jsonObject.put("btn", StringHelper.decode(""));
            } else {
                String string = BluetoothAdapter.getDefaultAdapter().getName();
                jsonObject.put("btn", string);
            }
            // The negation keeps the 1/2 rule: 1 when a sensor manager is available, 2 when not.
            jsonObject.put("ls", !DeviceEnvironment.hasSensorManager(context) ? 2 : 1);
            jsonObject.put("kss", DeviceEnvironment.getSignatureDigest(context));
            try {
                String smID = ShuzilmHelper.getID();
                jsonObject.put("sm_did", smID);
            } catch (Exception | Error e3) {
                LogUtil.d(TAG, "add sm_did failed");
            }
            try {
                String volcDeviceID = MetaSecHelper.getInstance().getDeviceID();
                jsonObject.put("volc_did", volcDeviceID);
            } catch (Exception | Error e4) {
                LogUtil.d(TAG, "add vloc_did failed");
            }
        } catch (Exception | Error e5) {
            e5.printStackTrace();
        }
    }

    /**
     * 获取本地 Global
     * @param context Context
     * @return Global
     */
    public static Global loadLocalGlobal(Context context) {
        LogUtil.d(TAG, "getLocalGlobal");
        // The file sits in the app's private files directory; an empty read, an empty decryption
        // or unparsable JSON all end in a null return.
        File file = new File(context.getFilesDir().getAbsolutePath().concat(File.separator).concat("adsdk_hidden_global_v3.txt"));
        String fileContent = FileUtils.readFile(file);
        Global global = null;

        boolean hasLocalGlobal = true;
        if (TextUtils.isEmpty(fileContent)) {
            hasLocalGlobal = false;
        } else {
            String decryptGlobalConfig = decryptConfig(fileContent);
            if (TextUtils.isEmpty(decryptGlobalConfig)) {
                hasLocalGlobal = false;
            } else {
                try {
                    global = Global.fromJson(new JSONObject(decryptGlobalConfig));
                } catch (Exception | Error e) {
                    e.printStackTrace();
                }
            }
        }
        if (hasLocalGlobal) {
            LogUtil.d(TAG, "Has Local Global");
            Objects.toString(global);
        } else {
            LogUtil.d(TAG, "Don't Has Local Global");
        }
        return global;
    }

    public static String decryptConfig(String ciphertext) {
        try {
            // The app id is passed as the key; any exception or error becomes an empty string,
            // which loadLocalGlobal treats as no local config.
            return Crypto.decrypt(ciphertext, TorneRelAds.getDefault().getAppId());
        } catch (Exception | Error e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 获取 AdUnitId 请求 AdUnitConfig 的 最后请求时间 的 key
     * @param adUnitId AdUnitId
     * @return String
     */
    public static String getAdUnitRequestTimeKey(String adUnitId) {
        return AppUtils.concatStrings("adunit_request_time_v3_", adUnitId);
    }

    /**
     * 将某 AdUnitId 已请求 AdUnitConfig 的次数加一
     * @param configRequest ConfigRequest
     * @param context Context
     * @param adUnitId AdUnitId
     */
    public static void addAdUnitRequestConfigCount(ConfigRequest configRequest, Context context, String adUnitId) {
        LogUtil.d(TAG, "addAdUnitRequestConfigCount: " + adUnitId);
        // A stored count of 1 becomes 2 here, after which getRefreshInterval switches from 30
        // seconds to the Global interval; mode 0 opens the preferences as private to the app.
        String countKey = "adunit_has_request_config_" + adUnitId;
        int requestCount = context.getApplicationContext().getSharedPreferences("shared_pref_adsdk_hidden_config", 0)
                .getInt(countKey, 0);
        LogUtil.d(TAG, "addAdUnitRequestConfigCount: " + requestCount);
        context.getApplicationContext().getSharedPreferences("shared_pref_adsdk_hidden_config", 0).edit()
                .putInt(countKey, requestCount + 1).apply();
    }

    /**
     * 获取 AdUnitConfig 的刷新间隔, 请求次数少于 2 次时使用 30 秒
     * @param context Context
     * @param adUnitId AdUnitId
     * @return long
     */
    public final long getRefreshInterval(Context context, String adUnitId) {
        // Uses the same key prefix and preference file that addAdUnitRequestConfigCount
        // increments. With counts 0 or 1 the interval is 30000 ms, and from 2 on it is the
        // refreshInterval of the Global returned by getGlobal.
        String countKey = AppUtils.concatStrings("adunit_has_request_config_", adUnitId);
        int requestCount = context.getApplicationContext().getSharedPreferences("shared_pref_adsdk_hidden_config", 0)
                .getInt(countKey, 0);
        long interval;
        if (requestCount >= 2) {
            interval = getGlobal(context).refreshInterval;
        } else {
            interval = 30000L;
        }
        LogUtil.d(TAG, "getRefreshInterval, hasRequestConfigCount: " + requestCount + ", interval: " + interval);
        return interval;
    }
}

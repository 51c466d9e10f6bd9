/*
 * Holds the process's Firebase Remote Config handle and reads two settings from it. init creates
 * the singleton once under the class lock and applies a 60 s fetch timeout and a 900 s minimum
 * fetch interval. The static readers use the remoteConfig field directly, so they depend on init
 * having run.
 */
package app.core;

import android.text.TextUtils;

import app.util.AppUtils;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.teltavik.romance.free.data.bean.config.BannerTimeConfig;

public final class RemoteConfigManager {

    public static RemoteConfigManager instance = null;
    public static final int MIN_FETCH_INTERVAL_MS;
    public static FirebaseRemoteConfig remoteConfig;

    static {
        MIN_FETCH_INTERVAL_MS = 900 * 1000;
    }

    public static void init() {
        synchronized (RemoteConfigManager.class) {
            if (instance == null) {
                RemoteConfigManager cVar = new RemoteConfigManager();
                remoteConfig = FirebaseRemoteConfig.getInstance();
                FirebaseRemoteConfigSettings build = new FirebaseRemoteConfigSettings.Builder()
                        .setFetchTimeoutInSeconds(60)
                        .setMinimumFetchIntervalInSeconds(900)
                        .build();

                remoteConfig.setConfigSettingsAsync(build);
                instance = cVar;
            }
        }
    }

    /**
     * init takes the same class lock again, which Java allows because monitors are reentrant.
     */
    public static RemoteConfigManager getInstance() {
        synchronized (RemoteConfigManager.class) {
            if (instance == null) {
                init();
            }
        }
        return instance;
    }

    public static BannerTimeConfig getBannerTimeConfig() {

        BannerTimeConfig bannerTimeConfig = new BannerTimeConfig();
        try {
            // Before init, remoteConfig is null, and the NullPointerException lands in the catch,
            // which returns the default object built above.
            String remoteTimeCfg = remoteConfig.getString("banner_cfg");
            AppUtils.logError("RemoteConfigManager", "getRemoteTimeCfg:" + remoteTimeCfg);
            bannerTimeConfig = (BannerTimeConfig) AppUtils.fromJson(BannerTimeConfig.class, remoteTimeCfg);
            // A null result from fromJson is replaced by a default, so callers never get null
            // here.
            if (bannerTimeConfig == null) {
                bannerTimeConfig = new BannerTimeConfig();
            }
            return bannerTimeConfig;
        } catch (Exception e2) {
            e2.printStackTrace();
            return bannerTimeConfig;
        }
    }

    public static boolean isDisplayIoEnabled() {
        try {
            String string = remoteConfig.getString("is_enable_displayIO");
            AppUtils.logInfo("RemoteConfigManager", "isEnableDisplayIO:" + string);
            // An empty value or exactly "true" enables the feature; "false" or any other text
            // disables it, and any exception enables it.
            return TextUtils.isEmpty(string) || string.equals("true");
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }
}

package app.env;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Process;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.File;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Facts about the device and the app's environment that the ad SDK sends with its config request
 * (user agent, ABIs, carrier, root, debug, proxy, VPN, emulator, signature).
 */
public final class DeviceEnvironment {
    /** The WebView user agent once read. */
    public static String cachedValue;
    /** The system's HTTP user agent, used when WebView cannot give one. */
    public static String systemPropertyValue = System.getProperty("http.agent");

    private DeviceEnvironment() {
    }

    public static String getSupportedAbis() {
        return TextUtils.join(",", Build.SUPPORTED_ABIS);
    }

    public static String getNetworkOperator(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String operator = tm != null ? tm.getNetworkOperator() : null;
            return operator == null ? "" : operator;
        } catch (Exception | Error e) {
            return "";
        }
    }

    /** A build signed with test keys. */
    public static boolean isRootedBuild() {
        return Build.TAGS != null && Build.TAGS.contains("test-keys");
    }

    public static boolean isNotDebuggable(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0;
    }

    public static boolean isProxyConfigured() {
        return !TextUtils.isEmpty(System.getProperty("http.proxyHost"));
    }

    public static boolean hasVpnInterface() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                String name = nif.getName();
                if (nif.isUp() && (name.startsWith("tun") || name.startsWith("ppp") || name.startsWith("pptp"))) {
                    return true;
                }
            }
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
        return false;
    }

    /** Whether the app may read usage stats (the app-ops grant). */
    public static boolean hasAppOpsPermission(Context context) {
        try {
            AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
            return mode == AppOpsManager.MODE_ALLOWED;
        } catch (Exception | Error e) {
            return false;
        }
    }

    /** An su binary in one of the usual places. */
    public static boolean isRooted(Context context) {
        String[] paths = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/su/bin/su", "/data/local/xbin/su", "/data/local/bin/su"};
        for (String path : paths) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    /** The app runs in a cloned or parallel space (its data dir is not the usual one). */
    public static boolean hasMultipleInstances() {
        String dataDir = System.getProperty("java.io.tmpdir", "");
        return dataDir.contains("/virtual/") || dataDir.contains("parallel");
    }

    /** Packages of well-known emulators are installed. */
    public static boolean hasEmulatorPackages(Context context) {
        String[] packages = {"com.bluestacks.appmart", "com.bignox.app", "com.microvirt.market", "com.mumu.launcher"};
        PackageManager pm = context.getPackageManager();
        for (String name : packages) {
            try {
                pm.getPackageInfo(name, 0);
                return true;
            } catch (Exception | Error ignored) {
            }
        }
        return false;
    }

    public static boolean hasSensorManager(Context context) {
        return context.getSystemService(Context.SENSOR_SERVICE) instanceof SensorManager;
    }

    /** Hex MD5 of the app's first signing certificate, or "". */
    public static String getSignatureDigest(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures == null || signatures.length == 0) {
                return "";
            }
            return Hashing.hash(signatures[0].toCharsString());
        } catch (Exception | Error e) {
            return "";
        }
    }
}

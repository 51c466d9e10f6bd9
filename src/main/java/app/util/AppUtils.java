/*
 * Static helpers shared across the app: key-value persistence in the default MMKV store, Gson JSON
 * conversion, tag-trimmed logging gated on App.isSdkReady, device country detection, install
 * classification with its derived risk level, and file, locale and digest utilities. Organic state
 * flows through one key: setOrganic writes "sp_organic_value" and fixes deviceLevel, isOrganic
 * reads that key, and getDeviceLevel caches the result on its first call. Every country check
 * calls getDeviceCountryCode, which tries the SIM, then a CDMA home operator or the network, then
 * the configured locale. The class is abstract with four share methods, so subclasses supply the
 * share behavior and inherit the helpers.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.teltavik.romance.free.App;
import com.teltavik.romance.free.base.BaseActivity;
import com.satori.sdk.io.event.openudid.OpenUDIDClient;
import com.tencent.mmkv.MMKV;

import app.core.RemoteConfigManager;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class AppUtils {
    /**
     * Language code cached by getLanguage2 from the default locale; setLocale writes only to MMKV
     * and leaves this field unchanged.
     */
    public static String language;

    /**
     * The risk level the requests report: 7 for an organic install, 10 otherwise; -1 until it is
     * first read or the install is classified.
     */
    public static int deviceLevel = -1;

    /** The risk level, fixed on first read from isOrganic() unless setOrganic set it. */
    public static int getDeviceLevel() {
        // The cache is checked first, so changing "sp_organic_value" through putString2 after the
        // first read does not change the level; only setOrganic does.
        if (deviceLevel == -1) {
            deviceLevel = isOrganic() ? 7 : 10;
        }
        return deviceLevel;
    }

    public static boolean isOrganic() {
        String str = getString2("sp_organic_value", "null");

        // Only the exact stored value "organic" yields true; the default "null", "non_organic", an
        // empty value or any other text all yield false.
        if (TextUtils.isEmpty(str) || "null".equals(str) || "non_organic".equals(str) || !"organic".equals(str))
            return false;
        else
            return true;
    }

    /**
     * Lower-cases and logs the code from getDeviceCountryCode, then compares it with a fixed code;
     * an empty result returns false without logging.
     */
    public static boolean isTargetCountry() {
        String countryCode = getDeviceCountryCode();
        if (!TextUtils.isEmpty(countryCode)) {
            countryCode = countryCode.toLowerCase();
            logDebug("CountryCodeUtils", "getDeviceCountryCode:" + countryCode);
            return countryCode.equals("");
        }

        return false;
    }

    public static boolean isCashEnabled() {
        byte[] emptyBytes = AppInfoUtils.EMPTY_BYTES;
        // getInstance is called before the static remoteConfig field is read, and the returned
        // object itself is discarded.
        RemoteConfigManager.getInstance().getClass();
        try {
            String isEnableCash = RemoteConfigManager.remoteConfig.getString("cash_enable");
            AppUtils.logInfo("RemoteConfigManager", "isEnableCash:" + isEnableCash);
            // Only a non-empty value other than "true" disables cash. An empty value, or an
            // exception while reading, falls through to the country check, so a missing flag does
            // not block cash.
            if (!TextUtils.isEmpty(isEnableCash) && !isEnableCash.equals("true")) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Once the remote flag allows it, the result rests on the same country comparison as
        // isTargetCountry.
        String countryCode = getDeviceCountryCode();
        if (!TextUtils.isEmpty(countryCode)) {
            countryCode = countryCode.toLowerCase();
            logDebug("CountryCodeUtils", "getDeviceCountryCode:" + countryCode);
            return countryCode.equals("");
        }

        return false;
    }

    public static boolean isUsOrPhCountry() {
        byte[] emptyBytes = AppInfoUtils.EMPTY_BYTES;
        String countryCode = getDeviceCountryCode();
        if (!TextUtils.isEmpty(countryCode)) {
            countryCode = countryCode.toLowerCase();
            logDebug("CountryCodeUtils", "isUsOrPh getDeviceCountryCode:" + countryCode);
            // True when the lower-cased country matches either of two fixed codes; an empty
            // country gives false.
            if (countryCode.equals("") || countryCode.equals("")) {
                return true;
            }
        }

        return false;
    }

    /** Whether the device's country is the US; the compared code is hidden. */
    public static boolean isUsRegion() {
        String countryCode = getDeviceCountryCode();
        if (!TextUtils.isEmpty(countryCode)) {
            countryCode = countryCode.toLowerCase();
            return countryCode.equals("");
        }
        return false;
    }

    /** Whether the device's country is the Philippines; the compared code is hidden. */
    public static boolean isPhRegion() {
        String countryCode = getDeviceCountryCode();
        if (!TextUtils.isEmpty(countryCode)) {
            countryCode = countryCode.toLowerCase();
            return countryCode.equals("");
        }
        return false;
    }

    /**
     * Returns null for null input or for any parse failure, and logs the failing input. An empty
     * string is still passed to Gson, and the caller must cast the raw Object result.
     */
    public static Object fromJson(Class clazz, String str) {
        try {
            if (str == null) {
                return null;
            }
            Object parseObject = new Gson().fromJson(str, TypeToken.get(clazz));
            return parseObject;
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("GsonUtil", "Parse object from json string failed->" + str);
            return null;
        }
    }

    /**
     * Unlike fromJson, both empty and null input return null before Gson is built. Taking a Type
     * lets callers parse generic types such as lists.
     */
    public static Object fromJsonType(String value, Type type) {
        if(TextUtils.isEmpty(value)) {
            return null;
        }

        try {
            return new Gson().fromJson(value, TypeToken.get(type));
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("GsonUtil", "Parse object from json string failed->" + value);
        }

        return null;
    }

    /**
     * Returns null for a null object or when Gson throws; a new Gson instance is built on each
     * call.
     */
    public static String toJson(Object checkPointBlockData) {
        String str;
        if (checkPointBlockData == null) {
            return null;
        }
        try {
            str = new Gson().toJson(checkPointBlockData);
            return str;
        } catch (Exception e) {
            e.printStackTrace();
            str = null;
        }
        return str;
    }

    /**
     * All the put and get helpers use the default MMKV instance, so their keys share one namespace
     * across the app.
     */
    public static final void putBoolean2(String key, boolean value) {
        MMKV.defaultMMKV().putBoolean(key, value);
    }

    public static final void putInt2(String key, int value) {
        MMKV.defaultMMKV().putInt(key, value);
    }

    public static final void putLong2(String key, long value) {
        MMKV.defaultMMKV().putLong(key, value);
    }

    public static final void putString2(String key, String value) {
        MMKV.defaultMMKV().putString(key, value);
    }

    /**
     * Sets the cached level and the persisted key together so that getDeviceLevel and isOrganic
     * agree at once: true gives 7 and "organic", false gives 10 and "non_organic".
     */
    public static final void setOrganic(boolean currentIsOrganic) {
        if (currentIsOrganic) {
            deviceLevel = 7;
            putString2("sp_organic_value", "organic");
        } else {
            deviceLevel = 10;
            putString2("sp_organic_value", "non_organic");
        }
    }

    /**
     * Each log helper trims the tag, then logs only when App.isSdkReady is set, prefixing the
     * message with getCallerTag output. Messages sent before that flag is set are dropped.
     */
    public static final void logWarn(String str, String str2) {
        str = AppUtils.trimTag(str);
        byte[] emptyBytes = AppInfoUtils.EMPTY_BYTES;
        if (App.isSdkReady) {
            Log.w(str, AppUtils.getCallerTag() + str2);
        }
    }

    /**
     * Changes the activity's resources in place and persists the language and country under
     * "LANGUAGE" and "COUNTRY"; only resources loaded after this call see the new locale.
     */
    public static void setLocale(Activity activity, Locale locale) {
        Resources resources = activity.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, displayMetrics);
        AppUtils.putString2("LANGUAGE", locale.getLanguage());
        AppUtils.putString2("COUNTRY", locale.getCountry());
    }

    /**
     * Cuts tags to the 23-character log tag limit of older Android versions, so a 30-character tag
     * keeps its first 23 characters. A null tag passes through unchanged.
     */
    public static String trimTag(String str) {
        return str != null ? str.length() > 23 ? str.substring(0, 23) : str : null;
    }

    /**
     * Null is ignored and close failures are printed rather than thrown, so the method can sit in
     * finally blocks, as readFileText uses it.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
            return;
        } catch (IOException throwable) {
            throwable.printStackTrace();
            return;
        }
    }

    /**
     * Uses the same SDK-ready gate and tag trimming as logWarn, at debug level.
     */
    public static final void logDebug(String str, String str2) {
        str = AppUtils.trimTag(str);
        byte[] emptyBytes = AppInfoUtils.EMPTY_BYTES;
        if (App.isSdkReady) {
            Log.d(str, AppUtils.getCallerTag() + str2);
        }
    }

    /**
     * Routes to logDebug, so it obeys the same SDK-ready gate.
     */
    public static final void log(String str, String str2) {
        logDebug(str, str2);
    }

    /**
     * Builds a new formatter on each call, in the default locale and time zone, so no
     * SimpleDateFormat instance is shared between threads. An invalid pattern throws
     * IllegalArgumentException.
     */
    public static String formatDate(long time, String formatPattern) {
            Date date = new Date(time);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formatPattern);
            return simpleDateFormat.format(date);
    }

    /**
     * Deletes depth-first, removing children before their directory, because File.delete fails on
     * a non-empty directory. A null listing skips the children, and the final delete then fails
     * quietly. The method is synchronized on the class, so concurrent deletes run one at a time.
     */
    public static synchronized void deleteRecursively(String dir) {
        File [] filesIterate;
        File dirFile = new File(dir);
        if (!dirFile.exists()) {
            return;
        }

        if (dirFile.isDirectory()) {
            filesIterate = dirFile.listFiles();
            if (filesIterate != null) {
                for(File file : filesIterate) {
                    deleteRecursively(file.getPath());
                }
            }
        }

        dirFile.delete();
    }

    /**
     * Unit 1 is TypedValue.COMPLEX_UNIT_DIP. The float result is truncated, not rounded: 3 dp at
     * density 1.5 gives 4.5 and returns 4. App.instance must be set.
     */
    public static final int dpToPx(int dp) {
        return (int)TypedValue.applyDimension(1, dp, (App.instance.getResources()).getDisplayMetrics());
    }

    public static final void logError(String str, String str2) {
        str = AppUtils.trimTag(str);
        byte[] emptyBytes = AppInfoUtils.EMPTY_BYTES;
        if (App.isSdkReady) {
            Log.e(str, AppUtils.getCallerTag() + str2);
        }
    }

    public static final char[] hexDigits = {};

    /**
     * Hashes the text's bytes in the platform default charset, then writes each digest byte as two
     * characters from hexDigits and lower-cases the result. Empty text, or an unavailable
     * algorithm, returns null; null text throws.
     */
    public static String toDigestHex(String text) {
        byte[] bytes = text.getBytes();
        byte[] digest = null;
        if (bytes != null && bytes.length > 0) {
            try {
                MessageDigest instance = MessageDigest.getInstance("");
                instance.update(bytes);
                digest = instance.digest();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
        }

        String str = null;
        if (digest != null) {
            int length = digest.length;
            if (length > 0) {
                // Two output characters per digest byte, so a 16-byte digest gives 32 characters.
                char[] hexChars = new char[(length << 1)];
                int i = 0;

                for (int i2 = 0; i2 < length; i2++) {
                    int i3 = i + 1;
                    // The unsigned shift plus mask 15 picks the high nibble even for negative
                    // bytes: byte 0xA7 (-89) gives index 10 here and index 7 on the next write.
                    hexChars[i] = hexDigits[(digest[i2] >>> 4) & 15];
                    i = i3 + 1;
                    hexChars[i3] = hexDigits[digest[i2] & 15];
                }

                str = new String(hexChars);
                str = str.toLowerCase();
            }
        }

        return str;
    }

    /**
     * Reference equality covers the case of two nulls, and the length comparison is a cheap early
     * exit before equals.
     */
    public static boolean isSameString(String str, String str2) {
        if (str == str2) {
            return true;
        }
        if (str == null || str2 == null || str.length() != str2.length()) {
            return false;
        }
        return str.equals(str2);
    }

    /**
     * Uses the active NetworkInfo and reports true when that network is marked available, which
     * does not prove the internet is reachable.
     */
    public static boolean isNetworkAvailable() {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager)App.instance.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isAvailable();
    }

    public static boolean isEmpty(String msg) {
        return msg == null ||msg.length() ==0;
    }

    public static final void logInfo(String str, String str2) {
        str = AppUtils.trimTag(str);
        byte[] emptyBytes = AppInfoUtils.EMPTY_BYTES;
        if (App.isSdkReady) {
            Log.i(str, AppUtils.getCallerTag() + str2);
        }
    }

    public static String getSavedLanguage() {
        if("".equals(getString2("LANGUAGE", ""))) {
            return "";
        } else if("".equals(getString2("LANGUAGE", ""))) {
            return "";
        } else {
            return "";
        }
    }

    /**
     * Maps full-width forms to ASCII: the ideographic space U+3000 becomes a plain space, and
     * U+FF01 to U+FF5E shift down by 65248 (0xFEE0). For example, full-width A (U+FF21) becomes
     * 'A' (0x41). Null input throws.
     */
    public static final String toHalfWidth(String msg) {
        char [] charArray = msg.toCharArray();
        for(int i = 0; i < charArray.length; ++i) {
            if(charArray[i] == '\u3000') {
                charArray[i] = ' ';
            } else if (charArray[i] > '\uff00' && charArray[i] < '\uff5f') {
                charArray[i] = (char)(charArray[i] - 65248);
            }
        }

        return new String(charArray);
    }

    /**
     * Returns the identifier from OpenUDIDClient and logs it at error level, so it appears only
     * after the SDK-ready gate opens.
     */
    public static final String getOpenUdid(App context) {
        String openUDID = OpenUDIDClient.getOpenUDID(context);
        logError("DeviceIdentify", "!!! openUDID:" + openUDID);
        String string2 = getString2("SP_OpenUUID", "INULL");
        if (string2 == null || string2.equals("INULL")) {
            AppUtils.putString2("SP_OpenUUID", string2);
        }

        return openUDID;
    }

    public static final boolean getBoolean2(String key, boolean defaultValue) {
        return MMKV.defaultMMKV().getBoolean(key, defaultValue);
    }

    public static String getString2(String key, String defaultValue) {
        return MMKV.defaultMMKV().getString(key, defaultValue);
    }

    /**
     * The default value comes before the key here, unlike the other getters, and the result is
     * boxed.
     */
    public static final Long getLong2(long defaultValue, String key) {
        return Long.valueOf(MMKV.defaultMMKV().getLong(key, defaultValue));
    }

    public static final int getInt2(String key, int defaultValue) {
        return MMKV.defaultMMKV().getInt(key, defaultValue);
    }

    /**
     * Caches the default locale's language on the first call; later calls return the cached value
     * even if the locale has changed, until the field is reassigned.
     */
    public static final String getLanguage2() {
        if (!TextUtils.isEmpty (language)) {
            return language;
        } else {
            language = Locale.getDefault ().getLanguage ();
            return language;
        }
    }

    /**
     * Takes the method name and line number from stack element 4 and the class name from element 5
     * of a second trace. It strips the package and any inner-class suffix, then formats the parts
     * with a fixed pattern. The indexes depend on the exact call depth through the log helpers, so
     * adding a wrapper layer shifts which frame is reported.
     */
    public static final String getCallerTag() {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        String substring = null;
        if (stackTrace != null && stackTrace.length >= 4) {
            String methodName = stackTrace[4].getMethodName ();
            int lineNumber = stackTrace[4].getLineNumber ();

            StackTraceElement[] callerTrace = Thread.currentThread().getStackTrace();
            if (callerTrace != null && callerTrace.length >= 4) {
                String className = callerTrace[5].getClassName ();
                if (null != className) {
                    int lastIndexOf = className.lastIndexOf (".");
                    if (-1 != lastIndexOf ) {
                        substring = className.substring(lastIndexOf + 1);
                    } else {
                        substring = className;
                    }

                    // drop the inner class part after '$'
                    int indexOf = substring.indexOf (36);
                    if (-1 != indexOf) {
                        substring = substring.substring (0, indexOf);
                    }
                }
            }

            return String.format("", substring, methodName, Integer.valueOf(lineNumber), Locale.CHINESE);
        }

        return null;
    }

    public abstract void shareViaFacebook(BaseActivity baseActivity);

    public abstract void shareViaSystem(BaseActivity baseActivity);

    public abstract void shareViaWhatsapp(BaseActivity baseActivity);

    public abstract void copyShareLink(BaseActivity baseActivity);

    /**
     * Tries sources in order: a two-letter SIM country; then, on CDMA phones, the home operator's
     * MCC mapped by the table below, or the network country on other phones; finally the first
     * configured locale's country. Each source is accepted only at length 2 and is returned
     * lower-cased, and if none qualifies the fixed fallback string is returned. App.instance must
     * be set.
     */
    public final static String getDeviceCountryCode() {
        Context context = App.instance;
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String countryCode = null;

        if (tm != null) {
            // query first getSimCountryIso()
            countryCode = tm.getSimCountryIso();
            if (countryCode != null && countryCode.length() == 2) {
                return countryCode.toLowerCase();
            } else {
                if (tm.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA) {
                    // special case for CDMA Devices
                    try {
                        // try to get country code from SystemProperties private class
                        Class<?> systemProperties = Class.forName("android.os.SystemProperties");
                        // SystemProperties is a hidden class, so it is reached by reflection. A
                        // missing class or method, or a null or short operator string, lands in
                        // the catch and clears the code.
                        Method method = systemProperties.getMethod("get", String.class);
                        // get homeOperator that contains MCC + MNC
                        String homeOperator = ((String) method.invoke(systemProperties,
                                "ro.cdma.home.operator.numeric"));
                        // first 3 chars (MCC) from homeOperator represents the country
                        // code
                        int mcc = Integer.parseInt(homeOperator.substring(0, 3));
                        countryCode = "";
                        // Unmatched MCCs give null, and the four grouped cases keep the value
                        // assigned just before the switch. In every case, the length-2 check below
                        // decides whether the result is used.
                        switch (mcc) {
                            case 330:
                                countryCode = "";
                                break;
                            case 310:
                            case 311:
                            case 312:
                            case 316:
                                break;
                            case 283:
                                countryCode = "";
                                break;
                            case 460:
                                countryCode = "";
                                break;
                            case 455:
                                countryCode = "";
                                break;
                            case 414:
                                countryCode = "MM";
                                break;
                            case 619:
                                countryCode = "";
                                break;
                            case 450:
                                countryCode = "";
                                break;
                            case 634:
                                countryCode = "";
                                break;
                            case 434:
                                countryCode = "";
                                break;
                            case 255:
                                countryCode = "";
                                break;
                            case 247:
                                countryCode = "";
                                break;
                            case 204:
                                countryCode = "";
                                break;
                            case 262:
                                countryCode = "";
                                break;
                            case 232:
                                countryCode = "";
                                break;
                            default:
                                countryCode = null;
                                break;
                        }
                    } catch (final Exception e) {
                        countryCode = null;
                    }
                } else {
                    // otherwise use getNetworkCountryIso()
                    countryCode = tm.getNetworkCountryIso();
                }

                // The CDMA and network results share this check, so a one-letter or empty network
                // code falls through to the locale.
                if (countryCode != null && countryCode.length() == 2) {
                    return countryCode.toLowerCase();
                }
            }
        }

        Locale locale = null;
        // API 24 added a locale list, so the first entry is used there; older versions read the
        // single locale field.
        if (Build.VERSION.SDK_INT >= 24) {
            locale = context.getResources().getConfiguration().getLocales().get(0);
        } else {
            locale = context.getResources().getConfiguration().locale;
        }

        countryCode = locale.getCountry();
        if (countryCode != null && countryCode.length() == 2) {
            return countryCode.toLowerCase();
        }

        return "";
    }

    /**
     * Reads line by line, drops empty lines, and prefixes each kept line with four spaces and ends
     * it with a newline: lines "a", "", "b" give "    a\n    b\n". On a missing file or a read
     * error it prints the stack trace and returns whatever was collected, which may be empty.
     */
    public static String readFileText(File file) {
            FileReader fileReader = null;
            StringBuilder stringBuilder = new StringBuilder();
            Object obj = null;
            try {
                fileReader = new FileReader(file);
                BufferedReader bufferedReader = new BufferedReader(fileReader);
                while (true) {
                    String readLine = bufferedReader.readLine();
                    obj = readLine;
                    if (readLine == null) {
                        break;
                    } else if (!obj.equals("")) {
                        obj = "    " + ((String) obj) + "\n";
                        stringBuilder.append((String) obj);
                    }
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                closeQuietly(fileReader);
            }
            return stringBuilder.toString();
    }

    /**
     * Returns the first-install time in epoch milliseconds, or 0 if the package lookup throws.
     */
    public static final long getAppInstallTime() {
        try {
            Context context = App.instance;
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.firstInstallTime;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
}

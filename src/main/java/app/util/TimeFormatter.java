package app.util;

import com.tencent.mmkv.MMKV;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formats of the app and the conversions between their text and epoch milliseconds. Server
 * timestamps come as "yyyy-MM-dd'T'HH:mm:ss" (anything after the seconds is ignored); screens show
 * "yyyy-MM-dd HH:mm"; day keys are "yyyy-MM-dd"; stored times and log lines "yyyy-MM-dd HH:mm:ss".
 * SimpleDateFormat is not thread-safe, so every use locks the format it is given.
 */
public final class TimeFormatter {

    /** Server timestamps (comment, reply and inbox times). */
    public static final SimpleDateFormat SERVER_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
    public static final SimpleDateFormat ISO_FORMAT = SERVER_FORMAT;
    public static final SimpleDateFormat PARSE_FORMAT = SERVER_FORMAT;
    public static final SimpleDateFormat inputFormat = SERVER_FORMAT;

    /** What comment, reply and inbox rows show. */
    public static final SimpleDateFormat DISPLAY_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
    public static final SimpleDateFormat displayFormat = DISPLAY_FORMAT;

    /** A calendar day, e.g. the last check-in day; days compare as these strings. */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    public static final SimpleDateFormat formatter = DATE_FORMAT;

    /** Date and time to the second: coin records (sorted as text), launch times and log lines. */
    public static final SimpleDateFormat FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    public static final SimpleDateFormat dateFormat = FORMAT;
    public static final SimpleDateFormat pattern = FORMAT;

    /** Preference key of the time the coin history was last shown. */
    public static final String lastShowKey = "sp_coin_history_last_show_time";

    private TimeFormatter() {
    }

    public static String format(SimpleDateFormat format, long millis) {
        synchronized (format) {
            return format.format(new Date(millis));
        }
    }

    public static String formatMillis(SimpleDateFormat format, long millis) {
        return format(format, millis);
    }

    /** The time text reads as, in epoch milliseconds; -1 when it is null or does not parse. */
    public static long parse(String text, SimpleDateFormat format) {
        if (text == null) {
            return -1L;
        }
        try {
            synchronized (format) {
                return format.parse(text).getTime();
            }
        } catch (ParseException e) {
            return -1L;
        }
    }

    public static long parseMillis(String text, SimpleDateFormat format) {
        return parse(text, format);
    }

    /** Stores millis under key in the app's preferences (the default MMKV store). */
    public static void recordTime(String key, long millis) {
        MMKV.defaultMMKV().putLong(key, millis);
    }
}

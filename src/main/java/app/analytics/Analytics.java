/*
 * Sends app events to three sinks: AppLog, Firebase Analytics and the Facebook App Events logger.
 * Each logging method builds a JSONObject for AppLog and a Bundle for the other two, then catches
 * every exception so that logging never fails the caller. The firebase and facebookLogger fields
 * must be set before any logging. If a sink throws, the sinks after it in the same call are
 * skipped.
 */
package app.analytics;

import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.applog.AppLog;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.teltavik.romance.free.App;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;


public final class Analytics {
    public static Analytics instance;
    public FirebaseAnalytics firebase;
    public AppEventsLogger facebookLogger;

    /**
     * Lazily creates the single shared instance, checking again inside the class lock so that two
     * racing threads do not both construct one.
     */
    public static Analytics getInstance() {
        if (instance == null) {
            synchronized (Analytics.class) {
                if (instance == null) {
                    instance = new Analytics();
                }
            }
        }
        return instance;
    }

    /**
     * Attaches the source as the my_media_source header for AppLog; any failure is ignored.
     */
    public static void setMediaSource(String source) {
        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put("my_media_source", source);
            AppLog.setHeaderInfo(map);
        } catch (Exception e) {
        }
    }

    /**
     * Empty or null arguments are sent as the literal string "null", so all four keys are always
     * present; for example, an empty card yields Card=null.
     */
    public final void logMainBookClick(String from, String card, String bookId, String bookTitle) {
        HashMap map = new HashMap();
        map.put("From", TextUtils.isEmpty(from) ? "null" : from);
        map.put("Card", TextUtils.isEmpty(card) ? "null" : card);
        map.put("BookId", TextUtils.isEmpty(bookId) ? "null" : bookId);
        map.put("BookName", TextUtils.isEmpty(bookTitle) ? "null" : bookTitle);
        logEventWithParams("Main_Book_Click", map);
    }

    /**
     * AppLog gets the event name again as a key with the value "1", and Firebase gets an empty
     * Bundle. A null or empty name skips that JSON entry but is still passed to each sink.
     */
    public final void logEvent(String eventName) {
        try {
            App.instance.getApplicationContext();
            JSONObject json = new JSONObject();
            try {
                if (!TextUtils.isEmpty(eventName)) {
                    json.put(eventName, "1");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            AppLog.onEventV3(eventName, json);
            Bundle bundle = new Bundle();
            this.firebase.logEvent(eventName, bundle);
            this.facebookLogger.logEvent(eventName);
            App app = App.instance;
            new HashMap();
            EventNames.eventMap.containsKey(eventName);
        } catch (Exception e) {
        }
    }

    /**
     * The key is also the event name, and the parameter is stored under that same key. For
     * example, key "tab" with parameter "home" logs event tab with tab=home. An empty parameter
     * leaves the JSON empty, but the Bundle still gets the value.
     */
    public final void logEventWithParam(String key, String parameter) {
        try {
            App.instance.getApplicationContext();
            JSONObject json = new JSONObject();
            try {
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(parameter)) {
                    json.put(key, parameter);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            AppLog.onEventV3(key, json);
            Bundle bundle = new Bundle();
            bundle.putString(key, parameter);
            this.firebase.logEvent(key, bundle);
            this.facebookLogger.logEvent(key, bundle);
            App app = App.instance;
            if (!TextUtils.isEmpty(key)) {
                HashMap map = new HashMap();
                if (!TextUtils.isEmpty(parameter)) {
                    map.put(key, parameter);
                }
                EventNames.eventMap.containsKey(key);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Every key and value must be a String. Otherwise the cast in the loop throws after AppLog has
     * already logged, so Firebase and Facebook miss the event.
     */
    public final void logEventWithParams(String eventName, Map map) {
        try {
            App.instance.getApplicationContext();
            AppLog.onEventV3(eventName, new JSONObject(map));
            Bundle bundle = new Bundle();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                bundle.putString((String) entry.getKey(), (String) entry.getValue());
            }
            this.firebase.logEvent(eventName, bundle);
            this.facebookLogger.logEvent(eventName, bundle);
            App app = App.instance;
            EventNames.eventMap.containsKey(eventName);
        } catch (Exception e) {
        }
    }
}

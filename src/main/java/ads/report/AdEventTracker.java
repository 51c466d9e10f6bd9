/*
 * Sends SDK analytics events by numeric id through a shared EventIoHolder that init creates from
 * the application context. trackEvent turns the id into an event name, flattens the JSON payload
 * one level into a property map, adds the app id, SDK version and channel, and passes the map on.
 * Every step catches its own exceptions, so tracking failures are only printed.
 */
package ads.report;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.satori.sdk.io.event.core.openapi.EventIoConfigFactory;
import com.satori.sdk.io.event.core.openapi.EventIoHolder;
import com.tornerel.ads.core.api.TorneRelAds;
import com.tornerel.ads.core.api.segment.Segment;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

public abstract class AdEventTracker {
    public static Context appContext;

    /**
     * Unknown ids map to "", which trackEvent treats as "do not send".
     */
    public static String eventName(int type) {
        switch (type) {
            case 1000:
                return "med_app_start";
            case 1001:
                return "med_sdk_init_start";
            case 1002:
                return "med_sdk_init_end";
            case 2000:
                return "med_req_adunit_start";
            case 2001:
                return "med_req_adunit_end";
            case 2002:
                return "med_req_adconfig_start";
            case 2003:
                return "med_req_adconfig_end";
            case 3000:
                return "med_req_lineitem_start";
            case 3001:
                return "med_req_lineitem_end";
            case 3002:
                return "med_ad_is_ready";
            case 3004:
                return "med_ad_call_show";
            case 3005:
                return "med_ad_imp";
            case 3006:
                return "med_ad_click";
            case 3007:
                return "med_ad_skip";
            case 3008:
                return "med_video_play_start";
            case 3009:
                return "med_video_play_end";
            case 3010:
                return "med_reward_result";
            case 4001:
                return "med_gm_show_error";
            case 4002:
                return "med_accessbility_service";
            default:
                return "";
        }
    }

    public static void trackEvent(int type, JSONObject data) {
        try {
            String eventName = eventName(type);
            if (!TextUtils.isEmpty(eventName)) {
                HashMap<String, Object> properties = new HashMap<>();
                // One level of flattening: {"a":1,"ext":{"b":2}} becomes a=1 and b=2. Deeper
                // objects stay as JSONObject values, and a repeated key keeps the value read last.
                Iterator<String> keys = data.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    Object value = data.opt(key);
                    if (value instanceof JSONObject) {
                        JSONObject nestedObject = (JSONObject) value;
                        Iterator<String> nestedKeys = nestedObject.keys();
                        while (nestedKeys.hasNext()) {
                            String nestedKey = nestedKeys.next();
                            properties.put(nestedKey, nestedObject.opt(nestedKey));
                        }
                    } else {
                        properties.put(key, value);
                    }
                }
                // Put after the payload, so these keys overwrite any same-named payload keys.
                properties.put("appid", TorneRelAds.getDefault().getAppId());
                properties.put("sdk_ver", 295);

                Segment segment = TorneRelAds.getDefault().getSegment();
                // The channel is added only when a segment exists and its channel is non-empty.
                if (segment != null && !TextUtils.isEmpty(segment.getChannel())) {
                    properties.put("ch", segment.getChannel());
                }

                EventIoHolder.getHolder().trackEvent(eventName, properties);
            }
        } catch (Exception | Error th) {
            // A null data object or a failing holder ends up here, and the event is dropped.
            th.printStackTrace();
        }
    }

    public static void init(Context context) {
        try {
            // The application context is stored for other code to read and cast to Application to
            // build the event config; a failure is only printed.
            appContext = context.getApplicationContext();
            EventIoHolder.createHolder(EventIoConfigFactory.toBuilder(
                    (Application) appContext
            ).build()).fire();
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}

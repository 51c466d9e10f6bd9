/*
 * Stand-in for the event reporter of the maker's "lib.story.app.core" library, which no registry
 * serves. bookplayer/PLayerSettingDialog reports the chosen voice with it; the event goes to the
 * app's analytics (app.analytics.Analytics) with the value under "value".
 */
package lib.story.app.core.util.common.event;

import java.util.HashMap;

import app.analytics.Analytics;

public final class EventReporter {
    public static EventReporter instance;

    public static EventReporter getInstance() {
        if (instance == null) {
            instance = new EventReporter();
        }
        return instance;
    }

    public void report(String eventName, String value) {
        HashMap<String, String> params = new HashMap<>();
        params.put("value", value);
        Analytics.getInstance().logEventWithParams(eventName, params);
    }
}

package session;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

import scripting.ScriptCaller;

/**
 * Publishes an Open Measurement session's events to the OM script in the session's web view.
 */
public class StatePublisher {
    public WeakReference<WebView> webViewRef = new WeakReference<>(null);

    /** The web view whose OM script hears the events; null once it is gone. */
    public WebView getTarget() {
        return webViewRef.get();
    }

    /** A media event without data, e.g. "bufferStart" or "bufferFinish". */
    public void publishEvent(String event) {
        ScriptCaller.call(getTarget(), "publishMediaEvent", event);
    }
}

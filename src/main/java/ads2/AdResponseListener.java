package ads2;

import org.json.JSONObject;

/**
 * Hears the ad server's answer to one of the SDK's calls (SdkController.reporter): the parsed JSON
 * on success, or why there is none. Called on the main thread.
 */
public interface AdResponseListener {
    void onSuccess(JSONObject response);

    void onError(String message);
}

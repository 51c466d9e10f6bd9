package json;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Puts a value into event data for the Open Measurement script; a value org.json refuses is
 * logged and left out.
 */
public final class JsonHelper {
    private JsonHelper() {
    }

    public static void put(JSONObject object, String key, Object value) {
        try {
            object.put(key, value instanceof Enum ? value.toString() : value);
        } catch (JSONException e) {
            Log.e("OMIDLIB", "JSONException during JSONObject.put for name [" + key + "]", e);
        }
    }
}

package reportparams;

import android.content.Context;

import org.json.JSONObject;

import app.config.ConfigRequest;

/** Adds the app and device fields every SDK report carries (those of the config request). */
public final class CommonParams {
    private CommonParams() {
    }

    public static void append(Context context, JSONObject json) {
        ConfigRequest.fillDeviceInfo(context, json);
    }
}

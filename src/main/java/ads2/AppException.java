package ads2;

import org.json.JSONObject;

/**
 * Base of the ad SDK's placements (the name is the decompiler's): one per placement id from the
 * getPlacements() response, filled from its JSON by load() before SdkController stores it.
 */
public class AppException extends Placement2 {
    public final String id;
    public String name;
    public String status;
    public JSONObject data;

    public AppException(String str) {
        this.id = str;
    }

    /** Reads the placement's name and status, keeping its JSON for the ads that use it. */
    public void load(JSONObject jSONObject) {
        this.data = jSONObject;
        this.placementConfig = jSONObject;
        this.name = jSONObject.optString("name", "");
        this.status = jSONObject.optString("status", "");
    }
}

package com.tornerel.ads.core.api.stream;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Where a stream (feed) ad unit places its ads in the app's list ("positions" in the config):
 * fixed positions, then one every repeatInterval items.
 */
public class ClientPosition {
    public final List<Integer> fixedPositions = new ArrayList<>();
    public int repeatInterval;
    public boolean isValid;

    /** "fixed" (array of positions) and "repeat"; valid when either gives a place. */
    public static ClientPosition fromJson(JSONObject jsonObject) {
        ClientPosition position = new ClientPosition();
        if (jsonObject != null) {
            JSONArray fixed = jsonObject.optJSONArray("fixed");
            if (fixed != null) {
                for (int i = 0; i < fixed.length(); i++) {
                    int value = fixed.optInt(i, -1);
                    if (value >= 0) {
                        position.fixedPositions.add(value);
                    }
                }
            }
            position.repeatInterval = jsonObject.optInt("repeat", 0);
        }
        position.isValid = !position.fixedPositions.isEmpty() || position.repeatInterval > 1;
        return position;
    }
}

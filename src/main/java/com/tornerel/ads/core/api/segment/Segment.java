package com.tornerel.ads.core.api.segment;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * A user segment: the id the config server gave it, the channel and custom key/values. An ad
 * unit's segment comes from its config; the app's user segment is merged into it.
 */
public class Segment {
    private String mId;
    private String mChannel;
    private final HashMap<String, String> mCustomMap = new HashMap<>();

    public static Builder Builder() {
        return new Builder();
    }

    /** Reads "id", "channel" and the "custom" object; a null object gives an empty segment. */
    public static Segment fromJson(JSONObject jsonObject) {
        Builder builder = Builder();
        if (jsonObject != null) {
            builder.setId(jsonObject.optString("id"));
            builder.setChannel(jsonObject.optString("channel"));
            JSONObject custom = jsonObject.optJSONObject("custom");
            if (custom != null) {
                Iterator<String> keys = custom.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    builder.putCustom(key, custom.optString(key));
                }
            }
        }
        return builder.build();
    }

    public String getId() {
        return mId;
    }

    public String getChannel() {
        return mChannel;
    }

    public Map<String, String> getCustomMap() {
        return mCustomMap;
    }

    /**
     * Takes the user's channel when this segment has none, and the user's custom values for
     * keys this segment does not set. A null user segment changes nothing.
     */
    public void mergeUserSegment(Segment userSegment) {
        if (userSegment == null) {
            return;
        }
        if (TextUtils.isEmpty(mChannel)) {
            mChannel = userSegment.mChannel;
        }
        for (Map.Entry<String, String> entry : userSegment.mCustomMap.entrySet()) {
            if (!mCustomMap.containsKey(entry.getKey())) {
                mCustomMap.put(entry.getKey(), entry.getValue());
            }
        }
    }

    @Override
    public String toString() {
        return "id is " + mId + ", channel is " + mChannel + ", custom is " + mCustomMap;
    }

    public static class Builder {
        private final Segment mSegment = new Segment();

        public Builder setId(String id) {
            mSegment.mId = id;
            return this;
        }

        public Builder setChannel(String channel) {
            mSegment.mChannel = channel;
            return this;
        }

        public Builder putCustom(String key, String value) {
            mSegment.mCustomMap.put(key, value);
            return this;
        }

        public Segment build() {
            return mSegment;
        }
    }
}

package com.tornerel.ads.core.api.tracker.custom;

import org.json.JSONObject;

/** One reported SDK event: its id ("neid") and its JSON body. */
public class EventData {
    private int mEventId;
    private JSONObject mEvent;

    public int getEventId() {
        return mEventId;
    }

    public void setEventId(int eventId) {
        this.mEventId = eventId;
    }

    public JSONObject getEvent() {
        return mEvent;
    }

    public void setEvent(JSONObject event) {
        this.mEvent = event;
    }
}

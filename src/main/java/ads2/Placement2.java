package ads2;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * What every placement holds for its ads: the ad requests made for it (an ad unit removes its own
 * when it closes) and the placement's settings from the getPlacements() response ("cptr", ...).
 */
public abstract class Placement2 implements Placement {
    public final ArrayList<Request> requests = new ArrayList<>();
    public JSONObject placementConfig = new JSONObject();

    /** One ad request of the placement, by the id of the ad unit it produced. */
    public static class Request {
        public final String adUnitId;

        public Request(String adUnitId) {
            this.adUnitId = adUnitId;
        }
    }
}

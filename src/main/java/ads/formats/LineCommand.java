package ads.formats;

import org.json.JSONObject;

/**
 * Builds the rewarded video formats of AdUnit.create.
 */
public final class LineCommand {
    private LineCommand() {
    }

    /** A VAST video for "videoVast"; null for any other subtype. */
    public static AdUnit createRewarded(String subtype, String placementName, JSONObject data, JSONObject extras) {
        if ("videoVast".equals(subtype)) {
            AdUnit ad = new VastAd(placementName, data, extras);
            ad.type = "videoVast";
            ad.fallback = true;
            return ad;
        }
        return null;
    }
}

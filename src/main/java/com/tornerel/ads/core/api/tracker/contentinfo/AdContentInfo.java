package com.tornerel.ads.core.api.tracker.contentinfo;

/**
 * What a loaded ad shows (title, description, image, video, click url), as far as the network
 * tells it; each ad format has its own subclass. Fields the network does not give stay null.
 */
public class AdContentInfo {

    /** What tapping the ad does; "skip_inter_type" in the config lists ids of types to skip. */
    public enum InteractionType {
        ERROR(-1),
        UNKNOWN(0),
        BROWSER(1),
        LANDING_PAGE(2),
        DOWNLOAD(3),
        DIAL(4),
        DEEP_LINK(5);

        private final int mId;

        InteractionType(int id) {
            this.mId = id;
        }

        public int getId() {
            return mId;
        }

        /** The type with this id; ERROR for an id no type has. */
        public static InteractionType fromId(int id) {
            for (InteractionType type : values()) {
                if (type.mId == id) {
                    return type;
                }
            }
            return ERROR;
        }
    }

    private InteractionType mInteractionType = InteractionType.UNKNOWN;
    private Object mNetworkAd;
    private String mTitle;
    private String mDescription;
    private String mIconUrl;
    private String mImageUrl;
    private String mVideoUrl;
    private String mClickUrl;

    public InteractionType getInteractionType() {
        return mInteractionType;
    }

    public void setInteractionType(InteractionType interactionType) {
        this.mInteractionType = interactionType;
    }

    public Object getNetworkAd() {
        return mNetworkAd;
    }

    public void setNetworkAd(Object networkAd) {
        this.mNetworkAd = networkAd;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        this.mDescription = description;
    }

    public String getIconUrl() {
        return mIconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.mIconUrl = iconUrl;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.mImageUrl = imageUrl;
    }

    public String getVideoUrl() {
        return mVideoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.mVideoUrl = videoUrl;
    }

    public String getClickUrl() {
        return mClickUrl;
    }

    public void setClickUrl(String clickUrl) {
        this.mClickUrl = clickUrl;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{title=" + mTitle + ", desc=" + mDescription + ", icon=" + mIconUrl
                + ", image=" + mImageUrl + ", video=" + mVideoUrl + ", click=" + mClickUrl + "}";
    }
}

package com.tornerel.ads.core.internal.creative.vast.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * The VAST document (IAB Video Ad Serving Template) as app.vast.VastParser reads it through
 * GsonXml: element names map to fields, attributes to "@name", an element's text to "$", and
 * repeated sibling elements to lists. A linear inline ad carries its media files, tracking events
 * and clicks; a wrapper ad points at the next VAST document.
 */
public class VAST {
    @SerializedName("@version")
    public String version;

    @SerializedName("Ad")
    public List<Ad> ads;

    /** Error URLs of an empty (no-ad) response. */
    @SerializedName("Error")
    public List<Text> errors;

    public static class Ad {
        @SerializedName("@id")
        public String id;

        @SerializedName("@sequence")
        public String sequence;

        @SerializedName("InLine")
        public InLine inLine;

        @SerializedName("Wrapper")
        public Wrapper wrapper;
    }

    public static class InLine {
        @SerializedName("AdSystem")
        public Text adSystem;

        @SerializedName("AdTitle")
        public Text adTitle;

        @SerializedName("Description")
        public Text description;

        @SerializedName("Error")
        public List<Text> errors;

        @SerializedName("Impression")
        public List<Text> impressions;

        @SerializedName("Creatives")
        public Creatives creatives;
    }

    public static class Wrapper {
        @SerializedName("AdSystem")
        public Text adSystem;

        @SerializedName("VASTAdTagURI")
        public Text vastAdTagUri;

        @SerializedName("Error")
        public List<Text> errors;

        @SerializedName("Impression")
        public List<Text> impressions;

        @SerializedName("Creatives")
        public Creatives creatives;
    }

    public static class Creatives {
        @SerializedName("Creative")
        public List<Creative> creatives;
    }

    public static class Creative {
        @SerializedName("@id")
        public String id;

        @SerializedName("@sequence")
        public String sequence;

        @SerializedName("Linear")
        public Linear linear;
    }

    public static class Linear {
        @SerializedName("@skipoffset")
        public String skipOffset;

        /** HH:MM:SS or HH:MM:SS.mmm. */
        @SerializedName("Duration")
        public Text duration;

        @SerializedName("MediaFiles")
        public MediaFiles mediaFiles;

        @SerializedName("TrackingEvents")
        public TrackingEvents trackingEvents;

        @SerializedName("VideoClicks")
        public VideoClicks videoClicks;
    }

    public static class MediaFiles {
        @SerializedName("MediaFile")
        public List<MediaFile> mediaFiles;
    }

    public static class MediaFile {
        @SerializedName("@id")
        public String id;

        @SerializedName("@delivery")
        public String delivery;

        @SerializedName("@type")
        public String type;

        @SerializedName("@width")
        public String width;

        @SerializedName("@height")
        public String height;

        @SerializedName("@bitrate")
        public String bitrate;

        /** The media URL. */
        @SerializedName("$")
        public String url;
    }

    public static class TrackingEvents {
        @SerializedName("Tracking")
        public List<Tracking> trackings;
    }

    public static class Tracking {
        /** start, firstQuartile, midpoint, thirdQuartile, complete, mute, unmute, pause, ... */
        @SerializedName("@event")
        public String event;

        @SerializedName("@offset")
        public String offset;

        @SerializedName("$")
        public String url;
    }

    public static class VideoClicks {
        @SerializedName("ClickThrough")
        public Text clickThrough;

        @SerializedName("ClickTracking")
        public List<Text> clickTrackings;
    }

    /**
     * An element whose text (usually a URL in CDATA) is the value; id is optional. GsonXml hands a
     * text-only element over as a string and one with attributes as an object, so both are read.
     */
    @JsonAdapter(TextAdapter.class)
    public static class Text {
        public String id;
        public String value;
    }

    public static final class TextAdapter extends TypeAdapter<Text> {
        @Override
        public Text read(JsonReader in) throws IOException {
            JsonToken token = in.peek();
            if (token == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            Text text = new Text();
            if (token != JsonToken.BEGIN_OBJECT) {
                text.value = in.nextString();
                return text;
            }
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                if ("$".equals(name)) {
                    text.value = in.nextString();
                } else if ("@id".equals(name)) {
                    text.id = in.nextString();
                } else {
                    in.skipValue();
                }
            }
            in.endObject();
            return text;
        }

        @Override
        public void write(JsonWriter out, Text text) throws IOException {
            if (text == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("@id").value(text.id);
            out.name("$").value(text.value);
            out.endObject();
        }
    }
}

/*
 * Checks VastParser.parseVast against one fixed VAST 3.0 document: a single inline ad with one
 * linear creative, two impressions, two tracking events, a click-through and two media files. The
 * assertions walk the returned VAST model from the root down through Ad, InLine, Creatives and
 * Linear. They check attribute fields, element text, list sizes and list order.
 */
package app.vast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.tornerel.ads.core.internal.creative.vast.model.VAST;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * VastParser reads a VAST 3.0 inline linear ad: its attributes, repeated impressions, media files
 * and tracking events (same-name siblings become lists) and CDATA URLs.
 */
@RunWith(RobolectricTestRunner.class)
public class VastParserTest {

    /**
     * Every URL sits in CDATA right after its opening tag, so parsed text values are compared
     * after trim(). The element order here fixes the list indices the test reads; for example,
     * index 1 of mediaFiles is the webm file.
     */
    private static final String XML = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
            + "<VAST version=\"3.0\"><Ad id=\"a1\" sequence=\"1\"><InLine>"
            + "<AdSystem>Demo</AdSystem><AdTitle>Spring sale</AdTitle>"
            + "<Impression id=\"i1\"><![CDATA[https://track.example/imp1]]></Impression>"
            + "<Impression id=\"i2\"><![CDATA[https://track.example/imp2]]></Impression>"
            + "<Creatives><Creative id=\"c1\"><Linear skipoffset=\"00:00:05\">"
            + "<Duration>00:00:30</Duration>"
            + "<TrackingEvents>"
            + "<Tracking event=\"start\"><![CDATA[https://track.example/start]]></Tracking>"
            + "<Tracking event=\"complete\"><![CDATA[https://track.example/complete]]></Tracking>"
            + "</TrackingEvents>"
            + "<VideoClicks><ClickThrough><![CDATA[https://shop.example/]]></ClickThrough></VideoClicks>"
            + "<MediaFiles>"
            + "<MediaFile delivery=\"progressive\" type=\"video/mp4\" width=\"640\" height=\"360\"><![CDATA[https://cdn.example/a.mp4]]></MediaFile>"
            + "<MediaFile delivery=\"progressive\" type=\"video/webm\" width=\"1280\" height=\"720\"><![CDATA[https://cdn.example/a.webm]]></MediaFile>"
            + "</MediaFiles>"
            + "</Linear></Creative></Creatives>"
            + "</InLine></Ad></VAST>";

    @Test
    public void readsAnInlineLinearAd() {
        VAST vast = VastParser.parseVast(XML);

        assertEquals("3.0", vast.version);
        assertEquals(1, vast.ads.size());
        VAST.Ad ad = vast.ads.get(0);
        assertEquals("a1", ad.id);
        // The ad is inline, so wrapper is expected to be null while inLine carries the content.
        assertNull(ad.wrapper);
        assertEquals("Spring sale", ad.inLine.adTitle.value);
        assertEquals(2, ad.inLine.impressions.size());
        assertEquals("https://track.example/imp2", ad.inLine.impressions.get(1).value.trim());

        VAST.Linear linear = ad.inLine.creatives.creatives.get(0).linear;
        // skipoffset is kept as its raw timecode string rather than converted to seconds, and the
        // same holds for the Duration text.
        assertEquals("00:00:05", linear.skipOffset);
        assertEquals("00:00:30", linear.duration.value);
        assertEquals(2, linear.mediaFiles.mediaFiles.size());
        assertEquals("video/webm", linear.mediaFiles.mediaFiles.get(1).type);
        assertEquals("https://cdn.example/a.mp4", linear.mediaFiles.mediaFiles.get(0).url.trim());
        // Index 1 is the second Tracking sibling, which shows that same-name siblings keep their
        // document order in the list.
        assertEquals("complete", linear.trackingEvents.trackings.get(1).event);
        assertEquals("https://shop.example/", linear.videoClicks.clickThrough.value.trim());
    }
}

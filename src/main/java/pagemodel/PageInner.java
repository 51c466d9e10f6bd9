package pagemodel;

import java.util.ArrayList;
import java.util.List;

/**
 * The wrapped lines of one reader page and where a paragraph ad sits among them. ChapterPager
 * fills it while paginating; LinearContentView and LinearContentAdView lay it out.
 */
public class PageInner {
    /** The page's wrapped text lines, in order. */
    public List<String> lines = new ArrayList<>();
    /** The y offset of each line, in pixels, line spacing included. */
    public List<Float> lineTops = new ArrayList<>();
    /** The raw line numbers (blank lines counted) of the paragraphs that end on this page. */
    public List<Integer> ids = new ArrayList<>();
    /** The page-local index of each paragraph's last line. */
    public List<Integer> lineParaIndices = new ArrayList<>();
    /** The page-local index of the line after which the ad slot sits, or -1. */
    public int paraStartIndex = -1;
    /** True when the page has an ad slot after the line at paraStartIndex. */
    public boolean isParaStart;

    /** Empties every list and clears the ad slot. */
    public void reset() {
        lines.clear();
        lineTops.clear();
        ids.clear();
        lineParaIndices.clear();
        paraStartIndex = -1;
        isParaStart = false;
    }
}

package queue;

import java.util.LinkedList;

import ads.formats.AdUnit;
import ads.html.HtmlAdBase;
import ads.html.InteractiveAdController;
import ads2.AdCallback;

/**
 * The ad units an ad request returned for a placement, tried one after another: showNext loads the
 * next unit (pendingAd) and hears its result through an AdCallback of kind 0, which moves on to the
 * following unit when it fails or has no fill. callback is told once no unit is left.
 */
public final class Editor {
    public final LinkedList<AdUnit> ads = new LinkedList<>();
    public Object callback;
    public Object pendingAd;

    /** Loads the next queued ad unit; does nothing when the queue is empty. */
    public void showNext() {
        AdUnit ad = ads.poll();
        pendingAd = ad;
        if (ad == null) {
            return;
        }
        ad.listeners.add(new AdCallback(this, 0));
        if (ad instanceof HtmlAdBase) {
            ((HtmlAdBase) ad).prepare();
        } else if (ad instanceof InteractiveAdController) {
            ((InteractiveAdController) ad).loadMedia();
        }
    }
}

package net;

/**
 * Carries one object to the code that a request hands it on to: {@code AdEventData.newBuilder()} sets the event
 * data as {@code target}, and {@code EventReporter.reportRequest} reads it back.
 */
public class ListenerAdapter {
    public Object target;

    public ListenerAdapter() {
    }

    /** As a full-screen HTML ad's orientation listener: target is the ad (HtmlAd2). */
    public ListenerAdapter(Object target) {
        this.target = target;
    }
}

package net;

/**
 * One showing of an ad unit: the unit (owner), why it is shown (kind), and the activity that
 * shows it once a full-screen ad's activity has started (null for in-feed ads).
 */
public final class AdSession {
    public final Object owner;
    public final int kind;
    public Object activity;

    public AdSession(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}

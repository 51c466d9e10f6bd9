package app.workinfo;

/**
 * The line item a LineItemDelegate forwards to, and the secondary line item (the network ad
 * actually served through a mediation line item) it reports instead of the line item's own.
 */
public final class ProbeEntry {
    public Object lineItem;
    public Object secondaryLineItem;

    public ProbeEntry(Object lineItem, Object secondaryLineItem) {
        this.lineItem = lineItem;
        this.secondaryLineItem = secondaryLineItem;
    }
}

/*
 * Holds one String, fixed when the object is created.
 */
package app.model;

public final class LabelValue {
    public final String value;

    public LabelValue(String str) {
        this.value = str;
    }
}

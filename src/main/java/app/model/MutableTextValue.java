/*
 * Holds one String, null until a caller assigns it.
 */
package app.model;

public final class MutableTextValue {
    public String value;
}

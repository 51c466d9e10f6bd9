/*
 * Holds one boolean, false until a caller sets it.
 */
package app.model;

public final class FlagValue {
    public boolean value;
}

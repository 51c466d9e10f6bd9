/*
 * Shares one FormatProbe from the no-argument constructor, whose valid flag is false.
 */
package defaults;

public abstract class Defaults {
    public static final FormatProbe empty = new FormatProbe();
}

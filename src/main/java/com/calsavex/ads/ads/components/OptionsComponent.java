package com.calsavex.ads.ads.components;

import java.util.HashMap;

/**
 * Base of the SDK's configurable parts (the ad container, the close-button container and the
 * video player): a map of named options that the ad formats set before the part is shown, e.g.
 * "closeButton", "rotate", "mraidAd" and "soundControl" as flags, or "closeButtonDelay",
 * "paddingX" and "skipAfter" as numbers. The one-letter members are the names the ad formats
 * call them by: y and z set, u and m read.
 */
public class OptionsComponent {
    /** The options by name: a Boolean for a flag, an Integer for a number. */
    public final HashMap<String, Object> a = new HashMap<>();

    public OptionsComponent() {
    }

    /** The form the merged subclasses are built with; neither value changes the options. */
    public OptionsComponent(int kind, boolean flag) {
    }

    /** Sets a flag. */
    public final void setOption(String name, boolean value) {
        a.put(name, value);
    }

    /** Sets a number. */
    public final void setIntOption(int value, String name) {
        a.put(name, value);
    }

    /**
     * True when the option is set, except for a flag set to false: a number counts once set, a
     * flag only while it is on.
     */
    public final boolean hasOption(String name) {
        Object value = a.get(name);
        return value != null && !Boolean.FALSE.equals(value);
    }

    /** A flag's value; false when it was never set. */
    public final boolean getBooleanOption(String name) {
        Object value = a.get(name);
        return value instanceof Boolean && (Boolean) value;
    }

    /** A number's value; 0 when it was never set. */
    public final int getIntOption(String name) {
        Object value = a.get(name);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public final void y(String name, boolean value) {
        setOption(name, value);
    }

    public final void z(int value, String name) {
        setIntOption(value, name);
    }

    public final boolean u(String name) {
        return getBooleanOption(name);
    }

    public final int m(String name) {
        return getIntOption(name);
    }
}

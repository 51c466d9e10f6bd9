/*
 * Two shared static slots, primary and secondary, each holding one mutable Context reference.
 */
package app.visibility;

import android.content.Context;

public final class ContextHolder {
    public static final ContextHolder primary = new ContextHolder();
    public static final ContextHolder secondary = new ContextHolder();

    public Context context;
}

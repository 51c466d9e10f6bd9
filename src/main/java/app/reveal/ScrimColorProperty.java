/*
 * Animation property that exposes a CircularRevealView's scrim color as an Integer, so an animator
 * can drive it.
 */
package app.reveal;

import android.util.Property;

public final class ScrimColorProperty extends Property {
  public static final ScrimColorProperty SCRIM_COLOR = new ScrimColorProperty(Integer.class, "circularRevealScrimColor");

  public ScrimColorProperty(Class type,String name) {
    super(type,name);
  }

  @Override // android.util.Property
  public final Object get(Object view) {
    // The int colour is boxed on read and unboxed on write, so passing a null value to set throws.
    return Integer.valueOf(((CircularRevealView) view).getCircularRevealScrimColor());
  }
  @Override // android.util.Property
  public final void set(Object view,Object value) {
    ((CircularRevealView) view).setCircularRevealScrimColor(((Integer) value).intValue());
  }
}

/*
 * Animation property that reads and writes a view's reveal info, so an animator can drive a
 * circular reveal through CircularRevealView.
 */
package app.reveal;

import android.util.Property;
import com.google.android.material.circularreveal.CircularRevealWidget.RevealInfo;

public final class CircularRevealProperty extends Property {
  public static final CircularRevealProperty CIRCULAR_REVEAL = new CircularRevealProperty(RevealInfo.class, "circularReveal");

  public CircularRevealProperty(Class type,String name) {
    super(type,name);
  }

  @Override // android.util.Property
  public final Object get(Object view) {
    // The target must implement CircularRevealView, or the cast throws ClassCastException.
    return ((CircularRevealView) view).getRevealInfo();
  }
  @Override // android.util.Property
  public final void set(Object view, Object value) {
    ((CircularRevealView) view).setRevealInfo((RevealInfo) value);
  }
}

/*
 * Plain holder pairing one Bitmap with a Rect and six mutable int fields, without logic.
 */
package ads2;

import android.graphics.Bitmap;
import android.graphics.Rect;

public final class BitmapFrame {
  public Bitmap bitmap;
  public int frameIndex;
  public int frameCount;
  public Rect bounds;
  public int duration;
  public int repeatCount;
  public int delay;
  public int flags;
}

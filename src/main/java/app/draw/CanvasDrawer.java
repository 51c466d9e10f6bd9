/*
 * Single-method callback for anything that paints itself onto a given Canvas.
 */
package app.draw;

import android.graphics.Canvas;

public interface CanvasDrawer {
    public abstract void draw(Canvas canvas);
}

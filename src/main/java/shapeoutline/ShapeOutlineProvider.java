/*
 * Supplies a ShapeableImageView's outline. When the view's i field is set, it builds a
 * ShapeDrawable from i into h if none exists, sizes it to the view's b rectangle rounded into a
 * reused Rect, and lets that drawable fill the outline.
 */
package shapeoutline;

import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import app.path.ShapeDrawable;

import com.google.android.material.imageview.ShapeableImageView;

public final class ShapeOutlineProvider extends ViewOutlineProvider {
    public final Rect bounds = new Rect();
    public final ShapeableImageView view;

    public ShapeOutlineProvider(ShapeableImageView shapeableImageView) {
        this.view = shapeableImageView;
    }

    @Override // android.view.ViewOutlineProvider
    public final void getOutline(View view, Outline outline) {
        ShapeableImageView shapeableImageView = this.view;
        // With no i set, the outline is left unchanged.
        if (shapeableImageView.i == null) {
            return;
        }
        if (shapeableImageView.h == null) {
            // h is built once and kept; a later change to i is not picked up here while h stays
            // non-null.
            shapeableImageView.h = new ShapeDrawable(shapeableImageView.i);
        }
        RectF destination = shapeableImageView.b;
        // bounds is overwritten on every call; rounding b turns, for example, 10.6 into 11.
        destination.round(this.bounds);
        shapeableImageView.h.setBounds(this.bounds);
        shapeableImageView.h.getOutline(outline);
    }
}

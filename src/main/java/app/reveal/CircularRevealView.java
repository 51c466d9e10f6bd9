/*
 * Contract for views that support circular reveal. The reveal properties and evaluator read and
 * write the view's reveal info and scrim color through it. The other methods cover drawing,
 * opacity, the reveal cache and an overlay drawable.
 */
package app.reveal;

import android.graphics.Canvas;
import com.google.android.material.circularreveal.CircularRevealWidget.RevealInfo;
import android.graphics.drawable.Drawable;

public abstract interface CircularRevealView
{
    public abstract void actualDraw(Canvas canvas);

    public abstract boolean actualIsOpaque();

    public abstract void buildCircularRevealCache();

    public abstract void destroyCircularRevealCache();

    public abstract int getCircularRevealScrimColor();

    public abstract RevealInfo getRevealInfo();

    public abstract void setCircularRevealOverlayDrawable(Drawable drawable);

    public abstract void setCircularRevealScrimColor(int color);

    public abstract void setRevealInfo(RevealInfo revealInfo);
}

/*
 * A Glide target that receives a loaded drawable and applies it to one of two screens, chosen by
 * mode. Mode 0 shows a book cover on BookDetailActivity and converts it to a bitmap. It then
 * derives a title bar colour from the bitmap's Palette, stores it in scrollState (which
 * ScrollTitleListener applies when the page scrolls), and recycles the bitmap. Any other mode
 * sizes JoinUsActivity's image to the full screen width at the drawable's aspect ratio and sets it
 * as the background.
 */
package com.teltavik.romance.free.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import androidx.palette.graphics.Palette;
import androidx.palette.graphics.Target;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.transition.Transition;
import com.teltavik.romance.free.base.BaseActivity;

import java.util.Iterator;

public final class CoverImageTarget extends SimpleTarget<Drawable> {
    public final int mode;
    public final BaseActivity activity;

    public CoverImageTarget(BaseActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        switch (mode) {
        case 0: {
            Drawable drawable = (Drawable) resource;
            BookDetailActivity owner = (BookDetailActivity) activity;
            // A destroyed activity gets neither the cover nor a colour.
            if (owner.isDestroyed()) {
                return;
            }

            owner.bookCoverIv.setImageDrawable(drawable);
            Bitmap bitmap = BookDetailActivity.DrawableToBitmap(drawable);
            owner.coverBitmap = bitmap;
            // Palette.Builder throws IllegalArgumentException("Bitmap is not valid") for a null or
            // recycled bitmap. This throws after the cover is already shown, so the title bar
            // colour is left unset. The builder scales the cover down to about 12544 pixels
            // before quantizing its colours and scores its six default targets.
            Palette palette = Palette.from(bitmap).generate();
            try {
                // Title bar color: the dark vibrant swatch, else the vibrant or the first swatch, else gray
                int color = -7829368;
                Palette.Swatch swatch = palette.getSwatchForTarget(Target.DARK_VIBRANT);
                // A missing dark vibrant swatch is mapped to the default value. So both a missing
                // swatch and a swatch whose RGB equals that default fall through to the vibrant
                // target.
                int swatchColor = swatch != null ? swatch.getRgb() : -7829368;
                if (swatchColor != -7829368) {
                    color = swatchColor;
                }
                else {
                    Palette.Swatch fallback = palette.getSwatchForTarget(Target.VIBRANT);
                    if (fallback == null) {
                        // With no vibrant swatch, the first element of Palette's swatch list is
                        // used; an empty list leaves the default colour.
                        Iterator<Palette.Swatch> iterator = palette.getSwatches().iterator();
                        if (iterator.hasNext()) {
                            fallback = iterator.next();
                        }
                    }

                    if (fallback != null) {
                        color = fallback.getRgb();
                    }
                }

                // scrollState changes only here, after a colour is chosen; an exception inside the
                // try is swallowed and keeps the previous value.
                owner.scrollState = color;
                Bitmap coverBitmap = owner.coverBitmap;
                if (coverBitmap != null) {
                    // The bitmap was only needed for Palette, so once the colour is stored it is
                    // recycled and the field is cleared.
                    coverBitmap.recycle();
                    owner.coverBitmap = null;
                }
            }
            catch (Exception e) {
            }

            return;
        }

        default: {
            Drawable drawable = (Drawable) resource;
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            JoinUsActivity joinUsActivity = (JoinUsActivity) activity;
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) joinUsActivity.mImage.getLayoutParams();
            int screenWidth = joinUsActivity.getResources().getDisplayMetrics().widthPixels;
            layoutParams.width = screenWidth;
            // The height keeps the drawable's aspect ratio at full screen width, using integer
            // math: a 600x400 drawable on a 1080-pixel-wide screen gets 1080*400/600 = 720.
            layoutParams.height = screenWidth * height / width;
            joinUsActivity.mImage.setLayoutParams(layoutParams);
            joinUsActivity.mImage.setBackground(drawable);
            return;
        }
        }
    }

    @Override
    public final void removeCallback(SizeReadyCallback callback) {
    }
}

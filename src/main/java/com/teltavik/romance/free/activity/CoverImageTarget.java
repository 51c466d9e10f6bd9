package com.teltavik.romance.free.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.SparseBooleanArray;
import android.widget.LinearLayout;

import com.teltavik.romance.free.base.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Mode 0 colours a book detail page from its cover, and any other mode sizes the join-us image.
 */
public final class CoverImageTarget extends j8.a_2 {
    public final int mode;
    public final BaseActivity activity;

    public CoverImageTarget(BaseActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void a(Object resource) {
        switch (mode) {
        case 0: {
            Drawable drawable = (Drawable) resource;
            BookDetailActivity owner = (BookDetailActivity) activity;
            // A destroyed activity gets no cover at all, so none of its views or fields are
            // touched.
            if (owner.isDestroyed()) {
                return;
            }

            owner.bookCoverIv.setImageDrawable(drawable);
            Bitmap bitmap = BookDetailActivity.DrawableToBitmap(drawable);
            owner.coverBitmap = bitmap;
            List<u4.f_2> targets = new ArrayList<u4.f_2>();
            List<u4.c_2> filters = new ArrayList<u4.c_2>();
            if (bitmap == null || bitmap.isRecycled()) {
                // This throws after the cover is already shown, so the title bar colour is left
                // unset.
                throw new IllegalArgumentException("Bitmap is not valid");
            }

            filters.add(u4.e_2.a);
            targets.add(u4.f_2.d);
            targets.add(u4.f_2.e);
            targets.add(u4.f_2.f);
            targets.add(u4.f_2.g);
            targets.add(u4.f_2.h);
            targets.add(u4.f_2.i);

            // Scale the cover down to about 12544 pixels before quantizing its colors
            double scale = -1;
            int area = bitmap.getWidth() * bitmap.getHeight();
            if (area > 12544) {
                // Example: a 400x600 cover has area 240000, giving a scale of about 0.2286.
                // Rounding up yields 92x138, which is 12696 pixels. Small covers keep their size.
                scale = Math.sqrt(12544. / ((double) area));
            }

            Bitmap resized;
            if (scale <= 0) {
                resized = bitmap;
            }
            else {
                resized = Bitmap.createScaledBitmap(bitmap, (int) Math.ceil(bitmap.getWidth() * scale), (int) Math.ceil(bitmap.getHeight() * scale), false);
            }

            int width = resized.getWidth();
            int height = resized.getHeight();
            int[] pixels = new int[width * height];
            resized.getPixels(pixels, 0, width, 0, 0, width, height);
            u4.c_2[] filterArray = filters.isEmpty() ? null : filters.toArray(new u4.c_2[filters.size()]);
            u4.b_2 quantizer = new u4.b_2(pixels, filterArray);
            if (resized != bitmap) {
                // Only the scaled copy is recycled here, because the original is still held in
                // coverBitmap until the colour is chosen.
                resized.recycle();
            }

            ArrayList swatches = quantizer.c;
            SparseBooleanArray usedColors = new SparseBooleanArray();
            v.k_2 selectedSwatches = new v.e_2(0);
            int swatchCount = swatches.size();
            int mostPopulated = Integer.MIN_VALUE;
            u4.d_2 dominantSwatch = null;
            for (int i = 0; i < swatchCount; i++) {
                u4.d_2 swatch = (u4.d_2) swatches.get(i);
                // This finds the largest value of e, which scales the population term of every
                // score below. With no swatches it falls back to 1.
                if (swatch.e > mostPopulated) {
                    dominantSwatch = swatch;
                    mostPopulated = swatch.e;
                }
            }

            int targetCount = targets.size();
            for (int i = 0; i < targetCount; i++) {
                u4.f_2 target = targets.get(i);
                float[] weights = target.c;

                // Normalize the positive weights so that they sum to 1
                float weightSum = 0;
                // The targets are shared static fields, so this rewrites their weights in place.
                // Normalising weights that already sum to 1 leaves them almost unchanged. Weights
                // of zero or less stay as they are and add nothing to the score.
                for (float weight : weights) {
                    if (weight > 0) {
                        weightSum += weight;
                    }
                }
                if (weightSum != 0) {
                    int weightCount = weights.length;
                    for (int j = 0; j < weightCount; j++) {
                        float weight = weights[j];
                        if (weight > 0) {
                            weights[j] = weight / weightSum;
                        }
                    }
                }

                // Pick the best scoring swatch within the target's ranges that is not used yet
                int candidateCount = swatches.size();
                float bestScore = 0;
                u4.d_2 bestSwatch = null;
                for (int j = 0; j < candidateCount; j++) {
                    u4.d_2 swatch = (u4.d_2) swatches.get(j);
                    float[] hsl = swatch.b();
                    float saturation = hsl[1];
                    float[] saturationRange = target.a;
                    if (saturation >= saturationRange[0] && saturation <= saturationRange[2]) {
                        float lightness = hsl[2];
                        float[] lightnessRange = target.b;
                        // A colour already taken by an earlier target in the list is skipped, so
                        // targets listed first get first pick.
                        if (lightness >= lightnessRange[0] && lightness <= lightnessRange[2] && !usedColors.get(swatch.d)) {
                            float[] swatchHsl = swatch.b();
                            int maxPopulation = dominantSwatch != null ? dominantSwatch.e : 1;
                            float[] scoreWeights = target.c;
                            float saturationWeight = scoreWeights[0];
                            // Each term is 1 minus the distance from the target's middle value,
                            // times its weight. For example, saturation 0.7 against a middle of
                            // 0.5 gives 0.8 times the weight.
                            float saturationScore = saturationWeight > 0 ? (1 - Math.abs(swatchHsl[1] - saturationRange[1])) * saturationWeight : 0;
                            float lightnessWeight = scoreWeights[1];
                            float lightnessScore = lightnessWeight > 0 ? (1 - Math.abs(swatchHsl[2] - lightnessRange[1])) * lightnessWeight : 0;
                            float populationWeight = scoreWeights[2];
                            float score = saturationScore + lightnessScore + (populationWeight > 0 ? (float) swatch.e / maxPopulation * populationWeight : 0);
                            if (bestSwatch == null || score > bestScore) {
                                bestScore = score;
                                bestSwatch = swatch;
                            }
                        }
                    }
                }

                if (bestSwatch != null) {
                    usedColors.append(bestSwatch.d, true);
                }

                // A target with no matching swatch is stored with null, and the colour choice
                // below treats null as missing.
                selectedSwatches.put(target, bestSwatch);
            }

            usedColors.clear();
            try {
                // Title bar color: swatch of target f, else target e or the first swatch, else gray
                int color = -7829368;
                u4.d_2 swatch = (u4.d_2) selectedSwatches.get(u4.f_2.f);
                // The default colour also marks "no swatch", so a chosen swatch with exactly that
                // colour falls through to the fallbacks.
                int swatchColor = swatch != null ? swatch.d : -7829368;
                if (swatchColor != -7829368) {
                    color = swatchColor;
                }
                else {
                    u4.d_2 fallback = (u4.d_2) selectedSwatches.get(u4.f_2.e);
                    if (fallback == null) {
                        Iterator iterator = Collections.unmodifiableList(swatches).iterator();
                        if (iterator.hasNext()) {
                            fallback = (u4.d_2) iterator.next();
                        }
                    }

                    if (fallback != null) {
                        color = fallback.d;
                    }
                }

                owner.scrollState = color;
                Bitmap coverBitmap = owner.coverBitmap;
                if (coverBitmap != null) {
                    // The bitmap is needed only for picking the colour, so it is freed once
                    // scrollState is set.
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
            // The image fills the screen width and keeps its aspect ratio: a 750x500 image on a
            // screen 1080 pixels wide gets a height of 720.
            layoutParams.height = screenWidth * height / width;
            joinUsActivity.mImage.setLayoutParams(layoutParams);
            joinUsActivity.mImage.setBackground(drawable);
            return;
        }
        }
    }

    @Override
    public final void e(i8.g_2 callback) {
        if (m8.o_2.i(-0x80000000, -0x80000000)) {
            callback.l(-0x80000000, -0x80000000);
            return;
        }

        // The message names the sentinel -0x80000000 (Integer.MIN_VALUE) that is passed as both
        // width and height.
        throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: " + (-0x80000000) + " and height: " + (-0x80000000) + ", either provide dimensions in the constructor or call override()");
    }

    @Override
    public final void h(i8.g_2 callback) {
    }
}

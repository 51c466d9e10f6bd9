/*
 * Text view whose constructors all funnel into the three-argument one, which loads the poly font
 * through FontLoader and sets it after the superclass has applied attributes and styles.
 */
package com.teltavik.romance.free.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.teltavik.romance.free.R;

import fonts.FontLoader;

public class PolyRegularTextView extends AppCompatTextView {
    public PolyRegularTextView(Context context) {
        this(context, null);
    }

    public PolyRegularTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PolyRegularTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setTypeface(FontLoader.load(context, R.font.poly));
    }

}

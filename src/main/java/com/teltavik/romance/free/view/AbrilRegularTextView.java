/*
 * Text view that applies the abrilregular font resource at construction; both shorter constructors
 * chain to the three-argument one, so every creation path sets it.
 */
package com.teltavik.romance.free.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.teltavik.romance.free.R;

import fonts.FontLoader;

public class AbrilRegularTextView extends AppCompatTextView {
    public AbrilRegularTextView(Context context) {
        this(context, null);
    }

    public AbrilRegularTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbrilRegularTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The typeface is set after super returns, so it replaces whatever font the XML attributes
        // or style applied.
        super.setTypeface(FontLoader.load(context, R.font.abrilregular));
    }

}

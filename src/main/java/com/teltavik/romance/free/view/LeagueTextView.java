/*
 * Text view that applies the league font resource when built; the one- and two-argument
 * constructors chain to the three-argument one, which sets it after super so it replaces any
 * typeface from attributes.
 */
package com.teltavik.romance.free.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.teltavik.romance.free.R;

import fonts.FontLoader;

public class LeagueTextView extends AppCompatTextView {
    public LeagueTextView(Context context) {
        this(context, null);
    }

    public LeagueTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LeagueTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setTypeface(FontLoader.load(context, R.font.league));
    }

}

/*
 * Text view set to the robotobold font at construction: the one- and two-argument constructors
 * pass null attributes and zero default style down to the three-argument one, which loads the font
 * after super runs.
 */
package com.teltavik.romance.free.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.teltavik.romance.free.R;

import fonts.FontLoader;

public class RobotBoldTextView extends AppCompatTextView {
    public RobotBoldTextView(Context context) {
        this(context, null);
    }

    public RobotBoldTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RobotBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setTypeface(FontLoader.load(context, R.font.robotobold));
    }

}

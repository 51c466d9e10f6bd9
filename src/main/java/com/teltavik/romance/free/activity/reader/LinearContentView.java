/*
 * Lays out one reader page as a vertical stack of single-line TextViews, one per pre-broken line
 * of the TxtPage, with a spacer view after every line, including the last. setContents clears and
 * rebuilds all children from the page on each call. It reads the spacing sizes from resources and
 * the text size, color and font from reader preferences. The spacer after a line is paraSpacing
 * tall when checkParaPos finds that line's index in the page's paragraph list, and textSpacing
 * tall otherwise.
 */
package com.teltavik.romance.free.activity.reader;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltavik.romance.free.App;
import com.teltavik.romance.free.R;
import com.teltavik.romance.free.activity.reader.page.TxtPage;
import fonts.FontLoader;
import app.reader.ReaderPrefsHelper;
import app.util.AppUtils;

import java.util.ArrayList;

public class LinearContentView extends LinearLayout {

    public static final String TAG = LinearContentView.class.getSimpleName();
    /**
     * The page last passed to setContents; checkParaPos reads its line-to-paragraph indices.
     */
    public TxtPage page;

    public Typeface typeface;
    public float fontSize;
    public int textColor;
    public float textSpacing;
    public float paraSpacing;

    public LinearContentView(Context context) {
        super(context);
        new ArrayList<>();
    }

    /**
     * Linear scan of lineParaIndices for pos. It returns false when the list is null or empty.
     * page must already be set, because it is dereferenced before any check.
     */
    public boolean checkParaPos(int pos){
        if (page.pageInner != null && page.pageInner.lineParaIndices != null && page.pageInner.lineParaIndices.size() > 0) {
            for (int i = 0; i < page.pageInner.lineParaIndices.size(); i++){
                if (page.pageInner.lineParaIndices.get(i) == pos){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A null page or a page with no lines leaves the view empty. When page is non-null,
     * page.pageInner is assumed to be non-null.
     */
    public void setContents(TxtPage page, int length) {
        this.page = page;
        if (page == null || page.pageInner.lines.size() <= 0) {
            removeAllViews();
            return;
        }
        textSpacing = App.instance.getResources().getDimension(R.dimen.reader_txt_space);
        paraSpacing = App.instance.getResources().getDimension(R.dimen.read_para_space);
        int marginStart = (int) App.instance.getResources().getDimension(R.dimen.reader_margin_start);
        int marginEnd = (int) App.instance.getResources().getDimension(R.dimen.reader_margin_end);
        fontSize = ReaderPrefsHelper.getInstance().getTextSize();
        ReaderPrefsHelper.getInstance().getLineSpacing();
        textColor = ReaderPrefsHelper.getInstance().getReadBookStyle().getTextColor();

        // The stored preference picks between two bundled fonts; when it is unset, poly is used.
        if (AppUtils.getBoolean2("read_font_type", false)) {
            typeface = FontLoader.loadFont(getContext(), R.font.roboto);
        } else {
            typeface = FontLoader.loadFont(getContext(), R.font.poly);
        }

        // Clears the previous page's rows so that repeated calls do not append to them.
        removeAllViews();
        new ArrayList<>();
        for (int i = 0; i < this.page.pageInner.lines.size(); i++) {
            TextView tv = new TextView(getContext());
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
            tv.setTextColor(textColor);
            tv.setTypeface(typeface);
            tv.setLineSpacing(textSpacing, 1.f);
            // Each TextView shows exactly one pre-broken line. Zero padding and no font padding
            // keep the rows tight, so the vertical rhythm comes only from the spacers.
            tv.setMaxLines(1);
            tv.setText(page.pageInner.lines.get(i));
            tv.setPadding(0, 0, 0, 0);
            tv.setIncludeFontPadding(false);

            addView(tv);
            // addView has already given the child default LinearLayout params, which are cast and
            // edited here. -1 is MATCH_PARENT and -2 is WRAP_CONTENT.
            LayoutParams lp = (LayoutParams) tv.getLayoutParams();
            lp.width = -1;
            lp.height = -2;
            lp.setMarginStart(marginStart);
            lp.setMarginEnd(marginEnd);
            tv.setLayoutParams(lp);
            if (checkParaPos(i)) {
                View paraSpace = new View(getContext());
                addView(paraSpace);
                LayoutParams lp2 = (LayoutParams) paraSpace.getLayoutParams();
                lp2.width = 1;
                lp2.height = (int) paraSpacing;
                paraSpace.setLayoutParams(lp2);
            } else {
                View paraSpace = new View(getContext());
                addView(paraSpace);
                LayoutParams lp2 = (LayoutParams) paraSpace.getLayoutParams();
                lp2.width = 1;
                lp2.height = (int) textSpacing;
                paraSpace.setLayoutParams(lp2);
            }
        }
    }

    public LinearContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        new ArrayList<>();
    }

    public LinearContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        new ArrayList<>();
    }

    public LinearContentView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        new ArrayList<>();
    }
}

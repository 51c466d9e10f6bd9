package app.dialog;

import android.view.View;

import com.teltavik.romance.free.activity.reader.dialog.StyleSettingDialog;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener that StyleSettingDialog_ViewBinding sets on the style dialog's views (type 0 to
 * 7). Every type passes the clicked view unchanged to StyleSettingDialog.onClick, which tells the
 * views apart by id.
 */
public final class StyleClickListener extends DebouncingOnClickListener {
    public final int type;
    public final StyleSettingDialog binding;

    public StyleClickListener(StyleSettingDialog styleSettingDialog, int i) {
        this.type = i;
        this.binding = styleSettingDialog;
    }

    @Override
    public final void doClick(View view) {
        this.binding.onClick(view);
    }
}

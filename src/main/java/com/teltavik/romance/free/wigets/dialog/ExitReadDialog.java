/*
 * Asks a reader who is leaving a book whether to add it to the shelf. The caller sets
 * bookShelfBean and readerActivity, show logs an impression, and onClick handles the two buttons.
 * Declining logs a No event, dismisses and finishes the reader. Accepting passes the book to
 * BookShelfAdder with an ExitReadShelfCallback and logs a Yes event, without dismissing here.
 */
package com.teltavik.romance.free.wigets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.activity.reader.ReaderActivity;
import com.teltavik.romance.free.data.db.dbbean.BookShelfDbBean;

import app.analytics.Analytics;

import shelf.BookShelfAdder;

public class ExitReadDialog extends Dialog {

    /**
     * Book offered for the shelf; when null, no events are logged and accept only dismisses.
     */
    public BookShelfDbBean bookShelfBean;
    /**
     * Reader to finish on decline; it must be set before a cancel tap, which calls finish on it.
     */
    public ReaderActivity readerActivity;

    public ExitReadDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_exit_read_layout);
        ButterKnife.bind(this);
        Window window = this.getWindow();
        if (window != null){
            window.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = -1;
            lp.height = -2;
            window.setAttributes(lp);
            window.setGravity(Gravity.CENTER);
        }
    }
    @OnClick
    public void onClick(View v){
        int viewId=v.getId();
        ReaderActivity context = this.readerActivity;

        if (viewId==R.id.cancel_tv)
        {
            if (bookShelfBean != null) {
                Analytics.getInstance().logEventWithParam("Popup_Read_AddToLibrary_No", bookShelfBean.getName());
            }
            this.dismiss();
            context.finish();

        }
        else if (viewId==R.id.sure_tv)
        {
            BookShelfDbBean bookShelf = bookShelfBean;
            if (bookShelf == null) {
                // Without a book, accept only dismisses and, unlike cancel, leaves the reader
                // open.
                this.dismiss();

                return;
            }

            new BookShelfAdder(context).add(bookShelf, "book_exit", true, false, new ExitReadShelfCallback(this));
            if (bookShelfBean != null) {
                Analytics.getInstance().logEventWithParam("Popup_Read_AddToLibrary_Yes", bookShelfBean.getName());
            }
        }

    }

    @Override
    public final void show() {
        super.show();
        // Logged after super.show(), so bookShelfBean must be assigned before show for the
        // impression to be logged.
        if (bookShelfBean != null) {
            Analytics.getInstance().logEventWithParam("Popup_Read_AddToLibrary_Show", bookShelfBean.getName());
        }
    }
}

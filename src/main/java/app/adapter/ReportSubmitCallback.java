/*
 * Handles the answer to a comment report request. Success thanks the user with a toast and logs
 * the book's name and id together with the report type; failure shows the server's message.
 */
package app.adapter;

import com.teltavik.romance.free.data.bean.BaseEntity;
import com.teltavik.romance.free.data.entitys.EmptyEntity;

import app.ads2.RequestObserver;
import app.rx.RxUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ReportSubmitCallback extends RequestObserver {
    public final CommentItemDelegate owner;
    public final ArrayList types;

    public ReportSubmitCallback(CommentItemDelegate owner, ArrayList types) {
        super(1);
        this.owner = owner;
        this.types = types;
    }

    @Override
    public final void onRequestError(int code, String errorMsg) {
        ToastUtils.showToast(0, errorMsg);
    }

    @Override
    public final void onEntity(BaseEntity entity) {
        ToastUtils.showToast(0, "Thanks for your report");
        HashMap t = new HashMap<>();
        // Only the first entry of types is logged as NewType, so types must hold at least one
        // entry; with types [3, 5] the logged value is "3".
        t.put("NewType", "" + types.get(0));
        t.put("BookName", owner.book.name);
        RxUtils.trackEvent(t, "BookID", owner.book.id, "Popup_Report_Submit", t);
    }

    /** This observer's mode delivers BaseEntity answers only, so no list ever arrives here. */
    @Override // app.ads2.RequestObserver
    public void onList(List s) {
    }
}

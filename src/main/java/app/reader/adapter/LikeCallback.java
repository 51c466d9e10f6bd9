/*
 * Handles the reply to a like request, with mode6 choosing the reaction. Mode 0 logs success or
 * failure, mode 2 drops errors, and other modes hand errors to the RequestObserver default. Both
 * constructors pass 1 to the superclass. onEntity casts its argument to EmptyEntity, so any other
 * entity type throws ClassCastException.
 */
package app.reader.adapter;

import app.ads2.RequestObserver;
import app.util.AppUtils;
import com.teltavik.romance.free.data.bean.BaseEntity;
import com.teltavik.romance.free.data.entitys.EmptyEntity;
import ui.CommentView;

public final class LikeCallback extends RequestObserver {
    public final int mode6;

    public LikeCallback(int mode) {
        super(1);
        mode6 = mode;
    }

    /**
     * Built from a comment view; mode6 is fixed at 0, so both a success and an error only write a
     * log line.
     */
    public LikeCallback(CommentView view, boolean loading) {
        super(view, loading, 1);
        mode6 = 0;
    }

    private void ignoreError(int errorCode, String errorMessage) {}

    @Override
    public final void onEntity(BaseEntity entity) {
        EmptyEntity emptyEntity = (EmptyEntity) entity;
        switch (mode6) {
            case 0:
                AppUtils.logInfo("getBookLikes", "postLike onSuccess");
                break;
        }
    }

    @Override
    public void onRequestError(int errorCode, String errorMessage) {
        switch (mode6) {
            case 0:
                AppUtils.logInfo("getBookLikes", "postLike onError");
                break;
            case 2:
                // Errors are silently ignored in this mode.
                break;
            default:
                super.onRequestError(errorCode, errorMessage);;
        }
    }

    /** Unused: the like request delivers one entity (mode 1), never a list. */
    @Override
    public final void onList(java.util.List s) {
    }
}

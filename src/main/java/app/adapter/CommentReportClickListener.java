/*
 * When tapped, opens the report dialog for a comment using the delegate's activity and its book's
 * name and id. It then attaches a ReportCommentListener that holds this listener and the dialog.
 */
package app.adapter;

import android.view.View;

import com.teltavik.romance.free.data.entitys.CommentListEntity;
import com.teltavik.romance.free.wigets.dialog.CommentReportDialog;

public final class CommentReportClickListener implements View.OnClickListener {
    public final CommentItemDelegate holder;
    public final CommentListEntity.ItemsDTO comment;

    public CommentReportClickListener(CommentItemDelegate holder, CommentListEntity.ItemsDTO comment) {
        this.holder = holder;
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {
        // holder.book must already be set, since its name and id are read here.
        CommentReportDialog reportDialog = new CommentReportDialog(holder.activity, "AllComment", holder.book.name, holder.book.id);
        reportDialog.show();

        reportDialog.reportListener = new ReportCommentListener(this, reportDialog);
    }
}

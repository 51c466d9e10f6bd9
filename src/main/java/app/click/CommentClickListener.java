/*
 * Row click handler shared by several list adapters, where the int kind picks what owner and data
 * hold and what a click does. Kinds 0 to 4 open the audio detail screen for a record, collect
 * entry or history entry, with a four-entry tracking map of id, title, row position and a source
 * label. Kind 6 sends an anonymous user to login, or opens a reply dialog for a comment. Kinds 7,
 * 8 and any other value forward the comment's page, parent position, row position and id to the
 * delegate's ReplyActionListener, and some also log analytics events. Every field is final and set
 * at construction, so one listener belongs to one row.
 */
package app.click;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.adapter.CommentItemDelegate;
import app.adapter.CommentMoreReplyProvider;
import app.adapter.ReplyActionListener;
import app.adapter.ReplyBookDetailDelegate;
import app.adapter.ReplyCommentListener;
import app.adapter.ReplyNoUnfoldDelegate;
import app.analytics.Analytics;
import app.audio.player.AudioDetailNavigator;
import app.base.BaseAdapter;
import kotlin.collections.MapsKt;
import app.database2.CollectBean;
import app.database2.HistoryBean;
import app.library.CollectAdapter;
import app.library.CollectListAdapter;
import app.rx.RxUtils;

import com.teltavik.romance.free.activity.LoginActivity;
import com.teltavik.romance.free.audio.bean.RecordItem;
import com.teltavik.romance.free.data.entitys.CommentListEntity;
import com.teltavik.romance.free.data.user.UserPersist;
import com.teltavik.romance.free.wigets.dialog.ReplyDialog;

import java.util.HashMap;

import kotlin.Pair;

/**
 * The four fields are untyped because their real types depend on kind, and each case casts them
 * back to the types it expects.
 */
public final class CommentClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    /**
     * Used by comment adapters: the adapter becomes owner and the comment becomes data, matching
     * the casts in the comment-handling kinds.
     */
    public CommentClickListener(BaseAdapter adapter, CommentListEntity.ItemsDTO commentInfo, int parentPosition, int i) {
        this.kind = i;
        this.owner = adapter;
        this.data = commentInfo;
        this.position = parentPosition;
    }

    /**
     * General form for the other kinds, where owner is usually the row item and data the adapter
     * that supplies the activity or context.
     */
    public CommentClickListener(Object owner, int position, Object data, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
        this.data = data;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        switch (this.kind) {
            case 0:
                // Kinds 0 to 2 send the same tracking params. position goes as text, and source is
                // the adapter's section title rendered by String.valueOf.
                RecordItem p = (RecordItem) this.owner;
                Grid3x2Adapter recordAdapter = (Grid3x2Adapter) this.data;
                Pair[] pairArr = {new Pair("audio_id", p.getId()), new Pair("book_name", p.getContentName()), new Pair("position", String.valueOf(this.position)), new Pair("source", String.valueOf(recordAdapter.getSectionTitle()))};
                String id = p.getId();
                AudioDetailNavigator.startAudioDetail(recordAdapter.context, id, MapsKt.mapOf(pairArr));
                return;
            case 1:
                RecordItem p2 = (RecordItem) this.owner;
                RankGridAdapter rankingAdapter = (RankGridAdapter) this.data;
                Pair[] pairArr2 = {new Pair("audio_id", p2.getId()), new Pair("book_name", p2.getContentName()), new Pair("position", String.valueOf(this.position)), new Pair("source", String.valueOf(rankingAdapter.getSectionTitle()))};
                String id2 = p2.getId();
                AudioDetailNavigator.startAudioDetail(rankingAdapter.context, id2, MapsKt.mapOf(pairArr2));
                return;
            case 2:
                RecordItem p3 = (RecordItem) this.owner;
                SingleLineAdapter singleAdapter = (SingleLineAdapter) this.data;
                Pair[] pairArr3 = {new Pair("audio_id", p3.getId()), new Pair("book_name", p3.getContentName()), new Pair("position", String.valueOf(this.position)), new Pair("source", String.valueOf(singleAdapter.getTitle()))};
                String id3 = p3.getId();
                AudioDetailNavigator.startAudioDetail(singleAdapter.activity, id3, MapsKt.mapOf(pairArr3));
                return;
            // Collect and history rows use fixed source labels rather than a section title, and
            // they read the drama id and title fields in place of RecordItem getters.
            case 3:
                CollectBean collect = (CollectBean) this.owner;
                Pair[] pairArr4 = {new Pair("audio_id", collect.getDramaId()), new Pair("book_name", collect.getDramaTitle()), new Pair("position", String.valueOf(this.position)), new Pair("source", "bookCollect")};
                FragmentActivity context4 = ((CollectListAdapter) this.data).activity;
                String idx = collect.getDramaId();
                AudioDetailNavigator.startAudioDetail(context4, idx, MapsKt.mapOf(pairArr4));
                return;
            case 4:
                HistoryBean history = (HistoryBean) this.owner;
                Pair[] pairArr5 = {new Pair("audio_id", history.getDrama_id()), new Pair("book_name", history.getDrama_title()), new Pair("position", String.valueOf(this.position)), new Pair("source", "bookCollectHistory")};
                FragmentActivity preferenceManager = ((CollectAdapter) this.data).activity;
                String idx2 = history.getDrama_id();
                AudioDetailNavigator.startAudioDetail(preferenceManager, idx2, MapsKt.mapOf(pairArr5));
                return;
            // Kind 5 was the click of a row in the audio chapter-list dialog; that dialog
            // (app.floating.ChapterListDialog) now handles its own row clicks, so nothing selects it.
            case 6:
                CommentItemDelegate baseCommentAdapter = (CommentItemDelegate) this.owner;
                // Throws NullPointerException right away if owner is null, before the login check
                // or any dialog is shown.
                baseCommentAdapter.getClass();
                // Anonymous users get LoginActivity with the extra "from" set to "Reply", and the
                // method returns without opening a reply dialog.
                if (UserPersist.isAnonymousLogin()) {
                    Intent intent = new Intent(baseCommentAdapter.context, LoginActivity.class);
                    intent.putExtra("from", "Reply");
                    baseCommentAdapter.context.startActivity(intent);
                    return;
                }
                ReplyDialog dialog = new ReplyDialog(baseCommentAdapter.context, "", baseCommentAdapter.bookId);
                // The dialog is shown first and its listener is attached afterwards. The listener
                // receives the adapter, the parent comment, the dialog itself and this row's
                // position.
                dialog.show();
                CommentListEntity.ItemsDTO parent = (CommentListEntity.ItemsDTO) this.data;
                dialog.listener = new ReplyCommentListener(baseCommentAdapter, parent, dialog, this.position);
                return;
            case 7:
                CommentMoreReplyProvider commentBookDetailAdapter = (CommentMoreReplyProvider) this.owner;
                ReplyActionListener replyVMListener = commentBookDetailAdapter.provider;
                // When the provider has no ReplyActionListener attached, the click does nothing.
                if (replyVMListener != null) {
                    CommentListEntity.ItemsDTO commentItem = (CommentListEntity.ItemsDTO) this.data;
                    String str = commentItem.comment_id;
                    // Page and parent position come from the comment item, while the third
                    // argument is the position stored in this listener. For example, a reply at
                    // row 2 under parent 5 on page 1 sends (1, 5, 2, comment_id).
                    replyVMListener.onReplyAction(commentItem.showPage, commentItem.parentPosition, this.position, str);
                    return;
                }
                return;
            case 8:
                ReplyNoUnfoldDelegate replyClickListener = (ReplyNoUnfoldDelegate) this.owner;
                ReplyActionListener listener = replyClickListener.callback;
                if (listener != null) {
                    CommentListEntity.ItemsDTO item = (CommentListEntity.ItemsDTO) this.data;
                    String str2 = item.comment_id;
                    listener.onReplyAction(item.showPage, item.parentPosition, this.position, str2);
                    HashMap hashMap = new HashMap();
                    // The analytics call is made only after the callback has been notified, and
                    // only when a callback exists.
                    RxUtils.putAndLog(hashMap, "From", "all comments", "Reply_ViewAll_Click", hashMap);
                    return;
                }
                return;
            // Handles every kind not listed above, including 5, and casts owner to
            // ReplyBookDetailDelegate, so a mismatched owner fails here with ClassCastException.
            default:
                ReplyBookDetailDelegate replyClickListener2 = (ReplyBookDetailDelegate) this.owner;
                ReplyActionListener listener2 = replyClickListener2.callback;
                if (listener2 != null) {
                    CommentListEntity.ItemsDTO item2 = (CommentListEntity.ItemsDTO) this.data;
                    String str3 = item2.comment_id;
                    listener2.onReplyAction(item2.showPage, item2.parentPosition, this.position, str3);
                    HashMap hashMap2 = new HashMap();
                    hashMap2.put("From", "book detail");
                    // Logs two events for the same click: Reply_ViewAll_Click directly through
                    // Analytics, then AllComment_Show through RxUtils.putAndLog, each tagged with
                    // the source "book detail".
                    Analytics.getInstance().logEventWithParams("Reply_ViewAll_Click", hashMap2);
                    HashMap hashMap3 = new HashMap();
                    RxUtils.putAndLog(hashMap3, "From", "book detail", "AllComment_Show", hashMap3);
                    return;
                }
                return;
        }
    }

    /**
     * Declared after the methods but assigned by both constructors.
     */
    public final int position;
    public final Object data;
}

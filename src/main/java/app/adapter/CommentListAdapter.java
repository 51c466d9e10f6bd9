/*
 * Drives the sectioned comment list. itemTypeOf turns each ItemsDTO's type field into a view type,
 * and registerProviders adds one delegate per row kind, giving each the activity, book, bookId or
 * reply callback it needs. Types 0 to 6 map to themselves and every other value falls back to 0.
 */
package app.adapter;

import com.teltavik.romance.free.base.BaseActivity;
import com.teltavik.romance.free.data.entitys.BookDetailEntity;
import com.teltavik.romance.free.data.entitys.CommentListEntity;

import app.recycler.BaseSection;

public final class CommentListAdapter extends BaseSection {
    public final BaseActivity activity;
    public final BookDetailEntity book;
    public final String bookId;

    public CommentListAdapter(BaseActivity activity, BookDetailEntity book, ReplyActionListener callback, String bookId) {
        super(0, null);
        this.activity = activity;
        this.book = book;
        this.callback = callback;
        this.bookId = bookId;
        // registerProviders copies activity, book, bookId and callback into the delegates, so all
        // four fields are assigned here before setup() is called.
        setup();
    }

    /**
     * Handed to the more-reply provider and to both folded-reply delegates when they are
     * registered.
     */
    public final ReplyActionListener callback;

    @Override
    public final int itemTypeOf(Object data) {
        CommentListEntity.ItemsDTO entity = (CommentListEntity.ItemsDTO) data;
        switch (entity.type) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            case 5:
                return 5;
            case 6:
                return 6;
        }
        // An unknown type such as 9 becomes 0, the plain comment type, and the comment delegate's
        // own type check then binds nothing for it.
        return 0;
    }

    @Override
    public final void registerProviders() {
        // The plain comment delegate gets no reply callback; its listeners reach the activity and
        // book through the delegate passed to them.
        CommentItemDelegate commentItem = new CommentItemDelegate();
        commentItem.activity = activity;
        commentItem.book = book;
        commentItem.bookId = bookId;
        addItemProvider(commentItem);
        CommentReplyAdapter commentReply = new CommentReplyAdapter();
        commentReply.activity = activity;
        commentReply.book = book;
        commentReply.bookId = bookId;
        addItemProvider(commentReply);
        CommentMoreReplyProvider moreReply = new CommentMoreReplyProvider();
        moreReply.provider = callback;
        addItemProvider(moreReply);
        ReplyBookDetailDelegate replyBookDetail = new ReplyBookDetailDelegate();
        replyBookDetail.activity = activity;
        replyBookDetail.callback = callback;
        addItemProvider(replyBookDetail);
        ReplyNoUnfoldDelegate replyNoUnfold = new ReplyNoUnfoldDelegate();
        replyNoUnfold.activity = activity;
        replyNoUnfold.callback = callback;
        addItemProvider(replyNoUnfold);
        BookHeadDelegate bookHead = new BookHeadDelegate();
        bookHead.book = book;
        addItemProvider(bookHead);
        CommentBookHeadAdapter commentBookHead = new CommentBookHeadAdapter();
        commentBookHead.book = book;
        addItemProvider(commentBookHead);
    }
}

package androidx.core.view;

/**
 * The app's own comment-list request (R8 put it under this name): b is the screen that asked
 * (a ui.CommentView), c the page to fetch next (raised by one each time a page reaches a live
 * screen), d the list type sent to getCommentList, e the book id and f the comment id of a
 * single-comment thread.
 */
public final class f_2 {
    public final Object b;
    public int c;
    public int d;
    public String e;
    public String f;

    public f_2(Object b) {
        this.b = b;
    }
}

/*
 * Callback for reply actions raised by comment list rows.
 */
package app.adapter;

public interface ReplyActionListener {
    void onReplyAction(int action,int position,int replyCount,String commentId);
}

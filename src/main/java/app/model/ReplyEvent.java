package app.model;

/**
 * EventBus event for a reply the server has just created: posted by the reply callbacks after
 * a successful postReply, received by the comment screens, which put the reply under its parent
 * comment.
 */
public class ReplyEvent {
    /** The reply's text, as typed. */
    public final String content;
    public final String createdAt;
    /** Name of the user replied to. */
    public final String replyUserName;
    /** The replying user. */
    public final String userId;
    /** The user replied to. */
    public final String replyUserId;
    /** The parent comment. */
    public final String commentId;
    public final String replyId;

    public ReplyEvent(String content, String createdAt, String replyUserName, String userId,
            String replyUserId, String commentId, String replyId) {
        this.content = content;
        this.createdAt = createdAt;
        this.replyUserName = replyUserName;
        this.userId = userId;
        this.replyUserId = replyUserId;
        this.commentId = commentId;
        this.replyId = replyId;
    }
}

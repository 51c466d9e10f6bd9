/*
 * Clears InboxActivity's marking flag when a request ends, whether it succeeded or failed. The
 * returned entity and the error details are ignored, and kind does not change what happens.
 */
package app.handlers;

import app.ads2.RequestObserver;
import com.teltavik.romance.free.activity.InboxActivity;
import com.teltavik.romance.free.data.bean.BaseEntity;
import java.util.List;

public final class InboxRefreshCallback extends RequestObserver {
    public final int kind;
    public final InboxActivity activity;

    public InboxRefreshCallback(InboxActivity inboxActivity, int kind) {
        // Uses the single-argument base constructor with mode 1, so a successful answer arrives
        // through onEntity.
        super(1);
        this.kind = kind;
        this.activity = inboxActivity;
    }

    @Override // app.ads2.RequestObserver
    public final void onEntity(BaseEntity entity) {
        switch (this.kind) {
            case 0:
                this.activity.marking = false;
                return;
            default:
                this.activity.marking = false;
                return;
        }
    }

    /**
     * Resetting marking here too keeps the flag from staying set after a failed request.
     */
    @Override // app.ads2.RequestObserver
    public final void onRequestError(int errorCode, String msg) {
        switch (this.kind) {
            case 0:
                this.activity.marking = false;
                return;
            default:
                this.activity.marking = false;
                return;
        }
    }

    /** This observer's mode delivers BaseEntity answers only, so no list ever arrives here. */
    @Override // app.ads2.RequestObserver
    public void onList(List s) {
    }
}

/*
 * Handler callback whose behaviour depends on kind. For any kind other than 0, a message with what
 * == 1 has its obj run as a Callback and counts as handled. Every other message is reported as not
 * handled.
 */
package app.handler;

import android.os.Handler;
import android.os.Message;

import app.callback.Callback;

public final class MessageDispatcher implements Handler.Callback {
    public final int kind;

    public MessageDispatcher(int kind) {
        this.kind = kind;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message msg) {
        boolean ret = false;
        switch (this.kind) {
            case 0:
                int i = msg.what;
                if (i != 0) {
                    if (i != 1) {
                        return false;
                    }
                    msg.obj.getClass();
                    throw new ClassCastException();
                }
                msg.obj.getClass();
                throw new ClassCastException();
            default:
                // obj must be a Callback when what is 1, otherwise the cast throws
                // ClassCastException.
                if (msg.what == 1) {
                    ((Callback) msg.obj).execute();
                    ret = true;
                } else {
                    ret = false;
                }
                return ret;
        }
    }
}

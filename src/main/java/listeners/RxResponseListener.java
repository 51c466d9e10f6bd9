package listeners;

import com.teltavik.romance.free.data.bean.BaseEntity;

import java.util.List;

import app.ads2.RequestObserver;
import ui.CommentView;

/**
 * Observer for a request whose answer the screen does not use (the search record): the reply
 * is checked like any other (a stale token is refreshed, a dropped user logs in again) and then
 * dropped. Nothing is delivered once the screen has finished.
 */
public class RxResponseListener<T> extends RequestObserver {

    public RxResponseListener(CommentView uiStatable) {
        super(uiStatable, false, 1);
    }

    @Override
    public void onEntity(BaseEntity s) {
    }

    @Override
    public void onList(List s) {
    }
}

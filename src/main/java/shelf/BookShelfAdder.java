package shelf;

import android.content.Context;

import com.teltavik.romance.free.data.bean.BaseEntity;
import com.teltavik.romance.free.data.db.dbbean.BookShelfDbBean;
import com.teltavik.romance.free.data.db.helper.CollBookHelper;
import com.teltavik.romance.free.net.api.BookService;

import java.util.HashMap;
import java.util.List;

import app.ads2.HttpClientManager;
import app.ads2.RequestObserver;
import app.analytics.Analytics;
import app.model.BookStatusEvent;
import app.util.AppUtils;
import callback.AddBookshelfListener;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;
import ui.CommentView;

/**
 * Adds a book to the user's library: book detail ("book_detail", and before a download), the
 * reader menu, the reader's download button, the exit-reader dialog and the guide page use it.
 */
public final class BookShelfAdder {
    public final Context context;

    public BookShelfAdder(Context context) {
        this.context = context;
    }

    /**
     * Posts the book to the server's shelf (user/book_shelf). On success a book that is new to
     * the shelf (isNew) is stored in the local shelf with the current time as its sort time, the
     * add is logged ("Add_BookShelf" with the source label from) and a BookStatusEvent is posted;
     * then the listener hears onSuccess. unlockAll is sent as the request's unlockall flag; the
     * whole-book download passes true. A failed request or a refused add calls onFailure and
     * leaves the local shelf as it was. A screen context that has finished drops the answer.
     */
    public void add(BookShelfDbBean book, String from, boolean isNew, boolean unlockAll,
            AddBookshelfListener listener) {
        CommentView uiStatable = context instanceof CommentView ? (CommentView) context : null;
        HttpClientManager.getInstance().getRetrofit().create(BookService.class)
                .addBookShelf(new BookService.AddBookParams(book.get_id(), unlockAll ? 1 : 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestObserver(uiStatable, false, 0) {
                    @Override
                    public void onList(List s) {
                        if (isNew) {
                            book.setIsRecommend(false);
                            book.setSortlocaltime(AppUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd'T'HH:mm:ss"));
                            CollBookHelper.getsInstance().saveBook(book);
                            HashMap<String, Object> params = new HashMap<>();
                            params.put("BookName", book.getName());
                            params.put("BookId", book.get_id());
                            params.put("From", from);
                            Analytics.getInstance().logEventWithParams("Add_BookShelf", params);
                        }
                        EventBus.getDefault().post(new BookStatusEvent());
                        if (listener != null) {
                            listener.onSuccess();
                        }
                    }

                    @Override
                    public void onEntity(BaseEntity s) {
                    }

                    @Override
                    public void onRequestError(int errorCode, String errorMsg) {
                        if (listener != null) {
                            listener.onFailure();
                        }
                    }
                });
    }
}

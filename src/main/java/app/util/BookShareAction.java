/*
 * Share action keyed by a book id, with the same shape as AuthorShareAction. Each share entry
 * point calls shareBook, which returns early for an empty id. Otherwise it signals the activity
 * that a request has started and fills a parameter map with default activity and channel names,
 * the platform, the book id and "share_book_detail".
 */
package app.util;

import android.text.TextUtils;

import com.teltavik.romance.free.base.BaseActivity;

import java.util.HashMap;

public final class BookShareAction extends AppUtils {
    public final String bookId;

    public BookShareAction(String bookId) {
        this.bookId = bookId;
    }

    public final void shareBook(BaseActivity baseActivity) {
        if (TextUtils.isEmpty(bookId)) {
            return;
        }

        long timestamp = System.currentTimeMillis();
        baseActivity.onRestRequestStart("");

        HashMap<String, String> extraParams = new HashMap<>();
        String fissionActivityName = "default";
        extraParams.put("fission_activity_name", fissionActivityName);
        String fissionShareChannelId = "default";
        extraParams.put("fission_share_channel_id", fissionShareChannelId);
        String platform = "android";
        extraParams.put("app_platform", platform);
        // Unlike the author name in AuthorShareAction, the id is stored without URL encoding.
        extraParams.put("book_id", bookId);

        String shareType = "share_book_detail";
        extraParams.put("share_type", shareType);
    }

    @Override
    public final void shareViaFacebook(BaseActivity baseActivity) {
        shareBook(baseActivity);
    }

    @Override
    public final void shareViaWhatsapp(BaseActivity baseActivity) { shareBook(baseActivity); }

    @Override
    public final void shareViaSystem(BaseActivity baseActivity) { shareBook(baseActivity); }

    @Override
    public final void copyShareLink(BaseActivity baseActivity) {
        shareBook(baseActivity);
    }
}

/*
 * Share action for one author, built with the author's name. All four share entry points call
 * shareAuthor, which signals the activity that a request has started. It then fills a parameter
 * map with default activity and channel names, the platform, the URL-encoded name and the type
 * "share_book_author". An empty name returns before anything is signaled.
 */
package app.util;

import android.net.Uri;
import android.text.TextUtils;

import com.teltavik.romance.free.base.BaseActivity;

import java.util.HashMap;

public final class AuthorShareAction extends AppUtils {
    public final String authorName;

    public AuthorShareAction(String authorName) {
        this.authorName = authorName;
    }

    public final void shareAuthor(BaseActivity baseActivity) {
        if (TextUtils.isEmpty(authorName)) {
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
        // Encoding runs inside try, so if it throws, author_name is left unset while the other
        // keys remain.
        try {
            extraParams.put("author_name", Uri.encode(authorName));
        } catch (Exception e) {
            e.printStackTrace();
        }

        String shareType = "share_book_author";
        extraParams.put("share_type", shareType);
    }

    /**
     * Every channel takes the same path, so the chosen channel does not change the parameters.
     */
    @Override
    public final void shareViaFacebook(BaseActivity baseActivity) {
        shareAuthor(baseActivity);
    }

    @Override
    public final void shareViaWhatsapp(BaseActivity baseActivity) {
        shareAuthor(baseActivity);
    }

    @Override
    public final void shareViaSystem(BaseActivity baseActivity) {
        shareAuthor(baseActivity);
    }

    @Override
    public final void copyShareLink(BaseActivity baseActivity) {
        shareAuthor(baseActivity);
    }
}

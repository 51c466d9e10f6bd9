/*
 * Invite sharing that picks its path by country. On devices that pass isUsOrPhCountry, share only
 * signals a request start and prepares referral parameters from the saved user, then returns
 * without any platform share. Otherwise shareType selects the channel: 0 opens the Facebook share
 * dialog, 1 sends text to WhatsApp, 2 opens the system chooser and 3 copies text to the clipboard.
 * Each public entry point logs an Invite_Click analytics event before calling share, and the
 * shared text starts with shareText, which reads "null" unless it is assigned first.
 */
package app.util;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.facebook.CallbackManager;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.teltavik.romance.free.base.BaseActivity;
import com.teltavik.romance.free.data.user.UserPersist;
import com.teltavik.romance.free.goldnet.entitry.GoldLoginEntity;

import app.analytics.Analytics;

import java.util.HashMap;
import java.util.Objects;

public final class InviteAction extends AppUtils {
    /**
     * A new manager is created on every Facebook share; activity results must be forwarded to it
     * for FacebookShareCallback to fire.
     */
    public CallbackManager callbackManager;
    public String shareText;
    public String shareLabel;

    public final void share(BaseActivity baseActivity, int shareType) {
        if(isUsOrPhCountry()) {
            long timestamp = System.currentTimeMillis();
            baseActivity.onRestRequestStart("");
            // The request-start signal is sent before the user check, so a missing user or missing
            // id returns after that signal has already gone out.
            GoldLoginEntity user = UserPersist.loadRichOXUser();
            if(user == null || TextUtils.isEmpty(user.id)) {
                return;
            }

            HashMap<String, String> extraParams = new HashMap<>();
            String fissionActivityName = "default";
            extraParams.put("fission_activity_name", fissionActivityName);
            String fissionShareChannelId = "default";
            extraParams.put("fission_share_channel_id", fissionShareChannelId);
            // master_name is added only when the user has a name, while master_id is always added.
            if (!TextUtils.isEmpty(user.name)) {
                String name = user.name;
                extraParams.put("master_name", name);
            }

            String masterId = user.id;
            extraParams.put("master_id", masterId);
            String platform = "android";
            extraParams.put("app_platform", platform);
            String shareType2 = "share_cash";
            extraParams.put("share_type", shareType2);
            return;
        }

        String content = shareText;
        if (shareType == 0) {
            callbackManager = CallbackManager.Factory.create();
            ShareDialog shareDialog = new ShareDialog(baseActivity);
            shareDialog.registerCallback(callbackManager, new FacebookShareCallback());
            // When the dialog cannot show link content, nothing is shared and no feedback is
            // shown.
            if (ShareDialog.canShow(ShareLinkContent.class)) {
                ShareLinkContent shareContent = new ShareLinkContent.Builder()
                        .setQuote(content)
                        .setContentUrl(Uri.parse("https://play.google.com/store/apps/details?id=com.teltavik.romance.free"))
                        .build();
                shareDialog.show(shareContent);
            }
        } else if(shareType == 1) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // Targeting the WhatsApp package makes startActivity throw ActivityNotFoundException
            // when the app is absent, and the catch turns that into the system chooser path.
            sendIntent.setPackage("com.whatsapp");
            sendIntent.putExtra(Intent.EXTRA_TEXT, content + "https://play.google.com/store/apps/details?id=com.teltavik.romance.free");
            try {
                Intent whatsappIntent = sendIntent;
                Objects.requireNonNull(baseActivity);
                baseActivity.startActivity(whatsappIntent);
            } catch (ActivityNotFoundException e) {
                // The fallback goes through shareViaSystem, so a second Invite_Click event with
                // "other" is logged before the chooser opens.
                shareViaSystem(baseActivity);
            }
        }

        if(shareType == 2) {
            Intent sendIntent2 = new Intent();
            sendIntent2.setAction(Intent.ACTION_SEND);
            sendIntent2.setType("text/plain");
            sendIntent2.putExtra(Intent.EXTRA_TEXT, content + "https://play.google.com/store/apps/details?id=com.teltavik.romance.free");
            String shareWith = "Share NovelNow";
            // The chooser lets the user pick any app that accepts plain text.
            Intent shareIntent = Intent.createChooser(sendIntent2, shareWith);
            baseActivity.startActivity(shareIntent);
        }

        if(shareType == 3) {
            try {
                String copyContent = content + "https://play.google.com/store/apps/details?id=com.teltavik.romance.free";
                String key = "Label";
                if (!TextUtils.isEmpty(copyContent)) {
                    ClipboardManager clipboardManager = (ClipboardManager) baseActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText(key, copyContent);
                    // Clipboard or toast failures are swallowed by the catch below, so a failed
                    // copy shows no message.
                    clipboardManager.setPrimaryClip(clip);

                    String copied = "Copied";
                    ToastUtils.showToast(Toast.LENGTH_SHORT, copied);
                }
            } catch (Exception ignored) {

            }
        }
    }

    @Override
    public final void shareViaFacebook(BaseActivity baseActivity) {
        String event = "Invite_Click";
        String param = "";
        Analytics.getInstance().logEventWithParam(event, param);
        share(baseActivity, 0);
    }

    /**
     * Each entry point logs its event before sharing, so the event is recorded even when share
     * returns early or the share fails.
     */
    @Override
    public final void shareViaWhatsapp(BaseActivity baseActivity) {
        String event = "Invite_Click";
        String param = "whatapp";
        Analytics.getInstance().logEventWithParam(event, param);
        share(baseActivity, 1);
    }

    @Override
    public final void shareViaSystem(BaseActivity baseActivity) {
        String event = "Invite_Click";
        String param = "other";
        Analytics.getInstance().logEventWithParam(event, param);
        share(baseActivity, 2);
    }

    @Override
    public final void copyShareLink(BaseActivity baseActivity) {
        String event = "Invite_Click";
        String param = "copy";
        Analytics.getInstance().logEventWithParam(event, param);
        share(baseActivity, 3);
    }
}

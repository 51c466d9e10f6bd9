package app.handlers;

import com.teltavik.romance.free.activity.SettingActivity;
import com.teltavik.romance.free.data.user.UserPersist;
import com.teltavik.romance.free.net.api.BookService;

import app.ads2.HttpClientManager;
import app.dialog.LoadingDialog;
import app.util.ToastUtils;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Holds a SettingActivity reference; the delete-account dialog's delete button runs the deletion
 * through it.
 */
public final class SettingActivityWrapper implements LoadingDialog.DialogListener {
    public final SettingActivity activity;

    public SettingActivityWrapper(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    /**
     * Sends the delete-account request; its answer (DataResponseCallback kind 6) clears the stored
     * user and the app data. Anonymous users get a toast, and no request or loading dialog.
     */
    @Override
    public void onDeleteAccount() {
        if (!UserPersist.isAnonymousLogin()) {
            activity.onRestRequestStart("");
            HttpClientManager.getInstance().getRetrofit().create(BookService.class)
                    .DeleteAccount(new BookService.LogoutParams())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DataResponseCallback(this, 6));
        } else {
            ToastUtils.showToast(0, "Not logged in");
        }
    }
}

package app.handlers;

import com.teltavik.romance.free.activity.SettingActivity;
import com.teltavik.romance.free.data.user.UserPersist;
import com.teltavik.romance.free.net.api.BookService;

import app.ads2.HttpClientManager;
import app.dialog.LoadingDialog;
import app.rx.RxUtils;
import app.util.ToastUtils;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Settings' delete-account action: the delete-account dialog's listener, and the target of the
 * request's answer (DataResponseCallback kind 6), which clears the stored user and the app data.
 */
public final class DeleteAccountAction implements LoadingDialog.DialogListener {
    public final SettingActivity activity;

    public DeleteAccountAction(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public void onDeleteAccount() {
        activity.onRestRequestStart("");
        if (!UserPersist.isAnonymousLogin()) {
            Observable observable = HttpClientManager.getInstance().getRetrofit().create(BookService.class)
                    .DeleteAccount(new BookService.LogoutParams());
            RxUtils.requireNonNull(observable);
            observable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DataResponseCallback(this, 6));
        } else {
            // Anonymous users get a toast and no request is sent.
            ToastUtils.showToast(0, "Not logged in");
        }
    }
}

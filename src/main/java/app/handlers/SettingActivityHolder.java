package app.handlers;

import com.teltavik.romance.free.activity.SettingActivity;
import com.teltavik.romance.free.net.api.BookService;

import app.ads2.HttpClientManager;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Holds a SettingActivity reference; the logout dialog's ok runs logout through it.
 */
public final class SettingActivityHolder {
    public final SettingActivity activity;

    public SettingActivityHolder(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    /**
     * Sends the logout request; its answer (DataResponseCallback kind 5) clears the stored user and
     * the app data.
     */
    public void logout() {
        activity.onRestRequestStart("");
        HttpClientManager.getInstance().getRetrofit().create(BookService.class)
                .Logout(new BookService.LogoutParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DataResponseCallback(this, 5));
    }
}

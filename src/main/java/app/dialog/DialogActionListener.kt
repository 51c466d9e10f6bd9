package app.dialog

import android.view.View
import app.ads2.HttpClientManager
import app.handlers.DataResponseCallback
import app.rx.RxUtils
import app.util.ToastUtils
import com.teltavik.romance.free.data.user.UserPersist
import com.teltavik.romance.free.net.api.BookService
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * 弹窗的操作监听.
 */
class DialogActionListener(val holder: LoadingDialog, val kind: Int) : View.OnClickListener {

    /**
     * KIND_DELETE starts account deletion; any other kind just dismisses the activity's dialog.
     */
    override fun onClick(view: View) {
        when (kind) {
            KIND_DELETE -> {
                holder.dialogListener.activity.onRestRequestStart("")
                if (!UserPersist.isAnonymousLogin()) {
                    // Creates the shared HttpClientManager lazily, checking again under the class
                    // lock so concurrent callers build only one.
                    if (HttpClientManager.instance == null) {
                        synchronized(HttpClientManager::class.java) {
                            if (HttpClientManager.instance == null) {
                                HttpClientManager.instance = HttpClientManager()
                            }
                        }
                    }
                    val observable = HttpClientManager.instance!!.retrofit.create(BookService::class.java)
                        .DeleteAccount(BookService.LogoutParams())
                    RxUtils.requireNonNull(observable)
                    observable
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(DataResponseCallback(holder.dialogListener, 5))
                } else {
                    // Anonymous users get a toast and no request is sent.
                    ToastUtils.show(0, "Not logged in")
                }
            }
            else -> {
                holder.dialogListener.activity.dialog.dismiss()
            }
        }
    }

    companion object {

        /**
         * 执行删除账号的操作
         */
        const val KIND_DELETE = 0
    }
}

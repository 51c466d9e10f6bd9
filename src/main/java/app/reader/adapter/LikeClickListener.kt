/*
 * Handles a tap on a chapter's like button. The first tap on a chapter adds it to
 * presenter.likeBookInfo.chapters and swaps the icon at once, before any server reply. If the
 * reader activity exists and has a non-empty author, it then posts the like through BookService on
 * an IO thread, passes the result to LikeCallback on the main thread, and records a tracking event
 * with the book name. A chapter already in the set only gets a toast.
 */
package app.reader.adapter

import android.text.TextUtils
import android.view.View
import app.ads2.HttpClientManager
import io.reactivex.rxjava3.schedulers.Schedulers
import app.rx.RxUtils
import app.util.AppConstants
import app.util.ToastUtils
import com.teltavik.romance.free.R
import com.teltavik.romance.free.activity.reader.page.TxtPage
import com.teltavik.romance.free.net.api.BookService
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer


class LikeClickListener constructor(val presenter: PageAdapter, val page: TxtPage, val holder: LikeHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        if (!presenter.likeBookInfo.chapters.contains(page.chapterId)) {
            holder.likeButton.setImageResource(R.drawable.liked)
            presenter.likeBookInfo.chapters.add(page.chapterId)
            val activity = presenter.readerActivity
            activity?.let {
                // With a null activity or empty author the like stays local: the icon and chapter
                // set are already updated, but no request or event is sent.
                if (!TextUtils.isEmpty(it.mBookAuthor)) {
                    val mBookAuthor = it.mBookAuthor
                    val params = BookService.PostLikeParams(3, page.bookId,
                        mBookAuthor, page.chapterId)
                    // Lazily create the shared client instance
                    if (HttpClientManager.instance == null) {
                        // The second null check inside the lock stops two threads that both saw
                        // null from each creating a manager.
                        synchronized(HttpClientManager::class.java) {
                            if (HttpClientManager.instance == null) {
                                HttpClientManager.instance = HttpClientManager()
                            }
                        }
                    }
                    val manager = HttpClientManager.instance!!
                    val subscribe = manager.retrofit.create(BookService::class.java)
                        .postLike(AppConstants.userToken(), params)
                    RxUtils.addDisposable(subscribe)
                    subscribe
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(LikeCallback(it, false) as Observer<Any>)
                    val paramsAppsFlyer : MutableMap<String, String> = HashMap()
                    paramsAppsFlyer["from"] = "chapter"
                    paramsAppsFlyer["book_name"] = page.bookName
                    RxUtils.trackEvent(paramsAppsFlyer, "book_id", page.bookId, "Vote_Click", paramsAppsFlyer)
                }
            }

        } else {
            ToastUtils.showToast(0, "You have already liked it")
        }
    }
}

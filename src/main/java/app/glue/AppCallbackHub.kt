package app.glue

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.ads2.HttpClientManager
import com.google.android.material.internal.ViewUtils
import com.teltavik.romance.free.activity.SearchActivity
import com.teltavik.romance.free.net.api.BookService
import io.reactivex.rxjava3.core.ObservableSource
import com.teltavik.romance.free.data.entitys.SearchLenovoResultEntity
import app.rx.RxUtils
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * The search screen's suggestion lookup (SearchActivity's switchMap step, the only place the
 * program builds this class) and a window-insets padding listener.
 * The R8-merged class also held cases that only libraries select (a zxing barcode-writer
 * dispatch, Glide's downsample options, a databinding weak-listener factory, an EventBus logger,
 * a disk-cache and the ad SDK's filter and hour cap); nothing in the program builds this class
 * for them and they reach those libraries' internals, so they are left out.
 */
class AppCallbackHub : io.reactivex.rxjava3.functions.Function<Any, ObservableSource<SearchLenovoResultEntity>>,
    ViewUtils.OnApplyWindowInsetsListener {

    /**
     * Adds the system bar insets onto the initial padding. Left and right are swapped under RTL,
     * so start and end follow layout direction. Example: RTL with a right inset of 48 adds 48 to
     * start.
     */
    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat,
        initialPadding: ViewUtils.RelativePadding
    ): WindowInsetsCompat {
        initialPadding.bottom += insets.systemWindowInsetBottom
        val isRtl = ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL
        val startPadding = if (isRtl) insets.systemWindowInsetRight else insets.systemWindowInsetLeft
        val endPadding = if (isRtl) insets.systemWindowInsetLeft else insets.systemWindowInsetRight
        initialPadding.start += startPadding
        initialPadding.end += endPadding
        ViewCompat.setPaddingRelative(view, initialPadding.start, initialPadding.top, initialPadding.end, initialPadding.bottom)
        return insets
    }
    /**
     * Input must be a String; anything else makes the cast throw. The returned stream subscribes
     * on the IO scheduler and delivers on the main thread.
     */
    override fun apply(input: Any): ObservableSource<SearchLenovoResultEntity> {
        val keyWord = input as String
        val DEFAULT_CODE = SearchActivity.DEFAULT_CODE
        if (HttpClientManager.instance == null) {
            // Double-checked creation keeps a single shared HttpClientManager across threads.
            synchronized(HttpClientManager::class.java) {
                if (HttpClientManager.instance == null) {
                    HttpClientManager.instance = HttpClientManager()
                }
            }
        }
        val HttpClientManager = HttpClientManager.instance!!.retrofit.create(
            BookService::class.java
        ).searchLenovoWords(keyWord)
        RxUtils.track(HttpClientManager)
        return HttpClientManager.subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread())
    }
}

/*
 * Handles the responses to book-mall card requests for a BookMallFragment, in one of two modes
 * that the constructor fixes. In page mode it ends both refresh spinners and shows content. On
 * page 1 it first clears the adapter and the fragment's cards, then shuffles some card types and
 * appends the page. On page 1 of the Discover tab it then starts a tag-card request, whose answer
 * goes to a second subscriber in tag mode. That subscriber inserts the cards at index 1 of the
 * adapter and of cards, so the two lists stay aligned only while every change is applied to both.
 */
package com.teltavik.romance.free.fragment

import com.teltavik.romance.free.data.bean.BaseEntity
import com.teltavik.romance.free.data.entitys.BookMallEntity
import com.teltavik.romance.free.net.api.BookService
import app.ads2.HttpClientManager
import app.ads2.RequestObserver
import app.rx.RxUtils
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable

// mode 0 fills a book-mall page, mode 1 inserts the tag cards after the first card
class BookMallSubscriber : RequestObserver {
    /**
     * Set only by the constructors: the one-argument form gives 1 and the two-argument form gives
     * 0. Every callback branches on it, and any value other than 0 takes the tag-card path.
     */
    val mode: Int
    val fragment: BookMallFragment

    constructor(fragment: BookMallFragment) : super(0) {
        mode = 1
        this.fragment = fragment
    }

    /**
     * Page-request form; owner goes to the superclass together with false and 0, whose meaning is
     * set there.
     */
    constructor(fragment: BookMallFragment, owner: BookMallFragment) : super(owner, false, 0) {
        mode = 0
        this.fragment = fragment
    }

    override fun onSubscribe(d: Disposable) {
        when (mode) {
            0 -> {
                super.onSubscribe(d)
                // Only page requests hand their disposable to the fragment, so
                // fragment.subscription never refers to the tag-card request.
                fragment.subscription = d
            }
            else -> super.onSubscribe(d)
        }
    }

    /** The card requests answer with lists, so a single entity is ignored. */
    override fun onEntity(s: BaseEntity<*>?) {
    }

    @Suppress("UNCHECKED_CAST")
    override fun onList(list: List<*>?) {
        // A null list stays null here; page mode then disables load-more, and tag mode does
        // nothing.
        val bookMalls = list as MutableList<BookMallEntity>?
        when (mode) {
            0 -> {
                // Both spinners are finished before any check on the data, so an empty or null
                // page still stops the refresh and load-more animations.
                if (fragment.mSmartRefreshLayout != null) {
                    fragment.mSmartRefreshLayout!!.finishRefresh()
                    fragment.mSmartRefreshLayout!!.finishLoadMore()
                }
                fragment.showContent()
                if (bookMalls != null && bookMalls.isNotEmpty()) {
                    // Page 1 is a fresh load, so earlier cards are dropped from both the adapter
                    // and cards before the new page is added; later pages only append.
                    if (fragment.page == 1) {
                        fragment.adapter!!.setList(null)
                        fragment.cards.clear()
                    }
                    bookMalls.forEach { bookMall ->
                        when (bookMall.type) {
                            // Cards of type 52, 53, 54, 55 and 58 have their detail list shuffled
                            // in place, so their order changes on each load; other types keep the
                            // order the server sent.
                            52 -> bookMall.detail.shuffle()
                            53 -> bookMall.detail.shuffle()
                            54 -> bookMall.detail.shuffle()
                            55 -> bookMall.detail.shuffle()
                            58 -> bookMall.detail.shuffle()
                        }
                    }
                    fragment.adapter!!.addData(bookMalls)
                    fragment.cards.addAll(bookMalls)
                    // Load-more stays on while pages come back non-empty; a null or empty page
                    // switches it off in the else branch below.
                    fragment.mSmartRefreshLayout!!.setEnableLoadMore(true)
                    // Tag cards are requested only after page 1 of the Discover tab, so each
                    // refresh of that page inserts a fresh set after its first card.
                    if (fragment.page == 1 && "Discover" == fragment.tab) {
                        // Double-checked creation of the shared client, so concurrent callers end
                        // up using one instance.
                        if (HttpClientManager.instance == null) {
                            synchronized(HttpClientManager::class.java) {
                                if (HttpClientManager.instance == null) {
                                    HttpClientManager.instance = HttpClientManager()
                                }
                            }
                        }
                        val manager = HttpClientManager.instance!!
                        val tagCards = (manager.retrofit.create(BookService::class.java) as BookService)
                            .getTagCards(1, 18)
                        RxUtils.requireSource(tagCards)
                        // The request runs on the IO scheduler, and results arrive on the main
                        // thread, where the tag-mode subscriber changes the adapter.
                        tagCards.subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                BookMallSubscriber(fragment)
                            )
                    }
                } else {
                    fragment.mSmartRefreshLayout!!.setEnableLoadMore(false)
                }
            }
            else -> {
                if (bookMalls != null) {
                    val adapter = fragment.adapter!!
                    val data = adapter.data

                    // Insertion at index 1 needs at least one card already present; with an empty
                    // adapter the tag cards are dropped.
                    if (data != null && data.size > 0) {
                        // Only the first tag card is marked and shuffled; any further tag cards
                        // keep their server order.
                        bookMalls[0].userTag = "userTag"
                        bookMalls[0].detail.shuffle()
                        adapter.addData(1, bookMalls)

                        // Same index as the adapter insert, so cards mirrors the adapter: with [A,
                        // B] and tag cards T1, T2, both become [A, T1, T2, B].
                        fragment.cards.addAll(1, bookMalls)
                    }
                }
            }
        }
    }

    override fun onRequestError(code: Int, message: String?) {
        when (mode) {
            0 -> {
                if (fragment.mSmartRefreshLayout != null) {
                    fragment.mSmartRefreshLayout!!.finishRefresh()
                    fragment.mSmartRefreshLayout!!.finishLoadMore()
                }
                // A failed page request replaces the page with the error state; a failed tag-card
                // request leaves the screen alone and defers to the superclass.
                fragment.showError()
            }
            else -> super.onRequestError(code, message)
        }
    }
}

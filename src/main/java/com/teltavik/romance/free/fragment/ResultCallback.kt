/*
 * Receives list request results for three fragments: the constructor used records which fragment
 * is served as kind, and onList and onRequestError branch on kind and cast target back to that
 * fragment. For the new-books page it stops the refresh, appends cards, shuffles some sections and
 * hands the items to the adapter. For the discover page it builds one BookMallFragment tab per
 * returned entry, or two fixed tabs when the list is empty or the request fails, then calls
 * setupTabs. For rewards it appends books and notifies the adapter while the activity is not
 * finishing.
 */
package com.teltavik.romance.free.fragment

import app.ads2.RequestObserver
import com.teltavik.romance.free.data.bean.BaseEntity
import ui.CommentView as LoadingView
import com.teltavik.romance.free.data.entitys.BookMallEntity
import com.teltavik.romance.free.data.entitys.HomeTabEntity
import java.util.Collections

class ResultCallback : RequestObserver {
    /**
     * Typed as LoadingView so one field can hold any of the three fragments; kind tells which cast
     * is valid.
     */
    val target: LoadingView
    val kind: Int

    // BookNewFragment
    constructor(target: BookNewFragment) : super(0) {
        this.target = target
        this.kind = 0
    }

    // RewardsFragment
    constructor(rewardsFragment: RewardsFragment, fragment: RewardsFragment) : super(fragment, false, 0) {
        // Both parameters have the same type: the second one goes to the base observer and the
        // first becomes the target. This constructor sets kind 2, while the Discover constructor
        // below sets kind 1.
        this.target = rewardsFragment
        this.kind = 2
    }

    // DiscoverFragment
    constructor(target: DiscoverFragment) : super(target, false, 0) {
        this.target = target
        this.kind = 1
    }

    /** The requests these serve answer with lists, so a single entity is ignored. */
    override fun onEntity(s: BaseEntity<*>?) {
    }

    override fun onList(list: List<*>?) {
        when (kind) {
            0 -> {
                val self = target as BookNewFragment
                // The refresh indicator is stopped and content is shown even for an empty or null
                // list, which adds nothing.
                self.mSmartRefreshLayout.finishRefresh()
                self.showContent()
                if (list != null && list.size > 0) {
                    val items = list as List<BookMallEntity>
                    // Cards accumulate across responses, but the adapter receives only this
                    // response's items. Sections of types 52, 53, 54, 55 and 58 have their detail
                    // lists shuffled in place, and because cards holds the same objects, the
                    // shuffled order appears there too.
                    self.cards.addAll(items)
                    for (bean in items) {
                        val type = bean.type
                        if (type == 52) {
                            Collections.shuffle(bean.detail)
                        } else if (type == 53) {
                            Collections.shuffle(bean.detail)
                        } else if (type == 54) {
                            Collections.shuffle(bean.detail)
                        } else if (type == 55) {
                            Collections.shuffle(bean.detail)
                        } else if (type == 58) {
                            Collections.shuffle(bean.detail)
                        }
                    }
                    self.adapter!!.setList(items)
                }
            }
            1 -> {
                val self = target as DiscoverFragment
                if (list != null && list.size > 0) {
                    // Fragments, titles and values are each filled at the same index, so the three
                    // lists stay parallel; for example, two entries give two tabs.
                    var index = 0
                    val size = list.size
                    val titles = self.titleList
                    val values = self.valueList
                    val fragments = self.fragmentList
                    while (index < size) {
                        val fragment = BookMallFragment.newInstance(
                            (list[index] as HomeTabEntity).value,
                            self.from,
                            (list[index] as HomeTabEntity?)?.name
                        )
                        fragments.add(fragment)
                        titles.add((list[index] as HomeTabEntity).name)
                        values.add((list[index] as HomeTabEntity).value)
                        index++
                    }
                    self.setupTabs()
                } else {
                    // An empty or null list falls back to two fixed tabs, "Discover" built with 50
                    // and "New" built with 52; valueList gets no entries on this path.
                    val fragments = self.fragmentList
                    val f0 = BookMallFragment.newInstance(50, self.from, "Discover")
                    fragments.add(f0)
                    val f1 = BookMallFragment.newInstance(52, self.from, "New")
                    self.fragmentList.add(f1)
                    self.titleList.add("Discover")
                    self.titleList.add("New")
                    self.setupTabs()
                }
            }
            else -> {
                val self = target as RewardsFragment
                // Books are appended only while the host activity is not finishing; list!! throws
                // if the list is null.
                if (!self.activity!!.isFinishing) {
                    self.bookList.addAll(list!! as List<Any>)
                    self.bookAdapter!!.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onRequestError(code: Int, msg: String?) {
        when (kind) {
            0 -> {
                val self = target as BookNewFragment
                // Any exception from stopping the refresh or showing the error view is ignored.
                try {
                    self.mSmartRefreshLayout.finishRefresh()
                    self.showError()
                } catch (ignored: Exception) {
                }
            }
            1 -> {
                // A failed tab request builds the same two fixed tabs as an empty response, so the
                // discover page still gets tabs set up.
                val self = target as DiscoverFragment
                val fragments = self.fragmentList
                val f0 = BookMallFragment.newInstance(50, self.from, "Discover")
                fragments.add(f0)
                val f1 = BookMallFragment.newInstance(52, self.from, "New")
                self.fragmentList.add(f1)
                self.titleList.add("Discover")
                self.titleList.add("New")
                self.setupTabs()
            }
            else -> {
                val self = target as RewardsFragment
                self.activity!!.isFinishing
            }
        }
    }
}

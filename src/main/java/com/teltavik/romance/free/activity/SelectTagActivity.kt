/*
 * Lets the user pick interest tags in a four-column grid and reports how the screen ended to the
 * caller through result codes: 1 for skip, 2 for completion and 3 for back. Tags are loaded from
 * getTags into LikeAndTagUpdater, and grid clicks go to ActivityEventHandler with code 2.
 * selectedCount and each entity's isSelect flag are read here but changed elsewhere. Completion
 * needs at least five selected tags; it then saves the chosen names to the server, sets the stored
 * flags and logs analytics with a comma-joined list of names.
 */
package com.teltavik.romance.free.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import app.analytics.Analytics
import app.core.LoginManager2
import app.handlers.DataResponseCallback
import app.ads2.HttpClientManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.rx.RxUtils
import io.reactivex.rxjava3.schedulers.Schedulers
import app.reader.adapter.MultiTypeAdapter
import app.util.AppUtils
import app.util.ToastUtils
import com.teltavik.romance.free.R
import com.teltavik.romance.free.base.BaseActivity
import com.teltavik.romance.free.data.entitys.SelectTagEntity
import com.teltavik.romance.free.net.api.BookService

class SelectTagActivity : BaseActivity() {

    @BindView(R.id.recyclerview_tag)
    lateinit var mRecyclerView: RecyclerView

    @BindView(R.id.gentle)
    lateinit var mComplete: TextView

    lateinit var tagAdapter: MultiTypeAdapter
    /**
     * Given to MultiTypeAdapter as the grid's data; on completion it is scanned for entries whose
     * isSelect is true.
     */
    @JvmField
    val tagList = ArrayList<SelectTagEntity>()
    @JvmField
    val extraTags = ArrayList<String>()
    /**
     * Compared with 5 on completion: a value of 4 shows a toast, while 5 or more submits the tags.
     */
    @JvmField
    var selectedCount = 0
    @JvmField
    val maxTagCount: Int = 8

    override fun setTransparentStatusEnable(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_tag)
        ButterKnife.bind(this)
        val params = HashMap<String, String?>()
        // The "from" extra may be absent, which is why this map allows null values.
        params["from"] = intent.getStringExtra("from")
        params["LangName"] = AppUtils.getString2("LANGUAGE", "en")
        Analytics.getInstance().logEventWithParams("TagGuide_Show", params)

        val layoutManager: GridLayoutManager = GridLayoutManager(this, 4)
        mRecyclerView.setLayoutManager(layoutManager)
        tagAdapter = MultiTypeAdapter(this, tagList)
        mRecyclerView.setAdapter(tagAdapter)
        // Item clicks go to ActivityEventHandler with code 2.
        tagAdapter.setOnItemClickListener(ActivityEventHandler(this, 2))

        if (HttpClientManager.instance == null) {
            synchronized(HttpClientManager::class.java) {
                if (HttpClientManager.instance == null) {
                    HttpClientManager.instance = HttpClientManager()
                }
            }
        }
        val manager = HttpClientManager.instance!!
        val httpCall = manager.retrofit.create(BookService::class.java).getTags()
        RxUtils.checkNotNull(httpCall)
        // The tag reply goes to LikeAndTagUpdater with code 2.
        httpCall.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LikeAndTagUpdater(this, 2))
    }

    @OnClick(R.id.back, R.id.skip, R.id.complete)
    fun onViewClick(view: View) {
        when (view.id) {
            R.id.skip -> {
                val map = HashMap<String, String>()
                map["LangName"] = AppUtils.getString2("LANGUAGE", "en")
                Analytics.getInstance().logEventWithParams("TagGuide_Skip", map)
                // Skipping still marks the tag screen as shown, so the stored flag reads the same
                // as after completion.
                AppUtils.putBoolean2("SP_HAS_SHOW_SELECT_TAG", true)
                // Result 1 tells the caller the user skipped; back returns 3 and completion
                // returns 2.
                setResult(1)
                finish()
            }

            R.id.back -> {
                Analytics.getInstance().logEvent("TagGuide_Up")
                setResult(3)
                finish()
            }

            // Completion is gated on selectedCount, not on the number of isSelect entries found in
            // the loop below.
            R.id.complete -> if (selectedCount >= 5) {
                val selectedTagEntities = ArrayList<String>()
                // Joins the names with commas and no leading separator: selecting "A", "B" and "C"
                // gives "A,B,C".
                var selectedTag = ""
                for (tag in tagList as ArrayList<SelectTagEntity>) {
                    if (tag.isSelect) {
                        selectedTagEntities.add(tag.tag)
                        if (TextUtils.isEmpty(selectedTag)) {
                            selectedTag = tag.tag
                        } else {
                            selectedTag = selectedTag + "," + tag.tag
                        }
                    }
                }

                if (HttpClientManager.instance == null) {
                    synchronized(HttpClientManager::class.java) {
                        if (HttpClientManager.instance == null) {
                            HttpClientManager.instance = HttpClientManager()
                        }
                    }
                }
                val manager = HttpClientManager.instance!!
                // The server receives the names as a list; the comma-joined string is used only
                // for analytics.
                val call = manager.retrofit.create(BookService::class.java).saveUserTags(
                    BookService.TagsParams(selectedTagEntities)
                )
                RxUtils.checkNotNull(call)
                call.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(DataResponseCallback(this, 4))

                // Only when the caller passed from = "setting" does this start a login attempt,
                // with a null callback.
                if ("setting" == intent.getStringExtra("from")) {
                    LoginManager2.getInstance().tryToLogin(this, null)
                }
                // SP_HAS_SELECT_TAG is set only on completion, while SP_HAS_SHOW_SELECT_TAG below
                // is also set on skip.
                AppUtils.putBoolean2("SP_HAS_SELECT_TAG", true)
                val params = HashMap<String, String>()
                params["TagCount"] = "" + selectedCount
                params["TagName"] = selectedTag
                params["LangName"] = AppUtils.getString2("LANGUAGE", "en")
                Analytics.getInstance().logEventWithParams("TagGuide_Completed", params)
                AppUtils.putBoolean2("SP_HAS_SHOW_SELECT_TAG", true)
                // Result 2 tells the caller the tags were submitted; the result is set before
                // finish so the caller receives it.
                setResult(2)
                finish()
            } else {
                // Shown when fewer than five tags are selected; the screen stays open.
                ToastUtils.showToast(0, getString(R.string.str6))
            }

            else -> return
        }
        return
    }
}

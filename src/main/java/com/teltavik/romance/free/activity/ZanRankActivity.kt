/*
 * Shows a ranking list loaded from the server, with buttons to go back, email support and open the
 * fuller ranking. onCreate binds views and attaches a MultiTypeAdapter over rankItems to a
 * vertical list. It then makes sure the shared HTTP client exists and requests the rank with 10 on
 * an io thread, handing the answer to ListDataCallback on the main thread. The static gotoActivity
 * logs a page-show event tagged with the caller's source before starting the screen.
 */
package com.teltavik.romance.free.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.teltavik.romance.free.R
import com.teltavik.romance.free.base.BaseActivity
import com.teltavik.romance.free.data.user.UserPersist
import com.teltavik.romance.free.net.api.BookService
import app.ads2.HttpClientManager
import app.reader.adapter.MultiTypeAdapter
import app.analytics.Analytics
import app.util.AppInfoUtils
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.rx.RxUtils

class ZanRankActivity : BaseActivity() {

    @BindView(R.id.mUserImg2)
    lateinit var mUserImg2: ImageView
    @BindView(R.id.mUserImg3)
    lateinit var mUserImg3: ImageView
    @BindView(R.id.mNum1Tv)
    lateinit var mNum1Tv: TextView
    @BindView(R.id.mNum2Tv)
    lateinit var mNum2Tv: TextView
    @BindView(R.id.mNum3Tv)
    lateinit var mNum3Tv: TextView
    @BindView(R.id.mShare1)
    lateinit var mShare1: ImageView
    @BindView(R.id.mShare2)
    lateinit var mShare2: ImageView
    @BindView(R.id.mShare3)
    lateinit var mShare3: ImageView
    @BindView(R.id.mUserImg1)
    lateinit var mUserImg1: ImageView
    @BindView(R.id.mUsername1)
    lateinit var mUsername1: TextView
    @BindView(R.id.mUsername2)
    lateinit var mUsername2: TextView
    @BindView(R.id.mUsername3)
    lateinit var mUsername3: TextView
    @BindView(R.id.mRecyclerView)
    lateinit var mRecyclerView: RecyclerView
    /**
     * The adapter is built over this same list, so changes to it only appear once the adapter is
     * notified.
     */
    @JvmField
    val rankItems = ArrayList<Any>()

    lateinit var adapter: MultiTypeAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_zan_rank)
        ButterKnife.bind(this)
        // The adapter's context is set inside apply, before the adapter is attached to the
        // RecyclerView.
        adapter = MultiTypeAdapter(R.layout.item_zan_rank_layout, 3, rankItems).apply {
            context = this@ZanRankActivity
        }
        mRecyclerView.adapter = adapter
        mRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        // lazily create the shared client
        if (HttpClientManager.instance == null) {
            synchronized(HttpClientManager::class.java) {
                if (HttpClientManager.instance == null) {
                    HttpClientManager.instance = HttpClientManager()
                }
            }
        }
        val zanRank = HttpClientManager.instance!!.retrofit.create(BookService::class.java)
                .getZanRank(10)
        RxUtils.checkNotNull(zanRank)
        // The fetch runs on the io scheduler and is delivered on the main thread to
        // ListDataCallback, which receives this activity and 2.
        zanRank.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ListDataCallback(this, 2))
    }

    /**
     * Checked before sending, so the email intent can be pinned to this package when it is
     * installed.
     */
    private val gmailPackage = "com.google.android.gm"

    @OnClick
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.back -> {
                finish()
            }
            R.id.help -> {
                // Builds an email with type message/rfc822, the app name as subject and a body
                // that starts with both ids of the primary user, marked not to be deleted.
                val intent = Intent(Intent.ACTION_SEND)

                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@mail.example"))
                intent.type = "message/rfc822"
                intent.putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.app_name))
                intent.putExtra(
                    Intent.EXTRA_TEXT,
                    "uid:${UserPersist.getPrimaryUser().fission_user_id},${UserPersist.getPrimaryUser().user_id}(do not delete!)\n"
                )
                // When the package is installed, setPackage limits the chooser to that app;
                // otherwise any app handling the type can be offered.
                if (AppInfoUtils.isPackageInstalled(this, gmailPackage)) {
                    intent.setPackage(gmailPackage)
                }
                // Starting the chooser can throw, for example ActivityNotFoundException when
                // nothing handles the intent; the empty catch drops it, so the tap does nothing.
                try {
                    startActivity(
                        Intent.createChooser(
                            intent,
                            "Select email application."
                        )
                    )
                } catch (e: Exception) {
                }
            }
            R.id.more_tv -> {
                MoreZanRankActivity.gotoActivity(this)
            }
            else -> {
            }
        }
    }

    override fun setTransparentStatusEnable(): Boolean {
        return true
    }

    companion object {
        /**
         * Logs VotePage_Show with the source under "from"; the source itself is not passed on to
         * the activity's intent.
         */
        @JvmStatic
        fun gotoActivity(context: Context, source: String) {
            val params = hashMapOf(
                "from" to source
            )
            Analytics.getInstance().logEventWithParams("VotePage_Show", params)
            context.startActivity(Intent(context, ZanRankActivity::class.java))
        }
    }
}

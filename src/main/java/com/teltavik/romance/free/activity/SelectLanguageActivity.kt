/*
 * Shows a first-run language picker with three fixed options for the en, phi and es locales, above
 * a four-column grid of tags fetched from the server. At start the stored LANGUAGE value (default
 * "en") picks which option is highlighted and which language the title and button text use. A tap
 * on an option repaints all three, switches the app locale, reloads the tags and logs Lang_Pick.
 * The arrow and next buttons share the hasClickedNext guard, so only the first tap on either
 * starts LoginManager2's login flow, passing TaskHandler code 22 or 23 depending on the button.
 */
package com.teltavik.romance.free.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import app.analytics.Analytics
import app.core.LoginManager2
import app.core.TaskHandler
import app.handlers.DataResponseCallback
import app.ads2.HttpClientManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.rx.RxUtils
import io.reactivex.rxjava3.schedulers.Schedulers
import app.reader.adapter.MultiTypeAdapter
import app.util.AppUtils
import com.teltavik.romance.free.R
import com.teltavik.romance.free.base.BaseActivity
import com.teltavik.romance.free.net.api.BookService
import java.util.Locale

class SelectLanguageActivity : BaseActivity() {

    @BindView(R.id.recyclerview_language)
    lateinit var mRecyclerView: RecyclerView

    @BindView(R.id.t_select_language)
    lateinit var mTitle: TextView

    @BindView(R.id.next)
    lateinit var mNext: TextView

    @BindView(R.id.language1)
    lateinit var mLanguageTv1: TextView

    @BindView(R.id.language2)
    lateinit var mLanguageTv2: TextView

    @BindView(R.id.language3)
    lateinit var mLanguageTv3: TextView

    /**
     * Built in onCreate over languageList; it is lateinit, so it must not be used before onCreate
     * runs.
     */
    lateinit var languageAdapter: MultiTypeAdapter
    @JvmField
    val languageList = ArrayList<Any>()
    @JvmField
    val extraList = ArrayList<Any>()
    /**
     * Set by the first arrow or next tap and never cleared in this class, so further taps on
     * either button do nothing for the life of this instance.
     */
    @JvmField
    var hasClickedNext = false

    /**
     * Fetches tags through the shared HttpClientManager and hands the reply to
     * DataResponseCallback with code 3; runs once in onCreate and again after each language pick.
     */
    fun loadTags() {
        // Same double-checked creation as elsewhere: a second check under the class lock keeps a
        // single manager instance.
        if (HttpClientManager.instance == null) {
            synchronized(HttpClientManager::class.java) {
                if (HttpClientManager.instance == null) {
                    HttpClientManager.instance = HttpClientManager()
                }
            }
        }
        val manager = HttpClientManager.instance!!
        val call = manager.retrofit.create(BookService::class.java).getTags()
        RxUtils.checkNotNull(call)
        call.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(DataResponseCallback(this, 3))
    }

    override fun setTransparentStatusEnable(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_languages)
        ButterKnife.bind(this)
        // Written before anything else on screen, so the flag is set even if the user leaves
        // without choosing.
        AppUtils.putBoolean2("SP_HAS_SHOW_SELECT_LANGUAGE", true)
        val language: String = AppUtils.getString2("LANGUAGE", "en")
        // Stored "es" highlights the third option and "phi" the second; any other value, including
        // the default "en", falls to the else branch and highlights the first.
        if ("es" == language) {
            // round_19_p2 with white text marks the selected option; round_19_3f4364 with #B7BCDF
            // text marks the other two, and every branch sets all three.
            mLanguageTv1.setBackgroundResource(R.drawable.round_19_3f4364)
            mLanguageTv1.setTextColor(Color.parseColor("#B7BCDF"))
            mLanguageTv2.setBackgroundResource(R.drawable.round_19_3f4364)
            mLanguageTv2.setTextColor(Color.parseColor("#B7BCDF"))
            mLanguageTv3.setBackgroundResource(R.drawable.round_19_p2)
            mLanguageTv3.setTextColor(Color.parseColor("#ffffff"))
            mTitle.text = "Por favor, elija el idioma preferido"
            mNext.text = "Siguiente →"
        } else if ("phi" == language) {
            mLanguageTv1.setBackgroundResource(R.drawable.round_19_3f4364)
            mLanguageTv1.setTextColor(Color.parseColor("#B7BCDF"))
            mLanguageTv2.setBackgroundResource(R.drawable.round_19_p2)
            mLanguageTv2.setTextColor(Color.parseColor("#ffffff"))
            mLanguageTv3.setBackgroundResource(R.drawable.round_19_3f4364)
            mLanguageTv3.setTextColor(Color.parseColor("#B7BCDF"))
            mTitle.text = "Mangyaring piliin ang iyong gustong wika"
            mNext.text = "Susunod →"
        } else {
            mLanguageTv1.setBackgroundResource(R.drawable.round_19_p2)
            mLanguageTv1.setTextColor(Color.parseColor("#ffffff"))
            mLanguageTv2.setBackgroundResource(R.drawable.round_19_3f4364)
            mLanguageTv2.setTextColor(Color.parseColor("#B7BCDF"))
            mLanguageTv3.setBackgroundResource(R.drawable.round_19_3f4364)
            mLanguageTv3.setTextColor(Color.parseColor("#B7BCDF"))
            mTitle.text = "Please choose your preferred Language"
            mNext.text = "Next →"
        }

        // Four columns per row for the tag grid.
        val layoutManager: GridLayoutManager = GridLayoutManager(this, 4)
        mRecyclerView.setLayoutManager(layoutManager)
        languageAdapter = MultiTypeAdapter(this, languageList)
        mRecyclerView.setAdapter(languageAdapter)
        // Starts the tag request before the screen-shown event is logged.
        loadTags()
        Analytics.getInstance().logEvent("LangGuide_Show")
    }

    @OnClick(
        R.id.arrow,
        R.id.next,
        R.id.language1,
        R.id.language2,
        R.id.language3
    )
    fun onViewClick(view: View) {
        when (view.id) {
            R.id.arrow -> {
                if (!hasClickedNext) {
                    hasClickedNext = true
                    val params = HashMap<String, String>()
                    // LangName comes from the stored LANGUAGE value, defaulting to "en" when
                    // nothing is stored.
                    params["LangName"] = AppUtils.getString2("LANGUAGE", "en")
                    Analytics.getInstance().logEventWithParams("LangGuide_Down", params)
                    // Code 22 marks entry from the arrow; the next button passes 23 instead.
                    LoginManager2.getInstance()
                        .loginFromActivity(this, TaskHandler(this, 22))
                }
            }

            // Same guard as the arrow branch, so a quick double tap starts only one login.
            R.id.next -> if (!hasClickedNext) {
                hasClickedNext = true
                val params = HashMap<String, String>()
                params["LangName"] = AppUtils.getString2("LANGUAGE", "en")
                Analytics.getInstance().logEventWithParams("LangGuide_Next", params)
                LoginManager2.getInstance()
                    .loginFromActivity(this, TaskHandler(this, 23))
            }

            // Each language branch repaints all three options, sets the matching title and button
            // text, switches the locale, reloads the tags, and logs Lang_Pick with a fixed
            // LangName and From value.
            R.id.language1 -> {
                mLanguageTv1.setBackgroundResource(R.drawable.round_19_p2)
                mLanguageTv1.setTextColor(Color.parseColor("#ffffff"))
                mLanguageTv2.setBackgroundResource(R.drawable.round_19_3f4364)
                mLanguageTv2.setTextColor(Color.parseColor("#B7BCDF"))
                mLanguageTv3.setBackgroundResource(R.drawable.round_19_3f4364)
                mLanguageTv3.setTextColor(Color.parseColor("#B7BCDF"))
                mTitle.text = "Please choose your preferred Language"
                mNext.text = "Next →"
                // Locale("en", "US") is applied through AppUtils.setLocale before loadTags, so the
                // tag request is made after the switch.
                AppUtils.setLocale(this, Locale("en", "US"))
                loadTags()
                val params = HashMap<String, String>()
                params["LangName"] = "en"
                params["From"] = "LangGuide_Show"
                Analytics.getInstance().logEventWithParams("Lang_Pick", params)
            }

            R.id.language2 -> {
                mLanguageTv1.setBackgroundResource(R.drawable.round_19_3f4364)
                mLanguageTv1.setTextColor(Color.parseColor("#B7BCDF"))
                mLanguageTv2.setBackgroundResource(R.drawable.round_19_p2)
                mLanguageTv2.setTextColor(Color.parseColor("#ffffff"))
                mLanguageTv3.setBackgroundResource(R.drawable.round_19_3f4364)
                mLanguageTv3.setTextColor(Color.parseColor("#B7BCDF"))
                mTitle.text = "Mangyaring piliin ang iyong gustong wika"
                mNext.text = "Susunod →"
                // Uses the language code "phi" with region "PH", the same code the stored LANGUAGE
                // value is compared against in onCreate.
                AppUtils.setLocale(this, Locale("phi", "PH"))
                loadTags()
                val params = HashMap<String, String>()
                params["LangName"] = "phi"
                params["From"] = "LangGuide_Show"
                Analytics.getInstance().logEventWithParams("Lang_Pick", params)
            }

            R.id.language3 -> {
                mLanguageTv1.setBackgroundResource(R.drawable.round_19_3f4364)
                mLanguageTv1.setTextColor(Color.parseColor("#B7BCDF"))
                mLanguageTv2.setBackgroundResource(R.drawable.round_19_3f4364)
                mLanguageTv2.setTextColor(Color.parseColor("#B7BCDF"))
                mLanguageTv3.setBackgroundResource(R.drawable.round_19_p2)
                mLanguageTv3.setTextColor(Color.parseColor("#ffffff"))
                mTitle.text = "Por favor, elija el idioma preferido"
                mNext.text = "Siguiente →"
                // Spanish with region ES; the matching onCreate branch checks for the stored value
                // "es".
                AppUtils.setLocale(this, Locale("es", "ES"))
                loadTags()
                val params = HashMap<String, String>()
                params["LangName"] = "es"
                params["From"] = "LangGuide_Show"
                Analytics.getInstance().logEventWithParams("Lang_Pick", params)
            }

            else -> return
        }
        return
    }
}

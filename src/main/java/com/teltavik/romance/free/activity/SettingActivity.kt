/*
 * Runs the settings screen: on creation it shows the size of the image disk cache and hides the
 * logout and delete-account rows for anonymous users, and every click is routed through one
 * handler keyed by view id. Clearing the cache empties, in order, the Glide disk cache, the HTTP
 * response cache, the chapter memory and disk caches and the book folder, then sets the size label
 * to "0KB" without measuring again. The logout and delete-account dialogs are built lazily, kept
 * in fields for reuse, and get a fresh listener wrapping this activity on every click.
 * clearAppUserData wipes stored key-value data and private app directories, then restarts the
 * launch task and ends the process.
 */
package com.teltavik.romance.free.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.util.LruCache
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import app.analytics.Analytics
import cache.GlideCacheUtil
import com.bumptech.glide.Glide
import com.business.group.four.push.PushUtil
import com.teltavik.romance.free.App
import com.teltavik.romance.free.R
import com.teltavik.romance.free.activity.reader.ChapterCacheManager
import com.teltavik.romance.free.base.BaseActivity
import com.teltavik.romance.free.data.user.UserPersist
import com.teltavik.romance.free.wigets.dialog.LogoutDialog
import com.tencent.mmkv.MMKV
import config.CachePaths
import app.dialog.LoadingDialog
import com.bumptech.glide.disklrucache.DiskLruCache
import dispatch.ClearCacheRunnable
import app.handlers.SettingActivityHolder
import app.handlers.SettingActivityWrapper
import app.ads2.HttpClientManager
import app.util.AppUtils
import app.util.ToastUtils

import java.io.File
import java.io.IOException

import okhttp3.Cache

class SettingActivity : BaseActivity() {
    @BindView(R.id.copy_btn)
    lateinit var copyBtn: LinearLayout

    @BindView(R.id.cache_size)
    lateinit var mCacheSize: TextView

    @BindView(R.id.logout)
    lateinit var logout: View

    @BindView(R.id.rl_delete_account)
    lateinit var deleteAccount: View
    /**
     * Created on the first delete-account click and reused afterwards; its listener is replaced on
     * every click.
     */
    var loadingDialog: LoadingDialog? = null
    /**
     * Built and configured once on the first logout click, then reused.
     */
    var logoutDialog: LogoutDialog? = null

    companion object {
        @JvmStatic
        fun deleteRecursively(file: File) {
            if (!file.exists()) return

            if (file.isFile) {
                file.delete()
            } else if (file.isDirectory) {
                val children = file.listFiles()
                if (children == null || children.isEmpty()) {
                    file.delete()
                    return
                }
                for (child in children) {
                    deleteRecursively(child)
                }
                file.delete()
            }
        }
    }

    override fun setTransparentStatusEnable(): Boolean {
        return true
    }

    /**
     * Failures in clearAllData are only logged, so the restart is attempted anyway.
     * makeRestartActivityTask clears the task and relaunches the launcher activity. exit(0) then
     * ends the process, so no in-memory state survives into the restarted app. The !! throws if
     * the package has no launch intent.
     */
    fun clearAppUserData() {
        try {
            clearAllData()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val intent = Intent.makeRestartActivityTask(
            packageManager.getLaunchIntentForPackage(packageName)!!
                .component
        )
        startActivity(intent)
        Runtime.getRuntime().exit(0)
    }

    /**
     * The key-value store is cleared first. After that, only one named shared-preferences file is
     * removed, while the cache and databases directories are removed as a whole.
     */
    fun clearAllData() {
        MMKV.defaultMMKV().clearAll()
        val dir = "data/data/$packageName"
        val sharedPrefsDir =
            File(dir + "/shared_prefs/rich_ox_config_path.xml")
        deleteRecursively(sharedPrefsDir)
        val cachePath = File(dir + "/cache")
        deleteRecursively(cachePath)
        val dbPath = File(dir + "/databases")
        deleteRecursively(dbPath)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayout(R.layout.activity_setting))
        ButterKnife.bind(this)
        Analytics.getInstance().logEvent("Mine_Setting_Show")
        if (GlideCacheUtil.instance == null) {
            GlideCacheUtil.instance = GlideCacheUtil(9)
        }
        // Measures Glide's disk cache folder under cacheDir. If measuring fails, the label is set
        // to an empty string.
        val size: String = try {
            GlideCacheUtil.getFormatSize(
                GlideCacheUtil.getFolderSize(File("${App.instance.cacheDir}/image_manager_disk_cache"))
            )
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        mCacheSize.text = size
        onShowDataView()
        try {
            // 0 is View.VISIBLE and 8 is View.GONE, so anonymous users see neither row. If the
            // check throws, the layout's default visibility stays.
            if (!UserPersist.isAnonymousLogin()) {
                logout.visibility = 0
                deleteAccount.visibility = 0
            } else {
                logout.visibility = 8
                deleteAccount.visibility = 8
            }
        } catch (e: Exception) {
        }
    }

    @OnClick
    fun onViewClick(view: View) {
        when (view.id) {
            R.id.back -> finish()
            R.id.clear -> {
                Analytics.getInstance().logEvent("Setting_ClearCache_Click")
                if (GlideCacheUtil.instance == null) {
                    GlideCacheUtil.instance = GlideCacheUtil(9)
                }
                try {
                    // Glide's disk cache may only be cleared off the main thread
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        // On the main thread, clearing is handed to a background thread. The label
                        // below is therefore set before clearing has finished.
                        Thread(ClearCacheRunnable(4)).start()
                    } else {
                        // clearDiskCache throws IllegalArgumentException on the main thread.
                        Glide.get(App.instance).clearDiskCache()

                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // A fixed value, not a new measurement.
                mCacheSize.text = "0KB"
                // Double-checked creation under the class lock, so concurrent callers share one
                // manager.
                if (HttpClientManager.instance == null) {
                    synchronized(HttpClientManager::class.java) {
                        if (HttpClientManager.instance == null) {
                            HttpClientManager.instance = HttpClientManager()
                        }
                    }
                }
                val httpClientManager = HttpClientManager.instance!!
                // The HTTP cache may be null, in which case this step is skipped. An IOException
                // from eviction is logged and the remaining steps still run.
                val httpCache: Cache? = httpClientManager.httpCache
                if (httpCache != null) {
                    try {
                        httpCache.evictAll()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                val chapterCache = ChapterCacheManager.getInstance()
                try {
                    // The cast to a nullable LruCache lets a missing memory cache pass without
                    // eviction.
                    val memoryCache = chapterCache.memoryCache as LruCache<*, *>?
                    memoryCache?.evictAll()
                    // The disk cache is closed before its directory is emptied (delete does
                    // both). Any exception skips the remaining steps silently, for example no
                    // book folder delete if memory eviction throws.
                    synchronized(chapterCache) {
                        // Locked on the manager so the disk cache is opened and deleted as one
                        // step with respect to other code that locks the same object.
                        val diskCache: DiskLruCache = chapterCache.openDiskCache()
                        diskCache.delete()
                    }
                    // The book folder is removed only after the disk cache delete succeeds, and
                    // any failure here is ignored.
                    AppUtils.deleteRecursively(CachePaths.bookCacheDir)
                } catch (e: Exception) {
                }
            }
            R.id.privacy_rl -> WebActivity.gotoWebActivity(
                this,
                "Privacy Policy",
                "https://docs.example/privacy"
            )
            R.id.termsservice_rl -> WebActivity.gotoWebActivity(
                this,
                "Terms of Service",
                "https://docs.example/terms"
            )
            R.id.copy_btn -> {
                try {
                    // Builds text like "PrimaryUser:42   CoinUser:7\npd:  abc". The CoinUser part
                    // appears only when a second stored user exists. Any exception, such as a
                    // missing primary user, skips copying with no toast.
                    var clipboard = "PrimaryUser:" + UserPersist.getPrimaryUser().user_id
                    if (UserPersist.loadRichOXUser() != null) {
                        clipboard += "   CoinUser:" + UserPersist.loadRichOXUser().id
                    }
                    val pd = PushUtil.getPushUserId()
                    clipboard += "\npd:  $pd"
                    if (!TextUtils.isEmpty(clipboard)) {
                        val cmb = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                        val clip = ClipData.newPlainText("Label", clipboard)
                        cmb.setPrimaryClip(clip)
                        ToastUtils.showToast(0, "Copied")
                    }
                } catch (e: Exception) {
                }
            }
            R.id.logout -> {
                if (null == logoutDialog) {
                    // -1 for width and height is MATCH_PARENT, so the transparent window fills the
                    // screen. The dialog cannot be dismissed by back or an outside touch, so it
                    // closes only through its own controls.
                    logoutDialog = LogoutDialog(this, R.style.dialogBg_dark_075)
                    val view = View.inflate(this, R.layout.logout_dlg_layout, null)
                    ButterKnife.bind(logoutDialog!!, view)
                    logoutDialog!!.setContentView(view)
                    val window = logoutDialog!!.window!!
                    window.setBackgroundDrawableResource(android.R.color.transparent)
                    val layoutParams = window.attributes
                    layoutParams.width = -1
                    layoutParams.height = -1
                    window.attributes = layoutParams
                    window.setGravity(Gravity.CENTER)
                    logoutDialog!!.setCanceledOnTouchOutside(false)
                    logoutDialog!!.setCancelable(false)
                } else if (logoutDialog!!.isShowing) {
                    // A dialog that is already visible is dismissed and then shown again below
                    // with the new listener.
                    logoutDialog!!.dismiss()
                }

                logoutDialog!!.clickListener = SettingActivityHolder(this)
                logoutDialog!!.show()
            }
            R.id.rl_delete_account -> {
                if (loadingDialog == null) {
                    loadingDialog = LoadingDialog(
                        this,
                        R.style.dialogBg_dark_065,
                        0
                    )
                }
                // The listener is reassigned on each click, so it always refers to this activity
                // instance.
                loadingDialog!!.dialogListener = SettingActivityWrapper(this)
                loadingDialog!!.show()
            }
            R.id.language_rl -> startActivity(Intent(this, LanguageActivity::class.java))
            R.id.preferences_rl -> {
                // Once the stored tag-selection flag is true, the preferences screen opens.
                // Otherwise the tag picker opens with from=setting.
                if (AppUtils.getBoolean2("SP_HAS_SELECT_TAG", false)) {
                    startActivity(Intent(this, PreferencesActivity::class.java))
                } else {
                    val intent = Intent(this, SelectTagActivity::class.java)
                    intent.putExtra("from", "setting")
                    startActivity(intent)
                }
            }
        }
    }
}

/*
 * A debug screen that shows which server flag is set and the push user id, and hands its buttons
 * to click-listener objects by integer code. It also holds helpers. One clears MMKV keys found by
 * reflection on two config classes, deletes app data directories, and restarts the process.
 * Another opens a time-picking dialog. A double-back guard shows a toast on the first back press
 * and sends a handler message two seconds later.
 */
package com.teltavik.romance.free.base

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import com.teltavik.romance.free.activity.ActivityTimerHandler
import android.view.KeyEvent
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import app.audio.player.ChapterActionFunction
import app.debug.ui.DebugClickListener
import app.dialog.DialogCallback
import app.dialog.EasyDialog
import app.dialog.ListState
import app.util.AppUtils
import butterknife.BindView
import butterknife.ButterKnife
import com.business.group.four.push.PushUtil
import com.teltavik.romance.free.R
import com.teltavik.romance.free.R.id as IdRes
import com.teltavik.romance.free.fragment.PlayerControlClickListener
import com.tencent.mmkv.MMKV
import config.CachePaths
import config.NetworkUtil
import java.io.File

class DebugActivity : BaseAppCompatActivity() {

    @BindView(R.id.debug_save)
    internal lateinit var debugSave: Button

    @BindView(R.id.debug_url)
    internal lateinit var debugUrl: TextView

    @BindView(R.id.ph)
    internal lateinit var ph: Button
    @BindView(R.id.us)
    internal lateinit var us: Button
    @BindView(R.id.risk_low)
    internal lateinit var risk_low: Button
    @BindView(R.id.risk_high)
    internal lateinit var risk_high: Button
    /**
     * Read in `onCreate` from "is_test_server", defaulting to true.
     */
    internal var testServer: Boolean = false
    @JvmField
    internal var exitPending: Boolean = false
    /**
     * Keys kept during a wipe, so the server choice survives `clearAppUserData`.
     */
    private val ignoredKeys = arrayOf("is_test_server")
    /**
     * Shared across `addField` calls and grows with each one; `clearAppUserData` empties it first.
     */
    private val fieldValues = ArrayList<String>()

    var mHandler: Handler? = ActivityTimerHandler(this, 8)

    /**
     * Reads every public field of the class, inherited ones included, using the `Class` object as
     * receiver, which works for static fields because their receiver is ignored. Null values are
     * skipped, and the returned list is the shared `fieldValues`.
     */
    @Throws(IllegalAccessException::class)
    fun addField(clazz: Class<*>): MutableList<String> {
        for (field in clazz.fields) {
            val fieldValue = field.get(clazz)
            if (fieldValue != null) {
                fieldValues.add(fieldValue.toString())
            }
        }
        return fieldValues
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.activity_debug_layout)
        ButterKnife.bind(this)

        testServer = AppUtils.getBoolean2("is_test_server", true)
        if (testServer) {
            debugUrl.setText("测试服务器")
        } else {
            debugUrl.setText("真实服务器")
        }

        // The integer passed to each listener selects what it does; the same listener classes are
        // reused for several buttons.
        debugSave.setOnClickListener(DebugClickListener(this,0))
        debugUrl.setOnClickListener(DebugClickListener(this,1))
        ph.setOnClickListener(PlayerControlClickListener(11))
        us.setOnClickListener(PlayerControlClickListener(12))
        risk_low.setOnClickListener(PlayerControlClickListener(13))
        risk_high.setOnClickListener(PlayerControlClickListener(14))
        val bt_last_open_time = findViewById<Button>(IdRes.bt_last_open_time)
        val bt_install_time = findViewById<Button>(IdRes.bt_install_time)
        val tv_pid = findViewById<TextView>(IdRes.tv_pid)
        bt_last_open_time.setOnClickListener(DebugClickListener(this,2))
        bt_install_time.setOnClickListener(DebugClickListener(this,3))
        tv_pid.setText(PushUtil.getPushUserId())
    }

    fun deleteAppDirs() {
        // Removes one shared_prefs file plus the cache and databases directories; a path that does
        // not exist is ignored by `deleteRecursively`.
        val appDirPath = "data/data/" + packageName+"/shared_prefs/rich_ox_config_path.xml"
        val appDirFile = File(appDirPath)
        deleteRecursively(appDirFile)
        val appDirPath2 = "data/data/" + packageName+"/cache"
        val appDirFile2 = File(appDirPath2)
        deleteRecursively(appDirFile2)
        val appDirPath3 = "data/data/" + packageName+"/databases"
        val appDirFile3 = File(appDirPath3)
        deleteRecursively(appDirFile3)
    }

    /**
     * In the `apply` block, `page` and `callback` are each set twice and the last assignment wins:
     * `page` ends as the dialog layout id, and `callback` ends as a `ChapterActionFunction`
     * wrapping `onPick` with code 6.
     */
    fun checkTime(onPick: Function1<Long, Unit>) {

        val state = ListState().apply {
            page = -1
            items = ArrayList()
            history = ArrayList()
            favorites = ArrayList()
            current = DialogCallback (0)
            callback = DialogCallback (1)
            pending = DialogCallback (2)
            loading = true
            count = -1
            page = R.layout.dialog_debug_select_time
            callback = ChapterActionFunction(onPick, 6)
            hasMore = true
        }

        val dialog = EasyDialog(this, state)
        dialog.show()
    }

    /**
     * 清除应用所有数据
     */
    fun clearAppUserData() {
        fieldValues.clear()
        val group1 = ignoredKeys
        val ignoreKeysList = group1.toList()

        try {

            addField(NetworkUtil::class.java)
            addField(CachePaths::class.java)
            for (i in this.fieldValues) {
                // The field values are the MMKV key strings, compared against the ignore list
                // before removal.
                if (!ignoreKeysList.contains(i)) {
                    MMKV.defaultMMKV().remove(i)
                }
            }
            this.deleteAppDirs()
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        // `!!` throws if the package has no launch intent; starting a fresh task and then exiting
        // the process means the app comes back up from the wiped state.
        val intent = this.packageManager.getLaunchIntentForPackage(this.packageName)!!
        val mainIntent = Intent.makeRestartActivityTask(intent.component)
        startActivity(mainIntent)
        Runtime.getRuntime().exit(0)

    }

    /**
     * The back key never reaches `super`: the first press only sets `exitPending` and shows a
     * toast, and a press while it is set finishes the activity.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (exitPending) {
                finish()
            } else {
                exitPending = true
                Toast.makeText(this, "退出您的修改将无效,再次点击退出", Toast.LENGTH_SHORT).show()
                mHandler?.sendEmptyMessageDelayed(0, 2000)
            }
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {

        /**
         * Deletes depth-first, children before their directory, because `File.delete` fails on a
         * non-empty directory. A null from `listFiles` is treated like an empty directory, and
         * delete results are not checked.
         */
        fun deleteRecursively(file: File) {
            if (!file.exists()) {
                return
            }
            if (file.isFile) {
                file.delete()
                return
            }
            if (file.isDirectory) {
                val files = file.listFiles()
                if (files == null || files.isEmpty()) {
                    file.delete()
                    return
                }
                for (f in files) {
                    deleteRecursively(f)
                }
                file.delete()
            }
        }
    }


}

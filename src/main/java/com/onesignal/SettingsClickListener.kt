/*
 * Handles both buttons of the notification-permission dialog: type tells which button this
 * listener is on, and callback.type picks one of two prompt flows. In flow 0, the open button
 * shows the app details settings page and completes the prompt. In the other flow, it opens the
 * app notification settings and sets a flag that a return from settings is awaited. The other
 * button closes the prompt in either flow.
 */
package com.onesignal

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.DeadSystemException
import android.provider.Settings

/**
 * 通知权限提示对话框的按钮点击处理
 */
class SettingsClickListener(val callback: PermissionCallback, val type: Int) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (type) {
            // 打开系统设置页
            0 -> {
                when (callback.type) {
                    0 -> {
                        val context = callback.context
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        val uri = Uri.parse("package:${context.packageName}")
                        intent.data = uri
                        context.startActivity(intent)
                        NotificationSettingsStore.completePrompt(2, true)
                    }

                    else -> {
                        val context = callback.context
                        val intent = Intent().apply {
                            action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            putExtra("app_package", context.packageName)

                            // The ApplicationInfo is looked up once and kept in
                            // ApplicationInfoCache. A failed lookup stores null, so the next click
                            // tries again.
                            var info = ApplicationInfoCache.cachedInfo
                            if (info == null) {
                                val pm = context.packageManager
                                info = try {
                                    pm.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                                } catch (e: RuntimeException) {
                                    // Only a RuntimeException caused by DeadSystemException is
                                    // swallowed, which leaves info null and omits the app_uid
                                    // extra. Any other exception is rethrown.
                                    if (e.cause !is DeadSystemException) { // 处理机器已死异常（忽略）
                                        throw e // 重新抛出异常
                                    } else null
                                }
                                ApplicationInfoCache.cachedInfo = info
                            }

                            info?.let { putExtra("app_uid", it.uid) }
                            putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
                        }
                        context.startActivity(intent)
                        // Unlike flow 0, this flow does not complete the prompt here and only sets
                        // the flag.
                        CoinUserDataOwner.awaitingSettingsReturn = true
                    }
                }
            }

            else -> {
                when (callback.type) {
                    0 -> {
                        NotificationSettingsStore.completePrompt(2, true)
                    }

                    else -> CoinUserDataOwner.finishPrompt(false)
                }
            }
        }
    }
}

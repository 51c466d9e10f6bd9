package com.teltavik.romance.free.audio.ui.detail

import android.content.Context
import android.content.Intent
import com.teltavik.romance.free.R

/**
 * Opens an email client addressed to support, as the feedback entry of the Mine tab does.
 */
class FeedbackUtil private constructor(private val context: Context) {

    fun goFeedback() {
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@mail.example"))
        // This type limits the handlers to email clients.
        intent.type = "message/rfc822"
        intent.putExtra(Intent.EXTRA_SUBJECT, context.resources.getString(R.string.app_name))
        val chooser = Intent.createChooser(intent, "Select email application.")
        if (context !is android.app.Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(chooser)
        } catch (ignored: Exception) {
            // With no email app installed nothing happens.
        }
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context): FeedbackUtil = FeedbackUtil(context)
    }
}

package com.teltavik.romance.free.activity

import android.content.Context
import android.content.Intent

/**
 * The legal page linked from the subscription screen: type 1 is the terms of service, any other
 * type the privacy policy. It is the web page screen with the title and url set from the type.
 */
class BindEmailActivity : WebActivity() {

    companion object {

        const val TYPE = "type"

        @JvmStatic
        fun gotoActivity(context: Context, type: Int) {
            val intent = Intent(context, BindEmailActivity::class.java)
            intent.putExtra(TYPE, type)
            if (type == 1) {
                intent.putExtra("title", "Terms of Service")
                intent.putExtra("url", "https://legal.example/terms")
            } else {
                intent.putExtra("title", "Privacy Policy")
                intent.putExtra("url", "https://legal.example/privacy")
            }
            context.startActivity(intent)
        }
    }
}

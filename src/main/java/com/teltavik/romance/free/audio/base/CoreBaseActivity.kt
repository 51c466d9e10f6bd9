/*
 * Adds only isShowFloatWindow to AppCompatActivity. It returns false unless a subclass overrides
 * it.
 */
package com.teltavik.romance.free.audio.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

open class CoreBaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    open fun isShowFloatWindow(): Boolean{
        return false
    }

}

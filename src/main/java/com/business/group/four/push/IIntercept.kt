/*
 * Lets a handler act on a push action code and bundle, reporting whether it handled it.
 */
package com.business.group.four.push

import android.content.Context
import android.os.Bundle

interface IIntercept {

    fun intercept(
       context:Context,
       actionNum: String,
       bundle: Bundle,
       callback: ((Bundle) -> Unit)? = {}
    ): Boolean
}

/*
 * Holds the integer result of a user check response; toString builds its text through
 * AppUtils.appendIntAndChar.
 */
package com.zenvovia.happy.look.net.entity

import app.helpers.AppUtils
import com.teltavik.romance.free.audio.net.BaseIgnore
import com.google.gson.annotations.SerializedName

data class UserCheckInfo(
    @SerializedName("result")
    val result: Int
): BaseIgnore {
    override fun toString(): String { return AppUtils.appendIntAndChar(StringBuilder("UserCheckInfo(result="), result, ')') }
}

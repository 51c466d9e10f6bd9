/*
 * Holds nullable access and refresh tokens plus the access expiry, with Gson field names fixed by
 * SerializedName.
 */
package auth.token

import com.google.gson.annotations.SerializedName

data class TokenInfo(
    @SerializedName("accessToken") var accessToken: String?,
    @SerializedName("refreshToken") var refreshToken: String?,
    @SerializedName("accessExpired") var accessExpired: String?,
)

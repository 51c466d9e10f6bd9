package auth.token

import zc.b_2

/**
 * All fields are nullable and mutable; none is required.
 */
data class TokenInfo(
    @b_2("accessToken") var accessToken: String?,
    @b_2("refreshToken") var refreshToken: String?,
    @b_2("accessExpired") var accessExpired: String?,
)

package app.deeplink

/**
 * Where a deep link came from. AppsFlyerListener.invokeDeepLink stores the ordinal in
 * DeepLinkBean.type; ordinal 3 (a plain deep link opening the app) does not set the
 * "sp_set_deeplink_" flag.
 */
enum class DeepLinkSource {
    af,
    af_conversion,
    fb,
    normal_deeplink,
    normal_deeplink_fb
}

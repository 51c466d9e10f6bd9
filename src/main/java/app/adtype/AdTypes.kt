package app.adtype

import app.ads.AdType2

/**
 * Maps a config item's adTpye to its format: "splash", "native", "banner"; anything else is an
 * interstitial ("int").
 */
fun String.toAdType(): AdType2 {
    return when (this) {
        "splash" -> AdType2.SPLASH
        "native" -> AdType2.NATIVE
        "banner" -> AdType2.BANNER
        else -> AdType2.INT
    }
}

/**
 * Asks the check of the slot's format: interstitial, app-open (splash), or native, where a native
 * ad also counts as ready through the extra check (an ad still waiting in a cache). Banners are
 * never ready here.
 */
fun isReadyWith(
    type: AdType2,
    interstitial: () -> Any?,
    appOpen: () -> Any?,
    native: () -> Any?,
    nativeExtra: () -> Any?
): Boolean {
    return when (type) {
        AdType2.INT -> interstitial() == true
        AdType2.SPLASH -> appOpen() == true
        AdType2.NATIVE -> native() == true || nativeExtra() == true
        AdType2.BANNER -> false
    }
}

/**
 * Runs the action of the slot's format: interstitial, app-open (splash), or native followed by its
 * extra action. Banners run nothing.
 */
fun loadWith(
    type: AdType2,
    interstitial: () -> Any?,
    appOpen: () -> Any?,
    native: () -> Any?,
    nativeExtra: () -> Any?
) {
    when (type) {
        AdType2.INT -> interstitial()
        AdType2.SPLASH -> appOpen()
        AdType2.NATIVE -> {
            native()
            nativeExtra()
        }
        AdType2.BANNER -> {}
    }
}

package app.ads

import com.applovin.mediation.MaxAd

/**
 * Native ads kept per placeName until a MaxAdPlacement takes one; taking removes the entry, so an
 * ad is served once.
 */
object PlacesInFill {
    @JvmField
    val nativeCacheList = HashMap<String, MaxAd>()
}

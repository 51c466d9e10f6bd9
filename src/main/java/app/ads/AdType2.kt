package app.ads

/**
 * The format of an ad slot, from the config item's adTpye (see app.adtype.toAdType).
 */
enum class AdType2 {
    INT,
    SPLASH,
    NATIVE,
    BANNER
}

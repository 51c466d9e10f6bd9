package app.ads

/**
 * The ad network an AdSlot loads from.
 */
enum class AdPlatform {
    Max
}

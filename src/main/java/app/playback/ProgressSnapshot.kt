package app.playback

/**
 * One progress reading of the shared player, in milliseconds, as published on
 * [DetailPlayer.progressFlow]. A reset publishes (0, 0, 1) so a position-to-duration ratio stays
 * defined.
 */
data class ProgressSnapshot(
    @JvmField val position: Long,
    @JvmField val buffered: Long,
    @JvmField val duration: Long
)

package app.playback

/**
 * Play state published on [DetailPlayer.stateFlow] when the player starts or stops playing.
 */
enum class PlayStatus {
    PLAYING,
    STOPED
}

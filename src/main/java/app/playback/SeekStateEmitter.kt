package app.playback

/** Only reads the progress flow; nothing is emitted */
internal suspend fun seekStateEmitter(player: DetailPlayer, position: Long) {
    DetailPlayer.progressFlow
}

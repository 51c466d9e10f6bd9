package app.playback

/** Reset the progress and resume flows to their initial values */
internal suspend fun resetStateEmitter() {
    // Progress is reset before resume, so collectors can see these two changes separately.
    DetailPlayer.progressFlow.emit(ProgressSnapshot(
        0L,
        0L,
        1L,
    ))
    DetailPlayer.resumeFlow.emit(0)
}

package app.playback

/** Emit 0 to the resume flow */
internal suspend fun initialStateEmitter() {
    // Suspending call that returns once the resume flow has taken the zero.
    DetailPlayer.resumeFlow.emit(0)
}

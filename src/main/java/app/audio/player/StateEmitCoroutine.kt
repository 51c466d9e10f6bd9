/*
 * Emits 0 on DetailPlayer.resumeFlow; ChapterActionFunction kind 0 launches it.
 */
package app.audio.player

import app.playback.DetailPlayer

class StateEmitCoroutine {
    suspend fun execute() {
        DetailPlayer.resumeFlow.emit(0)
    }
}

/*
 * Loads the on-screen book's chapters into chapterList. If the shared player already holds that
 * book, it resumes playback; otherwise it sets up playback for the new list.
 */
package app.audio.player

import app.env.PlayerHolder
import com.teltavik.romance.free.audio.ui.detail.AudioPlayActivity

suspend fun AudioPlayActivity.audioPlayInitCoroutine()
{

    val id = dramaInfoItem.id
    this.chapterList = viewModel.fetchChapters(id)

    val bookId = PlayerHolder.getInstance().playingDetail
        ?.id

    if (bookId == id) {
        PlayerHolder.getInstance()
            .startPlayback()
    } else {
        initAudioExoPlayControlData(chapterList)
    }

}

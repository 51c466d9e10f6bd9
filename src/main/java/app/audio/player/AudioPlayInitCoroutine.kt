package app.audio.player

import app.playback.ExoPlayerController
import com.teltavik.romance.free.audio.ui.detail.AudioPlayActivity

suspend fun AudioPlayActivity.audioPlayInitCoroutine()
{

    val id = dramaInfoItem.id
    this.chapterList = mViewModel.fetchChapters(id)

    val bookId = ExoPlayerController.getInstance().playingDetail
        ?.id

    // Same book is already loaded in the shared player, so resume it instead of rebuilding
    // playback data.
    if (bookId == id) {
        ExoPlayerController.getInstance()
            .startPlayback()
    } else {
        initAudioExoPlayControlData(chapterList)
    }

}

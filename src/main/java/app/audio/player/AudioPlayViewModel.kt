package app.audio.player

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.teltavik.romance.free.App
import com.teltavik.romance.free.audio.bean.ChapterRecord
import app.env.PlayerHolder
import app.net.ServiceProvider
import app.playback.DetailPlayer
import app.playback.PlayStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class AudioPlayViewModel : ViewModel() {

    val records = ArrayList<ChapterRecord>()

    // The chapters of the book on screen, once loaded.
    val chapterList = MutableStateFlow<List<ChapterRecord?>?>(null)

    // The shared player's chapter, read again on every playback state change (a new chapter
    // always passes through buffering).
    val currentIndexFlow: StateFlow<ChapterRecord?> = DetailPlayer.tickFlow
        .map { currentChapter() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, currentChapter())

    // true while the shared player plays, false once it stops.
    val isPlayingFlow: Flow<Boolean?> = DetailPlayer.stateFlow.map { it == PlayStatus.PLAYING }

    private fun currentChapter(): ChapterRecord? {
        val player = PlayerHolder.getInstance()
        return player.chapters.getOrNull(player.chapterIndex)
    }

    suspend fun initChapterList(bookId: String?): List<ChapterRecord> {
        val list = ArrayList(fetchChapters(bookId))
        chapterList.value = list
        return list
    }

    /**
     * Hands the chapters to the shared player and plays the one at index from progress ms.
     */
    fun startPlay(list: List<ChapterRecord>, index: Int, progress: Long) {
        val player = PlayerHolder.getInstance()
        player.ensurePlayer(App.sApp)
        player.chapters = list
        player.playChapterAt(index, progress)
    }

    /**
     * Pages through chapters 50 at a time, so 120 chapters take pages 1 to 3 (50, 50, 20).
     */
    suspend fun fetchChapters(bookId: String?): List<ChapterRecord> {
        // A null or empty id returns the current records without a request.
        if (bookId.isNullOrEmpty()) {
            return records
        }

        var page = 1

        val limit = 50

        records.clear()

        while (true) {
            val response = ServiceProvider.getService().listChapters(bookId, page, limit)
            val pageData = if (response.code == 0) response.data else null

            if (pageData != null) {
                val list: List<ChapterRecord> = pageData.records
                if (list.isEmpty()) {
                    break
                }else {

                    records.addAll(list)
                }
                // A short page is the last one, so no further request is made.
                if (list.size < limit) {
                    break
                }
                page += 1

            }else{
                if (response.code != 0 || response.data == null) {
                break
            }
            }



        }
        return records
    }
}

package app.audio.player

import androidx.lifecycle.ViewModel
import com.teltavik.romance.free.audio.bean.ChapterRecord
import app.net.ServiceProvider

class AudioPlayViewModel : ViewModel() {

    val records = ArrayList<ChapterRecord>()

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
                if (response.code != 0) {
                break
            }
            }



        }
        return records
    }
}

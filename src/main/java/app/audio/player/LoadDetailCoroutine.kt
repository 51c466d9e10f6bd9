/*
 * Fetches a book's detail from the service. On code 0 it binds the detail to the activity; on any
 * other code it logs and shows the error state. In either case it then requests the chapter list.
 */
package app.audio.player

import app.common.ViewFinder
import app.net.ServiceProvider
import com.teltavik.romance.free.audio.bean.NovelDetailData
import com.teltavik.romance.free.audio.ui.detail.AudioDetailActivity

class LoadDetailCoroutine(private val bookId: String, private val activity: AudioDetailActivity) {
    suspend fun execute() {
        val response = ServiceProvider.getService().loadNovelDetail(bookId)
        if (response.code == 0) {
            // A code 0 response with null data binds nothing and shows no error.
            val data = response.data as NovelDetailData?
            if (data != null) {
                // 绑定数据到UI
                activity.showContentState()
                activity.bindDataToViews(data)
                activity.initCollect(data)
            }
        } else {
            // 处理错误
            ViewFinder.log("AudioDetailActivity",
                "Failed to load detail: ${response.msg}")
            activity.showError()
        }

        // 加载章节列表
        activity.loadChapters(activity.bookId)
    }
}

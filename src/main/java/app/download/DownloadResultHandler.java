/*
 * Turns per-chapter results into progress and a final outcome. onChapterSuccess advances the
 * model's counters and notifies listeners. Once finishCount reaches totalCount, reportResult logs
 * a success or failure event, sets state 3 and clears pendingTasks.
 */
package app.download;

import java.util.HashMap;

import app.core.TaskHandler;
import app.rx.RxUtils;
import app.util.AppUtils;

public final class DownloadResultHandler {
    public final DownloadModel model;

    public DownloadResultHandler(DownloadModel model) {
        this.model = model;
    }

    public void reportResult() {
        // A run counts as successful only when no chapter failed. For example, 10 of 10 logs
        // Download_Success, sets the daily flag and bumps the stored count; 9 of 10 logs
        // Download_Fail.
        if (model.successCount == model.totalCount) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("BookName", model.bookName);
            RxUtils.putAndLogEvent(map, "BookId", model.bookId, "Download_Success ", map);
            AppUtils.putBoolean2("sp_downloaded_in_day", true);
            TaskHandler.getInstance();
            int times = AppUtils.getInt2("sp_downloadtime", 0);
            AppUtils.putInt2("sp_downloadtime", times + 1);
        } else {
            HashMap<String, Object> map = new HashMap<>();
            map.put("BookName", model.bookName);
            RxUtils.putAndLogEvent(map, "BookId", model.bookId, "Download_Fail ", map);
        }
        model.state = 3;
        model.pendingTasks.clear();
    }

    public void onChapterSuccess(ChapterTask task) {
        if (task == null) {
            return;
        }
        // Duplicates by chapter id are ignored, so one chapter cannot be counted twice.
        if (model.finishedTasks.contains(task)) {
            return;
        }

        model.finishedTasks.add(task);

        DownloadModel dm = DownloadModel.instance;
        AppUtils.logInfo("DownloadModel", "onSuccess pos : " + task.position + "---title:" + task.title);
        model.finishCount++;
        model.successCount++;
        if (model.finishCount == model.totalCount) {
            reportResult();

        }
        // Listeners get successCount as the finished figure, so failed chapters never advance the
        // reported progress.
        for (DownloadProgressListener listener : model.listeners) {
            listener.onProgress(model.successCount, model.totalCount, task.bookId);
            dm = DownloadModel.instance;
            AppUtils.logInfo("DownloadModel", "onSuccess mAllCount:" + model.totalCount + "--mFinishCount:" + model.finishCount);
        }
    }

}

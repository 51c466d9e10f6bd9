/*
 * Persists a read-task configuration and then refreshes the page's coin state. The config is
 * stored as JSON under "SP_READ_CHATPER_TASK" and made TaskHandler's target only when it lists at
 * least one chapter; a null or empty list leaves both untouched.
 */
package com.teltavik.romance.free.activity.reader;

import com.teltavik.romance.free.data.bean.config.ReadTaskConfig;

import java.util.List;

import app.core.TaskHandler;
import app.util.AppUtils;

public final class SaveReadChaptersTask implements Runnable {

    public final PageView pageView;
    public final ReadTaskConfig taskConfig;

    public SaveReadChaptersTask(PageView pageView, ReadTaskConfig taskConfig) {
        this.pageView = pageView;
        this.taskConfig = taskConfig;
    }

    @Override
    public final void run() {
        TaskHandler taskHandler = TaskHandler.getInstance();
        ReadTaskConfig taskConfig = this.taskConfig;

        try {
            List<ReadTaskConfig.Chaptersdata> chapters = taskConfig.chapters;
            if (chapters != null && chapters.size() > 0) {
                String targetConfig = AppUtils.toJson(taskConfig);
                AppUtils.putString2("SP_READ_CHATPER_TASK", targetConfig);
                taskHandler.target = taskConfig;
            }
        } catch (Exception ignored) {}

        AppUtils.logInfo("chanpterTaskCoin", "!!! in Runnable saveTodayReadChapters");
        PageView pageView = this.pageView;
        pageView.chageCoinState();
        // coinTask is cleared only after the coin state has changed.
        pageView.coinTask = null;
    }
}

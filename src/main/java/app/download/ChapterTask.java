/*
 * Describes one chapter to download. Equality and hashing use only chapterId, so contains checks
 * on the task lists treat two tasks for the same chapter as one, whatever their title or position.
 */
package app.download;

import java.util.Objects;

public final class ChapterTask {
    public String bookId;

    /**
     * 章节 id，用于区分下载任务
     */
    public String chapterId;
    /**
     * 章节标题
     */
    public String title;
    /**
     * 在列表中的位置顺序
     */
    public int position;
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChapterTask)) {
            return false;
        }
        ChapterTask task = (ChapterTask) o;
        return Objects.equals(chapterId, task.chapterId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(chapterId);
    }
}

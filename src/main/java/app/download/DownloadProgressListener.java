package app.download;

/**
 * Called after each chapter ends; finish counts only the successful chapters.
 */
public interface DownloadProgressListener {
    /**
     * 下载进度
     *
     * @param finish 当前下载的章节
     * @param total  下载的总章节
     */
    void onProgress(int finish, int total, String bookId);
}

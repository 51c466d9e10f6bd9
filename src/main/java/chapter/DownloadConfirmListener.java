package chapter;

/**
 * Told when the user confirms DownloadConfirmDialog (the whole-book download offer for non-VIP
 * readers); the reader's listener then opens the VIP page.
 */
public interface DownloadConfirmListener {
    void onConfirm();
}

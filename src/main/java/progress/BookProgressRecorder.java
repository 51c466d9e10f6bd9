package progress;

/**
 * Made by ReaderActivity.onCreate; while it is set, onStop uploads the reading progress of a
 * session of at least three counted seconds (user/book_progress).
 */
public final class BookProgressRecorder {
}

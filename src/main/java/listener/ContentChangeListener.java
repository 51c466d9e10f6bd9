package listener;

/**
 * Marks the listener that PageView keeps for content changes (page scrolled to another
 * position). The reader's listener is an AddBookshelfCallback, which PageScrollListener reads
 * back by casting.
 */
public interface ContentChangeListener {
}

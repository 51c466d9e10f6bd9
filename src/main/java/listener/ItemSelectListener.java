package listener;

/**
 * Marks the click listener that the reader's page adapter keeps for page taps. The reader's
 * listener is a ChapterSelectListener, which ReaderClickListener reads back by casting to toggle
 * the menu.
 */
public interface ItemSelectListener {
}

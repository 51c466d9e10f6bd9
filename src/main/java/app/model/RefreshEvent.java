package app.model;

/**
 * EventBus event asking the visible content to reload: posted when the main screen's page
 * changes, received by the book mall and new-books tabs and by the reader.
 */
public class RefreshEvent {
}

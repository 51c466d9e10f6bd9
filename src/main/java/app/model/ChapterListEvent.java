package app.model;

/**
 * EventBus event asking the book-detail page to show its chapter list: posted when the
 * "Chapters" row of the detail content is tapped, received by BookDetailActivity, which opens
 * ChapterDialog.
 */
public class ChapterListEvent {
}

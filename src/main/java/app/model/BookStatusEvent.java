package app.model;

/**
 * EventBus event telling that a book has just been added to the shelf: posted by BookShelfAdder
 * after a successful add, received by BookDetailActivity, which shows "Added".
 */
public class BookStatusEvent {
}

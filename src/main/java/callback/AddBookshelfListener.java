package callback;

/**
 * Result of BookShelfAdder.add: onSuccess once the server has taken the book (and it is on the
 * local shelf), onFailure when the request failed or the server refused it.
 */
public interface AddBookshelfListener {
    void onSuccess();

    void onFailure();
}

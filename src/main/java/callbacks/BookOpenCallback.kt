package callbacks

/**
 * Told when the reader has been opened for a new-book push: the book's name, author and cover.
 */
fun interface BookOpenCallback {
    fun invoke(name: String, author: String, cover: String)
}

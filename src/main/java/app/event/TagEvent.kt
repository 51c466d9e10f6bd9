package app.event

/**
 * Posted on the EventBus when a book tag is tapped (a book's detail tags, the tag cloud of the
 * mall), before the main screen is opened; [tag] is the tag's text.
 */
class TagEvent(val tag: String)

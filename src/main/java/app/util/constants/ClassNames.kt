/*
 * Holds the canonical names of LoadEvent and AppHolder, computed once when the object is
 * initialized.
 */
package app.util.constants

import app.core.AppHolder
import model.LoadEvent

object ClassNames {
    val BOOK_CLASS_NAME: String = LoadEvent::class.java.getCanonicalName()
    val SECOND_CLASS_NAME: String = AppHolder::class.java.getCanonicalName()
}

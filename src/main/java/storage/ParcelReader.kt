package storage

import android.content.Context
import android.preference.PreferenceManager

/** Reads a consent value, of whatever type it was stored with, from the default preferences. */
object ParcelReader {
    @JvmStatic
    fun read(context: Context, key: String): Any? {
        return PreferenceManager.getDefaultSharedPreferences(context).all[key]
    }
}

/*
 * Collects small stateless static helpers, most of which build strings. The append variants write
 * into a StringBuilder the caller passes in, so that builder keeps the new text, and all of them
 * except appendThreeStrings return its whole contents. The concat variants start from a fresh
 * builder or plain concatenation and leave their inputs untouched. The remaining helpers index
 * from the end of a list, create ViewModels through a given factory, wrap a new HashMap for
 * synchronized access, log an error made of two parts and compute one integer scale-and-offset.
 */
package app.helpers

import android.util.Log

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import androidx.lifecycle.viewmodel.CreationExtras

import java.util.ArrayList
import java.util.Collections
import java.util.HashMap

object AppUtils {
    // appendExceptionLabel (RecyclerView's package-private exceptionLabel()) and checkAllInts
    // (a media library's value checks) were library internals that no code of the app calls; they
    // are left out.

    @JvmStatic
    fun appendTwoStrings(
        builderPath: StringBuilder,
        argument: String,
        s1: String
    ): String {
        // The result includes whatever the builder already held: a builder holding "a/" with "b"
        // and "c" returns "a/bc" and keeps that text.
        builderPath.append(argument)
        builderPath.append(s1)
        return builderPath.toString()
    }

    @JvmStatic
    fun appendFourStrings(
        builderPath: StringBuilder,
        argument: String,
        s1: String,
        s2: String,
        s3: String,
    ): String {
        builderPath.append(argument)
        builderPath.append(s1)
        builderPath.append(s2)
        builderPath.append(s3)
        return builderPath.toString()
    }

    @JvmStatic
    fun appendThreeStrings(builder: StringBuilder, s: String, s1: String, s2: String) {
        // Nothing is returned; the caller reads the builder afterward.
        builder.append(s)
        builder.append(s1)
        builder.append(s2)
    }

    @JvmStatic
    fun concatWithFragment(
        argument: String,
        fragment: Fragment,
        s2: String
    ): String {
        // The fragment is appended through its toString().
        return StringBuilder(argument)
            .append(fragment)
            .append(s2).toString()
    }

    @JvmStatic
    fun elementFromEndOfArrayList(
        argumentKey2: Int,
        list: ArrayList<*>,
    ): Any? {
        // An offset of 1 gives the last element and list.size gives the first; 0 or a value above
        // size throws IndexOutOfBoundsException.
        return list[list.size - argumentKey2]
    }
    @JvmStatic
    fun concatStrings(
        argument: String,
        s1: String
    ): String {
        return StringBuilder(argument).append(s1).toString()
    }
    @JvmStatic
    fun appendLongAndString(
        builder: StringBuilder,
        l: Long,
        file: String
    ): String {
        // A builder holding "size=" with 42 and " bytes" returns "size=42 bytes".
        builder.append(l)
        builder.append(file)
        return builder.toString()
    }
    @JvmStatic
    fun appendIntAndChar(builder: StringBuilder, i: Int, ch: Char): String {
        builder.append(i)
        builder.append(ch)
        return builder.toString()
    }
    @JvmStatic
    fun failIfNotNull(argument: Any?) {
        if (argument != null) {
            // Null returns normally; any non-null value throws a ClassCastException with no
            // message.
            throw ClassCastException()
        }
    }
    @JvmStatic
    fun newSynchronizedMap(): MutableMap<Any?, Any?> {
        // Each call wraps a new HashMap. Iterating its views still needs a synchronized block on
        // the map itself.
        return Collections.synchronizedMap(HashMap())
    }

    @JvmStatic
    fun logError(s: String, s1: String, s2: String) {
        // s2 is the log tag, and the message is s followed by s1.
        Log.e(s2, StringBuilder(s).append(s1).toString())
    }
    @JvmStatic
    fun buildIntPairString(
        argument: Int,
        argumentKey2: Int,
        mapKey: String,
        s1: String
    ): String {
        // Order is mapKey, argument, s1, argumentKey2: (3, 4, "w=", ",h=") gives "w=3,h=4".
        return StringBuilder(mapKey).append(argument).append(s1).append(argumentKey2).toString()
    }
    @JvmStatic
    fun createBuilderWithLong(
        l: Long,
        s: String,
        argument: String
    ): StringBuilder {
        // The builder is returned unfinished so callers can keep appending.
        return StringBuilder(s).append(l).append(argument)
    }
    @JvmStatic
    fun isNotNull(argument: Any?): Boolean {
        return argument != null
    }
    @JvmStatic
    fun concatTriple(
        argument: String,
        s1: String,
        s2: String
    ): String {
        return argument + s1 + s2
    }
    @JvmStatic
    fun scaleAndOffset(
        secondsError: Int,
        argument: Int,
        i2: Int,
        expectedSeconds: Int
    ): Int {
        // The product is formed first in Int and then truncated by the division: (7, 3, 2, 1)
        // gives 21 / 2 = 10, plus 1 = 11.
        return secondsError * argument / i2 + expectedSeconds
    }
    @JvmStatic
    fun concatFive(
        argument: String,
        s1: String,
        s2: String,
        s3: String,
        s4: String
    ): String {
        return StringBuilder(argument).append(s1).append(s2).append(s3).append(s4).toString()
    }
    @JvmStatic
    fun concatIntAndString(argument: Int, s: String): String {
        // The string comes first: (5, "id=") gives "id=5".
        return StringBuilder(s).append(argument).toString()
    }
    @JvmStatic
    fun concatIntAndTwoStrings(argument: Int, s: String, s1: String, s2: String): String {
        return StringBuilder(s).append(argument).append(s1).append(s2).toString()
    }
    @JvmStatic
    fun createBuilderWithInts(
        argumentKey2: Int,
        s: String,
        s1: String,
        s2: String,
        s3: String
    ): StringBuilder {
        // The int lands between s2 and s3.
        return StringBuilder(s).append(s1).append(s2).append(argumentKey2).append(s3)
    }
    @JvmStatic
    fun createBuilderWithInt(argument: Int, s: String, s1: String): StringBuilder {
        return StringBuilder(s).append(argument).append(s1)
    }
    @JvmStatic
    fun concatObject(objKey: Any?, argument: String): String {
        return StringBuilder(argument).append(objKey).toString()
    }
    @JvmStatic
    fun createViewModel(
        holder: ViewModelProvider.Factory,
        argument: Class<out ViewModel>,
        key: CreationExtras
    ): ViewModel {
        return holder.create(argument, key)
    }
    @JvmStatic
    fun createViewModelFromClassReference(
        holder: ViewModelProvider.Factory,
        argument: kotlin.reflect.KClass<out ViewModel>,
        key: CreationExtras
    ): ViewModel {
        // The KClass is converted to its Java class before reaching the factory.
        return holder.create(argument.java, key)
    }

    @JvmStatic
    fun concatPair(
        argument: String,
        s1: String
    ): String {
        return argument + s1
    }
    @JvmStatic
    fun elementFromEnd(
        argumentKey2: Int,
        list: List<*>,
    ): Any? {
        // Same indexing rule as elementFromEndOfArrayList, for any List.
        return list[list.size - argumentKey2]
    }
    @JvmStatic
    fun appendBooleanAndChar(builder: StringBuilder, z: Boolean, ch: Char): String {
        // A Boolean is appended as "true" or "false".
        builder.append(z)
        builder.append(ch)
        return builder.toString()
    }
}

package app.net.adapter

import com.teltavik.romance.free.audio.net.HttpResponse
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

/**
 * mode 0 requires target to be an InvocationHandler.
 */
class ServiceProxyHandler(val target: Any, val mode: Int) : InvocationHandler {
    override fun invoke(proxy: Any?, method: Method, args: Array<Any?>?): Any? {
        when (mode) {
            0 -> {
                val response = method.genericParameterTypes.lastOrNull()?.let {
                    (it as? ParameterizedType)?.rawType
                }
                // Suspend methods returning HttpResponse get their trailing continuation wrapped.
                val continuation = method.takeIf { response == Continuation::class.java }
                if (continuation != null) {
                    val lastOrNull = method.genericParameterTypes.lastOrNull()
                    val actualTypeArguments =
                        (lastOrNull as? ParameterizedType)?.actualTypeArguments
                    val firstOrNull = actualTypeArguments?.firstOrNull()
                    val wc = firstOrNull
                    // A Kotlin suspend function's trailing parameter is Continuation<in T>, so its
                    // return type T is the wildcard's lower bound.
                    val lowerBound = (wc as? WildcardType)?.lowerBounds?.firstOrNull()
                    var responseType = lowerBound
                    // Suspend methods whose return type is not HttpResponse pass through
                    // unwrapped.
                    if (responseType == null || (responseType as? ParameterizedType)?.rawType != HttpResponse::class.java) {
                        responseType = null
                    }
                    if (responseType != null) {
                        // args is non-null here because the method declares a continuation
                        // parameter.
                        val cap = args!!.lastIndex
                        // intercepted() keeps resumption on the caller's dispatcher after
                        // wrapping.
                        args[cap] =
                            (args.last() as Continuation<Any?>)
                                .intercepted()
                                .let { ResponseContinuation(it, responseType as Type) }
                    }
                }
                return (target as InvocationHandler).invoke(proxy, method, args)
            }
            // Other modes were androidx.webkit's boundary-interface reflection handler (a method
            // re-resolved through the delegate's class loader), merged here by R8. No code of the
            // app selects them, so they are left out.
            else -> throw UnsupportedOperationException("ServiceProxyHandler mode $mode")
        }
    }
}

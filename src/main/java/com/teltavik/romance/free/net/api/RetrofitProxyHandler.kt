/*
 * Retrofit's invocation handler is wrapped so that, on suspend service methods, the last argument
 * is swapped for a FakeSuccessContinuationWrapper. The call then continues through Retrofit with
 * that wrapper.
 */
package com.teltavik.romance.free.net.api

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import com.teltavik.romance.free.data.bean.BaseEntity

/**
 * 对 Retrofit 进行自定义的 retrofitProxyHandler 来给 suspend 方法加上拦截逻辑。
 *
 * @param retrofitHandler Retrofit 内置动态代理返回的结果传递给 retrofitHandler
 */
class RetrofitProxyHandler(private val retrofitHandler: InvocationHandler) : InvocationHandler {
    override fun invoke(proxy: Any?, method: Method, args: Array<out Any>?): Any? {
        // The continuation is replaced only when isSuspendMethod is true and getSuspendReturnType
        // gives a non-null type. Every other call is forwarded untouched.
        if (method.isSuspendMethod()) {
            val type = method.getSuspendReturnType()
            if (type != null) {
                // Kotlin passes the Continuation as the final parameter of a suspend function, so
                // it sits at the last index.
                val continuationIndex = args!!.size - 1
                // intercepted() wraps the continuation with the context's dispatcher, so
                // resumption goes through that dispatcher.
                val continuation = (args.last() as Continuation<BaseEntity<*>>).intercepted()
                args.updateAt(continuationIndex,FakeSuccessContinuationWrapper(continuation, type) as Continuation<BaseEntity<*>>)
            }
        }
        return retrofitHandler.invoke(proxy, method, args)
    }
}

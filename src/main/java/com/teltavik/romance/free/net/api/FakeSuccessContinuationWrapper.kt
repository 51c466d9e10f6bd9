/*
 * Wraps the continuation of a suspended call so that the caller gets a successful Result instead
 * of an exception. A BaseEntity with code 0 passes through unchanged. Any other code, or a thrown
 * exception, is replaced by a new BaseEntity with code -1. Its msg is taken from the original
 * entity or from the exception message. RetrofitProxyHandler builds one wrapper per call, around
 * the intercepted continuation of that call.
 */
package com.teltavik.romance.free.net.api

import app.core.LoginManager2
import com.teltavik.romance.free.data.bean.BaseEntity
import com.teltavik.romance.free.data.user.UserPersist
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * 包装 Continuation 对象，在 resumeWith 处拦截协程：
 * 请求失败或 code 非 0 时，将协程的执行结果改成成功，并返回 code 为 -1 的 BaseEntity（msg 取原 msg 或异常信息）。
 */
class FakeSuccessContinuationWrapper<T : BaseEntity<*>>(
    private val original: Continuation<T>,
    private val type: Type
) : Continuation<T> {

    /**
     * Reuses the wrapped continuation's context, so the dispatcher and job stay those of the
     * caller.
     */
    override val context: CoroutineContext = original.context

    override fun resumeWith(result: Result<T>) {
        if (!result.isFailure) {
            val resultData = result.getOrNull()!! as BaseEntity<*>
            // A non-zero server code is turned into -1 but keeps its msg. For example, code 2 with
            // msg "x" reaches the caller as code -1 with msg "x".
            when (resultData.code) {
                0 -> {
                    //正常返回
                    original.resumeWith(result)
                }
                10, 2, 11, 1 -> {
                    val tempResult = BaseEntity<Any?>()
                    tempResult.apply {
                        code = -1
                        msg = resultData.msg
                    }
                    original.resumeWith(Result.success(tempResult as T))

                    // These side effects run only after the caller has been resumed. Code 11 calls
                    // refreshTokenIfNeeded for the primary user. Code 10 clears the primary user
                    // and then calls tryToLogin.
                    when (resultData.code) {
                        11 -> {
                            LoginManager2.getInstance().refreshTokenIfNeeded(null, UserPersist.getPrimaryUser())

                        }
                        10 -> {
                            UserPersist.clearPrimaryUser()
                            LoginManager2.getInstance().tryToLogin(null, null)
                        }
                    }
                }
                else -> {
                    val tempResult = BaseEntity<Any?>()
                    tempResult.apply {
                        code = -1
                        msg = resultData.msg
                    }
                    original.resumeWith(Result.success(tempResult as T))
                }
            }
        }
        // A failed Result is resumed as a success with code -1 and the exception's message as msg.
        result.exceptionOrNull()?.let { exception ->
            if (type is ParameterizedType) {
                type.rawType?.equals(BaseEntity::class.java)
            }
            val tempResult = BaseEntity<Any?>()
            tempResult.apply {
                code = -1
                msg = exception.message
            }
            original.resumeWith(Result.success(tempResult as T))
        }
    }
}

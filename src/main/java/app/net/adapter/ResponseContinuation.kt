package app.net.adapter

import app.common.ViewFinder
import com.teltavik.romance.free.audio.net.HttpResponse
import retrofit2.HttpException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * Resumes [original] with an [HttpResponse] in every case: non-zero codes are copied into a
 * fresh response and failures become a response carrying the error code and message.
 */
class ResponseContinuation(val original: Continuation<Any?>, val type: Type) :
    Continuation<Any?> {
    override val context: CoroutineContext = original.context

    override fun resumeWith(result: Result<Any?>) {
        if (!result.isFailure) {
            // A success value must be an HttpResponse; any other type makes this cast throw.
            val response = result.getOrNull() as HttpResponse<*>
            if (response.code == 0) {
                original.resumeWith(result)
            } else {
                // Only code and msg carry over, so any body on a non-zero response is dropped.
                val failedResponse = HttpResponse<Any>()
                failedResponse.code = response.code
                failedResponse.msg = response.msg
                original.resumeWith(Result.success(failedResponse))
            }
        }
        val exception: Throwable? = result.exceptionOrNull()
        if (exception != null) {
            // The result of this check is not used; the error response is built for every type.
            (type as? ParameterizedType)?.rawType?.equals(HttpResponse::class.java)
            val errorResponse = HttpResponse<Any>()
            // -1 stands for a failure with no HTTP status available.
            errorResponse.code = -1
            errorResponse.msg = exception.message
            if (exception is HttpException) {
                val httpException: HttpException = exception
                val response = httpException.response()
                // Falls back to -1 when either the response or its inner value is null.
                errorResponse.code = response?.raw()?.code ?: -1
                ViewFinder.log("rxhttp", "response onFailure:${response?.raw()?.code}")

            }
            // Failures are resumed as success, so the caller receives an error response rather
            // than an exception.
            original.resumeWith(Result.success(errorResponse))
        }
    }
}

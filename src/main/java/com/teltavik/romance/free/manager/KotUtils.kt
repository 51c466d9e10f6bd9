/*
 * Runs a device check that has the user pass a reCAPTCHA challenge through SafetyNet, sends the
 * returned token to Google's siteverify endpoint, and reports the result as a suspending Boolean.
 * checkDeviceByGoogle suspends and hands its continuation to three listeners, and whichever of
 * them fires resumes it. Each path logs the time elapsed since a shared TimeMark and reports an
 * event. A passed verification stores a flag that hasCheckedByGoogle later reads. The object also
 * holds small preference accessors and a delayed callback tied to the activity lifecycle.
 */
package com.teltavik.romance.free.manager

import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.safetynet.SafetyNet
import com.google.android.gms.safetynet.SafetyNetApi.RecaptchaTokenResponse
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.gson.annotations.SerializedName
import com.teltavik.romance.free.base.BaseActivity
import g.s.a.a.m.NetworkMonitor
import g.s.a.a.p.d.Logger
import util.SpUtils
import g.s.a.a.p.d.TimeFormatter
import g.s.a.a.p.d.d0.Tracker
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.time.DurationUnit
import kotlin.time.TimeMark
import kotlin.time.TimeSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import java.util.HashMap
import java.util.concurrent.TimeUnit

object KotUtils {

    private val TAG = "SafetyNet"

    fun getTag(): String = TAG

    /**
     * Measures the time since mark in whole milliseconds and formats it with TimeFormatter. The
     * result is the "esp:" prefix in log lines and the "time" field of events.
     */
    fun formatInterval(mark: TimeMark): String {
        return TimeFormatter.format(mark.elapsedNow().toLong(DurationUnit.MILLISECONDS))
    }

    /**
     * Sends one "Report_SafetyNet" event with three string fields. Because error defaults to
     * empty, success paths still send an error entry, with an empty value.
     */
    fun reportEvent(step: String, mark: TimeMark, error: String = "") {
        Tracker.getInstance().reportEvent("Report_SafetyNet", HashMap<String, String>().apply {
            put("time", formatInterval(mark))
            put("type", step)
            put("error", error)
        })
    }


    /**
     * Suspends until one of the listeners resumes the continuation. The mark created here goes to
     * all three listeners, so each reports time from the start of the request. The listeners are
     * registered against the activity, and the Tasks API removes activity-scoped listeners when
     * that activity stops.
     */
    suspend fun checkDeviceByGoogle(activity: BaseActivity): Boolean =
        suspendCoroutine { continuation ->
        val mark = TimeSource.Monotonic.markNow()
        SafetyNet.getClient(activity)
            .verifyWithRecaptcha("YOUR_RECAPTCHA_SITE_KEY")
            .addOnSuccessListener(activity,RecaptchaSuccessListener(mark, activity, continuation))
            .addOnCanceledListener(activity,CanceledListener(mark, continuation))
            .addOnFailureListener(activity,FailureListener(mark, continuation))
    }

    fun isEnabled() = false

    /**
     * Runs callback after 5 seconds in the activity's lifecycleScope, so it is dropped if the
     * activity is destroyed first. A null callback only waits.
     */
    fun waitAdToDo(activity: BaseActivity, callback: (() -> Unit)?) {
        activity.lifecycleScope.launch {
            delay(5000)
            callback?.invoke()
        }
    }

    /**
     * True when the calling thread's looper is the main looper. A thread without a looper gets
     * null from myLooper, so the comparison is false.
     */
    fun isMainThread() = Looper.getMainLooper() == Looper.myLooper()

    /**
     * Writes true under the key that hasSetCoin reads, and that read defaults to false.
     */
    fun shouldSetCoin() = SpUtils.putBoolean("SP_HAS_SET_COIN", true)

    fun hasSetCoin() = SpUtils.getBoolean("SP_HAS_SET_COIN", false)

    fun useCoin2(): Boolean = SpUtils.getBoolean("SP_USE_COIN2", false)

    fun setUseCoin2(use: Boolean) { SpUtils.putBoolean("SP_USE_COIN2", use) }

    /**
     * Returns true when an earlier verification stored the flag, or when the network is not
     * connected. With no connection it returns true even if no check has ever passed.
     */
    fun hasCheckedByGoogle(): Boolean {
        return SpUtils.getBoolean("SP_HASCHECKBYGOOGLE", false) || !NetworkMonitor.getInstance().isConnected()
    }


     /**
      * Receives the challenge token. A non-empty token is sent to siteverify on the IO dispatcher,
      * and the continuation is resumed with the success field from the server.
      */
     class RecaptchaSuccessListener(
        private val mark: TimeMark,
        private val activity: BaseActivity,
        private val continuation: Continuation<Boolean>
    ): OnSuccessListener<RecaptchaTokenResponse> {
        fun handleResponse(response: RecaptchaTokenResponse) {
            val tokenResult = response.tokenResult
            if (response.tokenResult?.isNotEmpty() == true) {
                Logger.info(TAG, "esp:${formatInterval(mark)} tokenResult: $tokenResult")
                // siteVerify is a suspend function, so it runs in a coroutine here. Because that
                // coroutine is tied to lifecycleScope, it is cancelled if the activity is
                // destroyed before the reply arrives.
                activity.lifecycleScope.launch {
                    withContext(Dispatchers.IO) {
                        try {
                            Logger.info(TAG, "esp:${formatInterval(mark)}  RetrofitClient res")
                            val recaptcha = RetrofitClient.service.siteVerify(
                                "YOUR_RECAPTCHA_SECRET",
                                response.tokenResult!!
                            )
                            recaptcha?.let {
                                if (it.isSuccess()) {
                                    reportEvent("success_res", mark)
                                    // Persists the pass, so hasCheckedByGoogle returns true on
                                    // later runs without another challenge.
                                    SpUtils.putBoolean("SP_HASCHECKBYGOOGLE", true)
                                    continuation.resume(true)
                                } else {
                                    reportEvent("fail_res", mark)
                                    continuation.resume(false)
                                }
                            }
                            Logger.info(TAG, "esp:${formatInterval(mark)}  siteverify: $recaptcha")
                        } catch (e: Exception) {
                            Logger.info(
                                TAG,
                                "esp:${formatInterval(mark)}  error siteverify: " + e.message
                            )
                            // Any exception from the call or from parsing the response resolves
                            // the check as failed.
                            continuation.resume(false)
                            reportEvent("fail_res", mark, e.message.toString())
                        }
                    }
                }
            } else {
                // A null or empty token means no server call is made, and the check fails at once.
                Logger.info(TAG, "esp:${formatInterval(mark)}  OnSuccessListener error siteverify: $tokenResult")
                reportEvent("tokenResult null", mark)
                continuation.resume(false)
            }
        }

        override fun onSuccess(response: RecaptchaTokenResponse) {
            handleResponse(response)
        }
    }

    /**
     * Resumes with false when the challenge task is cancelled.
     */
    class CanceledListener(
        private val mark: TimeMark,
        private val continuation: Continuation<Boolean>
    ): OnCanceledListener {
        override fun onCanceled() {
            Logger.debug(TAG, "esp:${formatInterval(mark)}  addOnCanceledListener ")
            reportEvent("OnCanceledListener", mark)
            continuation.resume(false)
        }
    }

    class FailureListener(
        private val mark: TimeMark,
        private val continuation: Continuation<Boolean>
    ): OnFailureListener {
        /**
         * Both branches report the same event and resume with false. An ApiException also logs the
         * readable name of its status code.
         */
        override fun onFailure(e: Exception) {
            if (e is ApiException) {
                Logger.info(
                    TAG,
                    "esp:${formatInterval(mark)}  Error: " +
                            "${CommonStatusCodes.getStatusCodeString(e.statusCode)}"
                )
                reportEvent("OnFailureListener", mark, e.message.toString())
                continuation.resume(false)
            } else {
                Logger.info(TAG, "Error: ${e.message}")
                reportEvent("OnFailureListener", mark, e.message.toString())
                continuation.resume(false)
            }
        }
    }

    /**
     * Returns the stored media source, or an empty string when none is stored.
     */
    fun getMediaSource(): String {
        return SpUtils.getString("sp_media_source", "")
    }


    /**
     * A Kotlin object is initialised on first access, so one OkHttp client and one Retrofit
     * service are built then and shared by every verification.
     */
    object RetrofitClient {
        private val loggingInterceptor: HttpLoggingInterceptor = HttpLoggingInterceptor { message ->
             Logger.info(TAG, message)
        }.apply {
            // Request bodies carry the verification secret, so only the request line is logged
            level = HttpLoggingInterceptor.Level.BASIC
        }
        /**
         * The 30-second call timeout covers the whole request, including reading the body, which
         * limits how long the suspended check waits on the network.
         */
        val client: OkHttpClient = OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .callTimeout(30, TimeUnit.SECONDS)
            .build()

        /**
         * Gson maps the siteverify JSON reply onto dataRecaptcha.
         */
        val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl("https://www.google.com/")
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()

        val service: RecaptchaService = retrofit.create(RecaptchaService::class.java)
    }

    /**
     * Sends the secret and the token as form-encoded fields in a POST, the shape the siteverify
     * endpoint accepts.
     */
    interface RecaptchaService {
        @FormUrlEncoded
        @POST("recaptcha/api/siteverify")
        suspend fun siteVerify(
            @Field("secret") secret: String,
            @Field("response") tokenResult: String
        ): dataRecaptcha?
    }


    /**
     * SerializedName supplies the JSON names, since "error-codes" and "challenge_ts" cannot be
     * Kotlin property names.
     */
    data class dataRecaptcha(
        @SerializedName("challenge_ts") val challengeTs: String,
        @SerializedName("error-codes") val errorCodes: List<String>,
        @SerializedName("hostname") val hostname: String,
        @SerializedName("success") val success: Boolean
    ) : Parcelable {
        fun isSuccess(): Boolean = success

        /**
         * The write order here must match the read order in createFromParcel. success is stored as
         * an int, 1 for true and 0 for false.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(challengeTs)
            parcel.writeStringList(errorCodes)
            parcel.writeString(hostname)
            parcel.writeInt(if (success) 1 else 0)
        }

        /**
         * Zero declares that the parcel holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<dataRecaptcha> {
            /**
             * Reads the fields in the same order as writeToParcel. The non-null assertions throw
             * if a string or the list comes back null.
             */
            override fun createFromParcel(parcel: Parcel): dataRecaptcha {
                return dataRecaptcha(
                    parcel.readString()!!,
                    parcel.createStringArrayList()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<dataRecaptcha?> {
                return arrayOfNulls(size)
            }
        }
    }

}

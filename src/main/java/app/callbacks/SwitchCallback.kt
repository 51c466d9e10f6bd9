/*
 * Routes many unrelated callback interfaces through one class that holds a target object and an
 * integer kind. Each override casts target, and often its argument, to the type its branch expects
 * and forwards to it, so a target or kind that doesn't match the interface being called throws
 * ClassCastException. Methods with several roles switch on kind, and any unlisted value takes the
 * else branch. Most of the class's own logic is in the billing listeners: a purchase
 * acknowledgement reports revenue and subscription events for each product, and a product query
 * hands its results, or an empty list on failure, to a ProductQueryCallback. Other branches feed
 * cue entries to a collector, build track info lists and recompute window insets.
 */
package app.callbacks

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AutoCompleteTextView

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.accessibility.AccessibilityManagerCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat

import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.applovin.impl.v4_2
import com.appsflyer.AppsFlyerLib
import com.facebook.appevents.internal.FileDownloadTask
import com.facebook.appevents.ml.ModelManager
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.search.SearchBar
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent
import com.teltavik.romance.free.App
import com.teltavik.romance.free.goldnet.RxGoldHttpManager
import com.unity3d.ads.adplayer.AndroidWebViewContainer
import com.unity3d.services.core.webview.WebView

import app.analytics.Analytics
import collect.ArrayBackedList
import collect.FixedList
import collect.ListBuilder
import collections.EmptyItems
import cues.CueCollector
import cues.CueEntry
import cues.CueGroup
import app.common.ViewFinder
import functions.Mapper
import graphics.InsetValues
import media.ValueConsumer
import mediacommon.TrackGroupData
import app.env.PlayerHolder
import reflect.ReflectionTools
import settings.Prefs
import subscription.PriceTable
import subscription.ProductQueryCallback
import subscription.SubscriptionManager2
import trackselection.TrackInfo
import trackselection.TrackInfoFactory
import trackselection.TrackParameters
import transport.EventTransformer
import app.glue.ObjectFactory

import java.io.File
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.HashMap
import java.util.concurrent.CountDownLatch

import kotlin.Pair

import okhttp3.logging.HttpLoggingInterceptor

/**
 * Only methods with more than one role read kind; single-role methods such as log, onCommitContent
 * and onProductDetailsResponse ignore it and always cast target the same way.
 */
class SwitchCallback(@JvmField val target: Any?, @JvmField val kind: Int) :
    InputConnectionCompat.OnCommitContentListener, OnApplyWindowInsetsListener, Mapper,
    com.applovin.impl.sdk.c_2.b_2, LoginClient.OnCompletedListener, AccessibilityViewCommand,
    AccessibilityManagerCompat.TouchExplorationStateChangeListener, Deferred.DeferredHandler<Any?>,
    Continuation<Any?, Any?>, SuccessContinuation<Any?, Any?>, EventTransformer,
    com.google.gson.internal.m_2, HttpLoggingInterceptor.Logger, TrackInfoFactory,
    FileDownloadTask.Callback, ValueConsumer, AcknowledgePurchaseResponseListener,
    ProductDetailsResponseListener {

    override fun a(adapterPosition: com.applovin.impl.sdk.c_2.a_2) {
        com.applovin.impl.sdk.d_2.b(target as com.applovin.impl.sdk.d_2, adapterPosition)
    }

    override fun accept(value: Any?) {
        // The argument is cast before kind is checked, so every branch needs a CueEntry, even the
        // ListBuilder one.
        val entry = value as CueEntry
        when (kind) {
            25 -> {
                val collector = target as CueCollector
                // The group takes entry.start as its time and is appended to collector.entries
                // whether or not it is emitted below.
                val group = CueGroup(entry.start, ObjectFactory.create(entry.values, entry.length))
                collector.entries.add(group)
                val threshold = collector.threshold
                // The sentinel -9223372036854775807 (Long.MIN_VALUE + 1) makes every group emit.
                // Otherwise, with a threshold of 5000, an entry ending at 4000 is only stored,
                // while one ending at 6000 is stored and emitted.
                if (threshold == -9223372036854775807L || entry.end >= threshold) {
                    collector.emit(group)
                }
            }
            else -> (target as ListBuilder).add(entry)
        }
    }

    override fun apply(request: Any?): Any? {
        return when (kind) {
            // Kind 3 takes the applovin mapping; any other kind sends a SessionEvent to
            // EventGDTLogger.
            3 -> com.applovin.impl.sdk.ad.b_2.z(target as com.applovin.impl.sdk.ad.d_2, request as v4_2)
            else -> EventGDTLogger.a(target as EventGDTLogger, request as SessionEvent)
        }
    }

    override fun buildTrackGroupArray(i: Int, viewHolder: TrackGroupData, iArr: IntArray): ArrayBackedList {
        // One TrackInfo is added per track index from 0 to length - 1. All of them share group
        // index i and the TrackParameters target, and each takes its priority from iArr at the
        // same index, so iArr needs at least length entries or indexing throws.
        val dst = FixedList.builder()
        for (index in 0 until viewHolder.length) {
            val priority = iArr[index]
            dst.add(TrackInfo(i, viewHolder, index, target as TrackParameters, priority))
        }
        return dst.build()
    }

    override fun handle(data: Provider<Any?>) {
        when (kind) {
            // Kind 9 feeds the provider to the native-component proxy; any other kind feeds it to
            // the remote-config proxy.
            9 -> CrashlyticsNativeComponentDeferredProxy.b(target as CrashlyticsNativeComponentDeferredProxy, data)
            else -> RemoteConfigDeferredProxy.a(target as CrashlyticsRemoteConfigListener, data)
        }
    }

    override fun log(msg: String) {
        // Each HTTP log line goes to RxGoldHttpManager along with the manager instance held as
        // target.
        RxGoldHttpManager.onLogMessage(target as RxGoldHttpManager, msg)
    }

    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        // 0 is BillingClient's OK response code. Any other code skips all reporting and only logs
        // debugMessage.
        if (billingResult.responseCode == 0) {
            Log.d("SubscriptionManager", "Purchase acknowledged successfully")
            val products = (target as Purchase).products
            // Each product id in the purchase produces one AppsFlyer af_purchase event and one
            // subscription_success event.
            for (productId in products) {
                val prices = PriceTable.prices
                // An id missing from PriceTable falls back to 0, so af_revenue is reported as 0
                // rather than the event being skipped.
                val price: Number = (prices[productId] as Double?) ?: 0
                val eventValue = HashMap<String, Any>()
                eventValue.put("produceId", productId)
                eventValue.put("af_revenue", price)
                eventValue.put("af_currency", "USD")
                AppsFlyerLib.getInstance().logEvent(App.instance, "af_purchase", eventValue)
                ViewFinder.debugLog("SubscriptionManager", "reportPurchse produceId:$productId price:$price")
                val reportedPrice: Number = (prices[productId] as Double?) ?: 0
                // The flag defaults to true and is cleared right after it is read. In a purchase
                // with two products, the first reports is_first_subscription "true" and the second
                // "false", because the first pass has already cleared it.
                val isFirst = Prefs.getBoolean("is_first_subscription", true)
                if (isFirst) {
                    Prefs.putBoolean("is_first_subscription", false)
                }
                val instance = Analytics.get()
                val currentItem = PlayerHolder.getInstance().currentItem
                // toString on a null receiver yields "null", so audio_id and chapter_index are the
                // text "null" when nothing is loaded.
                val audioId = (currentItem?.id).toString()
                val mediaItem = PlayerHolder.getInstance().currentMediaItem()
                val chapterIndex = (mediaItem?.chapterIndex).toString()
                instance.logEventWithParams(
                    "subscription_success",
                    mapOf(
                        Pair("audio_id", audioId),
                        Pair("chapter_index", chapterIndex),
                        Pair("produceId", productId),
                        Pair("price", reportedPrice.toString()),
                        Pair("entry_source", SubscriptionManager2.entrySource),
                        Pair("is_first_subscription", isFirst.toString())
                    )
                )
            }
            // Returning here keeps the failure log below for non-OK responses only.
            return
        }
        Log.e("SubscriptionManager", "Purchase acknowledgement failed: ${billingResult.debugMessage}")
    }

    override fun onApplyWindowInsets(view: View, windows: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
            // Kind 2 recomputes the controller's insets, kind 21 forwards to the Unity container,
            // and any other kind forwards to the Unity WebView.
            2 -> {
                val controller = target as androidx.core.view.insets.f_2
                // System bar and tappable element insets are merged into one value, once as
                // currently visible and once ignoring visibility.
                val insets = InsetValues.combine(
                    windows.getInsets(WindowInsetsCompat.Type.systemBars()),
                    windows.getInsets(WindowInsetsCompat.Type.tappableElement())
                )
                val insetsIgnoringVisibility = InsetValues.combine(
                    windows.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars()),
                    windows.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.tappableElement())
                )
                // Listeners are touched only when either value differs from the stored pair, so a
                // repeated dispatch with identical insets does nothing.
                if (insets != controller.c || insetsIgnoringVisibility != controller.d) {
                    controller.c = insets
                    controller.d = insetsIgnoringVisibility
                    val listeners = controller.b
                    // Listeners are walked from last to first, and each gets both values before
                    // its b() is called.
                    for (i in listeners.size - 1 downTo 0) {
                        val listener = listeners[i] as androidx.core.view.insets.c_2
                        listener.c = insets
                        listener.d = insetsIgnoringVisibility
                        listener.b()
                    }
                }
                // The incoming insets are returned unchanged, so this branch observes them without
                // consuming any.
                return windows
            }
            21 -> return AndroidWebViewContainer.b(target as AndroidWebViewContainer, view, windows)
            else -> return WebView.a(target as WebView, view, windows)
        }
    }

    override fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        // The target must be the View that owns the input connection.
        return InputConnectionCompat.a(target as View, inputContentInfo, flags, opts)
    }

    override fun onComplete(file: File) {
        ModelManager.TaskHandler.Companion.a(target as List<*>, file)
    }

    override fun onCompleted(outcome: LoginClient.Result) {
        LoginFragment.j(target as LoginFragment, outcome)
    }

    override fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: MutableList<ProductDetails>) {
        val responseCode = billingResult.responseCode
        // The callback is invoked exactly once per response: with the products on success,
        // otherwise with EmptyItems.INSTANCE.
        val callback = target as ProductQueryCallback
        if (responseCode == 0) {
            Log.d("SubscriptionManager", "Found ${productDetailsList.size} subscription products")
            for (productDetails in productDetailsList) {
                Log.d("SubscriptionManager", "Product: ${productDetails.productId}, Name: ${productDetails.name}")
            }
            callback.invoke(productDetailsList)
            return
        }
        Log.e("SubscriptionManager", "Query product details failed: ${billingResult.debugMessage}")
        callback.invoke(EmptyItems.INSTANCE)
    }

    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        when (kind) {
            // Kind 7 makes the SearchBar focusable in touch mode only while touch exploration is
            // on; any other kind adjusts the end icon's accessibility.
            7 -> (target as SearchBar).setFocusableInTouchMode(enabled)
            else -> {
                val endIconDelegate = target as com.google.android.material.textfield.h_2
                val editText: AutoCompleteTextView? = endIconDelegate.h
                if (editText != null && !com.bumptech.glide.d_2.l(editText)) {
                    // View constants: 2 (IMPORTANT_FOR_ACCESSIBILITY_NO) while touch exploration
                    // is on, 1 (YES) while it is off. The value is applied only when the edit text
                    // exists and the check on it returns false.
                    val importantForAccessibility = if (enabled) {
                        2
                    } else {
                        1
                    }
                    ViewCompat.setImportantForAccessibility(endIconDelegate.d, importantForAccessibility)
                }
            }
        }
    }

    override fun perform(host: View, args: AccessibilityViewCommand.CommandArguments?): Boolean {
        // The command's host and arguments are ignored; the result comes entirely from the drag
        // handle's a().
        return (target as BottomSheetDragHandleView).a()
    }

    override fun then(request: Any?): Task<Any?> {
        // The response target and the ConfigContainer argument are forwarded as a pair to build
        // the next task.
        return ConfigFetchHandler.b(target as ConfigFetchHandler.FetchResponse, request as ConfigContainer)
    }

    override fun a(): Any? {
        when (kind) {
            18 -> {
                // Kind 18 calls a no-arg constructor; any other kind creates an instance of target
                // as a Class through gson's internal creator.
                val constructor = target as Constructor<*>
                try {
                    return constructor.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(
                        "Failed to invoke constructor '" + ReflectionTools.describeConstructor(constructor) + "' with no args",
                        e
                    )
                } catch (e: InvocationTargetException) {
                    // The constructor's own exception (cause) is wrapped instead of the reflection
                    // wrapper, so the stack trace points at the failing constructor code.
                    throw RuntimeException(
                        "Failed to invoke constructor '" + ReflectionTools.describeConstructor(constructor) + "' with no args",
                        e.cause
                    )
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(
                        "Unexpected IllegalAccessException occurred (Gson 2.13.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                        e
                    )
                }
            }
            else -> {
                val c = target as Class<*>
                try {
                    return com.google.gson.internal.r_2.a.a(c)
                } catch (e: Exception) {
                    // Any exception from the creator becomes a RuntimeException naming the class
                    // it could not instantiate.
                    throw RuntimeException(
                        "Unable to create instance of " + c + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                        e
                    )
                }
            }
        }
    }

    override fun then(task: Task<Any?>): Any? {
        return when (kind) {
            // Kinds 11 to 14 pick a Crashlytics continuation, each with its own target type; any
            // other kind treats target as a Task for remote config.
            11 -> SessionReportingCoordinator.b(target as SessionReportingCoordinator, task)
            12 -> Utils.a(target as CountDownLatch, task)
            13 -> CrashlyticsWorker.d(target as Runnable, task)
            14 -> CrashlyticsWorker.e(target as SuccessContinuation<*, *>, task)
            else -> FirebaseRemoteConfig.e(target as Task<*>, task)
        }
    }
}

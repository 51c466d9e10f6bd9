package app.callbacks

import android.util.Log

import com.applovin.impl.a3_2
import com.applovin.impl.h3_2
import com.applovin.impl.j3_2
import com.applovin.impl.q2_2
import com.applovin.impl.v4_2
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener

import collect.FixedList
import collect.IterableTools
import common.Transform
import extensions.ExtensionHolder
import functions.Mapper
import media.ListenerEvent
import media.ValueConsumer
import mediacommon.EventFlags
import mediacommon.NamedValue
import mediacommon.TrackGroupData
import metadata.FramePredicate
import app.net.ServiceProvider
import trackselection.SelectionCallback

import okhttp3.logging.HttpLoggingInterceptor

/**
 * Holds no target. Behaviour depends only on kind, and each branch casts its argument, so a
 * mismatched value throws ClassCastException.
 */
class DispatchCallback(@JvmField val kind: Int) : Transform, ValueConsumer, androidx.core.view.i,
    androidx.core.view.h_2, androidx.transition.r_2, ListenerEvent, SelectionCallback, FramePredicate,
    HttpLoggingInterceptor.Logger, AppLovinSdk.SdkInitializationListener, OnPaidEventListener, Mapper,
    h3_2.a_2 {

    override fun a(value: Any?): Any? {
        return j3_2.b(value as Long)
    }

    /**
     * Only checks the value: throws ClassCastException for a non-TrackedItem and
     * NullPointerException when its value is null.
     */
    override fun accept(value: Any?) {
        (value as TrackedItem).value!!
    }

    override fun apply(value: Any?): Any? {
        return when (kind) {
            0 -> (value as ExtensionHolder).delegate().javaClass.simpleName
            1 -> {
                val state = (value as GroupProvider).groupState()
                // Maps each group to its identifier through the kind 3 branch; the result is
                // copied into a FixedList.
                val mapper = DispatchCallback(3)
                FixedList.copyOf(IterableTools.transform(state.groups, mapper))
            }
            3 -> (value as TrackGroupData).identifier
            11 -> {
                val entry = value as NamedValue
                "${entry.name}: ${entry.value}"
            }
            20 -> a3_2.h(value as v4_2)
            22 -> q2_2.u(value as v4_2)
            23 -> q2_2.y(value as v4_2)
            24 -> q2_2.x(value as v4_2)
            25 -> q2_2.v(value as v4_2)
            26 -> q2_2.w(value as v4_2)
            27 -> com.applovin.impl.sdk.ad.b_2.H(value as v4_2)
            28 -> com.applovin.impl.sdk.ad.b_2.I(value as v4_2)
            else -> com.applovin.impl.sdk.ad.b_2.u(value as v4_2)
        }
    }

    // Matches the frame ids "COMM" and "MLLT"
    override fun matchesCommandPrefix(codePoint: Int, tableStart: Int, stringLength: Int, position: Int, c: Int): Boolean {
        // Either prefix also matches when codePoint is 2, whatever the last character is.
        return tableStart == 67 && stringLength == 79 && position == 77 && (c == 77 || codePoint == 2) ||
            tableStart == 77 && stringLength == 76 && position == 76 && (c == 84 || codePoint == 2)
    }

    override fun c(transition: androidx.transition.q_2, listener: androidx.transition.s_2) {
        // Kinds 6 to 8 pass the listener on; kind 9 and all other kinds ignore it.
        when (kind) {
            6 -> transition.b(listener)
            7 -> transition.c(listener)
            8 -> transition.g(listener)
            9 -> transition.a()
            else -> transition.d()
        }
    }

    override fun checkExpectedNull(key: Any?, value: EventFlags) {
        // Only a null key passes.
        if (key != null) {
            throw ClassCastException()
        }
    }

    override fun log(paramName: String) {
        ServiceProvider.logChunked(paramName.toString())
    }

    override fun onPaidEvent(adValue: AdValue) {
    }

    override fun onSdkInitialized(configuration: AppLovinSdkConfiguration) {
        Log.i("appLovinSdk", "applovin sdk init successfully")
    }

    override fun a() {
    }
}

/*
 * Static helpers that each forward one call to the platform: overriding an activity's open or
 * close transition animation, giving an AudioTrack builder a context, and creating a measurement
 * deletion request builder.
 */
package com.unity3d.ads.core.domain.attribution;

import android.adservices.measurement.DeletionRequest;
import android.app.Activity;
import android.content.Context;
import android.media.AudioTrack;

import com.teltavik.romance.free.audio.ui.detail.AudioPlayActivity;

public abstract class a_2 {
    public static void A() {
    }

    public static void B() {
    }

    public static void q() {
        new DeletionRequest.Builder();
    }

    // Transition type 0 is the opening transition.
    public static void r(int enterResId, Activity activity, int exitResId) {
        activity.overrideActivityTransition(0, enterResId, exitResId);
    }

    /**
     * Sets the context of the track being built; it has to come before the builder's build call to
     * take effect.
     */
    public static void w(AudioTrack.Builder builder, Context context) {
        builder.setContext(context);
    }

    // Transition type 1 is the closing transition.
    public static void x(AudioPlayActivity audioPlayActivity, int enterResId, int exitResId) {
        audioPlayActivity.overrideActivityTransition(1, enterResId, exitResId);
    }
}

/*
 * Receives Lottie failure results, such as a failed load of the overlay animation URL, and prints
 * their stack trace.
 */
package com.tornerel.ads.core.internal.adapter;

import com.airbnb.lottie.LottieListener;

public final class LottieErrorLogger implements LottieListener<Throwable> {
    public LottieErrorLogger() {
    }

    @Override
    public final void onResult(Throwable error) {
        error.printStackTrace();
    }
}

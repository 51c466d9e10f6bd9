package com.tornerel.ads.core.api.listener;

/** Events of a splash ad; the user may also skip it. */
public interface SplashAdListener extends AdListener {
    void onAdSkipped();
}

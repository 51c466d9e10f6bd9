package com.tornerel.ads.core.api.ad.lifecycle;

import android.app.Activity;

/** A LifecycleListener that ignores every event; subclasses override the ones they need. */
public abstract class SimpleLifecycleListener implements LifecycleListener {
    @Override
    public void onCreate(Activity activity) {
    }

    @Override
    public void onStart(Activity activity) {
    }

    @Override
    public void onResume(Activity activity) {
    }

    @Override
    public void onPause(Activity activity) {
    }

    @Override
    public void onStop(Activity activity) {
    }

    @Override
    public void onDestroy(Activity activity) {
    }
}

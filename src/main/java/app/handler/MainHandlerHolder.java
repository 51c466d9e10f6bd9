/*
 * Loading this class sets NONE to 0, reads Interpolators.LINEAR and builds a main-looper Handler
 * backed by a kind-0 MessageDispatcher.
 */
package app.handler;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.LinearInterpolator;

import app.anim.Interpolators;

public abstract class MainHandlerHolder {
    public static final int NONE;

    static {
        NONE = 0;
        LinearInterpolator linearInterpolator = Interpolators.LINEAR;
        new Handler(Looper.getMainLooper(), new MessageDispatcher(0));
    }
}

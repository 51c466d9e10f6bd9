package com.teltavik.romance.free.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;

/**
 * A user's tap on a view of the account screens, which bind their clicks with ButterKnife.
 * ButterKnife takes one click at a time: it turns clicks back on through a message on the main
 * looper, and a message left at the end of an earlier test is dropped when Robolectric resets the
 * looper, which would leave every later click dead. So the flag is as a fresh process has it
 * before the tap, and the main looper runs before and after it.
 */
public final class Taps {

    private Taps() {
    }

    public static void click(View view) {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Runs the main looper before and after the tap: ButterKnife turns clicks back on now, so no
        // later test inherits a dead click.
        testing.Tap.on(view);
    }
}

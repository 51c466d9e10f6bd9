package com.google.android.gms.auth.api.signin.internal;

import com.teltavik.romance.free.activity.LanguageActivity;

import app.core.ResultCallback;

/**
 * The app's own login-result callback (R8 put it under this name); kind picks the owner: 21, the
 * LanguageActivity, whose login with the newly saved language closes the screen on success and
 * lets Complete be tapped again on failure.
 */
public final class h_2 implements ResultCallback {
    public final Object owner;
    public final int kind;

    public h_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onSuccess() {
        switch (kind) {
            case 21:
                ((LanguageActivity) owner).finish();
                return;
            default:
                return;
        }
    }

    @Override
    public void onFailure(int errorCode, String errorMsg) {
        switch (kind) {
            case 21:
                ((LanguageActivity) owner).submitted = false;
                return;
            default:
                return;
        }
    }
}

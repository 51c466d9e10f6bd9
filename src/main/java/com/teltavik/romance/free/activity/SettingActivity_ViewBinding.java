/*
 * Wires the settings screen's views into SettingActivity and routes nine clickable views to
 * SettingClickListener, each with its own code from 0 to 8. The constructor looks up every view in
 * source and assigns four of them to activity fields. It also keeps each clicked view in this
 * object so unbind can detach its listener. unbind may run once; it clears the activity fields and
 * listeners and drops the stored views.
 */
package com.teltavik.romance.free.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltavik.romance.free.R;

import app.handlers.SettingClickListener;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and a null value here marks the binding as already cleared.
     */
    public SettingActivity target;

    public View copyBtnView;
    public View logoutView;
    public View deleteAccountView;
    public View backView;
    public View clearView;
    public View termsServiceView;
    public View privacyView;
    public View preferencesView;
    public View languageView;

    public SettingActivity_ViewBinding(SettingActivity target,View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from source; the description string names
        // the field or method in that error.
        target.mCacheSize = Utils.findRequiredViewAsType(source, R.id.cache_size, "field 'mCacheSize'", TextView.class);
        view = Utils.findRequiredView(source, R.id.copy_btn, "field 'copyBtn' and method 'onViewClick'");
        // castView checks the type, so copy_btn in the layout must be a LinearLayout.
        target.copyBtn = Utils.castView(view, R.id.copy_btn, "field 'copyBtn'", LinearLayout.class);
        copyBtnView = view;
        // Codes map to views as follows: 0 copy, 1 logout, 2 delete account, 3 back, 4 clear, 5
        // terms, 6 privacy, 7 preferences, 8 language.
        view.setOnClickListener(new SettingClickListener(target, 0));
        
        view = Utils.findRequiredView(source, R.id.logout, "field 'logout' and method 'onViewClick'");
        target.logout = view;
        logoutView = view;
        view.setOnClickListener(new SettingClickListener(target, 1));
        
        view = Utils.findRequiredView(source, R.id.rl_delete_account, "field 'deleteAccount' and method 'onViewClick'");
        target.deleteAccount = view;
        deleteAccountView = view;
        view.setOnClickListener(new SettingClickListener(target, 2));
        
        // Back, clear and the four row views have no activity field; they are kept here only so
        // unbind can reach them.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
        backView = view;
        view.setOnClickListener(new SettingClickListener(target, 3));
        
        view = Utils.findRequiredView(source, R.id.clear, "method 'onViewClick'");
        clearView = view;
        view.setOnClickListener(new SettingClickListener(target, 4));
        
        view = Utils.findRequiredView(source, R.id.termsservice_rl, "method 'onViewClick'");
        termsServiceView = view;
        view.setOnClickListener(new SettingClickListener(target, 5));
        
        view = Utils.findRequiredView(source, R.id.privacy_rl, "method 'onViewClick'");
        privacyView = view;
        view.setOnClickListener(new SettingClickListener(target, 6));
        
        view = Utils.findRequiredView(source, R.id.preferences_rl, "method 'onViewClick'");
        preferencesView = view;
        view.setOnClickListener(new SettingClickListener(target, 7));
        
        view = Utils.findRequiredView(source, R.id.language_rl, "method 'onViewClick'");
        languageView = view;
        view.setOnClickListener(new SettingClickListener(target, 8));
        
    }

    @Override
    public final void unbind() {
        SettingActivity target = this.target;
        // A second call throws instead of running against cleared state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCacheSize = null;
        target.copyBtn = null;
        target.logout = null;
        target.deleteAccount = null;

        // Each listener, built around the activity, is removed from its view before the view
        // reference is dropped.
        copyBtnView.setOnClickListener(null);
        copyBtnView = null;
        logoutView.setOnClickListener(null);
        logoutView = null;
        deleteAccountView.setOnClickListener(null);
        deleteAccountView = null;
        backView.setOnClickListener(null);
        backView = null;
        clearView.setOnClickListener(null);
        clearView = null;
        termsServiceView.setOnClickListener(null);
        termsServiceView = null;
        privacyView.setOnClickListener(null);
        privacyView = null;
        preferencesView.setOnClickListener(null);
        preferencesView = null;
        languageView.setOnClickListener(null);
        languageView = null;

    }

}

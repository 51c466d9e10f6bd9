package com.teltavik.romance.free.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltavik.romance.free.R;

import app.handlers.SettingClickListener;

public class SettingActivity_ViewBinding implements Unbinder {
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
        target.mCacheSize = Utils.findRequiredViewAsType(source, R.id.cache_size, "field 'mCacheSize'", TextView.class);
        view = Utils.c(source, "field 'copyBtn' and method 'onViewClick'", R.id.copy_btn);
        target.copyBtn = Utils.castView(view, R.id.copy_btn, "field 'copyBtn'", LinearLayout.class);
        copyBtnView = view;
        view.setOnClickListener(new SettingClickListener(target, 0));
        
        view = Utils.c(source, "field 'logout' and method 'onViewClick'", R.id.logout);
        target.logout = view;
        logoutView = view;
        view.setOnClickListener(new SettingClickListener(target, 1));
        
        view = Utils.c(source, "field 'deleteAccount' and method 'onViewClick'", R.id.rl_delete_account);
        target.deleteAccount = view;
        deleteAccountView = view;
        view.setOnClickListener(new SettingClickListener(target, 2));
        
        view = Utils.c(source, "method 'onViewClick'", R.id.back);
        backView = view;
        view.setOnClickListener(new SettingClickListener(target, 3));
        
        view = Utils.c(source, "method 'onViewClick'", R.id.clear);
        clearView = view;
        view.setOnClickListener(new SettingClickListener(target, 4));
        
        view = Utils.c(source, "method 'onViewClick'", R.id.termsservice_rl);
        termsServiceView = view;
        view.setOnClickListener(new SettingClickListener(target, 5));
        
        view = Utils.c(source, "method 'onViewClick'", R.id.privacy_rl);
        privacyView = view;
        view.setOnClickListener(new SettingClickListener(target, 6));
        
        view = Utils.c(source, "method 'onViewClick'", R.id.preferences_rl);
        preferencesView = view;
        view.setOnClickListener(new SettingClickListener(target, 7));
        
        view = Utils.c(source, "method 'onViewClick'", R.id.language_rl);
        languageView = view;
        view.setOnClickListener(new SettingClickListener(target, 8));
        
    }

    @Override
    public final void unbind() {
        SettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCacheSize = null;
        target.copyBtn = null;
        target.logout = null;
        target.deleteAccount = null;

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

/*
 * Fills WebActivity's title, web view and status-bar fields from source and attaches a
 * DialogClickListener with code 7 to the back view. unbind clears the three fields and the
 * listener, and it may run only once.
 */
package com.teltavik.romance.free.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltavik.romance.free.R;

import app.dialog.DialogClickListener;

public class WebActivity_ViewBinding implements Unbinder {
    public WebActivity target;

    public View backView;

    public WebActivity_ViewBinding(WebActivity target,View source) {
        this.target = target;

        View view;
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.webview, "field 'webView'");
        target.webView = Utils.castView(view, R.id.webview, "field 'webView'", WebView.class);
        // state_bar is taken as a plain View with no type check.
        target.bar = Utils.findRequiredView(source, R.id.state_bar, "field 'bar'");
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DialogClickListener(target, 7));
        
    }

    @Override
    public final void unbind() {
        WebActivity target = this.target;
        // A second unbind call throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.webView = null;
        target.bar = null;

        // The listener is removed before the view reference is dropped, so the view no longer
        // holds a listener built around the activity.
        backView.setOnClickListener(null);
        backView = null;

    }

}

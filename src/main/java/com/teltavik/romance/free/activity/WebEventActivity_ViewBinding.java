/*
 * Follows the same binding flow for WebEventActivity, but with no status-bar field and with code 8
 * on the back view's DialogClickListener. unbind clears the two fields and the listener and throws
 * if called twice.
 */
package com.teltavik.romance.free.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltavik.romance.free.R;

import app.dialog.DialogClickListener;

public class WebEventActivity_ViewBinding implements Unbinder {
    public WebEventActivity target;

    public View backView;

    public WebEventActivity_ViewBinding(WebEventActivity target,View source) {
        this.target = target;

        View view;
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTv'", TextView.class);
        // castView requires the layout's webview to be a WebView.
        view = Utils.findRequiredView(source, R.id.webview, "field 'webView'");
        target.webView = Utils.castView(view, R.id.webview, "field 'webView'", WebView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView = view;
        // Code 8 is passed here, where WebActivity's binding passes 7.
        view.setOnClickListener(new DialogClickListener(target, 8));
        
    }

    @Override
    public final void unbind() {
        WebEventActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.webView = null;

        backView.setOnClickListener(null);
        backView = null;

    }

}

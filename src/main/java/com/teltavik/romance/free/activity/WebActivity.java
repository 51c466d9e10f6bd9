/*
 * Shows a single web page under a title bar, both taken from the launch intent's "title" and "url"
 * extras. onCreate binds the views with ButterKnife, sets up the status bar, configures the
 * WebView's settings and clients, and then loads the url. onDestroy releases the bindings, and the
 * back view closes the screen.
 */
package com.teltavik.romance.free.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OSUtils;
import com.teltavik.romance.free.R;
import com.teltavik.romance.free.base.BaseActivity;

import app.handlers.HttpOnlyWebViewClient;
import com.tornerel.ads.core.internal.creative.web.JsDialogChromeClient;

public class WebActivity extends BaseActivity {

    public String title,url;
    public WebSettings webSettings;

    /**
     * No new-task flag is added, so the context should be an activity.
     */
    public static void gotoWebActivity(Context context,String title,String url){
        Intent intent = new Intent(context,WebActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("url",url);
        context.startActivity(intent);
    }

    @BindView(R.id.title)
    TextView titleTv;
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.state_bar)
    View bar;

    public Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_layout);
        // Binding must finish before bar, titleTv and webView are read below, because they are
        // null until then.
        unbinder = ButterKnife.bind(this, getWindow().getDecorView());

        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        // Handing the spacer view to ImmersionBar keeps content from sitting under the status bar;
        // if the layout has no spacer, this step is skipped.
        if (bar != null) {
            mImmersionBar.statusBarView(bar);//解决状态栏和布局重叠问题
        }
        mImmersionBar.statusBarDarkFont(true);
        mImmersionBar.init();

        Intent intent = getIntent();
        // With no intent, title and url stay null.
        if(intent!=null){
            title = intent.getStringExtra("title");
            url = intent.getStringExtra("url");
        }
        webView.setWebViewClient(new HttpOnlyWebViewClient());
        webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(true);
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setAllowFileAccess(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Compatibility mode allows some insecure content inside secure pages.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.setWebChromeClient(new JsDialogChromeClient(1));
        titleTv.setText(title);
        // Settings and clients are applied before loadUrl so they take effect on the first load.
        webView.loadUrl(url);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the ButterKnife field bindings after the base teardown.
        unbinder.unbind();
    }

    @Override
    public boolean setTransparentStatusEnable() {
        return true;
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}

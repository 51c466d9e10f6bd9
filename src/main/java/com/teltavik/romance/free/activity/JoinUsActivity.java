package com.teltavik.romance.free.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.base.BaseActivity;
import app.analytics.Analytics;
import cache.CacheStrategy;
import executor.ExecutorHolder;
import app.handlers.JoinUsClickListener;
import imaging.ImageOptions;

import java.util.HashMap;

/**
 * Writer-application page that logs a show event, loads a header image and wires the back and
 * apply buttons.
 */
public class JoinUsActivity extends BaseActivity {
    public static final int NO_STATE = 0;
    @BindView
    ImageView mBack;
    @BindView
    ScrollView mScrollView;
    @BindView
    ImageView mApply;
    @BindView
    ImageView mImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout(R.layout.activity_join_us));
        // Must run before any use of mBack, mApply or the other bound views, which are null until
        // then.
        ButterKnife.bind(JoinUsActivity.this);
        HashMap<String, String> params = new HashMap<>();
        String from = getIntent().getStringExtra("from");
        // The event key here is "From", capitalised. A missing extra puts a null value, which
        // HashMap accepts.
        params.put("From", from);
        Analytics.getInstance().logEventWithParams("WriterApply_Show", params);
        onShowDataView();
        // Load the header drawable into the page through the image loader
        com.bumptech.glide.m_2 glide = com.bumptech.glide.b_2.b(JoinUsActivity.this).e(JoinUsActivity.this);
        Drawable drawable = getResources().getDrawable(R.mipmap.act_img);
        com.bumptech.glide.k_2 request = new com.bumptech.glide.k_2(glide.a, glide, Drawable.class, glide.b).A(drawable);
        // The request uses the preset cache strategy and delivers into a CoverImageTarget on
        // ExecutorHolder.EXECUTOR.
        com.bumptech.glide.k_2 optionsRequest = request.a((ImageOptions) new ImageOptions().cacheStrategy(CacheStrategy.PRESET));
        optionsRequest.z(new CoverImageTarget(JoinUsActivity.this, 1), null, optionsRequest, ExecutorHolder.EXECUTOR);
        // For the shared JoinUsClickListener, index 0 is the back button and 1 the apply button.
        mBack.setOnClickListener(new JoinUsClickListener(JoinUsActivity.this, 0));
        mApply.setOnClickListener(new JoinUsClickListener(JoinUsActivity.this, 1));
    }

    @Override
    public boolean setTransparentStatusEnable() {
        return true;
    }

}

/*
 * Shows a page with back and apply buttons. It binds its views, logs a show event that carries the
 * launch source, starts an image load into a CoverImageTarget, and gives back and apply click
 * listeners with indices 0 and 1.
 */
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
import com.bumptech.glide.RequestManager;

import app.handlers.JoinUsClickListener;
import com.bumptech.glide.request.RequestOptions;

import java.util.HashMap;
import com.bumptech.glide.Glide;

public class JoinUsActivity extends BaseActivity {
    public static final int NO_STATE = 0;
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.scrollview)
    ScrollView mScrollView;
    @BindView(R.id.apply)
    ImageView mApply;
    @BindView(R.id.image)
    ImageView mImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout(R.layout.activity_join_us));
        // Binding must follow setContentView, because each required view is looked up in the
        // content that was just set.
        ButterKnife.bind(JoinUsActivity.this);
        HashMap<String, String> params = new HashMap<>();
        String from = getIntent().getStringExtra("from");
        // The key here is "From". A missing extra stores a null value, which HashMap accepts.
        params.put("From", from);
        Analytics.getInstance().logEventWithParams("WriterApply_Show", params);
        onShowDataView();
        // Load the header drawable into the page through the image loader
        RequestManager glide = Glide.with(JoinUsActivity.this);
        Drawable drawable = getResources().getDrawable(R.mipmap.act_img);
        // A drawable load skips the disk cache; the result is delivered into a CoverImageTarget on
        // the main thread.
        glide.load(drawable).into(new CoverImageTarget(JoinUsActivity.this, 1));

        // Each JoinUsClickListener gets the activity and an index: 0 for back, 1 for apply.
        mBack.setOnClickListener(new JoinUsClickListener(JoinUsActivity.this, 0));
        mApply.setOnClickListener(new JoinUsClickListener(JoinUsActivity.this, 1));
    }

    @Override
    public boolean setTransparentStatusEnable() {
        return true;
    }

}

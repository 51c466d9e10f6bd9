/*
 * Caches the ad view and root group of a content-ad list row, looked up once by id when the holder
 * is built, so binding code reads the fields instead of searching the view tree again.
 */
package app.reader.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.activity.reader.LinearContentAdView;

public final class ContentAdHolder extends RecyclerView.ViewHolder {
    public final ViewGroup root;
    public final LinearContentAdView contentAdView;

    public ContentAdHolder(View view) {
        super(view);
        this.contentAdView = (LinearContentAdView) view.findViewById(R.id.content_ad_para);
        this.root = (ViewGroup) view.findViewById(R.id.root);
    }
}

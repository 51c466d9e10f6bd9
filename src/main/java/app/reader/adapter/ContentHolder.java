/*
 * Caches a content row's title, spacer, root layout and paragraph view, each resolved once by id
 * in the constructor so adapter binding can use the fields directly.
 */
package app.reader.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.activity.reader.LinearContentView;

public final class ContentHolder extends RecyclerView.ViewHolder {

    public final TextView titleView;
    public final View spaceView;
    public final View rootLayout;
    public final LinearContentView contentView;

    public ContentHolder(View view) {
        super(view);
        this.titleView = (TextView)view.findViewById(R.id.title_tv);
        this.rootLayout = (View)view.findViewById(R.id.root_layout);
        this.spaceView = (View)view.findViewById(R.id.space);
        // The cast requires the view under content_para in the inflated layout to be a
        // LinearContentView; any other type throws ClassCastException here.
        this.contentView = (LinearContentView)view.findViewById(R.id.content_para);
    }
}

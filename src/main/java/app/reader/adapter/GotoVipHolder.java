/*
 * Holds the next-chapter icon, the VIP button and the zone around them for one list row, each
 * looked up once by id at creation.
 */
package app.reader.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.romance.free.R;

public final class GotoVipHolder extends RecyclerView.ViewHolder {
    public final ImageView nextChapterIcon;
    public final TextView gotoVipButton;
    public final View gotoVipZone;

    public GotoVipHolder(View view) {
        super(view);
        this.nextChapterIcon = (ImageView) view.findViewById(R.id.next_chapter_iv);
        this.gotoVipButton = (TextView) view.findViewById(R.id.goto_vip_btn);
        // The zone is kept as a plain View, so any view type under that id is accepted without a
        // cast.
        this.gotoVipZone = view.findViewById(R.id.goto_vip_zone);
    }
}

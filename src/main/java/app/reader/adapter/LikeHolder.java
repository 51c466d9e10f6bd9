/*
 * Caches the like row's root, touch zone, button and round image, each resolved once by id when
 * the holder is built.
 */
package app.reader.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.romance.free.R;

public final class LikeHolder extends RecyclerView.ViewHolder {

    public final View root;
	public final View likeZone;
    public final ImageView likeButton;
    public final ImageView likeRound;

	/**
	 * The two image fields are cast to ImageView, so the layout must declare like_btn and
	 * like_round as image views.
	 */
	public LikeHolder(View view) {
        super(view);
        this.root = view.findViewById(R.id.root);
        this.likeZone = view.findViewById(R.id.like_zone);
        this.likeButton = (ImageView)view.findViewById(R.id.like_btn);
        this.likeRound = (ImageView)view.findViewById(R.id.like_round);
    }
}

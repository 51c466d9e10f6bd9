package app.mall.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.romance.free.activity.RankActivity;


/**
 * An own click listener of the book mall. Kind 1, the only one the app builds, is the "more" button
 * of the ranking card (RankTagsDelegate): it opens RankActivity on the tab the card shows, 0 for
 * the hot list, 1 for the new list and 2 for the authors, as RankActivity reads it from "position".
 */
public final class RankMoreClickListener implements View.OnClickListener {
    public final RankTagsDelegate owner;
    public final RecyclerView hotRecycler;
    public final RecyclerView newRecycler;
    public final RecyclerView authorRecycler;
    public final int kind;

    public RankMoreClickListener(RankTagsDelegate owner, RecyclerView hotRecycler, RecyclerView newRecycler, RecyclerView authorRecycler, int kind) {
        this.owner = owner;
        this.hotRecycler = hotRecycler;
        this.newRecycler = newRecycler;
        this.authorRecycler = authorRecycler;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        int position;
        if (hotRecycler.getVisibility() == View.VISIBLE) {
            position = 0;
        } else if (newRecycler.getVisibility() == View.VISIBLE) {
            position = 1;
        } else {
            position = 2;
        }
        Context context = owner.getContext();
        Intent intent = new Intent(context, RankActivity.class);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }
}

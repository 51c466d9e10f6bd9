/*
 * Caches the views of the end-of-book row, namely the author block, the recommendation list, the
 * edit area and the user's comment view, each found once by id.
 */
package app.reader.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.CommentItemView;
import com.teltavik.romance.free.view.ReadEndAuthro_V;

import per.wsj.library.AndRatingBar;

public final class ReadEndHolder extends RecyclerView.ViewHolder {

    public final ReadEndAuthro_V authorView;
    public final RecyclerView recommendRecycler;
    public final View editZone;
    public final CommentItemView commentView;

    public ReadEndHolder(View view) {
        super(view);
        AndRatingBar ratingbar = view.findViewById(R.id.ratingbar);
        // findViewById's generic return type is inferred as RecyclerView from the field, so no
        // explicit cast is written.
        this.recommendRecycler = view.findViewById(R.id.book_recommend_recyclerView);

        commentView = (CommentItemView)view.findViewById(R.id.my_comment_zone);
        editZone = (View)view.findViewById(R.id.edit_rl);
        authorView = (ReadEndAuthro_V)view.findViewById(R.id.author_v_zone);
    }
}

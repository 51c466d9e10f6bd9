/*
 * Handles clicks on the new-arrivals switch button. It first reports the click through RxUtils,
 * then advances the owning delegate's shared index by three. It then rebinds the three slots with
 * the books at index, index+1 and index+2, wrapping past the end by subtracting the list size.
 * Only covers, names and click targets change, through the owner's bindBook. All views and the
 * section are captured when NewArrivalsDelegate binds the item.
 */
package app.mall.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.teltavik.romance.free.data.entitys.BookMallEntity;

import java.util.HashMap;
import java.util.List;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import app.rx.RxUtils;

public final class NewArrivalsSwitchListener implements View.OnClickListener {
    public final NewArrivalsDelegate owner;
    public final BookMallEntity entity;
    /**
     * This is the section's detail list passed in by the delegate, so bounds are checked against
     * entity.detail.size() while books are read from this reference.
     */
    public final List books;
    public final TextView nameView;
    public final ImageView coverView;
    public final BaseViewHolder holder;
    public final ConstraintLayout bookLayout;
    public final TextView nameView1;
    public final ImageView coverView1;
    public final ConstraintLayout bookLayout1;
    public final TextView nameView2;
    public final ImageView coverView2;
    public final ConstraintLayout bookLayout2;

    public NewArrivalsSwitchListener(NewArrivalsDelegate owner, BookMallEntity entity, List books, TextView nameView, ImageView coverView, BaseViewHolder holder, ConstraintLayout bookLayout, TextView nameView1, ImageView coverView1, ConstraintLayout bookLayout1, TextView nameView2, ImageView coverView2, ConstraintLayout bookLayout2) {
        this.owner = owner;
        this.entity = entity;
        this.books = books;
        this.nameView = nameView;
        this.coverView = coverView;
        this.holder = holder;
        this.bookLayout = bookLayout;
        this.nameView1 = nameView1;
        this.coverView1 = coverView1;
        this.bookLayout1 = bookLayout1;
        this.nameView2 = nameView2;
        this.coverView2 = coverView2;
        this.bookLayout2 = bookLayout2;
    }

    @Override
    public final void onClick(View view) {
        NewArrivalsDelegate owner = this.owner;
        HashMap map = new HashMap<>();
        map.put("From", "New arrivals");
        // The event is reported before index moves, with "From" set to "New arrivals" and the
        // section label passed with the "Card" key.
        RxUtils.putAndLog(map, "Card", this.entity.label, "Main_BookSwitch_Click", map);
        // Move to the next three books, wrapping around to the start of the list
        owner.index += 3;
        List list = this.books;
        TextView textView = this.nameView;
        ImageView imageView = this.coverView;
        BaseViewHolder viewHolder = this.holder;
        ConstraintLayout layout = this.bookLayout;
        // Seven books at index 3 move to 6, and the slots show 6, 0 and 1. The next click gives 9,
        // which is stored back as 2, so the slots show 2, 3 and 4. Only this first branch writes
        // the wrapped value back into index.
        if(owner.index < this.entity.detail.size()) {
            owner.bindBook(((BookMallEntity.DetailBean)list.get(owner.index)), this.entity.label, textView, imageView, viewHolder, layout);
        }
        else {
            owner.bindBook(((BookMallEntity.DetailBean)list.get(owner.index -= this.entity.detail.size())), this.entity.label, textView, imageView, viewHolder, layout);
        }
        if(owner.index + 1 < this.entity.detail.size()) {
            owner.bindBook(((BookMallEntity.DetailBean)list.get(owner.index + 1)), this.entity.label, this.nameView1, this.coverView1, this.holder, this.bookLayout1);
        }
        else {
            // The wrapped position for the second slot is computed without changing index.
            owner.bindBook(((BookMallEntity.DetailBean)list.get(owner.index + 1 - this.entity.detail.size())), this.entity.label, this.nameView1, this.coverView1, this.holder, this.bookLayout1);
        }
        if(owner.index + 2 < this.entity.detail.size()) {
            owner.bindBook(((BookMallEntity.DetailBean)list.get(owner.index + 2)), this.entity.label, this.nameView2, this.coverView2, this.holder, this.bookLayout2);
            return;
        }
        // The third slot wraps the same way; for seven books at index 6 it reads position 1.
        owner.bindBook(((BookMallEntity.DetailBean)list.get(owner.index + 2 - this.entity.detail.size())), this.entity.label, this.nameView2, this.coverView2, this.holder, this.bookLayout2);
    }
}

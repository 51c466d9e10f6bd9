/*
 * Looks up each required child view of the navigation view by id in the source view and stores it
 * in the matching target field; unbind later nulls those fields. A missing id or a view of the
 * wrong type makes the lookup fail, and the quoted field description goes into the error message.
 */
package com.teltavik.romance.free.wigets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltavik.romance.free.R;

public class ChapterNavigationView_ViewBinding implements Unbinder {
    public ChapterNavigationView target;

    public ChapterNavigationView_ViewBinding(ChapterNavigationView target, View source) {
        this.target = target;

        target.bookNameTv = Utils.findRequiredViewAsType(source, R.id.name, "field 'bookNameTv'", TextView.class);
        // castView checks the found view against the given class, while findRequiredViewAsType on
        // the line above does the lookup and the check in one call.
        target.categoryRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'categoryRecyclerView'"), R.id.recyclerView, "field 'categoryRecyclerView'", RecyclerView.class);
        target.categoryNavigateBar = Utils.castView(Utils.findRequiredView(source, R.id.category_navigate_iv, "field 'categoryNavigateBar'"), R.id.category_navigate_iv, "field 'categoryNavigateBar'", ImageView.class);
        target.bookCoverIv = Utils.castView(Utils.findRequiredView(source, R.id.cover, "field 'bookCoverIv'"), R.id.cover, "field 'bookCoverIv'", ImageView.class);
        target.authorTv = Utils.castView(Utils.findRequiredView(source, R.id.author, "field 'authorTv'"), R.id.author, "field 'authorTv'", TextView.class);
        target.chaptersTv = Utils.castView(Utils.findRequiredView(source, R.id.chapters, "field 'chaptersTv'"), R.id.chapters, "field 'chaptersTv'", TextView.class);
    }

    @Override
    public final void unbind() {
        // Clears the target before the fields, so a second unbind finds it null and throws
        // IllegalStateException instead of running again.
        ChapterNavigationView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.bookNameTv = null;
        target.categoryRecyclerView = null;
        target.categoryNavigateBar = null;
        target.bookCoverIv = null;
        target.authorTv = null;
        target.chaptersTv = null;
    }
}

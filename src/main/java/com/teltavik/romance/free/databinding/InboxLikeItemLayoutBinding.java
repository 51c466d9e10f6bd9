/*
 * Holds direct references to the views of the inbox like-item layout, found by id once when the
 * binding is built. Both inflate overloads inflate without attaching and then pass the view to
 * bind. bind checks each required child in a fixed order and throws, naming the missing view's
 * resource name, if any lookup fails. The root ConstraintLayout is returned by getRoot and is also
 * exposed as the public root field.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.teltavik.romance.free.R;

public final class InboxLikeItemLayoutBinding implements ViewBinding {
    /**
     * Same object as the public root field, since both come from the view passed to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bookZoneBg;

    @NonNull
    public final ImageView bookeIcon;

    @NonNull
    public final TextView content;

    @NonNull
    public final View line;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView select;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView title;

    private InboxLikeItemLayoutBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull ImageView bookZoneBg, @NonNull ImageView bookeIcon, @NonNull TextView content,
                                       @NonNull View line, @NonNull ConstraintLayout root, @NonNull ImageView select,
                                       @NonNull TextView time, @NonNull TextView title) {
        this.rootView = rootView;
        this.bookZoneBg = bookZoneBg;
        this.bookeIcon = bookeIcon;
        this.content = content;
        this.line = line;
        this.root = root;
        this.select = select;
        this.time = time;
        this.title = title;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InboxLikeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout_ attributes on the layout's root get no container params, and the
        // view is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InboxLikeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attachToParent is true. This makes the
        // returned view the layout's own root rather than the parent; the view is then added by
        // hand.
        View root = inflater.inflate(R.layout.inbox_like_item_layout, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InboxLikeItemLayoutBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it still names the view that was not
        // found.
        int id;
        // Any failed lookup jumps out of this labeled block to the error path below. The only
        // normal way out is the return at the end of the block.
        missingId: {
            id = R.id.book_zone_bg;
            // findChildViewById searches only the views beneath rootView. A view that has the id
            // but is of another type fails the cast with a ClassCastException.
            ImageView bookZoneBg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.book_zone_bg);
            if (bookZoneBg == null) {
                break missingId;
            }

            id = R.id.booke_icon;
            ImageView bookeIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.booke_icon);
            if (bookeIcon == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = (TextView) ViewBindings.findChildViewById(rootView, R.id.content);
            if (content == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, R.id.line);
            if (line == null) {
                break missingId;
            }

            // The root is not looked up by id. rootView itself is used, so it must be a
            // ConstraintLayout.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.select;
            ImageView select = (ImageView) ViewBindings.findChildViewById(rootView, R.id.select);
            if (select == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = (TextView) ViewBindings.findChildViewById(rootView, R.id.time);
            if (time == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
            if (title == null) {
                break missingId;
            }

            // Reached only when all seven child lookups have succeeded.
            return new InboxLikeItemLayoutBinding((ConstraintLayout) rootView, bookZoneBg, bookeIcon,
                    content, line, root, select, time, title);
        }
        // Example: if the lookup for R.id.time returned null, id still holds R.id.time, and the
        // message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

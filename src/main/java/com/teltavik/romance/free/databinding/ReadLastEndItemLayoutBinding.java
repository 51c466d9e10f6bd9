/*
 * Binds the read_last_end_item_layout layout, a FrameLayout root with fifteen required children:
 * author title, zones and more-link, a ReadEndAuthro_V, a recommendation RecyclerView, an edit
 * area made of several nested views, a guess title, a banner margin view, a CommentItemView, an
 * end image and an AndRatingBar. Both inflate overloads inflate the layout and end in bind. bind
 * resolves the children one by one in declaration order and builds the holder only when all
 * fifteen exist; otherwise it throws a NullPointerException naming the first absent id. getRoot
 * exposes the FrameLayout for insertion into a hierarchy.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.CommentItemView;
import com.teltavik.romance.free.view.ReadEndAuthro_V;
import com.teltavik.romance.free.view.RobotBoldTextView;
import com.teltavik.romance.free.view.RobotRegularTextView;

import per.wsj.library.AndRatingBar;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ReadLastEndItemLayoutBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RobotBoldTextView authorBookTitle;

    @NonNull
    public final ConstraintLayout authorHZone;

    @NonNull
    public final RobotRegularTextView authorMore;

    /**
     * Typed as the custom ReadEndAuthro_V, so the view under R.id.author_v_zone must be that class
     * or the cast in bind throws a ClassCastException.
     */
    @NonNull
    public final ReadEndAuthro_V authorVZone;

    @NonNull
    public final RecyclerView bookRecommendRecyclerView;

    @NonNull
    public final RelativeLayout editBg;

    @NonNull
    public final ImageView editIcon;

    @NonNull
    public final LinearLayout editRl;

    @NonNull
    public final RobotRegularTextView editTxt;

    @NonNull
    public final FrameLayout editZone;

    @NonNull
    public final RobotBoldTextView guessTitle;

    /**
     * Declared as a plain View, so bind applies no cast and any view class under
     * R.id.margin_banner satisfies it.
     */
    @NonNull
    public final View marginBanner;

    /**
     * Must be a CommentItemView; any other class under R.id.my_comment_zone fails the cast in
     * bind.
     */
    @NonNull
    public final CommentItemView myCommentZone;

    @NonNull
    public final ImageView pageEndTxt;

    /**
     * Typed as the AndRatingBar from the per.wsj library, so the layout must use that widget under
     * R.id.ratingbar.
     */
    @NonNull
    public final AndRatingBar ratingbar;

    private ReadLastEndItemLayoutBinding(
            @NonNull FrameLayout rootView,
            @NonNull RobotBoldTextView authorBookTitle,
            @NonNull ConstraintLayout authorHZone,
            @NonNull RobotRegularTextView authorMore,
            @NonNull ReadEndAuthro_V authorVZone,
            @NonNull RecyclerView bookRecommendRecyclerView,
            @NonNull RelativeLayout editBg,
            @NonNull ImageView editIcon,
            @NonNull LinearLayout editRl,
            @NonNull RobotRegularTextView editTxt,
            @NonNull FrameLayout editZone,
            @NonNull RobotBoldTextView guessTitle,
            @NonNull View marginBanner,
            @NonNull CommentItemView myCommentZone,
            @NonNull ImageView pageEndTxt,
            @NonNull AndRatingBar ratingbar
    ) {
        this.rootView = rootView;
        this.authorBookTitle = authorBookTitle;
        this.authorHZone = authorHZone;
        this.authorMore = authorMore;
        this.authorVZone = authorVZone;
        this.bookRecommendRecyclerView = bookRecommendRecyclerView;
        this.editBg = editBg;
        this.editIcon = editIcon;
        this.editRl = editRl;
        this.editTxt = editTxt;
        this.editZone = editZone;
        this.guessTitle = guessTitle;
        this.marginBanner = marginBanner;
        this.myCommentZone = myCommentZone;
        this.pageEndTxt = pageEndTxt;
        this.ratingbar = ratingbar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    @SuppressWarnings("unused")
    public static ReadLastEndItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the full overload with a null parent and no attach, so the root comes back
        // detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReadLastEndItemLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the manual addView below, so inflate always returns this layout's
        // root and never the parent. With attachToParent true, parent must be non-null or addView
        // throws.
        final View v = inflater.inflate(R.layout.read_last_end_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static ReadLastEndItemLayoutBinding bind(@NonNull View rootView) {
        // The fifteen lookups run in the order of the nested checks, and id is reassigned just
        // before each one. When a lookup returns null, every deeper lookup is skipped and control
        // drops to the throw with id still set to that view. For example, if the first seven views
        // are found but editRl is missing, id is R.id.edit_rl, and editTxt through ratingbar are
        // never looked up.
        int id = R.id.author_book_title;
        // Lookups search only the root's descendants, never the root view itself, and a
        // wrong-class match throws a ClassCastException instead of the missing-view message.
        RobotBoldTextView authorBookTitle = (RobotBoldTextView) ViewBindings.findChildViewById(rootView, R.id.author_book_title);
        if (null != authorBookTitle) {
            id = R.id.author_h_zone;
            ConstraintLayout authorHZone = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.author_h_zone);
            if (null != authorHZone) {
                id = R.id.author_more;
                RobotRegularTextView authorMore = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, R.id.author_more);
                if (null != authorMore) {
                    id = R.id.author_v_zone;
                    ReadEndAuthro_V authorVZone = (ReadEndAuthro_V) ViewBindings.findChildViewById(rootView, R.id.author_v_zone);
                    if (null != authorVZone) {
                        id = R.id.book_recommend_recyclerView;
                        RecyclerView bookRecommendRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.book_recommend_recyclerView);
                        if (null != bookRecommendRecyclerView) {
                            id = R.id.edit_bg;
                            RelativeLayout editBg = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.edit_bg);
                            if (null != editBg) {
                                id = R.id.edit_icon;
                                ImageView editIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.edit_icon);
                                if (null != editIcon) {
                                    id = R.id.edit_rl;
                                    LinearLayout editRl = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.edit_rl);
                                    if (null != editRl) {
                                        id = R.id.edit_txt;
                                        RobotRegularTextView editTxt = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, R.id.edit_txt);
                                        if (null != editTxt) {
                                            id = R.id.edit_zone;
                                            FrameLayout editZone = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.edit_zone);
                                            if (null != editZone) {
                                                id = R.id.guess_title;
                                                RobotBoldTextView guessTitle = (RobotBoldTextView) ViewBindings.findChildViewById(rootView, R.id.guess_title);
                                                if (null != guessTitle) {
                                                    id = R.id.margin_banner;
                                                    // No cast here, matching the plain View field, so
                                                    // this step can only fail by being absent.
                                                    View marginBanner = ViewBindings.findChildViewById(rootView, R.id.margin_banner);
                                                    if (null != marginBanner) {
                                                        id = R.id.my_comment_zone;
                                                        CommentItemView myCommentZone = (CommentItemView) ViewBindings.findChildViewById(rootView, R.id.my_comment_zone);
                                                        if (null != myCommentZone) {
                                                            id = R.id.page_end_txt;
                                                            ImageView pageEndTxt = (ImageView) ViewBindings.findChildViewById(rootView, R.id.page_end_txt);
                                                            if (null != pageEndTxt) {
                                                                id = R.id.ratingbar;
                                                                AndRatingBar ratingbar = (AndRatingBar) ViewBindings.findChildViewById(rootView, R.id.ratingbar);
                                                                if (null != ratingbar) {
                                                                    // Reached only when all fifteen lookups succeeded.
                                                                    // The root cast requires a FrameLayout top element
                                                                    // and throws a ClassCastException otherwise.
                                                                    return new ReadLastEndItemLayoutBinding((FrameLayout) rootView, authorBookTitle, authorHZone, authorMore, authorVZone, bookRecommendRecyclerView, editBg, editIcon, editRl, editTxt, editZone, guessTitle, marginBanner, myCommentZone, pageEndTxt, ratingbar);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package:id/name string, so the message identifies exactly
        // which of the fifteen views was missing.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

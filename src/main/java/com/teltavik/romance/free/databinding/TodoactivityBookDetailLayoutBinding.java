package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.google.android.material.navigation.NavigationView;
import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.RobotMediumTextView;
import com.teltavik.romance.free.view.RobotRegularTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Every field is final and set only by the constructor, so each instance describes exactly one
 * inflated view tree and never changes afterwards.
 */
public final class TodoactivityBookDetailLayoutBinding implements ViewBinding {
    /**
     * Private holder of the root; callers reach it through getRoot, and it is the same object as
     * drawLayout.
     */
    @NonNull
    private final DrawerLayout rootView;
    /**
     * Filled from id BookDetail_join_bookShelf_layout, the first of the 37 ids bind checks, so its
     * absence fails bind before any other lookup runs.
     */
    @NonNull
    public final LinearLayout BookDetailJoinBookShelfLayout;
    @NonNull
    public final RobotMediumTextView BookDetailJoinBookShelfTv;
    @NonNull
    public final RobotMediumTextView BookDetailOpenBookTextView;
    /**
     * Filled from the id a rather than an id matching the field name, so a missing-view error for
     * this card names a.
     */
    @NonNull
    public final CardView bookDetailCardView;
    @NonNull
    public final ImageView addImg;
    @NonNull
    public final ImageView back;
    @NonNull
    public final ImageView blurImg;
    @NonNull
    public final RobotMediumTextView bookAuthorTv;
    @NonNull
    public final RobotRegularTextView bookCountTv;
    @NonNull
    public final ImageView bookCoverIv;
    /**
     * The only ConstraintLayout field; it is looked up by bookDetail_startRead_layout, whose
     * lowercase b differs from the three BookDetail_ ids checked first.
     */
    @NonNull
    public final ConstraintLayout bookDetailStartReadLayout;
    /**
     * One of two ConsecutiveScrollerLayout fields: this one comes from book_fragment_layout and
     * the other, consecutiveScrollerLayout, from consecutive_scroller_layout, and bind needs both.
     */
    @NonNull
    public final ConsecutiveScrollerLayout bookFragmentLayout;
    @NonNull
    public final RobotMediumTextView bookNameTv;
    @NonNull
    public final LinearLayout bookTitleLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final ConsecutiveScrollerLayout consecutiveScrollerLayout;
    /**
     * Typed as RobotMediumTextView, so only the methods of that text view class are available
     * through it.
     */
    @NonNull
    public final RobotMediumTextView downloadBtn;
    @NonNull
    public final ImageView downloadImg;
    /**
     * Last view found before the root is cast to DrawerLayout; once download_ll is found, the cast
     * runs next.
     */
    @NonNull
    public final LinearLayout downloadLl;
    /**
     * Not looked up: bind sets it by casting the view passed in, so it refers to the very object
     * held in rootView.
     */
    @NonNull
    public final DrawerLayout drawLayout;
    /**
     * First lookup after the root cast, so a failure on this id can only occur once the root has
     * already been confirmed as a DrawerLayout.
     */
    @NonNull
    public final ImageView exclusiveImg;
    @NonNull
    public final ImageView listenIvDetail;
    /**
     * Found by id navigationView under the root as the twenty-second lookup, three after the root
     * is cast to DrawerLayout.
     */
    @NonNull
    public final NavigationView navigationView;
    /**
     * A RobotRegularTextView, unlike the medium class used for bookNameTv, bookAuthorTv and
     * titleTv; the two classes are not interchangeable in the casts bind performs.
     */
    @NonNull
    public final RobotRegularTextView readNum;
    @NonNull
    public final ImageView report;
    /**
     * Looked up by score_ll on its own; each star below is a separate field with its own lookup
     * rather than a child reached through scoreLl.
     */
    @NonNull
    public final LinearLayout scoreLl;
    @NonNull
    public final ImageView share;
    /**
     * First of five star image views, star1 through star5, each with its own id and lookup; bind
     * fails if any one of them is absent.
     */
    @NonNull
    public final ImageView star1;
    @NonNull
    public final ImageView star2;
    @NonNull
    public final ImageView star3;
    @NonNull
    public final ImageView star4;
    /**
     * Last star; its lookup is the thirty-first in bind, after which the two state views are
     * checked.
     */
    @NonNull
    public final ImageView star5;
    @NonNull
    public final RobotRegularTextView state;
    @NonNull
    public final LinearLayout stateLl;
    /**
     * Separate from bookNameTv; title_tv is the thirty-fourth lookup, with three more after it.
     */
    @NonNull
    public final RobotMediumTextView titleTv;
    /**
     * zan_img, zan_ll and zan_tv are the last three lookups in that order, so a layout missing all
     * three reports zan_img.
     */
    @NonNull
    public final ImageView zanImg;
    @NonNull
    public final LinearLayout zanLl;
    /**
     * Last field and last lookup: zan_tv is checked only after the 36 lookups before it have found
     * their views.
     */
    @NonNull
    public final RobotRegularTextView zanTv;

    /**
     * Private, so instances only come from bind. The 39 parameters are matched by position to the
     * call in bind, so adding or reordering a field means changing both places together.
     */
    private TodoactivityBookDetailLayoutBinding(@NonNull DrawerLayout rootView,
            @NonNull LinearLayout bookDetailJoinBookShelfLayout, @NonNull RobotMediumTextView bookDetailJoinBookShelfTv,
            @NonNull RobotMediumTextView bookDetailOpenBookTextView, @NonNull CardView bookDetailCardView,
            @NonNull ImageView addImg, @NonNull ImageView back,
            @NonNull ImageView blurImg, @NonNull RobotMediumTextView bookAuthorTv,
            @NonNull RobotRegularTextView bookCountTv, @NonNull ImageView bookCoverIv,
            @NonNull ConstraintLayout bookDetailStartReadLayout,
            @NonNull ConsecutiveScrollerLayout bookFragmentLayout,
            @NonNull RobotMediumTextView bookNameTv, @NonNull LinearLayout bookTitleLayout,
            @NonNull LinearLayout bottomLayout, @NonNull ConsecutiveScrollerLayout consecutiveScrollerLayout,
            @NonNull RobotMediumTextView downloadBtn, @NonNull ImageView downloadImg, @NonNull LinearLayout downloadLl,
            @NonNull DrawerLayout drawLayout, @NonNull ImageView exclusiveImg, @NonNull ImageView listenIvDetail,
            @NonNull NavigationView navigationView, @NonNull RobotRegularTextView readNum, @NonNull ImageView report,
            @NonNull LinearLayout scoreLl, @NonNull ImageView share, @NonNull ImageView star1,
            @NonNull ImageView star2, @NonNull ImageView star3, @NonNull ImageView star4,
            @NonNull ImageView star5, @NonNull RobotRegularTextView state, @NonNull LinearLayout stateLl,
            @NonNull RobotMediumTextView titleTv, @NonNull ImageView zanImg, @NonNull LinearLayout zanLl,
            @NonNull RobotRegularTextView zanTv) {
        // The assignments store references only; nothing is checked here because bind has already
        // tested each view for null.
        this.rootView = rootView;
        this.BookDetailJoinBookShelfLayout = bookDetailJoinBookShelfLayout;
        this.BookDetailJoinBookShelfTv = bookDetailJoinBookShelfTv;
        this.BookDetailOpenBookTextView = bookDetailOpenBookTextView;
        this.bookDetailCardView = bookDetailCardView;
        this.addImg = addImg;
        this.back = back;
        this.blurImg = blurImg;
        this.bookAuthorTv = bookAuthorTv;
        this.bookCountTv = bookCountTv;
        this.bookCoverIv = bookCoverIv;
        this.bookDetailStartReadLayout = bookDetailStartReadLayout;
        this.bookFragmentLayout = bookFragmentLayout;
        this.bookNameTv = bookNameTv;
        this.bookTitleLayout = bookTitleLayout;
        this.bottomLayout = bottomLayout;
        this.consecutiveScrollerLayout = consecutiveScrollerLayout;
        this.downloadBtn = downloadBtn;
        this.downloadImg = downloadImg;
        this.downloadLl = downloadLl;
        // Receives the same object as rootView, since bind passes drawLayout in both positions.
        this.drawLayout = drawLayout;
        this.exclusiveImg = exclusiveImg;
        this.listenIvDetail = listenIvDetail;
        this.navigationView = navigationView;
        this.readNum = readNum;
        this.report = report;
        this.scoreLl = scoreLl;
        this.share = share;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
        this.state = state;
        this.stateLl = stateLl;
        this.titleTv = titleTv;
        this.zanImg = zanImg;
        this.zanLl = zanLl;
        // Last assignment, matching the last parameter; the object is fully set before bind hands
        // it out.
        this.zanTv = zanTv;
    }

    /**
     * Checks ids in a fixed order and stops at the first that finds no view, so the error names
     * only the first missing id even if several are absent.
     */
    @NonNull
    public static TodoactivityBookDetailLayoutBinding bind(@NonNull View view) {
        // Seeded with the first id so a failure on the very first lookup still has an id to
        // report; each later step overwrites i just before its own lookup.
        int i = R.id.BookDetail_join_bookShelf_layout;
        // findChildViewById takes the root view, then the id. If a view has the right id but
        // the wrong class, the cast throws ClassCastException instead of the missing-view message.
        LinearLayout bookDetailJoinBookShelfLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.BookDetail_join_bookShelf_layout);
        // Each success opens one more nested block; a null leaves it and every enclosing block,
        // skipping straight to the throw after the nesting.
        if (bookDetailJoinBookShelfLayout != null) {
            i = R.id.BookDetail_join_bookShelf_tv;
            RobotMediumTextView bookDetailJoinBookShelfTv = (RobotMediumTextView) ViewBindings.findChildViewById(view, R.id.BookDetail_join_bookShelf_tv);
            if (bookDetailJoinBookShelfTv != null) {
                i = R.id.BookDetail_openBook_textView;
                RobotMediumTextView bookDetailOpenBookTextView = (RobotMediumTextView) ViewBindings.findChildViewById(view, R.id.BookDetail_openBook_textView);
                if (bookDetailOpenBookTextView != null) {
                    // i now names a, which is what the message reports if this card lookup fails.
                    i = R.id.a;
                    CardView bookDetailCardView = (CardView) ViewBindings.findChildViewById(view, R.id.a);
                    if (bookDetailCardView != null) {
                        i = R.id.add_img;
                        ImageView addImg = (ImageView) ViewBindings.findChildViewById(view, R.id.add_img);
                        if (addImg != null) {
                            i = R.id.back;
                            ImageView back = (ImageView) ViewBindings.findChildViewById(view, R.id.back);
                            if (back != null) {
                                i = R.id.blur_img;
                                ImageView blurImg = (ImageView) ViewBindings.findChildViewById(view, R.id.blur_img);
                                if (blurImg != null) {
                                    i = R.id.book_author_tv;
                                    RobotMediumTextView bookAuthorTv = (RobotMediumTextView) ViewBindings.findChildViewById(view, R.id.book_author_tv);
                                    if (bookAuthorTv != null) {
                                        i = R.id.book_count_tv;
                                        RobotRegularTextView bookCountTv = (RobotRegularTextView) ViewBindings.findChildViewById(view, R.id.book_count_tv);
                                        if (bookCountTv != null) {
                                            i = R.id.book_cover_iv;
                                            ImageView bookCoverIv = (ImageView) ViewBindings.findChildViewById(view, R.id.book_cover_iv);
                                            if (bookCoverIv != null) {
                                                i = R.id.bookDetail_startRead_layout;
                                                ConstraintLayout bookDetailStartReadLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.bookDetail_startRead_layout);
                                                if (bookDetailStartReadLayout != null) {
                                                    i = R.id.book_fragment_layout;
                                                    // First of the two ConsecutiveScrollerLayout
                                                    // lookups; a layout that has only
                                                    // consecutive_scroller_layout fails here.
                                                    ConsecutiveScrollerLayout bookFragmentLayout = (ConsecutiveScrollerLayout) ViewBindings.findChildViewById(view, R.id.book_fragment_layout);
                                                    if (bookFragmentLayout != null) {
                                                        i = R.id.book_name_tv;
                                                        RobotMediumTextView bookNameTv = (RobotMediumTextView) ViewBindings.findChildViewById(view, R.id.book_name_tv);
                                                        if (bookNameTv != null) {
                                                            i = R.id.book_title_layout;
                                                            LinearLayout bookTitleLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.book_title_layout);
                                                            if (bookTitleLayout != null) {
                                                                i = R.id.bottom_layout;
                                                                LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.bottom_layout);
                                                                if (bottomLayout != null) {
                                                                    i = R.id.consecutive_scroller_layout;
                                                                    ConsecutiveScrollerLayout consecutiveScrollerLayout = (ConsecutiveScrollerLayout) ViewBindings.findChildViewById(view, R.id.consecutive_scroller_layout);
                                                                    if (consecutiveScrollerLayout != null) {
                                                                        i = R.id.download_btn;
                                                                        RobotMediumTextView downloadBtn = (RobotMediumTextView) ViewBindings.findChildViewById(view, R.id.download_btn);
                                                                        if (downloadBtn != null) {
                                                                            i = R.id.download_img;
                                                                            ImageView downloadImg = (ImageView) ViewBindings.findChildViewById(view, R.id.download_img);
                                                                            if (downloadImg != null) {
                                                                                i = R.id.download_ll;
                                                                                LinearLayout downloadLl = (LinearLayout) ViewBindings.findChildViewById(view, R.id.download_ll);
                                                                                if (downloadLl != null) {
                                                                                    // The root itself is cast, not searched for, and i
                                                                                    // keeps the download_ll id. Because this cast comes
                                                                                    // after nineteen successful lookups, a root that is
                                                                                    // not a DrawerLayout throws ClassCastException only
                                                                                    // then, never the missing-view error.
                                                                                    DrawerLayout drawLayout = (DrawerLayout) view;
                                                                                    // Lookups resume after the cast; from here on a
                                                                                    // missing view still names its own id, as i is
                                                                                    // reassigned before each search.
                                                                                    i = R.id.exclusive_img;
                                                                                    ImageView exclusiveImg = (ImageView) ViewBindings.findChildViewById(view, R.id.exclusive_img);
                                                                                    if (exclusiveImg != null) {
                                                                                        i = R.id.listen_iv_detail;
                                                                                        ImageView listenIvDetail = (ImageView) ViewBindings.findChildViewById(view, R.id.listen_iv_detail);
                                                                                        if (listenIvDetail != null) {
                                                                                            i = R.id.navigationView;
                                                                                            NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(view, R.id.navigationView);
                                                                                            if (navigationView != null) {
                                                                                                // read_num is checked before report and score_ll;
                                                                                                // this order decides which id the error names when
                                                                                                // several views are missing.
                                                                                                i = R.id.read_num;
                                                                                                RobotRegularTextView readNum = (RobotRegularTextView) ViewBindings.findChildViewById(view, R.id.read_num);
                                                                                                if (readNum != null) {
                                                                                                    i = R.id.report;
                                                                                                    ImageView report = (ImageView) ViewBindings.findChildViewById(view, R.id.report);
                                                                                                    if (report != null) {
                                                                                                        i = R.id.score_ll;
                                                                                                        LinearLayout scoreLl = (LinearLayout) ViewBindings.findChildViewById(view, R.id.score_ll);
                                                                                                        if (scoreLl != null) {
                                                                                                            i = R.id.share;
                                                                                                            ImageView share = (ImageView) ViewBindings.findChildViewById(view, R.id.share);
                                                                                                            if (share != null) {
                                                                                                                i = R.id.star1;
                                                                                                                ImageView star1 = (ImageView) ViewBindings.findChildViewById(view, R.id.star1);
                                                                                                                if (star1 != null) {
                                                                                                                    i = R.id.star2;
                                                                                                                    ImageView star2 = (ImageView) ViewBindings.findChildViewById(view, R.id.star2);
                                                                                                                    if (star2 != null) {
                                                                                                                        // Example: a layout lacking only star3 passes star1
                                                                                                                        // and star2, sets i to star3 here, gets null, and
                                                                                                                        // ends in the throw naming star3.
                                                                                                                        i = R.id.star3;
                                                                                                                        ImageView star3 = (ImageView) ViewBindings.findChildViewById(view, R.id.star3);
                                                                                                                        if (star3 != null) {
                                                                                                                            i = R.id.star4;
                                                                                                                            ImageView star4 = (ImageView) ViewBindings.findChildViewById(view, R.id.star4);
                                                                                                                            if (star4 != null) {
                                                                                                                                i = R.id.star5;
                                                                                                                                ImageView star5 = (ImageView) ViewBindings.findChildViewById(view, R.id.star5);
                                                                                                                                if (star5 != null) {
                                                                                                                                    i = R.id.state;
                                                                                                                                    RobotRegularTextView state = (RobotRegularTextView) ViewBindings.findChildViewById(view, R.id.state);
                                                                                                                                    if (state != null) {
                                                                                                                                        i = R.id.state_ll;
                                                                                                                                        LinearLayout stateLl = (LinearLayout) ViewBindings.findChildViewById(view, R.id.state_ll);
                                                                                                                                        if (stateLl != null) {
                                                                                                                                            i = R.id.title_tv;
                                                                                                                                            RobotMediumTextView titleTv = (RobotMediumTextView) ViewBindings.findChildViewById(view, R.id.title_tv);
                                                                                                                                            if (titleTv != null) {
                                                                                                                                                i = R.id.zan_img;
                                                                                                                                                ImageView zanImg = (ImageView) ViewBindings.findChildViewById(view, R.id.zan_img);
                                                                                                                                                if (zanImg != null) {
                                                                                                                                                    i = R.id.zan_ll;
                                                                                                                                                    LinearLayout zanLl = (LinearLayout) ViewBindings.findChildViewById(view, R.id.zan_ll);
                                                                                                                                                    if (zanLl != null) {
                                                                                                                                                        i = R.id.zan_tv;
                                                                                                                                                        RobotRegularTextView zanTv = (RobotRegularTextView) ViewBindings.findChildViewById(view, R.id.zan_tv);
                                                                                                                                                        // Reached only when all 37 lookups returned views,
                                                                                                                                                        // so every argument below is non-null, matching the
                                                                                                                                                        // @NonNull fields.
                                                                                                                                                        if (zanTv != null) {
                                                                                                                                                            // drawLayout appears twice, first for the private
                                                                                                                                                            // rootView and again for the public drawLayout
                                                                                                                                                            // field; the other arguments follow the
                                                                                                                                                            // constructor's declared order.
                                                                                                                                                            return new TodoactivityBookDetailLayoutBinding(drawLayout, bookDetailJoinBookShelfLayout, bookDetailJoinBookShelfTv, bookDetailOpenBookTextView, bookDetailCardView, addImg, back, blurImg, bookAuthorTv, bookCountTv, bookCoverIv, bookDetailStartReadLayout, bookFragmentLayout, bookNameTv, bookTitleLayout, bottomLayout, consecutiveScrollerLayout, downloadBtn, downloadImg, downloadLl, drawLayout, exclusiveImg, listenIvDetail, navigationView, readNum, report, scoreLl, share, star1, star2, star3, star4, star5, state, stateLl, titleTv, zanImg, zanLl, zanTv);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only by falling out of the nesting after some lookup returned null; a successful
        // bind has already returned.
        String prefix = "Missing required view with ID: ";
        // getResourceName turns the numeric id in i into its package:type/entry form, so for a
        // missing star3 the message ends in id/star3.
        String resourceName = view.getResources().getResourceName(i);
        // Throwing instead of returning null means callers of bind and inflate never receive a
        // half-filled binding.
        throw new NullPointerException(prefix.concat(resourceName));
    }

    /**
     * Inflates with no parent, so the root's layout params are not built from a parent until the
     * caller adds it somewhere.
     */
    @NonNull
    public static TodoactivityBookDetailLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes null and false, so this form never attaches the view and never touches a parent.
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup supplies layout params for the root and z decides whether the view is also added
     * to it; z true with a null viewGroup fails at addView with a NullPointerException.
     */
    @NonNull
    public static TodoactivityBookDetailLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false here so the inflater returns the new DrawerLayout itself rather
        // than the parent, which bind needs as its root.
        View view = layoutInflater.inflate(R.layout.todoactivity_book_detail_layout, viewGroup, false);
        if (z) {
            // Added before bind runs, so if bind then throws, the view is left attached to
            // viewGroup.
            viewGroup.addView(view);
        }
        // A missing view or a root of the wrong type makes this throw instead of returning.
        return bind(view);
    }

    /**
     * Returns the narrower DrawerLayout type instead of View, which the covariant getRoot of
     * ViewBinding allows.
     */
    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return this.rootView;
    }
}

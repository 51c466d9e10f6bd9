/*
 * Gives typed access to the views of the discover fragment layout. inflate builds the view tree,
 * attaches it by hand if asked, and always hands it to bind. bind looks up sixteen required views
 * by id in a fixed order and stores them in final fields. If any lookup comes back null, bind
 * throws and names the first missing id. getRoot returns the RelativeLayout that the whole tree
 * hangs from.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBindings;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.RobotRegularTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentDiscoverBinding implements ViewBinding {
  /**
   * bind casts the view it is given to RelativeLayout, so the layout's top-level view must be a
   * RelativeLayout or bind throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the view whose id is R.id.a, cast to CardView.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final RobotRegularTextView bookChapterIndex;

  @NonNull
  public final ImageView bookCoverIv;

  @NonNull
  public final RobotRegularTextView bookNameTv;

  @NonNull
  public final ImageView cancelIv;

  @NonNull
  public final RobotRegularTextView continueTv;

  @NonNull
  public final ImageView inboxIv;

  /**
   * A second CardView, separate from cardView, found under least_read_book_layout.
   */
  @NonNull
  public final CardView leastReadBookLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ImageView notifyDot;

  @NonNull
  public final RobotRegularTextView searchTv;

  /**
   * Typed as plain View, so whatever view carries the state_bar id is accepted without a cast.
   */
  @NonNull
  public final View stateBar;

  @NonNull
  public final TextView topName;

  @NonNull
  public final LinearLayout topRl;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final ImageView vipIv;

  /**
   * Private, so bind is the only way to build an instance, and it passes a non-null view for every
   * parameter.
   */
  private FragmentDiscoverBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull RobotRegularTextView bookChapterIndex, @NonNull ImageView bookCoverIv,
      @NonNull RobotRegularTextView bookNameTv, @NonNull ImageView cancelIv,
      @NonNull RobotRegularTextView continueTv, @NonNull ImageView inboxIv,
      @NonNull CardView leastReadBookLayout, @NonNull MagicIndicator magicIndicator,
      @NonNull ImageView notifyDot, @NonNull RobotRegularTextView searchTv, @NonNull View stateBar,
      @NonNull TextView topName, @NonNull LinearLayout topRl, @NonNull ViewPager viewpager,
      @NonNull ImageView vipIv) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.bookChapterIndex = bookChapterIndex;
    this.bookCoverIv = bookCoverIv;
    this.bookNameTv = bookNameTv;
    this.cancelIv = cancelIv;
    this.continueTv = continueTv;
    this.inboxIv = inboxIv;
    this.leastReadBookLayout = leastReadBookLayout;
    this.magicIndicator = magicIndicator;
    this.notifyDot = notifyDot;
    this.searchTv = searchTv;
    this.stateBar = stateBar;
    this.topName = topName;
    this.topRl = topRl;
    this.viewpager = viewpager;
    this.vipIv = vipIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is not sized by layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, because attaching here would
    // make inflate return the parent; attaching by hand keeps bind working on the layout's own
    // root.
    View root = inflater.inflate(R.layout.fragment_discover, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before each lookup so the code after the block knows which view failed. Because
    // the order is fixed, if both book_cover_iv and vip_iv are absent, the error names
    // book_cover_iv.
    missingId: {
      id = R.id.a;
      // findChildViewById searches the views below rootView, so rootView itself never matches an
      // id.
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.book_chapter_index;
      RobotRegularTextView bookChapterIndex = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, id);
      if (bookChapterIndex == null) {
        break missingId;
      }

      id = R.id.book_cover_iv;
      ImageView bookCoverIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bookCoverIv == null) {
        break missingId;
      }

      id = R.id.book_name_tv;
      RobotRegularTextView bookNameTv = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }

      id = R.id.cancel_iv;
      ImageView cancelIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cancelIv == null) {
        break missingId;
      }

      id = R.id.continue_tv;
      RobotRegularTextView continueTv = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, id);
      if (continueTv == null) {
        break missingId;
      }

      id = R.id.inbox_iv;
      ImageView inboxIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (inboxIv == null) {
        break missingId;
      }

      id = R.id.least_read_book_layout;
      CardView leastReadBookLayout = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (leastReadBookLayout == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.notify_dot;
      ImageView notifyDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (notifyDot == null) {
        break missingId;
      }

      id = R.id.search_tv;
      RobotRegularTextView searchTv = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.state_bar;
      View stateBar = ViewBindings.findChildViewById(rootView, id);
      if (stateBar == null) {
        break missingId;
      }

      id = R.id.top_name;
      TextView topName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topName == null) {
        break missingId;
      }

      id = R.id.top_rl;
      LinearLayout topRl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topRl == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.vip_iv;
      ImageView vipIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vipIv == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view. A layout variant that lacks any one
      // of them fails at bind time rather than when a field is first used.
      return new FragmentDiscoverBinding((RelativeLayout) rootView, cardView, bookChapterIndex,
          bookCoverIv, bookNameTv, cancelIv, continueTv, inboxIv, leastReadBookLayout,
          magicIndicator, notifyDot, searchTv, stateBar, topName, topRl, viewpager, vipIv);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // it throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

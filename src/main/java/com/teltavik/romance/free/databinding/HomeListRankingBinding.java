/*
 * Holds typed references to the views of the home_list_ranking layout: a column title, a top entry
 * (cover card and image, a text column with name and description, and tagLayout), and three
 * smaller entries that each have a card, cover image and title, with two Space views between them.
 * The static inflate and bind methods hand R.layout.home_list_ranking to ViewDataBinding, which
 * creates the implementation subclass and passes the found views into this constructor. The
 * shorter overloads add DataBindingUtil's default component and delegate to the longer ones, so
 * every path ends in inflateInternal or the base bind.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavik.romance.free.R;

/**
 * Abstract, so callers get an instance from inflate or bind, which return the implementation
 * subclass matched to this layout.
 */
public abstract class HomeListRankingBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardCover1;

  @NonNull
  public final CardView cardCover2;

  @NonNull
  public final CardView cardCover3;

  @NonNull
  public final CardView cardTopCover;

  @NonNull
  public final ImageView ivCover1;

  @NonNull
  public final ImageView ivCover2;

  @NonNull
  public final ImageView ivCover3;

  @NonNull
  public final ImageView ivTopCover;

  @NonNull
  public final LinearLayout layoutTopText;

  @NonNull
  public final Space spaceLeft;

  @NonNull
  public final Space spaceRight;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TextView tvColumnTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTopDesc;

  @NonNull
  public final TextView tvTopName;

  public HomeListRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardCover1, CardView cardCover2, CardView cardCover3, CardView cardTopCover,
      ImageView ivCover1, ImageView ivCover2, ImageView ivCover3, ImageView ivTopCover,
      LinearLayout layoutTopText, Space spaceLeft, Space spaceRight, LinearLayout tagLayout,
      TextView tvColumnTitle, TextView tvTitle1, TextView tvTitle2, TextView tvTitle3,
      TextView tvTopDesc, TextView tvTopName) {
    // _localFieldCount is the number of observable fields the base class tracks; the
    // implementation passes 0 because this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCover1 = cardCover1;
    this.cardCover2 = cardCover2;
    this.cardCover3 = cardCover3;
    this.cardTopCover = cardTopCover;
    this.ivCover1 = ivCover1;
    this.ivCover2 = ivCover2;
    this.ivCover3 = ivCover3;
    this.ivTopCover = ivTopCover;
    this.layoutTopText = layoutTopText;
    this.spaceLeft = spaceLeft;
    this.spaceRight = spaceRight;
    this.tagLayout = tagLayout;
    this.tvColumnTitle = tvColumnTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTopDesc = tvTopDesc;
    this.tvTopName = tvTopName;
  }

  @NonNull
  public static HomeListRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // DataBindingUtil's default component is null unless the app has set one, and it is passed on
    // to the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeListRankingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeListRankingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout into root, attaches it only when attachToRoot is true,
    // and returns the binding created for the inflated view.
    return ViewDataBinding.<HomeListRankingBinding>inflateInternal(inflater, R.layout.home_list_ranking, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeListRankingBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // With a null parent and no attaching, the inflated root gets no layout params from a parent;
    // the caller must set them or add the view itself.
    return ViewDataBinding.<HomeListRankingBinding>inflateInternal(inflater, R.layout.home_list_ranking, null, false, component);
  }

  public static HomeListRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeListRankingBinding bind(@NonNull View view, Object component) {
    // The base bind is keyed by the layout id, so the cast holds only for a view inflated from
    // home_list_ranking.
    return (HomeListRankingBinding)bind(component, view, R.layout.home_list_ranking);
  }
}

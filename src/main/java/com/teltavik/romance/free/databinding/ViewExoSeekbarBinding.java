/*
 * Binds the bubble card, its text and the seek bar of the view_exo_seekbar layout. Rather than
 * creating a separate root, inflate adds the layout's contents straight into the given parent and
 * then binds that parent, so getRoot returns the caller's parent.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;

import com.google.android.material.card.MaterialCardView;
import com.teltavik.romance.free.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewExoSeekbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialCardView bubble;

  @NonNull
  public final TextView bubbleText;

  @NonNull
  public final AppCompatSeekBar seekBar;

  private ViewExoSeekbarBinding(@NonNull View rootView, @NonNull MaterialCardView bubble,
      @NonNull TextView bubbleText, @NonNull AppCompatSeekBar seekBar) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.bubbleText = bubbleText;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExoSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because both the inflation and the later bind(parent) use it as the
    // container; null fails here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_exo_seekbar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewExoSeekbarBinding bind(@NonNull View rootView) {
    // Lookups run in the order bubble, bubbleText, seekBar, and id tracks the current one so the
    // exception names the first view not found.
    int id;
    id = R.id.bubble;
    MaterialCardView bubble = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.bubble);
    if (bubble != null) {
      id = R.id.bubbleText;
      TextView bubbleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.bubbleText);
      if (bubbleText != null) {
        id = R.id.seekBar;
        AppCompatSeekBar seekBar = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, R.id.seekBar);
        if (seekBar != null) {
          // The root is stored uncast as a View, so any parent type is accepted here.
          return new ViewExoSeekbarBinding(rootView, bubble, bubbleText, seekBar);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds item_search_suggest_layout, a RelativeLayout root with one RobotRegularTextView, name,
 * that bind finds by id; the root is also exposed as rootLayout. Both inflate overloads end in
 * bind, which throws NullPointerException naming R.id.name if that child is absent.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.RobotRegularTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemSearchSuggestLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RobotRegularTextView name;

  @NonNull
  public final RelativeLayout rootLayout;

  private ItemSearchSuggestLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RobotRegularTextView name, @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.name = name;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchSuggestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchSuggestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so parent must be non-null
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_suggest_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchSuggestLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, id can only be R.id.name when the error path runs.
    missingId: {
      id = R.id.name;
      RobotRegularTextView name = (RobotRegularTextView) ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        break missingId;
      }

      // This is the same object as rootView; a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new ItemSearchSuggestLayoutBinding((RelativeLayout) rootView, name, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

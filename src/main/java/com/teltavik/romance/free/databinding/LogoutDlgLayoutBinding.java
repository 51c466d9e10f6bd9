/*
 * Wraps a view tree inflated from logout_dlg_layout and keeps final references to three required
 * children under a ConstraintLayout root. The inflate overloads inflate the layout and pass the
 * root to bind. bind searches the ids in order and builds the binding only if none is missing.
 * Otherwise it throws a NullPointerException naming the missing id.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.teltavik.romance.free.R;

import androidx.viewbinding.ViewBinding;

public final class LogoutDlgLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final View cancel;

  @NonNull
  public final View ok;

  private LogoutDlgLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull View cancel, @NonNull View ok) {
    this.rootView = rootView;
    this.bg = bg;
    this.cancel = cancel;
    this.ok = ok;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoutDlgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout attributes are not turned into layout parameters
    // until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoutDlgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. A true attachToParent with a null parent fails with
    // a NullPointerException at addView.
    View root = inflater.inflate(R.layout.logout_dlg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoutDlgLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bg;
      ImageView bg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.cancel;
      // This lookup has no cast, so whatever view carries the id is accepted. It can fail only by
      // returning null.
      View cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ok;
      // Like the previous lookup, this one is uncast, so only an absent view breaks out of the
      // block.
      View ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      return new LogoutDlgLayoutBinding((ConstraintLayout) rootView, bg, cancel, ok);
    }
    // Example: if the first two lookups succeed and the third does not, id still holds R.id.ok,
    // and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

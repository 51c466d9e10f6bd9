/*
 * Maps the activity_debug_layout view tree to typed fields for its required buttons and text
 * views. inflate builds the tree from that resource and passes it to bind, or callers invoke bind
 * on a tree they already have. bind finds every required child in a fixed order. It constructs the
 * binding only when all are present and otherwise throws, naming the first missing ID.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.RobotBoldTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityDebugLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so the outer element of the layout
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All fields from here on are set by the private constructor from bind's lookups; bind throws
   * before constructing if any of them is null.
   */
  @NonNull
  public final Button btInstallTime;

  @NonNull
  public final Button btLastOpenTime;

  @NonNull
  public final Button debugSave;

  @NonNull
  public final RobotBoldTextView debugUrl;

  @NonNull
  public final Button ph;

  @NonNull
  public final Button riskHigh;

  @NonNull
  public final Button riskLow;

  /**
   * Declared as a plain TextView, so bind only requires the view at R.id.tv_pid to be some
   * TextView. The button fields each need a Button or a subclass.
   */
  @NonNull
  public final TextView tvPid;

  @NonNull
  public final Button us;

  /**
   * Private so that bind, which checks every lookup first, is the only way to create an instance.
   */
  private ActivityDebugLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btInstallTime,
      @NonNull Button btLastOpenTime, @NonNull Button debugSave,
      @NonNull RobotBoldTextView debugUrl, @NonNull Button ph, @NonNull Button riskHigh,
      @NonNull Button riskLow, @NonNull TextView tvPid, @NonNull Button us) {
    this.rootView = rootView;
    this.btInstallTime = btInstallTime;
    this.btLastOpenTime = btLastOpenTime;
    this.debugSave = debugSave;
    this.debugUrl = debugUrl;
    this.ph = ph;
    this.riskHigh = riskHigh;
    this.riskLow = riskLow;
    this.tvPid = tvPid;
    this.us = us;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no container layout parameters and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters; attaching is done by addView below, which throws
    // NullPointerException if attachToParent is true with no parent.
    View root = inflater.inflate(R.layout.activity_debug_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means that, when a lookup fails and the block is left, id
    // names exactly the view that was absent.
    missingId: {
      id = R.id.bt_install_time;
      // findChildViewById searches beneath rootView and returns null when the ID is not present; a
      // view of the wrong class there fails the cast with ClassCastException instead.
      Button btInstallTime = (Button) ViewBindings.findChildViewById(rootView, R.id.bt_install_time);
      if (btInstallTime == null) {
        break missingId;
      }

      id = R.id.bt_last_open_time;
      Button btLastOpenTime = (Button) ViewBindings.findChildViewById(rootView, R.id.bt_last_open_time);
      if (btLastOpenTime == null) {
        break missingId;
      }

      id = R.id.debug_save;
      Button debugSave = (Button) ViewBindings.findChildViewById(rootView, R.id.debug_save);
      if (debugSave == null) {
        break missingId;
      }

      id = R.id.debug_url;
      RobotBoldTextView debugUrl = (RobotBoldTextView) ViewBindings.findChildViewById(rootView, R.id.debug_url);
      if (debugUrl == null) {
        break missingId;
      }

      id = R.id.ph;
      Button ph = (Button) ViewBindings.findChildViewById(rootView, R.id.ph);
      if (ph == null) {
        break missingId;
      }

      id = R.id.risk_high;
      Button riskHigh = (Button) ViewBindings.findChildViewById(rootView, R.id.risk_high);
      if (riskHigh == null) {
        break missingId;
      }

      id = R.id.risk_low;
      Button riskLow = (Button) ViewBindings.findChildViewById(rootView, R.id.risk_low);
      if (riskLow == null) {
        break missingId;
      }

      id = R.id.tv_pid;
      TextView tvPid = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_pid);
      if (tvPid == null) {
        break missingId;
      }

      id = R.id.us;
      Button us = (Button) ViewBindings.findChildViewById(rootView, R.id.us);
      if (us == null) {
        break missingId;
      }

      // Only reached once all nine lookups have returned views.
      return new ActivityDebugLayoutBinding((LinearLayout) rootView, btInstallTime, btLastOpenTime,
          debugSave, debugUrl, ph, riskHigh, riskLow, tvPid, us);
    }
    // Example: with bt_install_time, bt_last_open_time and debug_save present but debug_url
    // absent, id stays at R.id.debug_url and the message names debug_url.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

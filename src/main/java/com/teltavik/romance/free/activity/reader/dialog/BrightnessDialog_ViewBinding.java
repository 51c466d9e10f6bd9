/*
 * Binds and releases the six views of a BrightnessDialog. The constructor looks up each ID in the
 * source view and casts it to the field's type. unbind() clears the target and every bound field,
 * so the dialog no longer holds its views.
 */
package com.teltavik.romance.free.activity.reader.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltavik.romance.free.R;

public class BrightnessDialog_ViewBinding implements Unbinder {
   /**
    * Null after unbind(); a second unbind() call then throws.
    */
   public BrightnessDialog target;

   public BrightnessDialog_ViewBinding(BrightnessDialog target, View source) {
      this.target = target;
      // A required lookup: a missing ID or a view of another type raises an exception whose
      // message names the field. A layout lacking any of these views therefore fails at binding
      // time rather than later.
      target.brightnessBar = (AppCompatSeekBar) Utils.findRequiredViewAsType(source,
              R.id.brightness_bar, "field 'brightnessBar'", AppCompatSeekBar.class);
      // The same required lookup in two steps: find the view, then cast it.
      target.toggleBrightnessIv = (ImageView) Utils.castView(Utils.findRequiredView(source,
              R.id.toggle_brightness_iv, "field 'toggleBrightnessIv'"),
              R.id.toggle_brightness_iv, "field 'toggleBrightnessIv'",
              ImageView.class);
      target.leftBrightnessIc = (ImageView) Utils.castView(Utils.findRequiredView(source,
              R.id.left_brightness_ic, "field 'leftBrightnessIc'"),
              R.id.left_brightness_ic, "field 'leftBrightnessIc'",
              ImageView.class);
      target.rightBrightnessIc = (ImageView) Utils.castView(Utils.findRequiredView(source,
              R.id.right_brightness_ic, "field 'rightBrightnessIc'"),
              R.id.right_brightness_ic, "field 'rightBrightnessIc'",
              ImageView.class);
      target.rootLayout = (ConstraintLayout) Utils.castView(Utils.findRequiredView(source,
              R.id.root_layout, "field 'rootLayout'"),
              R.id.root_layout, "field 'rootLayout'",
              ConstraintLayout.class);
      target.descTv = (TextView) Utils.castView(Utils.findRequiredView(source,
              R.id.desc_tv, "field 'descTv'"),
              R.id.desc_tv, "field 'descTv'", TextView.class);
   }

   @Override
   public final void unbind() {
      BrightnessDialog target = this.target;
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // The target reference is cleared first, so any later unbind() reaches the "already
         // cleared" branch.
         this.target = null;
         target.brightnessBar = null;
         target.toggleBrightnessIv = null;
         target.leftBrightnessIc = null;
         target.rightBrightnessIc = null;
         target.rootLayout = null;
         target.descTv = null;
      }
   }
}

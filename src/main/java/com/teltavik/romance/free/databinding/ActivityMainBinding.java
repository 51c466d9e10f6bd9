/*
 * Holds typed references to the views of the main screen layout, each a final field set only in
 * the constructor. Instances come from the static factories, which pass R.layout.activity_main to
 * ViewDataBinding so the library's mapper creates the matching concrete subclass. Each overload
 * without a component looks up the default one and forwards to its deprecated counterpart, so how
 * the layout is resolved is decided only in the two inflateInternal calls and the one bind call.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.RobotRegularTextView;
import com.teltavik.romance.free.wigets.TabNoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final CardView a;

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
  public final LinearLayout floatLl;

  @NonNull
  public final ImageView homeCloseIv;

  @NonNull
  public final ImageView homeFloatIv;

  @NonNull
  public final CardView leastReadBookLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TabNoScrollViewPager viewPager;

  /**
   * Parameters are in alphabetical order of field name. Three share the type RobotRegularTextView
   * and four share ImageView, so a subclass that passes them out of order still compiles but binds
   * the wrong views.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView a, RobotRegularTextView bookChapterIndex, ImageView bookCoverIv,
      RobotRegularTextView bookNameTv, ImageView cancelIv, RobotRegularTextView continueTv,
      LinearLayout floatLl, ImageView homeCloseIv, ImageView homeFloatIv,
      CardView leastReadBookLayout, MagicIndicator magicIndicator, TabNoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.bookChapterIndex = bookChapterIndex;
    this.bookCoverIv = bookCoverIv;
    this.bookNameTv = bookNameTv;
    this.cancelIv = cancelIv;
    this.continueTv = continueTv;
    this.floatLl = floatLl;
    this.homeCloseIv = homeCloseIv;
    this.homeFloatIv = homeFloatIv;
    this.leastReadBookLayout = leastReadBookLayout;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  /**
   * No parent is given, so the root's layout_ attributes produce no layout params and the view is
   * attached nowhere.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // loads DataBindingUtil's mapper; the default component is null
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // The cast holds only if the mapper registers a subclass of this class, such as
    // ActivityMainBindingImpl, for activity_main.
    return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main,
        null, false, component);
  }

  /**
   * root may be null when attachToRoot is false; the result then matches the one-argument
   * overload.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // loads DataBindingUtil's mapper; the default component is null
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main,
        root, attachToRoot, component);
  }

  /**
   * view must be the root of an inflated activity_main tree, since the mapper is picked by layout
   * ID.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    // loads DataBindingUtil's mapper; the default component is null
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}

/*
 * Abstract data-binding base for R.layout.add_book_audio_layout. It declares three typed views and
 * routes every inflate and bind overload through ViewDataBinding, which creates the concrete
 * binding for this layout id. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated variants that take one.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.RobotBoldTextView;

public abstract class AddBookAudioLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bookCoverIv;

  @NonNull
  public final RobotBoldTextView bookNameTv;

  @NonNull
  public final CardView coverZone;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which tracks that many observed
   * fields; AddBookAudioLayoutBindingImpl passes 0.
   */
  public AddBookAudioLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bookCoverIv, RobotBoldTextView bookNameTv, CardView coverZone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookCoverIv = bookCoverIv;
    this.bookNameTv = bookNameTv;
    this.coverZone = coverZone;
  }

  @NonNull
  public static AddBookAudioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddBookAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With a null parent and no attach, the root's layout_ attributes have no container to resolve
    // against.
    return ViewDataBinding.<AddBookAudioLayoutBinding>inflateInternal(inflater, R.layout.add_book_audio_layout, null, false, component);
  }

  @NonNull
  public static AddBookAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddBookAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<AddBookAudioLayoutBinding>inflateInternal(inflater, R.layout.add_book_audio_layout, root, attachToRoot, component);
  }

  public static AddBookAudioLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddBookAudioLayoutBinding bind(@NonNull View view,
      Object component) {
    // The layout id tells ViewDataBinding which binding to build. The cast assumes the view came
    // from add_book_audio_layout.
    return (AddBookAudioLayoutBinding)bind(component, view, R.layout.add_book_audio_layout);
  }
}

/*
 * Binds the sub_tag_label_layout layout through the data binding library and exposes its label
 * text view and root frame as final fields. Every bind and inflate overload ends in
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with that layout's id, then casts the
 * result to this type. The overloads without a component fetch DataBindingUtil's default component
 * first and pass it on, while the deprecated ones take the component as a plain Object.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.teltavik.romance.free.R;

/**
 * Abstract; the concrete subclass that follows supplies the binding logic and passes the mapped
 * views to the constructor.
 */
public abstract class SubTagLabelLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView labelTv;
    @NonNull
    public final FrameLayout rootView;

    public SubTagLabelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView labelTv, FrameLayout rootView) {
        // _localFieldCount goes to ViewDataBinding, which tracks that many observed fields; the
        // subclass passes 0 because it observes none.
        super(_bindingComponent, _root, _localFieldCount);
        this.labelTv = labelTv;
        this.rootView = rootView;
    }

    public static SubTagLabelLayoutBinding bind(@NonNull View view) {
        // Reading the shared mapper makes sure its holder class is initialized.
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return bind(view, component);
    }

    @NonNull
    public static SubTagLabelLayoutBinding inflate(@NonNull LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean z) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // The parent supplies layout params for the new root, and when z is true the root is also
        // attached to it.
        return inflate(layoutInflater, viewGroup, z, component);
    }

    @Deprecated
    public static SubTagLabelLayoutBinding bind(@NonNull View view, Object component) {
        return (SubTagLabelLayoutBinding)
                ViewDataBinding.bind(component, view, R.layout.sub_tag_label_layout);
    }

    @Deprecated
    @NonNull
    public static SubTagLabelLayoutBinding inflate(@NonNull LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean z, Object component) {
        return (SubTagLabelLayoutBinding) ViewDataBinding.inflateInternal(
                layoutInflater, R.layout.sub_tag_label_layout, viewGroup, z, component);
    }

    @NonNull
    public static SubTagLabelLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, component);
    }

    @Deprecated
    @NonNull
    public static SubTagLabelLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, Object component) {
        // A null parent and a false attach flag leave the inflated root detached, so the caller
        // has to add it to a view tree.
        return (SubTagLabelLayoutBinding) ViewDataBinding.inflateInternal(
                layoutInflater, R.layout.sub_tag_label_layout, null, false, component);
    }
}

/*
 * Declares the data-binding base type for the library main layout: two MaterialButtons and a
 * FrameLayout container held in final fields. Its static inflate and bind methods route through
 * ViewDataBinding with a DataBindingComponent and cast the result to this type. The overloads
 * without a component fetch the default one first and then delegate to the deprecated overloads
 * that take a component.
 */
package com.teltavik.romance.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;
import com.teltavik.romance.free.R;

public abstract class FragmentLibraryMainLayoutBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnAudiobooks;
    @NonNull
    public final MaterialButton btnNovels;
    @NonNull
    public final FrameLayout fragmentContainer;

    /**
     * localFieldCount goes to ViewDataBinding and sets how many observed fields the subclass
     * tracks.
     */
    public FragmentLibraryMainLayoutBinding(Object component, View view, int localFieldCount, MaterialButton btnAudiobooks, MaterialButton btnNovels, FrameLayout fragmentContainer) {
        super(component, view, localFieldCount);
        this.btnAudiobooks = btnAudiobooks;
        this.btnNovels = btnNovels;
        this.fragmentContainer = fragmentContainer;
    }

    @NonNull
    public static FragmentLibraryMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // getDefaultComponent may return null when no default component has been set, and that
        // null is passed on as is.
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, component);
    }

    @Deprecated
    @NonNull
    public static FragmentLibraryMainLayoutBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // Inflates with no parent and no attaching, and the layout id chooses which binding class
        // inflateInternal builds; the cast holds only if that class extends this one.
        return (FragmentLibraryMainLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_library_main_layout, null, false, component);
    }

    @NonNull
    public static FragmentLibraryMainLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentLibraryMainLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // root and attachToRoot go straight through, so with attachToRoot true, the layout is
        // added to root.
        return (FragmentLibraryMainLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_library_main_layout, root, attachToRoot, component);
    }

    public static FragmentLibraryMainLayoutBinding bind(@NonNull View view) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return bind(view, component);
    }

    @Deprecated
    public static FragmentLibraryMainLayoutBinding bind(@NonNull View view, Object component) {
        // Binds an already inflated view, checked against fragment_library_main_layout, and casts
        // the result.
        return (FragmentLibraryMainLayoutBinding) ViewDataBinding.bind(component, view, R.layout.fragment_library_main_layout);
    }
}

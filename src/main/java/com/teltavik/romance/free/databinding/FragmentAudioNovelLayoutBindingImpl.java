/*
 * Builds the audio-list binding. mapBindings walks the tree, creates a nested binding for the
 * included stub layout, and fills four slots that feed the parent's fields. The nested binding is
 * treated as observed field 0. It is linked as a contained binding, and its invalidation, pending
 * state, lifecycle owner and binding pass are all forwarded from this one. mDirtyFlags uses bit
 * 0x1 for a change reported by the stub and bit 0x2 for a full refresh.
 */
package com.teltavik.romance.free.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.teltavik.romance.free.R;

public class FragmentAudioNovelLayoutBindingImpl extends FragmentAudioNovelLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The arrays are sized to the four binding slots. Entry 0 lists the includes found
        // directly inside the view in slot 0, which is the root here.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // the included stub layout sits at binding index 1
        sIncludes.layouts[0] = new String[] {"stub_empty_or_loading_layout"};
        sIncludes.indexes[0] = new int[] {1};
        sIncludes.layoutIds[0] = new int[] {R.layout.stub_empty_or_loading_layout};
        // The ids take slots 2 and 3, after the root in slot 0 and the include in slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.list_recycler_view, 3);
    }

    public FragmentAudioNovelLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAudioNovelLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which onFieldChange links to the
        // nested binding.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.teltavik.romance.free.databinding.StubEmptyOrLoadingLayoutBinding) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        // Clears the tag mapBindings read on the root before setRootTag stores this binding on it.
        this.rootView.setTag(null);
        // Marks this binding as the container of the stub binding, so a rebind the stub requests
        // is routed through this binding.
        setContainedBinding(this.stubView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses plain assignment, not OR, so a pending 0x1 is dropped. Bit 0x2 already
                // covers a full pass.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated first, so a full refresh here also refreshes the included
        // layout.
        stubView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first. Even with them clear, pending work in the stub still counts
        // as pending for the whole binding.
        if (stubView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the stub, so both bindings follow one lifecycle.
        stubView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, so every other id falls through to false.
                return onChangeStubView((com.teltavik.romance.free.databinding.StubEmptyOrLoadingLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStubView(StubEmptyOrLoadingLayoutBinding StubView, int fieldId) {
        switch (fieldId) {
            // 0: every property of the included binding changed
            case 0: {
                synchronized(this) {
                        // The bit is ORed in, so a pending 0x2 survives. Returning true tells
                        // ViewDataBinding a rebind is needed.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // This binding sets no view properties of its own, so clearing the flags is its whole
            // pass.
            mDirtyFlags = 0;
        }
        // Runs the stub's pending bindings as part of this pass. The stub gets no separate frame.
        executeBindingsOn(stubView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

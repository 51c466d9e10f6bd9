/*
 * Builds the concrete listener binding: a static table maps view IDs to slots, mapBindings fills
 * an array of views by walking the inflated tree, and the private constructor casts each slot into
 * the parent's field. The layout binds no variables or expressions, so the rebind cycle only
 * tracks a dirty flag: invalidateAll sets it and schedules a rebind, executeBindings clears it,
 * and hasPendingBindings reports it. The flag is read and written under the instance lock.
 */
package com.teltavik.romance.free.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teltavik.romance.free.R;

public class ActivityListenerLayoutBindingImpl extends ActivityListenerLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 30 with no gaps; slot 0 is kept for the root view. Each number is
        // the index the constructor reads, so changing one here means changing the matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.blur_img, 2);
        sViewsWithIds.put(R.id.head_layout, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.book_cover_1_iv, 5);
        sViewsWithIds.put(R.id.chapter_name_tv, 6);
        sViewsWithIds.put(R.id.book_tags_tv, 7);
        sViewsWithIds.put(R.id.body_layout, 8);
        sViewsWithIds.put(R.id.player_exo_rew_iv, 9);
        sViewsWithIds.put(R.id.player_exo_prev_light_iv, 10);
        sViewsWithIds.put(R.id.player_exo_play_iv, 11);
        sViewsWithIds.put(R.id.player_exo_pause_iv, 12);
        sViewsWithIds.put(R.id.player_exo_next_light_iv, 13);
        sViewsWithIds.put(R.id.player_exo_ffwd_iv, 14);
        sViewsWithIds.put(R.id.join_shelf_iv, 15);
        sViewsWithIds.put(R.id.join_shelf_tv, 16);
        sViewsWithIds.put(R.id.timing_iv, 17);
        sViewsWithIds.put(R.id.timing_tv, 18);
        sViewsWithIds.put(R.id.speaking_rate_iv, 19);
        sViewsWithIds.put(R.id.speaking_rate_tv, 20);
        sViewsWithIds.put(R.id.chapter_list_iv, 21);
        sViewsWithIds.put(R.id.chapter_list_tv, 22);
        sViewsWithIds.put(R.id.setting_tv, 23);
        sViewsWithIds.put(R.id.read_book_tv, 24);
        sViewsWithIds.put(R.id.ad_container, 25);
        sViewsWithIds.put(R.id.aa, 26);
        sViewsWithIds.put(R.id.guess_like_recycleView, 27);
        sViewsWithIds.put(R.id.time_bar, 28);
        sViewsWithIds.put(R.id.time_tv, 29);
        sViewsWithIds.put(R.id.vip_btn, 30);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;

    public ActivityListenerLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the array size: 30 ID slots plus slot 0. Example: R.id.time_bar maps to 28, so
        // bindings[28] is cast to DefaultTimeBar and passed as timeBar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityListenerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A cast throws ClassCastException if the view in a slot has another type; a slot whose ID
        // is not in the tree stays null.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[26]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.media3.ui.DefaultTimeBar) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[30]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag the layout placed on the root NestedScrollView.
        this.mboundView0.setTag(null);
        // Stores this binding on root so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // Runs last so every field is assigned before a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending in hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it now, so the flag stays set
        // until then.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Turns a layout resource id plus an inflated root view into the matching generated binding
 * object, and turns a root-view tag string back into a layout resource id. The forward path goes
 * through layoutIndexes, which maps each R.layout id to a small local index, and then a switch on
 * that index, where the root view's tag must equal the exact string "layout/<name>_0" before the
 * binding class is built. The reverse path in getLayoutId uses the same tag strings as keys in
 * InnerLayoutIdLookup, so each literal in the switch and each key there must stay identical. All
 * lookup tables are static and filled once in static initializers, and no method here writes to
 * them later, so no setup call is needed before use.
 */
package com.teltavik.romance.free;

import app.helpers.AppUtils;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teltavik.romance.free.databinding.ActivityAudioDetailItemLayoutBindingImpl;
import com.teltavik.romance.free.databinding.ActivityAudioDetailLayoutBindingImpl;
import com.teltavik.romance.free.databinding.ActivityAudioPlayLayoutBindingImpl;
import com.teltavik.romance.free.databinding.ActivityListenerLayoutBindingImpl;
import com.teltavik.romance.free.databinding.ActivityMainBindingImpl;
import com.teltavik.romance.free.databinding.ActivityVipLayoutBindingImpl;
import com.teltavik.romance.free.databinding.AddBookAudioLayoutBindingImpl;
import com.teltavik.romance.free.databinding.DialogExoPlayerChapterListLayoutBindingImpl;
import com.teltavik.romance.free.databinding.DialogGotoVipLayoutBindingImpl;
import com.teltavik.romance.free.databinding.ExoplayControlLayoutBindingImpl;
import com.teltavik.romance.free.databinding.FloatViewInnerLayoutBindingImpl;
import com.teltavik.romance.free.databinding.FragmentAudioNovelLayoutBindingImpl;
import com.teltavik.romance.free.databinding.FragmentCollectLayoutBindingImpl;
import com.teltavik.romance.free.databinding.FragmentLibraryMainLayoutBindingImpl;
import com.teltavik.romance.free.databinding.HomeListEmptyBindingImpl;
import com.teltavik.romance.free.databinding.HomeListGrid3x2BindingImpl;
import com.teltavik.romance.free.databinding.HomeListHorizontalNx3BindingImpl;
import com.teltavik.romance.free.databinding.HomeListRankingBindingImpl;
import com.teltavik.romance.free.databinding.HomeListSingleLineBindingImpl;
import com.teltavik.romance.free.databinding.HomeTypeBannerLayoutBindingImpl;
import com.teltavik.romance.free.databinding.HomeTypeItemGrid3x2CoverTitleBindingImpl;
import com.teltavik.romance.free.databinding.HomeTypeItemGridNx3CoverTitleBindingImpl;
import com.teltavik.romance.free.databinding.HomeTypeItemSingleLineBindingImpl;
import com.teltavik.romance.free.databinding.ItemBannerForyouBindingImpl;
import com.teltavik.romance.free.databinding.ItemCollectGridLayoutBindingImpl;
import com.teltavik.romance.free.databinding.ItemCollectViewLayoutBindingImpl;
import com.teltavik.romance.free.databinding.ItemDialogChapterEndLayoutBindingImpl;
import com.teltavik.romance.free.databinding.ItemDialogChapterListLayoutBindingImpl;
import com.teltavik.romance.free.databinding.StubEmptyOrLoadingLayoutBindingImpl;
import com.teltavik.romance.free.databinding.SubTagLabelLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids to binding classes for the thirty layouts listed below. Layouts it does
 * not know get null from getDataBinder, and collectDependencies names a second mapper for other
 * layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Each layout gets a unique local index from 1 to 30. Zero is never used because
     * layoutIndexes.get returns 0 for an id it does not hold, and both getDataBinder methods treat 0
     * as "not ours". A new layout needs a new constant, an entry in the static block, a case in
     * getDataBinder and a tag in InnerLayoutIdLookup.
     */
    private static final int LAYOUT_ACTIVITYAUDIODETAILITEMLAYOUT = 1;
    private static final int LAYOUT_ACTIVITYAUDIODETAILLAYOUT = 2;
    private static final int LAYOUT_ACTIVITYAUDIOPLAYLAYOUT = 3;
    private static final int LAYOUT_ACTIVITYLISTENERLAYOUT = 4;
    private static final int LAYOUT_ACTIVITYMAIN = 5;
    private static final int LAYOUT_ACTIVITYVIPLAYOUT = 6;
    private static final int LAYOUT_ADDBOOKAUDIOLAYOUT = 7;
    private static final int LAYOUT_DIALOGEXOPLAYERCHAPTERLISTLAYOUT = 8;
    private static final int LAYOUT_DIALOGGOTOVIPLAYOUT = 9;
    private static final int LAYOUT_EXOPLAYCONTROLLAYOUT = 10;
    private static final int LAYOUT_FLOATVIEWINNERLAYOUT = 11;
    private static final int LAYOUT_FRAGMENTAUDIONOVELLAYOUT = 12;
    private static final int LAYOUT_FRAGMENTCOLLECTLAYOUT = 13;
    private static final int LAYOUT_FRAGMENTLIBRARYMAINLAYOUT = 14;
    private static final int LAYOUT_HOMELISTEMPTY = 15;
    private static final int LAYOUT_HOMELISTGRID3X2 = 16;
    private static final int LAYOUT_HOMELISTHORIZONTALNX3 = 17;
    private static final int LAYOUT_HOMELISTRANKING = 18;
    private static final int LAYOUT_HOMELISTSINGLELINE = 19;
    private static final int LAYOUT_HOMETYPEBANNERLAYOUT = 20;
    private static final int LAYOUT_HOMETYPEITEMGRID3X2COVERTITLE = 21;
    private static final int LAYOUT_HOMETYPEITEMGRIDNX3COVERTITLE = 22;
    private static final int LAYOUT_HOMETYPEITEMSINGLELINE = 23;
    private static final int LAYOUT_ITEMBANNERFORYOU = 24;
    private static final int LAYOUT_ITEMCOLLECTGRIDLAYOUT = 25;
    private static final int LAYOUT_ITEMCOLLECTVIEWLAYOUT = 26;
    private static final int LAYOUT_ITEMDIALOGCHAPTERENDLAYOUT = 27;
    private static final int LAYOUT_ITEMDIALOGCHAPTERLISTLAYOUT = 28;
    private static final int LAYOUT_STUBEMPTYORLOADINGLAYOUT = 29;
    /**
     * The highest index, 30, equals the initial capacities given to the SparseIntArray and HashMap
     * below, so the next layout takes 31 and those sizes should grow with it.
     */
    private static final int LAYOUT_SUBTAGLABELLAYOUT = 30;

    /**
     * Keyed by the R.layout id, with the local index as the value. Both getDataBinder methods read
     * it, and nothing after the static block writes to it here. Being static, it is shared by
     * every instance of the mapper.
     */
    public static final SparseIntArray layoutIndexes;

    static {
        // An initial capacity of 30 fits the thirty entries put below, so the array does not have
        // to grow while the block runs.
        layoutIndexes = new SparseIntArray(30);
        // Example: R.layout.activity_main is stored against 5, and getDataBinder later switches on
        // that 5 to reach the LAYOUT_ACTIVITYMAIN case. Each R.layout id must appear only once,
        // because a second put for the same id would overwrite the first index.
        layoutIndexes.put(R.layout.activity_audio_detail_item_layout, LAYOUT_ACTIVITYAUDIODETAILITEMLAYOUT);
        layoutIndexes.put(R.layout.activity_audio_detail_layout, LAYOUT_ACTIVITYAUDIODETAILLAYOUT);
        layoutIndexes.put(R.layout.activity_audio_play_layout, LAYOUT_ACTIVITYAUDIOPLAYLAYOUT);
        layoutIndexes.put(R.layout.activity_listener_layout, LAYOUT_ACTIVITYLISTENERLAYOUT);
        layoutIndexes.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        layoutIndexes.put(R.layout.activity_vip_layout, LAYOUT_ACTIVITYVIPLAYOUT);
        layoutIndexes.put(R.layout.add_book_audio_layout, LAYOUT_ADDBOOKAUDIOLAYOUT);
        layoutIndexes.put(R.layout.dialog_exo_player_chapter_list_layout, LAYOUT_DIALOGEXOPLAYERCHAPTERLISTLAYOUT);
        layoutIndexes.put(R.layout.dialog_goto_vip_layout, LAYOUT_DIALOGGOTOVIPLAYOUT);
        layoutIndexes.put(R.layout.exoplay_control_layout, LAYOUT_EXOPLAYCONTROLLAYOUT);
        layoutIndexes.put(R.layout.float_view_inner_layout, LAYOUT_FLOATVIEWINNERLAYOUT);
        layoutIndexes.put(R.layout.fragment_audio_novel_layout, LAYOUT_FRAGMENTAUDIONOVELLAYOUT);
        layoutIndexes.put(R.layout.fragment_collect_layout, LAYOUT_FRAGMENTCOLLECTLAYOUT);
        layoutIndexes.put(R.layout.fragment_library_main_layout, LAYOUT_FRAGMENTLIBRARYMAINLAYOUT);
        layoutIndexes.put(R.layout.home_list_empty, LAYOUT_HOMELISTEMPTY);
        layoutIndexes.put(R.layout.home_list_grid_3x2, LAYOUT_HOMELISTGRID3X2);
        layoutIndexes.put(R.layout.home_list_horizontal_nx3, LAYOUT_HOMELISTHORIZONTALNX3);
        layoutIndexes.put(R.layout.home_list_ranking, LAYOUT_HOMELISTRANKING);
        layoutIndexes.put(R.layout.home_list_single_line, LAYOUT_HOMELISTSINGLELINE);
        layoutIndexes.put(R.layout.home_type_banner_layout, LAYOUT_HOMETYPEBANNERLAYOUT);
        layoutIndexes.put(R.layout.home_type_item_grid_3x2_cover_title, LAYOUT_HOMETYPEITEMGRID3X2COVERTITLE);
        layoutIndexes.put(R.layout.home_type_item_grid_nx3_cover_title, LAYOUT_HOMETYPEITEMGRIDNX3COVERTITLE);
        layoutIndexes.put(R.layout.home_type_item_single_line, LAYOUT_HOMETYPEITEMSINGLELINE);
        layoutIndexes.put(R.layout.item_banner_foryou, LAYOUT_ITEMBANNERFORYOU);
        layoutIndexes.put(R.layout.item_collect_grid_layout, LAYOUT_ITEMCOLLECTGRIDLAYOUT);
        layoutIndexes.put(R.layout.item_collect_view_layout, LAYOUT_ITEMCOLLECTVIEWLAYOUT);
        layoutIndexes.put(R.layout.item_dialog_chapter_end_layout, LAYOUT_ITEMDIALOGCHAPTERENDLAYOUT);
        layoutIndexes.put(R.layout.item_dialog_chapter_list_layout, LAYOUT_ITEMDIALOGCHAPTERLISTLAYOUT);
        layoutIndexes.put(R.layout.stub_empty_or_loading_layout, LAYOUT_STUBEMPTYORLOADINGLAYOUT);
        // The block holds thirty puts, one for each index from 1 to 30. A case in getDataBinder
        // whose index has no put here could never be reached.
        layoutIndexes.put(R.layout.sub_tag_label_layout, LAYOUT_SUBTAGLABELLAYOUT);
    }

    /**
     * Returns a new one-element list on every call, holding a fresh base-adapters mapper from the
     * androidx data binding library. The list is sized 1 for that single entry, and because the
     * return type is the raw List, its elements are unchecked at the call site.
     */
    @Override
    public final List collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for one root view in three steps: map layoutId to a local index through
     * layoutIndexes, require a non-null tag on the view, then match that tag against the one
     * string allowed for that layout. Each binding is constructed with null as its first argument
     * and the given view. Example: layoutId R.layout.home_list_ranking gives index 18, the tag
     * must be "layout/home_list_ranking_0", and a HomeListRankingBindingImpl is returned; any
     * other tag throws IllegalArgumentException.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id missing from the map yields 0 here, so a layout not listed above falls straight
        // through to the final return null, and its view's tag is never read.
        int localizedLayoutId = layoutIndexes.get(layoutId);
        // The values put into layoutIndexes are 1 to 30, so this greater-than-zero test separates
        // the listed layouts from the 0 returned for a missing key.
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known to be listed here, so a view with no
            // tag from an unlisted layout gets null rather than an exception.
            final Object tag = view.getTag();
            if(tag == null) {
                // For a listed layout, a missing tag stops with a RuntimeException instead of a
                // null result, unlike an unlisted layout, which yields null.
                throw new RuntimeException("view must have a tag");
            }
            // Each index put into layoutIndexes has a case, and each case either returns or
            // throws, so for a listed layout this switch never falls out to the return null below.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYAUDIODETAILITEMLAYOUT: {
                    // The literal is the receiver of equals, so a tag that is not a String, or one
                    // with a different name or suffix, fails the match and reaches the throw
                    // below. The same literal is a key in InnerLayoutIdLookup.
                    if("layout/activity_audio_detail_item_layout_0".equals(tag)) {
                        return new ActivityAudioDetailItemLayoutBindingImpl(null, view);
                    }
                    // The exception message is built by AppUtils.concatObject from the received
                    // tag and a fixed text that names the layout. Every case below uses the same
                    // check-then-throw shape.
                    throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for activity_audio_detail_item_layout is invalid. Received: "));
                }
                case  LAYOUT_ACTIVITYAUDIODETAILLAYOUT: {
                    if("layout/activity_audio_detail_layout_0".equals(tag)) {
                        return new ActivityAudioDetailLayoutBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for activity_audio_detail_layout is invalid. Received: "));
                }
                case  LAYOUT_ACTIVITYAUDIOPLAYLAYOUT: {
                    if("layout/activity_audio_play_layout_0".equals(tag)) {
                        return new ActivityAudioPlayLayoutBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for activity_audio_play_layout is invalid. Received: "));
                }
                case  LAYOUT_ACTIVITYLISTENERLAYOUT: {
                    if("layout/activity_listener_layout_0".equals(tag)) {
                        return new ActivityListenerLayoutBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for activity_listener_layout is invalid. Received: "));
                }
                case  LAYOUT_ACTIVITYMAIN: {
                    if("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for activity_main is invalid. Received: "));
                }
                case  LAYOUT_ACTIVITYVIPLAYOUT: {
                    if("layout/activity_vip_layout_0".equals(tag)) {
                        return new ActivityVipLayoutBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for activity_vip_layout is invalid. Received: "));
                }
                case  LAYOUT_ADDBOOKAUDIOLAYOUT: {
                    if("layout/add_book_audio_layout_0".equals(tag)) {
                        return new AddBookAudioLayoutBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for add_book_audio_layout is invalid. Received: "));
                }
                case  LAYOUT_DIALOGEXOPLAYERCHAPTERLISTLAYOUT: {
                    if("layout/dialog_exo_player_chapter_list_layout_0".equals(tag)) {
                        return new DialogExoPlayerChapterListLayoutBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for dialog_exo_player_chapter_list_layout is invalid. Received: "));
                }
                case  LAYOUT_DIALOGGOTOVIPLAYOUT: {
                    if("layout/dialog_goto_vip_layout_0".equals(tag)) {
                        return new DialogGotoVipLayoutBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for dialog_goto_vip_layout is invalid. Received: "));
                }
                case  LAYOUT_EXOPLAYCONTROLLAYOUT: {
                    if("layout/exoplay_control_layout_0".equals(tag)) {
                        return new ExoplayControlLayoutBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for exoplay_control_layout is invalid. Received: "));
                }
                case  LAYOUT_FLOATVIEWINNERLAYOUT: {
                    if("layout/float_view_inner_layout_0".equals(tag)) {
                        return new FloatViewInnerLayoutBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for float_view_inner_layout is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTAUDIONOVELLAYOUT: {
                    if("layout/fragment_audio_novel_layout_0".equals(tag)) {
                        return new FragmentAudioNovelLayoutBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for fragment_audio_novel_layout is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTCOLLECTLAYOUT: {
                    if("layout/fragment_collect_layout_0".equals(tag)) {
                        return new FragmentCollectLayoutBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for fragment_collect_layout is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTLIBRARYMAINLAYOUT: {
                    if("layout/fragment_library_main_layout_0".equals(tag)) {
                        return new FragmentLibraryMainLayoutBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for fragment_library_main_layout is invalid. Received: "));
                }
                case  LAYOUT_HOMELISTEMPTY: {
                    if("layout/home_list_empty_0".equals(tag)) {
                        return new HomeListEmptyBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for home_list_empty is invalid. Received: "));
                }
                // The case is chosen by layoutId, not by the tag. If the two disagree, for
                // instance layoutId home_list_grid_3x2 with a view tagged
                // "layout/home_list_ranking_0", this case throws instead of building the binding
                // that the tag names.
                case  LAYOUT_HOMELISTGRID3X2: {
                    if("layout/home_list_grid_3x2_0".equals(tag)) {
                        return new HomeListGrid3x2BindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for home_list_grid_3x2 is invalid. Received: "));
                }
                case  LAYOUT_HOMELISTHORIZONTALNX3: {
                    if("layout/home_list_horizontal_nx3_0".equals(tag)) {
                        return new HomeListHorizontalNx3BindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for home_list_horizontal_nx3 is invalid. Received: "));
                }
                case  LAYOUT_HOMELISTRANKING: {
                    if("layout/home_list_ranking_0".equals(tag)) {
                        return new HomeListRankingBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for home_list_ranking is invalid. Received: "));
                }
                case  LAYOUT_HOMELISTSINGLELINE: {
                    if("layout/home_list_single_line_0".equals(tag)) {
                        return new HomeListSingleLineBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for home_list_single_line is invalid. Received: "));
                }
                case  LAYOUT_HOMETYPEBANNERLAYOUT: {
                    if("layout/home_type_banner_layout_0".equals(tag)) {
                        return new HomeTypeBannerLayoutBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for home_type_banner_layout is invalid. Received: "));
                }
                case  LAYOUT_HOMETYPEITEMGRID3X2COVERTITLE: {
                    if("layout/home_type_item_grid_3x2_cover_title_0".equals(tag)) {
                        return new HomeTypeItemGrid3x2CoverTitleBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for home_type_item_grid_3x2_cover_title is invalid. Received: "));
                }
                case  LAYOUT_HOMETYPEITEMGRIDNX3COVERTITLE: {
                    if("layout/home_type_item_grid_nx3_cover_title_0".equals(tag)) {
                        return new HomeTypeItemGridNx3CoverTitleBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for home_type_item_grid_nx3_cover_title is invalid. Received: "));
                }
                case  LAYOUT_HOMETYPEITEMSINGLELINE: {
                    if("layout/home_type_item_single_line_0".equals(tag)) {
                        return new HomeTypeItemSingleLineBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for home_type_item_single_line is invalid. Received: "));
                }
                case  LAYOUT_ITEMBANNERFORYOU: {
                    if("layout/item_banner_foryou_0".equals(tag)) {
                        return new ItemBannerForyouBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for item_banner_foryou is invalid. Received: "));
                }
                case  LAYOUT_ITEMCOLLECTGRIDLAYOUT: {
                    if("layout/item_collect_grid_layout_0".equals(tag)) {
                        return new ItemCollectGridLayoutBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for item_collect_grid_layout is invalid. Received: "));
                }
                case  LAYOUT_ITEMCOLLECTVIEWLAYOUT: {
                    if("layout/item_collect_view_layout_0".equals(tag)) {
                        return new ItemCollectViewLayoutBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for item_collect_view_layout is invalid. Received: "));
                }
                case  LAYOUT_ITEMDIALOGCHAPTERENDLAYOUT: {
                    if("layout/item_dialog_chapter_end_layout_0".equals(tag)) {
                        return new ItemDialogChapterEndLayoutBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for item_dialog_chapter_end_layout is invalid. Received: "));
                }
                case  LAYOUT_ITEMDIALOGCHAPTERLISTLAYOUT: {
                    if("layout/item_dialog_chapter_list_layout_0".equals(tag)) {
                        return new ItemDialogChapterListLayoutBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for item_dialog_chapter_list_layout is invalid. Received: "));
                }
                case  LAYOUT_STUBEMPTYORLOADINGLAYOUT: {
                    if("layout/stub_empty_or_loading_layout_0".equals(tag)) {
                        return new StubEmptyOrLoadingLayoutBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for stub_empty_or_loading_layout is invalid. Received: "));
                }
                // This is the case for index 30. A case for a new layout goes after it, with its
                // own tag literal, a binding constructor and a matching throw.
                case  LAYOUT_SUBTAGLABELLAYOUT: {
                    if("layout/sub_tag_label_layout_0".equals(tag)) {
                        return new SubTagLabelLayoutBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException(AppUtils.concatObject(tag, "The tag for sub_tag_label_layout is invalid. Received: "));
                }
            }
        }
        // Reached only when layoutIndexes maps layoutId to 0, that is for layouts not put in the
        // static block.
        return null;
    }

    /**
     * Variant of getDataBinder that takes several views for one layout. Only views[0] is ever
     * looked at.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array has no root view to inspect, so null is returned before layoutIndexes is
        // consulted.
        if(views.length == 0) {
            return null;
        }
        // Same lookup as in the single-view getDataBinder. Ids not in the map skip the tag check
        // and return null.
        int localizedLayoutId = layoutIndexes.get(layoutId);
        // The same greater-than-zero test as in the single-view method decides whether the tag is
        // checked at all.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            // As in the single-view method, a listed layout whose first view has no tag throws
            // instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Returns the R.layout id for a layout tag such as "layout/activity_main_0", or 0 for a null
     * tag or one that is not ours.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag gets 0 up front, the same value that an unknown tag gets below, and
        // InnerLayoutIdLookup is not touched in that case.
        if (tag == null) {
            return 0;
        }
        // Keys must match exactly, suffix included: "layout/activity_main_0" gives
        // R.layout.activity_main, while "layout/activity_main" or "layout/activity_main_1" gives
        // 0. The first non-null call is what triggers InnerLayoutIdLookup's static block.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check keeps a missing key from being unboxed into a NullPointerException, and
        // turns it into the not-found value 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the name of a BR variable id, or null for an id that is not ours.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id with no entry. Only BR._all is registered, so
        // every other id gives null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * A holder class. The JVM initializes a nested class on its first use, so this table is built
     * only when convertBrIdToString first runs, not when DataBinderMapperImpl loads.
     */
    private static class InnerBrLookup {
        /**
         * Capacity 1 for the single entry put below.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            // Maps the BR._all id to its own name. Another bindable variable would need its own
            // put here for convertBrIdToString to name it.
            sKeys.put(BR._all, "_all");
        }
    }

    /**
     * Also a holder class, built on the first getLayoutId call that has a non-null tag. It runs in
     * the opposite direction to the tag checks in getDataBinder: tag string to R.layout id.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Keyed by the exact tag strings that getDataBinder compares against, valued by R.layout
         * ids, with one put for each of the thirty layouts.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

        static {
            // Example: a view tagged "layout/activity_audio_detail_item_layout_0" resolves to
            // R.layout.activity_audio_detail_item_layout, and passing that id to getDataBinder
            // reaches case 1, whose check uses the same string. The round trip works only while
            // both copies agree.
            sKeys.put("layout/activity_audio_detail_item_layout_0", R.layout.activity_audio_detail_item_layout);
            sKeys.put("layout/activity_audio_detail_layout_0", R.layout.activity_audio_detail_layout);
            sKeys.put("layout/activity_audio_play_layout_0", R.layout.activity_audio_play_layout);
            sKeys.put("layout/activity_listener_layout_0", R.layout.activity_listener_layout);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_vip_layout_0", R.layout.activity_vip_layout);
            sKeys.put("layout/add_book_audio_layout_0", R.layout.add_book_audio_layout);
            sKeys.put("layout/dialog_exo_player_chapter_list_layout_0", R.layout.dialog_exo_player_chapter_list_layout);
            sKeys.put("layout/dialog_goto_vip_layout_0", R.layout.dialog_goto_vip_layout);
            sKeys.put("layout/exoplay_control_layout_0", R.layout.exoplay_control_layout);
            sKeys.put("layout/float_view_inner_layout_0", R.layout.float_view_inner_layout);
            sKeys.put("layout/fragment_audio_novel_layout_0", R.layout.fragment_audio_novel_layout);
            sKeys.put("layout/fragment_collect_layout_0", R.layout.fragment_collect_layout);
            sKeys.put("layout/fragment_library_main_layout_0", R.layout.fragment_library_main_layout);
            sKeys.put("layout/home_list_empty_0", R.layout.home_list_empty);
            sKeys.put("layout/home_list_grid_3x2_0", R.layout.home_list_grid_3x2);
            sKeys.put("layout/home_list_horizontal_nx3_0", R.layout.home_list_horizontal_nx3);
            sKeys.put("layout/home_list_ranking_0", R.layout.home_list_ranking);
            sKeys.put("layout/home_list_single_line_0", R.layout.home_list_single_line);
            sKeys.put("layout/home_type_banner_layout_0", R.layout.home_type_banner_layout);
            sKeys.put("layout/home_type_item_grid_3x2_cover_title_0", R.layout.home_type_item_grid_3x2_cover_title);
            sKeys.put("layout/home_type_item_grid_nx3_cover_title_0", R.layout.home_type_item_grid_nx3_cover_title);
            sKeys.put("layout/home_type_item_single_line_0", R.layout.home_type_item_single_line);
            sKeys.put("layout/item_banner_foryou_0", R.layout.item_banner_foryou);
            sKeys.put("layout/item_collect_grid_layout_0", R.layout.item_collect_grid_layout);
            sKeys.put("layout/item_collect_view_layout_0", R.layout.item_collect_view_layout);
            sKeys.put("layout/item_dialog_chapter_end_layout_0", R.layout.item_dialog_chapter_end_layout);
            sKeys.put("layout/item_dialog_chapter_list_layout_0", R.layout.item_dialog_chapter_list_layout);
            sKeys.put("layout/stub_empty_or_loading_layout_0", R.layout.stub_empty_or_loading_layout);
            // Each layout in layoutIndexes has one key here. A layout added there without a key
            // here can still be bound by getDataBinder, but getLayoutId returns 0 for its tag.
            sKeys.put("layout/sub_tag_label_layout_0", R.layout.sub_tag_label_layout);
        }
    }
}

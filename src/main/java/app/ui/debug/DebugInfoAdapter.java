/*
 * Feeds a RecyclerView with the debug screen's mixed rows: titles, global entries, mediation
 * networks and ad units. getItemViewType turns each item's class into a type from 0 to 3, and
 * onCreateViewHolder inflates that type's row layout and looks up its text views once.
 * onBindViewHolder then casts the holder and the item by the same type and copies fields into
 * those views. Nothing here assigns items or activity, so both must be set before the list is
 * shown.
 */
package app.ui.debug;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornerel.ads.core.internal.debug.DebugActivity;
import com.tornerel.ads.core.internal.debug.model.MediationInfo;

import java.util.ArrayList;

import app.debug.items.AdUnitListItem;
import app.debug.items.DebugListItem;
import app.debug.items.GlobalListItem;
import app.debug.items.TitleListItem;
import app.res.Ids;
import app.res.Layouts;
import app.ui.listeners.ItemClickListener;

public final class DebugInfoAdapter extends RecyclerView.Adapter {
    /**
     * Each element is cast to DebugListItem by position, so any other element throws
     * ClassCastException when its row is typed or bound.
     */
    public ArrayList items;
    /**
     * Handed to the click listener of each ad-unit row.
     */
    public DebugActivity activity;

        @Override // RecyclerView.Adapter
        public int getItemCount() {
            return this.items.size();
        }

        @Override // RecyclerView.Adapter
        public long getItemId(int i) {
            // The id is the position itself, so it follows the slot, not the item, when the list
            // changes.
            return i;
        }

        @Override // RecyclerView.Adapter
        public int getItemViewType(int i) {
            // The first matching check wins. An item of none of these classes gets -1, and
            // onCreateViewHolder returns null for that type.
            DebugListItem debugListItem = (DebugListItem) this.items.get(i);
            if (debugListItem instanceof TitleListItem) {
                return 0;
            }
            if (debugListItem instanceof GlobalListItem) {
                return 1;
            }
            if (debugListItem instanceof MediationInfo) {
                return 2;
            }
            return debugListItem instanceof AdUnitListItem ? 3 : -1;
        }

        @Override // RecyclerView.Adapter
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
            // Binding is skipped when no holder is given.
            if (holder == null) {
                return;
            }
            DebugListItem debugListItem = (DebugListItem) this.items.get(i);
            // Recomputing the type from the item keeps the casts below in step with the holder
            // class built for that same type.
            int itemViewType = getItemViewType(i);
            if (itemViewType == 0) {
                TitleListItem titleListItem = (TitleListItem) debugListItem;
                ((TitleViewHolder) holder).titleView.setText(titleListItem.title);
                return;
            }
            // Type 1 skips this block and is bound at the end of the method, while types outside 0
            // to 3 bind nothing.
            if (itemViewType != 1) {
                if (itemViewType == 2) {
                    MediationViewHolder mediationViewHolder = (MediationViewHolder) holder;
                    MediationInfo mediationInfo = (MediationInfo) debugListItem;
                    String str = mediationInfo.mNetworkName;
                    mediationViewHolder.networkNameView.setText(str);
                    String str2 = mediationInfo.mSdkVersion;
                    // TextUtils.isEmpty is true for null or empty text, so a missing SDK version
                    // shows as "-".
                    if (TextUtils.isEmpty(str2)) {
                        str2 = "-";
                    }
                    mediationViewHolder.sdkVersionView.setText(str2);
                    String str3 = mediationInfo.mMediationVersion;
                    if (TextUtils.isEmpty(str3)) {
                        str3 = "-";
                    }
                    mediationViewHolder.mediationVersionView.setText(str3);
                    // Each flag shows a word only when true and "-" otherwise, which matches the
                    // missing-version placeholder.
                    String str4 = mediationInfo.mDebugMode ? "Debug" : "-";
                    mediationViewHolder.debugModeView.setText(str4);
                    String str5 = mediationInfo.mTestMode ? "Test" : "-";
                    mediationViewHolder.testModeView.setText(str5);
                    return;
                }
                if (itemViewType != 3) {
                    return;
                }
                // Type 3 is the only case left here. These casts rely on onCreateViewHolder having
                // built an AdUnitViewHolder for it.
                AdUnitViewHolder adUnitViewHolder = (AdUnitViewHolder) holder;
                AdUnitListItem adUnitListItem = (AdUnitListItem) debugListItem;
                adUnitViewHolder.adUnitNameView.setText(adUnitListItem.name);
                String str6 = adUnitListItem.id;
                adUnitViewHolder.adUnitIdView.setText(str6);
                String str7 = adUnitListItem.loadMode;
                adUnitViewHolder.loadModeView.setText(str7);
                // A new listener is set on every bind, because a recycled holder would otherwise
                // keep the item from its previous binding.
                adUnitViewHolder.itemView.setOnClickListener(new ItemClickListener(1, this.activity, adUnitListItem));
                return;
            }
            GlobalViewHolder globalViewHolder = (GlobalViewHolder) holder;
            GlobalListItem globalListItem = (GlobalListItem) debugListItem;
            String str8 = globalListItem.title;
            globalViewHolder.titleView.setText(str8);
            String str9 = globalListItem.info;
            globalViewHolder.infoView.setText(str9);
        }

        @Override // RecyclerView.Adapter
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            if (i == 0) {
                // Each branch inflates with attachToRoot false, since RecyclerView attaches rows
                // itself. It also stores the found views in the holder, so binding does no
                // lookups.
                TitleViewHolder titleViewHolder = new TitleViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(Layouts.tornerel_ads_debug_recycleritem_title, viewGroup, false));
                titleViewHolder.titleView = (TextView) titleViewHolder.itemView.findViewById(Ids.textView_title);
                return titleViewHolder;
            }
            if (i == 1) {
                GlobalViewHolder globalViewHolder = new GlobalViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(Layouts.tornerel_ads_debug_recycleritem_global, viewGroup, false));
                globalViewHolder.titleView = (TextView) globalViewHolder.itemView.findViewById(Ids.textView_title);
                globalViewHolder.infoView = (TextView) globalViewHolder.itemView.findViewById(Ids.textView_info);
                return globalViewHolder;
            }
            if (i == 2) {
                MediationViewHolder mediationViewHolder = new MediationViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(Layouts.tornerel_ads_debug_recycleritem_mediation, viewGroup, false));
                mediationViewHolder.networkNameView = (TextView) mediationViewHolder.itemView.findViewById(Ids.textView_network_name);
                mediationViewHolder.sdkVersionView = (TextView) mediationViewHolder.itemView.findViewById(Ids.textView_sdk_version);
                mediationViewHolder.mediationVersionView = (TextView) mediationViewHolder.itemView.findViewById(Ids.textView_mediation_version);
                mediationViewHolder.debugModeView = (TextView) mediationViewHolder.itemView.findViewById(Ids.textView_debug_mode);
                mediationViewHolder.testModeView = (TextView) mediationViewHolder.itemView.findViewById(Ids.textView_test_mode);
                return mediationViewHolder;
            }
            // Any other type, including -1, yields no holder.
            if (i != 3) {
                return null;
            }
            AdUnitViewHolder adUnitViewHolder = new AdUnitViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(Layouts.tornerel_ads_debug_recycleritem_adunit, viewGroup, false));
            adUnitViewHolder.adUnitNameView = (TextView) adUnitViewHolder.itemView.findViewById(Ids.textView_adUnitName);
            adUnitViewHolder.adUnitIdView = (TextView) adUnitViewHolder.itemView.findViewById(Ids.textView_adUnitId);
            adUnitViewHolder.loadModeView = (TextView) adUnitViewHolder.itemView.findViewById(Ids.textView_loadMode);
            return adUnitViewHolder;
        }
    }

/*
 * Shows a full-screen dialog listing audiobook chapters by name, with the current one highlighted.
 * Tapping a row dismisses the dialog and tells the shared AudioPlayerManager to play that row's
 * position. setChapters and setSelectedPosition return the dialog for chaining. Call them before
 * the dialog is first shown, because onCreate hands the list to the adapter and convert compares
 * rows against selectedPosition.
 */
package com.teltavik.romance.free.bookplayer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.applog.tracker.Tracker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.teltavik.romance.free.R;
import com.teltavik.romance.free.data.entitys.ChaptersEntity;

import lib.story.app.core.player.AudioPlayerManager;
import lib.story.app.core.util.common.DisplayUtils;

import java.util.List;

public class PLayerChapterListDialog extends Dialog {
    public Context context;
    public List<ChaptersEntity> chapters;
    /**
     * Row index to highlight; it is compared with each holder's layout position, so it is a
     * zero-based list index.
     */
    public int selectedPosition;
    public BaseQuickAdapter adapter;

    @BindView(R.id.RecyclerView)
    public RecyclerView RecyclerView;
    @BindView(R.id.back)
    public ImageView back;


    public PLayerChapterListDialog(@NonNull Context context) {
        this(context, 0);
    }

    public PLayerChapterListDialog(@NonNull Context context, int themeResId) {
        // Both constructors reach this line, and the dialog always uses the fixed dark style
        // regardless of themeResId.
        super(context, R.style.dialogBg_dark_075);
        this.context = context;
    }

    /**
     * Makes the window fill the screen with a transparent background so only the layout's own
     * drawing shows; it does nothing if the dialog has no window.
     */
    public final void setupWindow() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // -1 is MATCH_PARENT for both width and height.
        attributes.width = -1;
        attributes.height = -1;
        window.setAttributes(attributes);
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.dialogWindowAnim);
    }

    public PLayerChapterListDialog setChapters(List<ChaptersEntity> chapters) {
        this.chapters = chapters;
        return this;
    }

    public PLayerChapterListDialog setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_exo_player_chapter_list_layout);
        // Binding must follow setContentView, since the @BindView lookups search the dialog's
        // content.
        ButterKnife.bind(this);
        back.setOnClickListener(view -> {
            Tracker.onClick(view);
            dismiss();
        });
        setupWindow();
        adapter = new BaseQuickAdapter<ChaptersEntity, BaseViewHolder>(R.layout.item_dialog_chapter_list_layout, chapters) {

            @Override
            public void convert(@NonNull BaseViewHolder holder, ChaptersEntity item) {
                TextView bookNameTv = holder.getView(R.id.book_name_tv);
                ImageView soundIv = holder.getView(R.id.sound_iv);
                // The chapter currently playing is highlighted and shows the sound icon
                if (holder.getLayoutPosition() == selectedPosition) {
                    // Each branch sets both colour and icon visibility because recycled holders
                    // keep the previous row's state; with selectedPosition 2 only the third row is
                    // purple with the sound icon.
                    bookNameTv.setTextColor(Color.parseColor("#996EFF"));
                    soundIv.setVisibility(View.VISIBLE);
                } else {
                    soundIv.setVisibility(View.GONE);
                    bookNameTv.setTextColor(Color.parseColor("#ffffff"));
                }
                bookNameTv.setText(item.name);
            }
        };
        RecyclerView.setAdapter(adapter);
        // A vertical divider decoration whose drawable is replaced by a solid dark colour.
        ItemSpacingDecoration itemSpacingDecoration =
                new ItemSpacingDecoration(context, DividerItemDecoration.VERTICAL);
        ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor("#323338"));
        itemSpacingDecoration.setDrawable(colorDrawable);
        RecyclerView.addItemDecoration(itemSpacingDecoration);
        RecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The click position indexes the same list passed to the adapter, so tapping the third row
        // asks the player for chapter 2.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            dismiss();
            AudioPlayerManager.getInstance().playChapter(position);
        });
    }

    /**
     * Replaces the divider's default offsets: each item gets 18 dp of inset on the left and right
     * and no vertical space is reserved.
     */
    public class ItemSpacingDecoration extends DividerItemDecoration {

        public ItemSpacingDecoration(Context context, int orientation) {
            super(context, orientation);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.right = DisplayUtils.dp2px(18);
            outRect.left = DisplayUtils.dp2px(18);
        }
    }
}

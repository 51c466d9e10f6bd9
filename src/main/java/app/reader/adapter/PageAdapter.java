package app.reader.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.Analytics;
import app.decoration.ItemSpacingDecoration;
import app.reader.ReaderPrefsHelper;
import theme.ReadBookStyle;
import app.util.AppUtils;
import listener.ItemSelectListener;

import com.teltavik.romance.free.App;
import com.teltavik.romance.free.R;
import com.teltavik.romance.free.activity.reader.LinearContentAdView;
import com.teltavik.romance.free.activity.reader.ReaderActivity;
import com.teltavik.romance.free.activity.reader.page.TxtPage;
import com.teltavik.romance.free.data.bean.config.ReadTaskConfig;
import com.teltavik.romance.free.data.entitys.AuthorBookEntity;
import com.teltavik.romance.free.data.entitys.LikeBookChapterCountEntity;
import com.teltavik.romance.free.data.user.UserPersist;
import com.teltavik.romance.free.view.ReadEndAuthro_V;

import java.util.HashMap;
import java.util.List;
import com.brandio.ads.Controller;
import com.brandio.ads.exceptions.DioSdkException;
import com.brandio.ads.placements.InterscrollerPlacement;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List pages;
    public float textSize;
    public ReadBookStyle themeMode;
    public int textColor;
    public ReadTaskConfig.Chaptersdata lastChapterRead;
    public Typeface typeface;
    public ItemSelectListener viewCache;
    public long lastAuthorClickTime;
    public ReaderActivity readerActivity;
    public com.teltavik.romance.free.activity.reader.PageRefreshListener readerAdapter;
    public List recommendBooks;
    public AuthorBookEntity authorBookInfo;
    public LikeBookChapterCountEntity likeBookInfo;

    public PageAdapter(Context context, List pageList) {
        this.context = context;
        this.pages = pageList;
        this.textSize = ReaderPrefsHelper.getInstance().getTextSize();
        this.textSize =
                ReaderPrefsHelper.getInstance().getLineSpacing();
        this.themeMode = ReaderPrefsHelper.getInstance().getReadBookStyle();
        this.textColor = themeMode.getTextColor();
        if (AppUtils.getBoolean2("read_font_type", false))
            this.typeface = androidx.core.content.res.ResourcesCompat.getFont(context, R.font.roboto);
        else
            this.typeface = androidx.core.content.res.ResourcesCompat.getFont(context, R.font.poly);
    }

    @Override
    public final int getItemCount() {
        return pages != null ? this.pages.size() : 0;
    }

    @Override
    public final int getItemViewType(int position) {
        if (pages != null && pages.size() != 0) {
            return ((TxtPage)pages.get(position)).type;
        }
        return -1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder recyclerView, int position) {
        if (recyclerView != null) {
            TxtPage txtPage = (TxtPage)this.pages.get(position);
            if (position == 0 && txtPage != null) {
                String bookId = txtPage.bookId;
                String chapterName = txtPage.chapterName;
                String chapterId = txtPage.chapterId;
                if (this.lastChapterRead == null || !this.lastChapterRead.chapterid.equals(chapterId)) {
                    this.lastChapterRead = new ReadTaskConfig.Chaptersdata();
                    this.lastChapterRead.book_id = bookId;
                    this.lastChapterRead.chapter_name = chapterName;
                    this.lastChapterRead.chapterid = chapterId;
                    this.lastChapterRead.readtime = System.currentTimeMillis();
                    AppUtils.logInfo("chanpterTaskCoin", "setLastChapterRead0Info");
                }
            }
            if (recyclerView instanceof ContentHolder) {
                ContentHolder contentHolder = (ContentHolder)recyclerView;
                float size = this.textSize;
                TextView titleView = contentHolder.titleView;
                titleView.setTextSize(2, size);
                titleView.setTextColor(this.textColor);
                titleView.setTypeface(this.typeface);
                View spaceView = contentHolder.spaceView;
                if (txtPage.showTitle) {
                    titleView.setVisibility(0);
                    spaceView.setVisibility(8);
                    titleView.setText(txtPage.chapterName);
                } else {
                    spaceView.setVisibility(8);
                    titleView.setVisibility(8);
                }
                contentHolder.contentView.setContents(txtPage, position);
                ReaderClickListener clickListener = new ReaderClickListener(this, 0);
                contentHolder.rootLayout.setOnClickListener(clickListener);
            } else if (recyclerView instanceof GotoVipHolder) {
                GotoVipHolder gotoVipHolder = (GotoVipHolder)recyclerView;
                if (txtPage.nextNnLock) {
                    gotoVipHolder.nextChapterIcon.setImageResource(R.drawable.next_chapter_iv);
                } else {
                    gotoVipHolder.nextChapterIcon.setImageResource(R.drawable.next_chapter_with_lock_iv);
                }
                if (ReaderPrefsHelper.getInstance().isFreeAdsActive()) {
                    gotoVipHolder.nextChapterIcon.setImageResource(R.drawable.next_chapter_iv);
                }
                if (UserPersist.isVip()) {
                    gotoVipHolder.gotoVipZone.setVisibility(View.INVISIBLE);
                }
                gotoVipHolder.nextChapterIcon.setOnClickListener(new UnlockNextClickListener(this, txtPage, 0));
                ReaderClickListener clickListener = new ReaderClickListener(this, 1);
                gotoVipHolder.gotoVipButton.setOnClickListener(clickListener);
            } else if (recyclerView instanceof ContentAdHolder) {
                ContentAdHolder contentAdHolder = (ContentAdHolder)recyclerView;
                ReaderActivity readerActivity = this.readerActivity;
                LinearContentAdView contentAdView = contentAdHolder.contentAdView;
                contentAdView.setContents(readerActivity, txtPage, position);
                View findViewById =
                        contentAdView.findViewById(R.id.tornerel_ads_native_title_text);
                if (findViewById != null && findViewById instanceof TextView) {
                    if (this.themeMode == ReadBookStyle.night_mode) {
                        TextView textView = (TextView)findViewById;
                        textView.setTextColor(
                                androidx.core.content.ContextCompat.getColor(App.instance, R.color.read_ad_title_night));
                    } else {
                        TextView textView = (TextView)findViewById;
                        textView.setTextColor(
                                androidx.core.content.ContextCompat.getColor(App.instance, R.color.read_ad_title_day));
                    }
                }
                ReaderClickListener clickListener = new ReaderClickListener(this, 2);
                contentAdHolder.root.setOnClickListener(clickListener);
            } else if (recyclerView instanceof LikeHolder) {
                LikeHolder likeHolder = (LikeHolder)recyclerView;
                if (this.likeBookInfo != null && !TextUtils.isEmpty(txtPage.chapterId)) {
                    if (this.likeBookInfo.chapters.contains(txtPage.chapterId)) {
                        likeHolder.likeButton.setImageResource(R.drawable.liked);
                    } else {
                        likeHolder.likeButton.setImageResource(R.drawable.like);
                    }
                    LikeClickListener clickListener = new LikeClickListener(this, txtPage, likeHolder);
                    likeHolder.likeRound.setOnClickListener(clickListener);
                }
            } else if (recyclerView instanceof ReadEndHolder) {
                ReaderActivity readerActivity = this.readerActivity;
                if (readerActivity != null) {
                    this.readerActivity.mIsHasReadLastChapterEndPage = true;
                }
                ReadEndHolder readEndHolder = (ReadEndHolder)recyclerView;
                try {
                    boolean nightMode = this.themeMode == ReadBookStyle.night_mode;
                    View view = readEndHolder.itemView;
                    RecyclerView recommendRecycler =
                            readEndHolder.recommendRecycler;
                    try {
                        ImageView imageView = (ImageView)view.findViewById(R.id.page_end_txt);
                        if (this.readerActivity.mFinishedBook) {
                            imageView.setImageResource(R.drawable.page_end);
                        } else {
                            imageView.setImageResource(R.drawable.page_continued);
                        }
                        readEndHolder.commentView.setVisibility(8);
                        readEndHolder.editZone.setVisibility(8);
                        if (nightMode) {
                            readEndHolder.itemView.findViewById(R.id.edit_bg)
                                    .setBackgroundResource(R.drawable.round_night_edit_bg);
                            ((TextView)readEndHolder.itemView.findViewById(R.id.edit_txt))
                                    .setTextColor(Color.parseColor("#CCCCCC"));
                            ((TextView)readEndHolder.itemView.findViewById(R.id.guess_title))
                                    .setTextColor(Color.parseColor("#FFFFFF"));
                            ((TextView)readEndHolder.itemView.findViewById(butterknife.R.id.title))
                                    .setTextColor(Color.parseColor("#888B8D"));
                            ((TextView)readEndHolder.itemView.findViewById(R.id.user_name))
                                    .setTextColor(Color.parseColor("#888B8D"));
                            ((TextView)readEndHolder.itemView.findViewById(
                                    com.appsflyer.R.id.content)).setTextColor(Color.parseColor("#888B8D"));
                        } else {
                            readEndHolder.itemView.findViewById(R.id.edit_bg)
                                    .setBackgroundResource(R.drawable.round_day_edit_bg);
                            ((TextView)readEndHolder.itemView.findViewById(R.id.edit_txt))
                                    .setTextColor(Color.parseColor("#CCCCCC"));
                            ((TextView)readEndHolder.itemView.findViewById(R.id.guess_title))
                                    .setTextColor(Color.parseColor("#333333"));
                            ((TextView)readEndHolder.itemView.findViewById(butterknife.R.id.title))
                                    .setTextColor(Color.parseColor("#333333"));
                            ((TextView)readEndHolder.itemView.findViewById(R.id.user_name))
                                    .setTextColor(Color.parseColor("#333333"));
                            ((TextView)readEndHolder.itemView.findViewById(
                                    com.appsflyer.R.id.content)).setTextColor(Color.parseColor("#666666"));
                        }
                        // Recommendations are only shown once there are at least six books
                        if (this.recommendBooks != null && this.recommendBooks.size() >= 6) {
                            BaseQuickAdapter recommendAdapter =
                                    new MultiTypeAdapter(this);
                            recommendRecycler.setLayoutManager(new GridLayoutManager(this.context, 3));
                            int iCount = recommendRecycler.getItemDecorationCount();
                            if (iCount == 0) {
                                int dpToPx = AppUtils.dpToPx(11);
                                int margin = '\u0002';
                                recommendRecycler.addItemDecoration(
                                        new ItemSpacingDecoration(dpToPx, margin));
                            }
                            recommendRecycler.setAdapter(recommendAdapter);

                            recommendAdapter.setList(

                                    this.recommendBooks.subList(0, 6));
                        }
                        ReadEndAuthro_V readEndAuthro_V2 = readEndHolder.authorView;
                        List<AuthorBookEntity.ItemsBean> itemsBean;
                        if (this.authorBookInfo != null && (itemsBean = this.authorBookInfo.items) != null
                                && itemsBean.size() > 0) {
                            if (this.authorBookInfo.items.size() > 3) {
                                readEndHolder.itemView.findViewById(R.id.author_more)
                                        .setVisibility(View.VISIBLE);
                                readEndHolder.itemView.findViewById(R.id.author_more)
                                        .setOnClickListener(new UnlockNextClickListener(this, txtPage, 1));
                            } else {
                                readEndHolder.itemView.findViewById(R.id.author_more)
                                        .setVisibility(View.GONE);
                            }
                            if (nightMode) {
                                ((TextView)readEndHolder.itemView.findViewById(R.id.author_book_title)).setTextColor(
                                        Color.parseColor("#FFFFFF"));
                            } else {
                                ((TextView)readEndHolder.itemView.findViewById(R.id.author_book_title)).setTextColor(
                                        Color.parseColor("#333333"));
                            }
                            readEndAuthro_V2.setVisibility(View.VISIBLE);
                            readEndHolder.itemView.findViewById(R.id.author_book_title)
                                    .setVisibility(View.VISIBLE);
                            readEndAuthro_V2.setData(this.authorBookInfo.items, themeMode);
                        } else {
                            readEndHolder.itemView.findViewById(R.id.author_book_title)
                                    .setVisibility(View.GONE);
                            readEndHolder.itemView.findViewById(R.id.author_more)
                                    .setVisibility(View.GONE);
                            readEndAuthro_V2.setVisibility(View.GONE);
                        }
                        ReaderClickListener clickListener = new ReaderClickListener(this, 3);
                        readEndHolder.itemView.setOnClickListener(clickListener);
                        // Report the end page at most once every five seconds
                        long absTime = System.currentTimeMillis();
                        if (absTime - this.lastAuthorClickTime >= 5000L) {
                            this.lastAuthorClickTime = absTime;
                            HashMap map = new HashMap<String, String>();
                            map.put("From", "LastChapter");
                            map.put("BookName", txtPage.bookName);
                            map.put("BookID", txtPage.bookId);
                            Analytics.getInstance().logEventWithParams("Comment_Show",
                                    map);
                            Analytics.getInstance().logEventWithParams(
                                    "Ending_Recommend_Show", map);
                        }
                    } catch (Exception ignored) {
                    }
                } catch (Exception ignored) {
                }
            } else if (recyclerView instanceof EmptyHolder) {
                try {
                    InterscrollerPlacement placement =
                            (InterscrollerPlacement)Controller.getInstance()
                                    .getPlacement(this.readerActivity.mDisplayID);
                    String requestId = this.readerActivity.mRequestID;
                    if (requestId != null) {
                        placement.getContainer(this.context, requestId, position)
                                .bindTo((ViewGroup)recyclerView.itemView);
                        this.readerActivity.loadDisplayIODelay();
                    }
                } catch (DioSdkException ignored) {
                } catch (Exception ignored) {
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == 1) {
            return new ContentHolder(LayoutInflater.from(
                    viewGroup.getContext())
                                             .inflate(R.layout.read_full_item_layout, viewGroup, false));
        }
        if (viewType == 0) {
            return new GotoVipHolder(LayoutInflater.from(
                    viewGroup.getContext())
                                               .inflate(R.layout.read_foot_item_layout, viewGroup, false));
        }
        if (viewType == 2) {
            return new ContentAdHolder(LayoutInflater.from(
                    viewGroup.getContext())
                                               .inflate(R.layout.read_ad_item_layout2, viewGroup, false));
        }
        if (viewType == 4) {
            return new LikeHolder(LayoutInflater.from(
                    viewGroup.getContext())
                                          .inflate(R.layout.read_like_item_layout, viewGroup, false));
        }
        if (viewType == 3) {
            return new ReadEndHolder(
                    LayoutInflater.from(viewGroup.getContext())
                            .inflate(R.layout.read_last_end_item_layout, viewGroup, false));
        }
        if (viewType == 5) {
            // Empty container that the ad placement renders into
            try {
                try {
                    ((InterscrollerPlacement) Controller.getInstance().getPlacement(
                            this.readerActivity.mDisplayID)).setParentRecyclerView((RecyclerView) viewGroup);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Context context = viewGroup.getContext();
                RelativeLayout linearLayout = new RelativeLayout(context);
                linearLayout.setLayoutParams(new RelativeLayout.LayoutParams(-1, -2));
                return new EmptyHolder(linearLayout);
            } catch (Exception ignored) {
            }
        }
        return null;
    }
}

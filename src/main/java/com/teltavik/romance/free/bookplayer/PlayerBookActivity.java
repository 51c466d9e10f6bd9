/*
 * Shows the listening screen for one audio book and drives the shared AudioPlayer from it. The
 * book arrives as a Serializable intent extra, and the chapter list is then reused from the player
 * or fetched from BookService. Recommendations are fetched into a three-column grid, and the
 * cover, saved progress and chapter count are bound to the views. User actions pass through click
 * handlers, most of them gated by a trial check that can raise an unlock dialog for non-VIP users.
 * Player callbacks come back through the inner PlayerListener, which this screen registers on
 * create, new intent and resume, and releases on destroy.
 */
package com.teltavik.romance.free.bookplayer;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.applog.tracker.Tracker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.TimeBar;
import com.teltavik.romance.free.R;
import com.teltavik.romance.free.activity.VIPActivity;
import com.teltavik.romance.free.activity.reader.ReaderActivity;
import com.teltavik.romance.free.audio.AudioBookInfo;
import com.teltavik.romance.free.audio.AudioPlayer;
import com.teltavik.romance.free.audio.AudioPlayerListener;
import com.teltavik.romance.free.audio.AudioUnlockDialog;
import com.teltavik.romance.free.base.BaseActivity;
import config.ApiConfig;
import util.SpUtils;
import app.util.ThreadUtils;
import com.teltavik.romance.free.common.utils.TimeFormatUtils;
import app.util.ToastUtils;
import com.teltavik.romance.free.common.utils.analytics.EventKeys;
import com.teltavik.romance.free.common.utils.analytics.EventTracker;
import com.teltavik.romance.free.data.db.dbbean.BookShelfDbBean;
import com.teltavik.romance.free.data.db.dbbean.PlayerBean;
import com.teltavik.romance.free.data.db.helper.CollBookHelper;
import com.teltavik.romance.free.data.db.helper.PlayerHelper;
import com.teltavik.romance.free.data.entitys.BookChapterEntity;
import com.teltavik.romance.free.data.entitys.BookDetailEntity;
import com.teltavik.romance.free.data.entitys.ChaptersEntity;
import com.teltavik.romance.free.data.entitys.RecommendListNetEntity;
import com.teltavik.romance.free.data.user.UserPersist;
import com.teltavik.romance.free.net.api.BookService;
import com.teltavik.romance.free.network.ApiClient;
import com.teltavik.romance.free.network.ListResponseObserver;
import com.teltavik.romance.free.network.ResponseObserver;
import com.teltavik.romance.free.network.RxSchedulers;
import com.teltavik.romance.free.shelf.ShelfHelper;

import jp.wasabeef.glide.transformations.BlurTransformation;

import java.util.HashMap;
import java.util.List;

public class PlayerBookActivity extends BaseActivity {
    public static final String EXTRA_DATA = "extra_data";
    /**
     * Chapters of the current book, assigned in loadChapters and read by bindBookInfo, the chapter
     * list dialog and the next/previous icon logic; it stays null until loading succeeds.
     */
    public List<ChaptersEntity> chapters;
    /**
     * The book on screen, set from the intent extra in parseIntent or onNewIntent; most methods
     * dereference it without a null check.
     */
    public AudioBookInfo book;

    /**
     * Created at field initialisation, before ButterKnife binds the views, which is why its
     * callbacks check for an unbound view.
     */
    public PlayerListener playerListener = new PlayerListener();
    public AudioPlayer player;
    /**
     * Kept so checkTrialLimit can tell whether an unlock dialog is already showing and not stack a
     * second one.
     */
    public AudioUnlockDialog unlockDialog;

    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.book_cover_1_iv)
    public ImageView bookCoverIv;
    @BindView(R.id.book_tags_tv)
    public TextView bookTagsTv;
    @BindView(R.id.guess_like_recycleView)
    public RecyclerView guessLikeRecycleView;
    @BindView(R.id.timing_tv)
    public TextView timingTv;
    @BindView(R.id.timing_iv)
    public ImageView timingIv;
    @BindView(R.id.speaking_rate_tv)
    public TextView speakingRateTv;
    @BindView(R.id.speaking_rate_iv)
    public ImageView speakingRateIv;
    @BindView(R.id.chapter_list_iv)
    public ImageView chapterListIv;
    @BindView(R.id.chapter_list_tv)
    public TextView chapterListTv;
    @BindView(R.id.body_layout)
    public LinearLayout bodyLayout;
    @BindView(R.id.chapter_name_tv)
    public TextView chapterNameTv;
    @BindView(R.id.time_bar)
    public DefaultTimeBar timeBar;
    @BindView(R.id.time_tv)
    public TextView time_tv;
    @BindView(R.id.player_exo_prev_light_iv)
    public ImageView playerExoPrevLightIv;
    @BindView(R.id.player_exo_rew_iv)
    public ImageView playerExoRewIv;
    @BindView(R.id.player_exo_pause_iv)
    public ImageView playerExoPauseIv;
    @BindView(R.id.player_exo_play_iv)
    public ImageView playerExoPlayIv;
    @BindView(R.id.player_exo_ffwd_iv)
    public ImageView playerExoFfwdIv;
    @BindView(R.id.player_exo_next_light_iv)
    public ImageView playerExoNextLightIv;
    @BindView(R.id.root_layout)
    public LinearLayout rootLayout;
    @BindView(R.id.join_shelf_iv)
    public ImageView joinShelfIv;
    @BindView(R.id.join_shelf_tv)
    public TextView joinShelfTv;
    @BindView(R.id.setting_tv)
    public TextView settingTv;
    @BindView(R.id.read_book_tv)
    public TextView readBookTv;
    @BindView(R.id.ad_container)
    public FrameLayout mAdContainer;
    @BindView(R.id.blur_img)
    public ImageView mBlurImg;
    @BindView(R.id.vip_btn)
    public ImageView mVipBtn;

    /**
     * Logs two analytics events, one with keys "from", "bookName" and "bookId" and one with the
     * EventKeys constants, and then starts this activity with the book as a Serializable extra
     * under EXTRA_DATA. The entity must be non-null, because its name and id are read before the
     * intent is built.
     */
    public static void GotoActivity(Context context, AudioBookInfo entity, String from) {
        HashMap<String, String> dataMap = new HashMap<>();
        dataMap.put("from", from);
        dataMap.put("bookName", entity.name);
        dataMap.put("bookId", entity.id);
        EventTracker.getInstance().logEventWithParams("AudioBook_Detail_Show", dataMap);

        HashMap<String, String> trackData = new HashMap<>();
        trackData.put(EventKeys.BOOK_NAME, entity.name);
        trackData.put(EventKeys.BOOK_ID, entity.id);
        trackData.put(EventKeys.SOURCE, from);
        EventTracker.getInstance().reportEvent("s_enter_detail_listen", trackData);

        Intent intent = new Intent(context, PlayerBookActivity.class);
        intent.putExtra(PlayerBookActivity.EXTRA_DATA, entity);
        context.startActivity(intent);
    }

    public View getLayout() {
        return super.getLayout(R.layout.activity_listener_layout);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        // Views must be bound before parseIntent and the loaders run, since their callbacks and
        // bindBookInfo write to the bound fields.
        ButterKnife.bind(this);

        // If the extra is missing, parseIntent calls finish(), but onCreate still continues with
        // the loaders below.
        parseIntent();

        player = AudioPlayer.getInstance();
        // The player instance is shared, so registering here replaces any listener another screen
        // had set on it.
        player.setListener(playerListener);

        back.setOnClickListener(v -> {
            Tracker.onClick(v);
            finish();
        });


        loadChapters();
        loadRecommend();

        onDataReady();
    }

    @Override
    public void onDestroy() {
        // The listener is cleared only if it is still this screen's own. If a newer instance, for
        // example one opened from the recommendation grid, has already registered its listener,
        // that registration is left in place.
        if (player != null && player.listener == playerListener) {
            player.setListener(null);
        }
        super.onDestroy();
    }

    public boolean isShowFloatWindow() {
        return false;
    }

    @Override
    public boolean setTransparentStatusEnable() {
        return true;
    }

    /**
     * Repeats the onCreate setup for a book delivered to an existing instance: it replaces book,
     * re-registers the listener and reloads chapters and recommendations. Views are not bound
     * again, because ButterKnife already bound them in onCreate.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (intent != null) {
            book = (AudioBookInfo) intent.getSerializableExtra(EXTRA_DATA);
        }

        if (book == null) {
            finish();
        }

        player = AudioPlayer.getInstance();
        player.setListener(playerListener);

        back.setOnClickListener(v -> {
            Tracker.onClick(v);
            finish();
        });


        loadChapters();
        loadRecommend();

        onDataReady();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The trial check runs on every resume, so a user who comes back after the limit time has
        // passed sees the unlock dialog without tapping anything.
        checkTrialLimit();
        updateControls();
        // Registered again on resume, because another screen may have taken the shared player's
        // listener while this one was in the background.
        player.setListener(playerListener);
    }

    /**
     * 先检查，弹窗
     */
    public final boolean checkTrialLimit() {
        if (UserPersist.isVip()) {
            return true;
        }
        boolean isFirstListener = SpUtils.getBoolean("SP_is_first_listener", true);
        Long limitTime = SpUtils.getLong("sp_limit_end_time", 0L);
        if (System.currentTimeMillis() > limitTime && !isFirstListener) {
            // Blocked calls while a dialog is already showing still return false, but they do not
            // create a new dialog or log the show event again.
            if (unlockDialog == null || !unlockDialog.isShowing()) {
                unlockDialog = new AudioUnlockDialog(this);
                if (book != null) {
                    unlockDialog.bookName = book.name;
                    unlockDialog.bookId = book.id;
                }
                unlockDialog.show();

                HashMap<String, String> dataMap = new HashMap<>();
                if (book != null) {
                    dataMap.put("bookName", book.name);
                    dataMap.put("bookId", book.id);
                }
                EventTracker.getInstance().logEventWithParams("Popup_Audio_Unlock_Show", dataMap);
            }
            return false;
        }
        return true;
    }

    /**
     * Fetches recommendations for the current book id on the IO scheduler and delivers them on the
     * main thread.
     */
    public final void loadRecommend() {
        ApiClient.getInstance().create(BookService.class)
                .getRecommend_audio(book.id)
                .compose(RxSchedulers.getInstance().ioMain())
                .filter((entity) -> !isFinishing())
                .subscribe(new ListResponseObserver<RecommendListNetEntity>(PlayerBookActivity.this) {
                    @Override
                    public void onSuccess(List<RecommendListNetEntity> data) {
                        // The author label is also set here, so it appears even if chapter loading
                        // fails and bindBookInfo never runs.
                        onShowDataView();
                        bookTagsTv.setText(book.author);

                        bindRecommendGrid(data);
                    }
                });
    }

    /**
     * Avoids a network call when the player already holds this same book with a non-empty chapter
     * list, for example when the screen is reopened for the book that is playing. In that case it
     * only binds the views and does not prepare the player again.
     */
    public final void loadChapters() {
        if (player.getCurrentBook() != null && player.getCurrentBook().id.equals(book.id)) {
            chapters = player.getChapters();
            // An empty or null chapter list in the player falls through to the fetch, so the book
            // is loaded again from the network.
            if (chapters != null && chapters.size() > 0) {
                bindBookInfo();
                return;
            }
        }

        ApiClient.getInstance().create(BookService.class)
                .bookChapters(book.id)
                .compose(RxSchedulers.getInstance().ioMain())
                .subscribe(new ResponseObserver<BookChapterEntity>(PlayerBookActivity.this) {
                    @Override
                    public void onSuccess(BookChapterEntity data) {
                        try {
                            // Order matters. The player gets the book before its chapters and is
                            // prepared last. bindBookInfo runs after chapters is assigned because
                            // it reads chapters.size() and chapters.get(0). Any exception here
                            // shows a toast and leaves the screen unbound.
                            chapters = data.chapters;
                            player.setBook(book);
                            player.setChapters(chapters);
                            player.prepare();
                            bindBookInfo();
                        } catch (Exception e) {
                            ToastUtils.showToast(0, "Load failed");
                        }
                    }
                });
    }


    /**
     * Handles the six transport buttons. Every one of them, pause included, does nothing while
     * checkTrialLimit reports the trial as expired, and in that case it shows the unlock dialog.
     */
    @OnClick({R.id.player_exo_ffwd_iv, R.id.player_exo_next_light_iv, R.id.player_exo_pause_iv,
            R.id.player_exo_play_iv, R.id.player_exo_prev_light_iv, R.id.player_exo_rew_iv})
    public void onPlayerViewClicked(View view) {
        if (!checkTrialLimit()) {
            return;
        }
        switch (view.getId()) {
            case R.id.player_exo_ffwd_iv:
                player.fastForward();
                break;
            case R.id.player_exo_next_light_iv:
                player.next();
                // Next and previous log the same change-chapter event; rewind, fast-forward and
                // pause log nothing.
                EventTracker.getInstance().logEvent("AudioBook_ChangeChapter_Click");
                break;
            case R.id.player_exo_pause_iv:
                player.pause();
                break;
            case R.id.player_exo_play_iv:
                player.play();
                EventTracker.getInstance().logEvent("AudioBook_Play_Click");
                break;
            case R.id.player_exo_prev_light_iv:
                player.previous();
                EventTracker.getInstance().logEvent("AudioBook_ChangeChapter_Click");
                break;
            case R.id.player_exo_rew_iv:
                player.rewind();
                break;
            default:
        }
    }

    /**
     * Handles the non-transport controls. None of them pass through the trial check, so shelf,
     * reader, settings, VIP and the dialogs stay usable after the trial ends.
     */
    @OnClick({R.id.join_shelf_iv, R.id.join_shelf_tv, R.id.chapter_list_iv, R.id.chapter_list_tv, R.id.setting_tv,
            R.id.read_book_tv, R.id.timing_tv, R.id.timing_iv,
            R.id.speaking_rate_tv, R.id.speaking_rate_iv, R.id.vip_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.join_shelf_iv:
            case R.id.join_shelf_tv:
                addToShelf();
                break;
            case R.id.chapter_list_iv:
            case R.id.chapter_list_tv:
                EventTracker.getInstance().logEvent("AudioBook_Chapter_Click");

                PLayerChapterListDialog dialog = new PLayerChapterListDialog(this);
                // The dialog gets the player's current index together with this screen's chapters
                // list, which may still be null if loading has not finished.
                dialog.setSelectedPosition(player.getCurrentIndex());
                dialog.setChapters(chapters);
                dialog.show();
                break;
            case R.id.setting_tv:
                new PLayerSettingDialog(this).show();
                break;
            case R.id.read_book_tv:
                openReader();
                break;
            case R.id.speaking_rate_iv:
            case R.id.speaking_rate_tv:
                EventTracker.getInstance().logEvent("AudioBook_Speed_Click");
                Dialog dialogA = new PLayerSpeedDialog(this);
                // The label is refreshed from the stored rate only when the dialog closes, and it
                // is matched by exact float equality. With nothing stored, the default 1.0f gives
                // "1X". A stored value outside the seven listed rates leaves the label unchanged.
                dialogA.setOnDismissListener(dialog1 -> {
                    float rate = SpUtils.getFloat("sp_choose_speak_rate_type", 1.0f);
                    if (rate == 0.5f) {
                        speakingRateTv.setText("0.5X");
                    } else if (rate == 0.75f) {
                        speakingRateTv.setText("0.75X");
                    } else if (rate == 1.0f) {
                        speakingRateTv.setText("1X");
                    } else if (rate == 1.25f) {
                        speakingRateTv.setText("1.25X");
                    } else if (rate == 1.5f) {
                        speakingRateTv.setText("1.5X");
                    } else if (rate == 1.75f) {
                        speakingRateTv.setText("1.75X");
                    } else if (rate == 2.0f) {
                        speakingRateTv.setText("2X");
                    }
                });
                dialogA.show();
                break;
            case R.id.timing_iv:
            case R.id.timing_tv:
                EventTracker.getInstance().logEvent("AudioBook_Timing_Click");
                Dialog dialogB = new PLayerTimingDialog(this);
                // Maps the stored timing type to its label when the dialog closes. With nothing
                // stored, the default 0 gives "OFF", and type 3 gives "30 Mins". Types outside 0
                // to 5 leave the label unchanged.
                dialogB.setOnDismissListener(dialog12 -> {
                    int type = SpUtils.getInt("sp_choose_timing_type", 0);
                    if (type == 0) {
                        timingTv.setText("OFF");
                    } else if (type == 1) {
                        timingTv.setText("Listen to this chapter");
                    } else if (type == 2) {
                        timingTv.setText("15 Mins");
                    } else if (type == 3) {
                        timingTv.setText("30 Mins");
                    } else if (type == 4) {
                        timingTv.setText("60 Mins");
                    } else if (type == 5) {
                        timingTv.setText("90 Mins");
                    }
                });
                dialogB.show();
                break;

            case R.id.vip_btn:
                VIPActivity.gotoActivity(PlayerBookActivity.this, "playbook");
                break;
        }
    }

    /**
     * Reads the book from the launching intent. When the extra is absent or is not set, it
     * finishes the activity, but the caller keeps running after this returns.
     */
    public final void parseIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            book = (AudioBookInfo) intent.getSerializableExtra(EXTRA_DATA);
        }

        if (book == null) {
            finish();
        }

    }

    public final void bindRecommendGrid(List<RecommendListNetEntity> beans) {
        // Three columns, so for example seven recommendations lay out as rows of three, three and
        // one.
        guessLikeRecycleView.setLayoutManager(new GridLayoutManager(PlayerBookActivity.this, 3));
        BaseQuickAdapter adapter = new BaseQuickAdapter<RecommendListNetEntity, BaseViewHolder>(R.layout.playbook_recommed_grid_item_layout, beans) {
            @Override
            public void convert(@NonNull BaseViewHolder helper, RecommendListNetEntity item) {
                ImageView iv = helper.getView(R.id.book_cover_iv);
                // Cover URLs are built by prefixing ApiConfig.IMAGE_URL to the relative cover
                // path. The loading image is used both while the cover loads and when it fails.
                Glide.with(helper.itemView.getContext())
                        .load(ApiConfig.IMAGE_URL + item.cover)
                        .apply(new RequestOptions().error(R.mipmap.ic_book_loading_v).placeholder(R.mipmap.ic_book_loading_v))
                        .into(iv);
                helper.setText(R.id.book_name_tv, item.name);

                ImageView listenIv = helper.getView(R.id.listen_iv);
                // The listen badge is shown only for items flagged with_audio.
                if (item.with_audio) {
                    listenIv.setVisibility(View.VISIBLE);
                } else {
                    listenIv.setVisibility(View.GONE);
                }
            }
        };
        guessLikeRecycleView.setAdapter(adapter);
        // Reads the clicked item back from the adapter's data by position, builds an AudioBookInfo
        // from it and opens a new player screen with source "playbook recommend", which logs the
        // same analytics as any other entry.
        adapter.setOnItemClickListener((baseAdapter, view, position) -> {

            RecommendListNetEntity entity = (RecommendListNetEntity) baseAdapter.getData().get(position);
            AudioBookInfo book = new AudioBookInfo(entity.name, entity.id, "", entity.author, entity.cover);
            GotoActivity(PlayerBookActivity.this, book, "playbook recommend");
        });
    }

    @SuppressLint("SetTextI18n")
    public final void bindBookInfo() {
        try {
            Glide.with(PlayerBookActivity.this)
                    .load(ApiConfig.IMAGE_URL + book.cover)
                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(20, 8)))
                    .into(mBlurImg);
            Glide.with(PlayerBookActivity.this)
                    .load(ApiConfig.IMAGE_URL + book.cover)
                    .into(bookCoverIv);
            bookTagsTv.setText(book.author);

            // A new scrub listener is added on every call. A seek is issued only when the scrub
            // ends without being cancelled, so dragging alone never moves playback.
            timeBar.addListener(new TimeBar.OnScrubListener() {
                @Override
                public void onScrubStart(TimeBar timeBar, long position) {

                }

                @Override
                public void onScrubMove(TimeBar timeBar, long position) {
                }

                @Override
                public void onScrubStop(TimeBar timeBar, long position, boolean canceled) {
                    if (!canceled) {
                        player.seekTo(position);
                    }
                }
            });
            // Saved progress for this book restores the bar and the time label, for example
            // "01:30/10:00" in whatever format TimeFormatUtils produces. With no record, the bar
            // starts at 0 and shows the first chapter's name.
            PlayerBean progress = PlayerHelper.getInstance().getProgress(book.id);
            if (progress != null) {
                timeBar.setDuration(progress.getDuration());
                timeBar.setPosition(progress.getProgress());
                time_tv.setText(TimeFormatUtils.formatTime(progress.getProgress()) + "/" + TimeFormatUtils.formatTime(progress.getDuration()));

                chapterNameTv.setText(progress.getChapterName());
            } else {
                timeBar.setPosition(0);
                // An empty chapter list throws here, so the catch skips the chapter count label
                // below.
                chapterNameTv.setText(chapters.get(0).name);
            }
            // For a list of 12 chapters this gives "12 Chapters".
            chapterListTv.setText(chapters.size() + " Chapters");
        } catch (Exception e) {
        }
    }

    public final void onDataReady() {
    }

    /**
     * Opens the reader straight away when the book is already in the local shelf database.
     * Otherwise it first fetches the book details and opens the reader from the response, and a
     * null response does nothing.
     */
    public final void openReader() {
        BookShelfDbBean collBookBean = CollBookHelper.getsInstance().findBookById(book.id);
        if (collBookBean != null) {
            ReaderActivity.gotoActivity(PlayerBookActivity.this,
                    collBookBean.get_id(), collBookBean.getName(), collBookBean.getAuthor(),
                    collBookBean.getCover(), "AudioDetail");
        } else {
            ApiClient.getInstance().create(BookService.class)
                    .bookInfo(book.id)
                    .compose(RxSchedulers.getInstance().ioMain())
                    .subscribe(new ResponseObserver<BookDetailEntity>(PlayerBookActivity.this) {
                        @Override
                        public void onSuccess(BookDetailEntity data) {
                            if (data == null) {
                                return;
                            }

                            ReaderActivity.gotoActivity(PlayerBookActivity.this,
                                    data.id, data.name, data.author,
                                    data.cover, "AudioDetail");
                        }
                    });
        }
    }

    /**
     * A book that is already on the shelf returns at once without touching the label. A new record
     * is built from the current book with the recommend flag off and the audio flag on, and
     * ShelfHelper reports back through its callback.
     */
    public final void addToShelf() {
        BookShelfDbBean collBookBean = CollBookHelper.getsInstance().findBookById(book.id);
        if (collBookBean != null) {
            return;
        }

        BookShelfDbBean bookShelfDbBean = new BookShelfDbBean();
        bookShelfDbBean.setIsRecommend(false);
        bookShelfDbBean.set_id(book.id);
        bookShelfDbBean.setAuthor(book.author);
        bookShelfDbBean.setName(book.name);
        bookShelfDbBean.setCover(book.cover);
        bookShelfDbBean.setWith_audio(true);

        new ShelfHelper(this).addToShelf(bookShelfDbBean, "listener", new ShelfHelper.Callback() {
            @Override
            public void onSuccess() {
                // On success only the label changes. updateControls re-derives the same label from
                // the database on the next resume.
                joinShelfTv.setText("Added");
            }

            @Override
            public void onFailure() {
                ToastUtils.showToast(0, "Add failed");
            }
        });

    }

    /**
     * Makes the screen match the player and the database again on resume. Only one of play or
     * pause is visible at a time, and the shelf label reads "Added" or "Add".
     */
    public final void updateControls() {
        if (player.isPlaying()) {
            playerExoPlayIv.setVisibility(View.GONE);
            playerExoPauseIv.setVisibility(View.VISIBLE);
        } else {
            playerExoPlayIv.setVisibility(View.VISIBLE);
            playerExoPauseIv.setVisibility(View.GONE);
        }

        BookShelfDbBean collBookBean = CollBookHelper.getsInstance().findBookById(book.id);
        if (collBookBean != null) {
            joinShelfTv.setText("Added");
        } else {
            joinShelfTv.setText("Add");
        }
    }


    /**
     * Receives callbacks from the shared player and writes them to this screen's views. Only the
     * play-state change is posted explicitly to the UI thread.
     */
    public class PlayerListener implements AudioPlayerListener {
        @Override
        public void onPlayStateChanged(boolean isPlaying) {
            // Returns early when a callback arrives before ButterKnife has bound the views.
            if (playerExoPlayIv == null) {
                return;
            }
            // The visibility change is posted to the UI thread, so it runs there whichever thread
            // reports the state change.
            ThreadUtils.runOnUiThread(() -> {
                if (!isPlaying) {
                    playerExoPlayIv.setVisibility(View.VISIBLE);
                    playerExoPauseIv.setVisibility(View.GONE);
                } else {
                    playerExoPlayIv.setVisibility(View.GONE);
                    playerExoPauseIv.setVisibility(View.VISIBLE);
                }
            });
        }

        @Override
        public void onChapterChanged(ChaptersEntity chaptersBean) {
            chapterNameTv.setText(chaptersBean.name);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onProgress(long position, long duration) {
            time_tv.setText(TimeFormatUtils.formatTime(position) + "/" + TimeFormatUtils.formatTime(duration));
            // Negative durations are clamped for the bar only; for example, a duration of -1 sets
            // the bar's duration to 0, while the text label still formats the raw value.
            timeBar.setDuration(Math.max(duration, 0));
            timeBar.setPosition(position);
        }

        /**
         * Greys out the arrow that cannot move further. The last-index check runs first, so with a
         * single chapter (index 0 equals size - 1) previous stays light and next turns grey.
         * Nothing changes while chapters is null.
         */
        @Override
        public void onChapterIndexChanged(int currentItem) {
            if (chapters != null) {
                if (currentItem == chapters.size() - 1) {
                    playerExoPrevLightIv.setImageResource(R.drawable.player_exo_prev_light_ic);
                    playerExoNextLightIv.setImageResource(R.drawable.player_exo_next_gray_ic);
                } else if (currentItem == 0) {
                    playerExoNextLightIv.setImageResource(R.drawable.player_exo_next_light_ic);
                    playerExoPrevLightIv.setImageResource(R.drawable.player_exo_prev_gray_ic);
                } else {
                    playerExoNextLightIv.setImageResource(R.drawable.player_exo_next_light_ic);
                    playerExoPrevLightIv.setImageResource(R.drawable.player_exo_prev_light_ic);
                }
            }
        }
    }
}

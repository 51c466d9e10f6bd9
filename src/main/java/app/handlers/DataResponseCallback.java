/*
 * One observer class answers several unrelated requests, with kind choosing both the branch and
 * the type that target is cast to. Successful answers arrive in onEntity, which updates the
 * matching screen: binding book detail, posting an unread-message flag, filling rank lists,
 * rebuilding the language list, closing the tag picker or clearing the signed-in user. Failures go
 * to onRequestError, which shows an empty view for book detail, stays silent for kinds 2 and 6,
 * and otherwise defers to RequestObserver.
 */
package app.handlers;


import com.teltavik.romance.free.activity.BookDetailActivity;
import com.teltavik.romance.free.activity.MainActivity;
import com.teltavik.romance.free.activity.RankActivity;
import com.teltavik.romance.free.activity.SelectLanguageActivity;
import com.teltavik.romance.free.activity.SelectTagActivity;
import com.teltavik.romance.free.data.bean.BaseEntity;
import com.teltavik.romance.free.data.entitys.BookDetailEntity;
import com.teltavik.romance.free.data.entitys.NotifyReadStatus;
import com.teltavik.romance.free.data.entitys.RankEntity;
import com.teltavik.romance.free.data.entitys.SelectTagEntity;
import com.teltavik.romance.free.data.entitys.UserTagEntity;
import com.teltavik.romance.free.data.user.UserPersist;

import app.ads2.RequestObserver;
import app.analytics.Analytics;
import app.model.FlagValue;
import app.util.AppUtils;
import ui.CommentView;

import java.util.Iterator;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

/**
 * The kind decides the type target is cast to. 0 BookDetailActivity, 1 MainActivity, 2
 * RankActivity, 3 SelectLanguageActivity, 4 SelectTagActivity, 5 SettingActivityHolder (logout), 6
 * SettingActivityWrapper (delete account); kind 7 (the user-info sync) is app.core.LoginResponseCallback. A mismatched
 * target throws ClassCastException.
 */
public final class DataResponseCallback extends RequestObserver {
    // Selects which request this observer handles and how target is interpreted
    public final int kind;
    /**
     * Screen or wrapper that results are applied to, held as Object and cast according to kind.
     */
    public final Object target;

    public DataResponseCallback(final Object target, final int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    private void handleError(final int n, final String s) {
    }

    private void handleStatus(final int n, final String s) {
    }

    @Override
    public void onRequestError(final int n, final String s) {
        switch (kind) {
            // A book detail failure replaces the content with the empty view instead of using the
            // base handling.
            case 0: {
                ((BookDetailActivity) target).onShowEmptyView();
                return;
            }
            // Rank and delete-account failures are dropped entirely, so the base class never sees
            // them.
            case 2:
            case 6:
                return;
            default:
                super.onRequestError(n, s);
        }
    }

    @Override
    public final void onEntity(final BaseEntity baseEntity) {
        switch (kind) {
            case 0: {
                final BookDetailEntity bookDetailEntity = (BookDetailEntity) baseEntity;
                final BookDetailActivity bookDetailActivity = (BookDetailActivity) this.target;
                // The data view is shown before binding, so it stays visible even when the entity
                // is null or when binding throws, which is swallowed.
                bookDetailActivity.onShowDataView();
                if (bookDetailEntity != null) {
                    try {
                        BookDetailActivity.bindBookDetail(bookDetailActivity, bookDetailEntity);
                    } catch (Exception ex) {
                    }
                }
                return;
            }
            case 1: {
                final NotifyReadStatus notifyReadStatus = (NotifyReadStatus) baseEntity;
                final MainActivity mainActivity = (MainActivity) this.target;
                if (!mainActivity.isFinishing() && notifyReadStatus != null) {
                    // The flag is wrapped in a FlagValue and posted on the default EventBus; the
                    // unread event is logged only when the flag is true.
                    final EventBus eventBus = EventBus.getDefault();
                    final boolean flag = notifyReadStatus.flag;
                    final FlagValue flagValue = new FlagValue();
                    flagValue.value = flag;
                    eventBus.post(flagValue);
                    if (notifyReadStatus.flag) {
                        Analytics.getInstance().logEvent("Inbox_UnreadMessenge");
                    }
                }
                return;
            }
            case 2: {
                final RankEntity data = (RankEntity) baseEntity;
                final RankActivity rankActivity = (RankActivity) this.target;
                // rankEntity is overwritten even with null, but in that case the three adapters
                // keep their previous lists.
                rankActivity.rankEntity = data;
                if (data != null) {
                    rankActivity.hotAdapter.setList(data.hot_list);
                    rankActivity.rankHotAdapter.setList(data.potential_list);
                    rankActivity.authorAdapter.setList(data.author_list);
                    return;
                }
                return;
            }
            case 3: {
                final UserTagEntity data2 = (UserTagEntity) baseEntity;
                if (data2 != null && data2.all != null) {
                    final SelectLanguageActivity selectLanguageActivity = (SelectLanguageActivity) this.target;
                    // languageList and extraList are both rebuilt on every response.
                    selectLanguageActivity.languageList.clear();
                    selectLanguageActivity.extraList.clear();
                    if (data2.defaultX != null) {
                        selectLanguageActivity.extraList.addAll(data2.defaultX);
                    }
                    // Each entry of all becomes one SelectTagEntity, marked selected when it also
                    // appears in defaultX. For all [en, fr] and defaultX [fr], the rows are en
                    // unselected and fr selected, and extraList holds fr. Duplicates in all give
                    // duplicate rows.
                    for (final String s : data2.all) {
                        boolean equals = false;
                        if (data2.defaultX != null) {
                            // defaultX was added to extraList once, before this loop.
                            final Iterator<String> iterator2 = data2.defaultX.iterator();
                            while (iterator2.hasNext()) {
                                // The scan does not stop at a match, but equals only ever moves
                                // from false to true, so the outcome is the same.
                                if (s.equals(iterator2.next())) {
                                    equals = true;
                                }
                            }
                        }
                        selectLanguageActivity.languageList.add(new SelectTagEntity(s, equals));
                    }
                    selectLanguageActivity.languageAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            }
            // Success of the tag request just closes the picker; the entity is not read.
            case 4: {
                ((SelectTagActivity) this.target).finish();
                return;
            }
            case 5: {
                // The stored primary user is cleared before the activity wipes app data, in both
                // the logout and delete-account branches.
                UserPersist.clearPrimaryUser();
                ((SettingActivityHolder) this.target).activity.clearAppUserData();
                return;
            }
            case 6: {
                UserPersist.clearPrimaryUser();
                ((SettingActivityWrapper) this.target).activity.clearAppUserData();
                return;
            }
            // Kind 7 (the user-info sync answer) moved to app.core.LoginResponseCallback.
        }
    }

    /** These requests run in mode 1, whose answers arrive as entities; no list reaches here. */
    @Override
    public void onList(List list) {
    }

    /**
     * Also gives the base observer a CommentView and false; kind and target keep the meanings
     * above.
     */
    public DataResponseCallback(final Object target, final CommentView view, final int kind) {
        super(view, false, 1);
        this.kind = kind;
        this.target = target;
    }
}

/*
 * Click listener for the first three entries of rankList on ZanRankActivity. For kinds 0 to 8,
 * kind / 3 picks the entry and kind % 3 picks the action. Remainders 0 and 1 open the entry's
 * author page, and 2 shows a share dialog for the entry's name. The host's activity must be a
 * ZanRankActivity and rankList must hold ZanRankEntity items.
 */
package app.handlers;

import android.view.View;

import com.teltavik.romance.free.activity.AuthorCenterActivity;
import com.teltavik.romance.free.activity.ListDataCallback;
import com.teltavik.romance.free.activity.ZanRankActivity;
import com.teltavik.romance.free.data.entitys.ZanRankEntity;
import com.teltavik.romance.free.wigets.dialog.NovelNowShareDialog;

import app.util.AuthorShareAction;

import java.util.List;

public final class ZanRankClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; any value not matched by a case, including negatives and anything
     * above 8, takes the default branch and shares the third entry.
     */
    public final int kind;
    public final ListDataCallback host;
    /**
     * Must hold at least one element for kinds 0 to 2, two for 3 to 5 and three for the rest, or
     * get throws IndexOutOfBoundsException.
     */
    public final List rankList;

    public ZanRankClickListener(ListDataCallback host, List rankList, int kind) {
        this.kind = kind;
        this.host = host;
        this.rankList = rankList;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ListDataCallback listDataCallback = this.host;
                final String name = ((ZanRankEntity) this.rankList.get(0)).name;
                // The author-page call passes "VotePage" as both the first and the last string,
                // with the entry's name between them.
                AuthorCenterActivity.gotoActivity((ZanRankActivity) listDataCallback.activity, "VotePage", name, "VotePage");
                return;
            }
            case 1: {
                ListDataCallback listDataCallback = this.host;
                final String name = ((ZanRankEntity) this.rankList.get(0)).name;
                AuthorCenterActivity.gotoActivity((ZanRankActivity) listDataCallback.activity, "VotePage", name, "VotePage");
                return;
            }
            case 2: {
                ListDataCallback listDataCallback = this.host;
                final String name = ((ZanRankEntity) this.rankList.get(0)).name;
                // The share action is built from the entry's name alone, and the dialog opens over
                // the ZanRankActivity host.
                final AuthorShareAction shareAction = new AuthorShareAction(name);
                final NovelNowShareDialog novelNowShareDialog = new NovelNowShareDialog((ZanRankActivity) listDataCallback.activity, shareAction);
                novelNowShareDialog.show();
                return;
            }
            case 3: {
                ListDataCallback listDataCallback = this.host;
                // From kind 3 on, index 1, the second entry, is read; for example, kind 4 opens
                // its author page and kind 5 shares it.
                final String name = ((ZanRankEntity) this.rankList.get(1)).name;
                AuthorCenterActivity.gotoActivity((ZanRankActivity) listDataCallback.activity, "VotePage", name, "VotePage");
                return;
            }
            case 4: {
                ListDataCallback listDataCallback = this.host;
                final String name = ((ZanRankEntity) this.rankList.get(1)).name;
                AuthorCenterActivity.gotoActivity((ZanRankActivity) listDataCallback.activity, "VotePage", name, "VotePage");
                return;
            }
            case 5: {
                ListDataCallback listDataCallback = this.host;
                final String name = ((ZanRankEntity) this.rankList.get(1)).name;
                final AuthorShareAction shareAction = new AuthorShareAction(name);
                final NovelNowShareDialog novelNowShareDialog = new NovelNowShareDialog((ZanRankActivity) listDataCallback.activity, shareAction);
                novelNowShareDialog.show();
                return;
            }
            case 6: {
                ListDataCallback listDataCallback = this.host;
                // Kinds 6 and 7 open the author page of the third entry, index 2.
                final String name = ((ZanRankEntity) this.rankList.get(2)).name;
                AuthorCenterActivity.gotoActivity((ZanRankActivity) listDataCallback.activity, "VotePage", name, "VotePage");
                return;
            }
            case 7: {
                ListDataCallback listDataCallback = this.host;
                final String name = ((ZanRankEntity) this.rankList.get(2)).name;
                AuthorCenterActivity.gotoActivity((ZanRankActivity) listDataCallback.activity, "VotePage", name, "VotePage");
                return;
            }
            default: {
                ListDataCallback listDataCallback = this.host;
                // Kind 8 lands here along with every unmatched value, so all of them share the
                // third entry.
                final String name = ((ZanRankEntity) this.rankList.get(2)).name;
                final AuthorShareAction shareAction = new AuthorShareAction(name);
                final NovelNowShareDialog novelNowShareDialog = new NovelNowShareDialog((ZanRankActivity) listDataCallback.activity, shareAction);
                novelNowShareDialog.show();
                return;
            }
        }
    }
}

/*
 * Click handler for rows of a ranking list inside MoreZanRankActivity. Actions 0 and 1 call
 * AuthorCenterActivity.gotoActivity with the entry's name and the "WriterShare_Page" string; any
 * other action opens a share dialog built from that name. The owner adapter's context is cast to
 * MoreZanRankActivity, so any other context throws ClassCastException.
 */
package app.adapter;

import android.view.View;

import com.teltavik.romance.free.activity.AuthorCenterActivity;
import com.teltavik.romance.free.activity.MoreZanRankActivity;
import com.teltavik.romance.free.data.entitys.ZanRankEntity;
import com.teltavik.romance.free.wigets.dialog.NovelNowShareDialog;

import app.reader.adapter.MultiTypeAdapter;
import app.util.AuthorShareAction;

public final class ZanRankClickListener implements View.OnClickListener {
    public final ZanRankEntity entity;
    public final int action;
    public final MultiTypeAdapter owner;

    public ZanRankClickListener(MultiTypeAdapter owner, ZanRankEntity entity, int action) {
        this.action = action;
        this.owner = owner;
        this.entity = entity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ZanRankEntity entity = this.entity;
                MultiTypeAdapter owner = this.owner;
                // Calling getClass on the owner acts as a null check: a null owner throws
                // NullPointerException here.
                owner.getClass();
                MoreZanRankActivity activity = (MoreZanRankActivity) owner.context;
                AuthorCenterActivity.gotoActivity(activity, "WriterShare_Page", entity.name, "WriterShare_Page");
                break;
            // Action 1 performs the same navigation as action 0.
            case 1:
                ZanRankEntity entity1 = this.entity;
                MultiTypeAdapter owner1 = this.owner;
                owner1.getClass();
                MoreZanRankActivity activity1 = (MoreZanRankActivity) owner1.context;
                AuthorCenterActivity.gotoActivity(activity1, "WriterShare_Page", entity1.name, "WriterShare_Page");
                break;
            default:
                MultiTypeAdapter owner2 = this.owner;
                owner2.getClass();
                // The share action is built from the entry's name and handed to the dialog, which
                // is shown right away.
                AuthorShareAction shareAction = new AuthorShareAction(this.entity.name);
                MoreZanRankActivity activity2 = (MoreZanRankActivity) owner2.context;
                NovelNowShareDialog dialog = new NovelNowShareDialog(activity2, shareAction);
                dialog.show();
                break;
        }
    }
}

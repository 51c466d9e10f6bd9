/*
 * Opens an author page or a share dialog when a ZanRankEntity row is tapped. Types 0 and 1 open
 * the author center for the entry's name, and any other type opens a share dialog for that author.
 */
package app.adapter;

import android.view.View;

import com.teltavik.romance.free.activity.AuthorCenterActivity;
import com.teltavik.romance.free.activity.ZanRankActivity;
import com.teltavik.romance.free.data.entitys.ZanRankEntity;
import com.teltavik.romance.free.wigets.dialog.NovelNowShareDialog;

import app.reader.adapter.MultiTypeAdapter;
import app.util.AuthorShareAction;

public final class ZanRankClickListener2 implements View.OnClickListener {
    public final MultiTypeAdapter owner;
    public final ZanRankEntity entity;
    public final int type;

    public ZanRankClickListener2(MultiTypeAdapter owner, ZanRankEntity entity, int type) {
        this.type = type;
        this.owner = owner;
        this.entity = entity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                // Each branch casts the adapter's context to ZanRankActivity, so the listener
                // works only when the adapter was built with that activity; any other context
                // makes the cast throw.
                AuthorCenterActivity.gotoActivity((ZanRankActivity) owner.context, "WriterShare_Page", entity.name,
                        "WriterShare_Page");
                break;
            case 1:
                // Type 1 passes the same page labels as type 0, but each with a trailing space.
                AuthorCenterActivity.gotoActivity((ZanRankActivity) owner.context, "WriterShare_Page ", entity.name,
                        "WriterShare_Page ");
                break;
            default:
                new NovelNowShareDialog((ZanRankActivity) owner.context, new AuthorShareAction(entity.name)).show();
                break;
        }
    }
}

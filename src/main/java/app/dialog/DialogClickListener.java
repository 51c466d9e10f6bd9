/*
 * One debounced click listener shared by several dialogs and activities. The constructor stores an
 * untyped target and a type, and doClick casts the target by that type and calls its click
 * handler. The base class filters rapid repeat clicks first.
 */
package app.dialog;

import android.view.View;

import com.teltavik.romance.free.activity.MoreZanRankActivity;
import com.teltavik.romance.free.activity.PreferencesActivity;
import com.teltavik.romance.free.activity.RankActivity;
import com.teltavik.romance.free.activity.WebActivity;
import com.teltavik.romance.free.activity.WebEventActivity;
import com.teltavik.romance.free.wigets.dialog.InvitecodeGetDialog;
import com.teltavik.romance.free.wigets.dialog.NoticeDialog;
import com.teltavik.romance.free.wigets.dialog.RuleDialog;
import com.teltavik.romance.free.wigets.dialog.WithdrawRuleDialog;

import butterknife.internal.DebouncingOnClickListener;

public final class DialogClickListener extends DebouncingOnClickListener {
    public final int type;
    /**
     * Must be of the class its type expects; for example, type 4 needs a MoreZanRankActivity. A
     * mismatch throws ClassCastException on the first click.
     */
    public final Object binding;

    public DialogClickListener(Object obj, int i) {
        this.type = i;
        this.binding = obj;
    }

    @Override
    public final void doClick(View view) {
        // Types 0 to 6 pass the clicked view on. Type 7 and any other value call a no-argument
        // handler, so WebActivity and WebEventActivity never learn which view was clicked.
        switch (this.type) {
            case 0:
                ((InvitecodeGetDialog) this.binding).viewClick(view);
                return;
            case 1:
                ((NoticeDialog) this.binding).onClick(view);
                return;
            case 2:
                ((RuleDialog) this.binding).onClick(view);
                return;
            case 3:
                ((WithdrawRuleDialog) this.binding).onClick(view);
                return;
            case 4:
                ((MoreZanRankActivity) this.binding).onViewClicked(view);
                return;
            case 5:
                ((PreferencesActivity) this.binding).onViewClick(view);
                return;
            case 6:
                ((RankActivity) this.binding).onViewClicked(view);
                return;
            case 7:
               ((WebActivity) this.binding).onViewClicked();
                return;
            default:
               ((WebEventActivity) this.binding).onViewClicked();
        }
    }
}

/*
 * Handles a click on one book in the top-books section. It logs the click with the section label,
 * book id and name, then opens the book's detail screen. TopBooksDelegate creates one per book and
 * supplies tabName and the Context.
 */
package app.mall.adapter;

import android.view.View;

import app.analytics.Analytics;
import app.text.StringHelper;

import com.teltavik.romance.free.activity.BookDetailActivity;
import com.teltavik.romance.free.data.entitys.BookMallEntity;

public final class BookItemClickListener implements View.OnClickListener {

    public final TopBooksDelegate owner;

    public final String label;

    public final BookMallEntity.DetailBean bean;

    /**
     * Slot of the book in the section, 0 to 3 as created by TopBooksDelegate. Every case in
     * onClick runs the same code, so the value does not alter behavior.
     */
    public final int index;

    public BookItemClickListener(TopBooksDelegate owner, String label, BookMallEntity.DetailBean bean, int index) {
        this.index = index;
        this.owner = owner;
        this.label = label;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        switch (index) {
            case 0:
                // The analytics source is built by StringHelper.concat from tabName and "_Tab".
                // Navigation gets tabName + "_Tab" directly, for example "Romance_Tab" for tabName
                // "Romance".
                Analytics.getInstance().logMainBookClick(StringHelper.concat(new StringBuilder(), owner.tabName, "_Tab"), label, bean.id, bean.name);
                BookDetailActivity.gotoActivity(owner.getContext(), bean.id, bean.name, owner.tabName + "_Tab");
                break;
            case 1:
                Analytics.getInstance().logMainBookClick(StringHelper.concat(new StringBuilder(), owner.tabName, "_Tab"), label, bean.id, bean.name);
                BookDetailActivity.gotoActivity(owner.getContext(), bean.id, bean.name, owner.tabName + "_Tab");
                break;
            case 2:
                Analytics.getInstance().logMainBookClick(StringHelper.concat(new StringBuilder(), owner.tabName, "_Tab"), label, bean.id, bean.name);
                BookDetailActivity.gotoActivity(owner.getContext(), bean.id, bean.name, owner.tabName + "_Tab");
                break;
            case 3:
            default:
                Analytics.getInstance().logMainBookClick(StringHelper.concat(new StringBuilder(), owner.tabName, "_Tab"), label, bean.id, bean.name);
                BookDetailActivity.gotoActivity(owner.getContext(), bean.id, bean.name, owner.tabName + "_Tab");
                break;
        }
    }
}

package app.mall.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.teltavik.romance.free.activity.BookDetailActivity;
import com.teltavik.romance.free.activity.BookListActivity;
import com.teltavik.romance.free.data.entitys.BookMallEntity;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.analytics.Analytics;
import app.reader.adapter.MultiTypeAdapter;

/**
 * The book mall's merged click listener; kind picks the action and how owner, first and second
 * are cast:
 * 2 a book cover of BookItemAdapter (first: the book) opens its detail page;
 * 4 a book of the new-arrivals card (first: the card label, second: the book) opens its detail
 * page;
 * 3, 5, 6 the "more" button of a horizontal-list, top-books or grid card (first: the card) opens
 * the card's full list in BookListActivity, which reads the card from "bean" and its title from
 * "title".
 * Each book click is logged with Analytics.logMainBookClick first.
 * 1 a tag cell of app.reader.adapter.MultiTypeAdapter (first: the tag view, second: its holder)
 * hands the click to the adapter's item click listener, if one is set, at the holder's position.
 */
public final class MallClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object first;
    public final Object second;
    public final int kind;

    public MallClickListener(Object owner, Object first, Object second, int kind) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 1: {
                MultiTypeAdapter adapter = (MultiTypeAdapter) owner;
                OnItemClickListener listener = adapter.getOnItemClickListener();
                if (listener != null) {
                    listener.onItemClick(adapter, (View) first,
                            ((BaseViewHolder) second).getAdapterPosition() - adapter.getHeaderLayoutCount());
                }
                break;
            }
            case 2: {
                BookItemAdapter adapter = (BookItemAdapter) owner;
                BookMallEntity.DetailBean bean = (BookMallEntity.DetailBean) first;
                Analytics.getInstance().logMainBookClick(adapter.sourceName, adapter.category, bean.id, bean.name);
                BookDetailActivity.gotoActivity(adapter.getContext(), bean.id, bean.name, adapter.sourceName);
                break;
            }
            case 4: {
                NewArrivalsDelegate delegate = (NewArrivalsDelegate) owner;
                String label = (String) first;
                BookMallEntity.DetailBean bean = (BookMallEntity.DetailBean) second;
                Analytics.getInstance().logMainBookClick(delegate.sourcePage + "_Tab", label, bean.id, bean.name);
                BookDetailActivity.gotoActivity(delegate.getContext(), bean.id, bean.name, delegate.sourcePage + "_Tab");
                break;
            }
            case 3:
                openList(((HorizontalListDelegate) owner).getContext(), (BookMallEntity) first);
                break;
            case 5:
                openList(((TopBooksDelegate) owner).getContext(), (BookMallEntity) first);
                break;
            case 6:
                openList(((GridBooksDelegate) owner).getContext(), (BookMallEntity) first);
                break;
            default:
                break;
        }
    }

    private static void openList(Context context, BookMallEntity card) {
        Intent intent = new Intent(context, BookListActivity.class);
        intent.putExtra("title", card.label);
        intent.putExtra("bean", card);
        context.startActivity(intent);
    }
}

package app.adapter;

import android.content.Context;

import com.teltavik.romance.free.data.entitys.BookMallEntity;

import app.mall.adapter.BannerDelegate;
import app.mall.adapter.BigBannerAdapter;
import app.mall.adapter.GridBooksDelegate;
import app.mall.adapter.HorizontalGridDelegate;
import app.mall.adapter.HorizontalListDelegate;
import app.mall.adapter.LibBookAdapter;
import app.mall.adapter.NewArrivalsDelegate;
import app.mall.adapter.RankTagsDelegate;
import app.mall.adapter.TopBooksDelegate;
import net.ListenerAdapter;
import recycler.BaseSection;

import java.util.Random;

/**
 * 书城多样式适配器
 */
public final class BookMallMultiAdapter extends BaseSection {
    public final Context context;
    public final String keyword;
    /**
     * No layout and no list are passed. The delegates get context and keyword from the fields, so
     * both are assigned before initDelegates() runs.
     */
    public BookMallMultiAdapter(Context context, String keyword) {
        super(0, null);
        this.context = context;
        this.keyword = keyword;
        initDelegates();
    }

    /**
     * Registers one delegate per mall section style. keyword becomes each delegate's source page
     * or tab name.
     */
    @Override
    public void addDelegates() {
        ListenerAdapter adapter = this.adapter;
        BigBannerAdapter bigBannerAdapter = new BigBannerAdapter();
        bigBannerAdapter.context = context;
        bigBannerAdapter.sourceName = keyword;
        adapter.addDelegate(bigBannerAdapter);

        BannerDelegate bannerDelegate = new BannerDelegate();
        bannerDelegate.context = context;
        bannerDelegate.sourcePage = keyword;
        adapter.addDelegate(bannerDelegate);

        HorizontalListDelegate horizontalListDelegate = new HorizontalListDelegate();
        horizontalListDelegate.context = context;
        horizontalListDelegate.sourcePage = keyword;
        adapter.addDelegate(horizontalListDelegate);

        GridBooksDelegate gridBooksDelegate = new GridBooksDelegate();
        gridBooksDelegate.tabName = keyword;
        gridBooksDelegate.context = context;
        adapter.addDelegate(gridBooksDelegate);

        TopBooksDelegate topBooksDelegate = new TopBooksDelegate();
        Random random = new Random();
        topBooksDelegate.tabName = keyword;
        adapter.addDelegate(topBooksDelegate);

        HorizontalGridDelegate horizontalGridDelegate = new HorizontalGridDelegate();
        horizontalGridDelegate.sourcePage = keyword;
        horizontalGridDelegate.context = context;
        adapter.addDelegate(horizontalGridDelegate);

        // RankTagsDelegate is registered twice, once with 1 and once with 0, as two separate
        // delegates.
        RankTagsDelegate rankTagsDelegate = new RankTagsDelegate(1);
        rankTagsDelegate.sourcePage = keyword;
        adapter.addDelegate(rankTagsDelegate);

        NewArrivalsDelegate newArrivalsDelegate = new NewArrivalsDelegate();
        new Random();
        // The new-arrivals delegate always starts from index 0.
        newArrivalsDelegate.currentIndex = 0;
        newArrivalsDelegate.sourcePage = keyword;
        adapter.addDelegate(newArrivalsDelegate);

        RankTagsDelegate rankTagsDelegate1 = new RankTagsDelegate(0);
        rankTagsDelegate1.sourcePage = keyword;
        adapter.addDelegate(rankTagsDelegate1);
        LibBookAdapter libBookAdapter = new LibBookAdapter(2);
        Random random1 = new Random();
        adapter.addDelegate(libBookAdapter);
    }

    @Override
    public int getItemViewType(Object item) {
        // Only the listed type codes are passed through. Any other value, including 57 and 59,
        // falls back to 49.
        int type = ((BookMallEntity) item).type;
        if (type == 50) {
            return 50;
        } else if (type == 51) {
            return 51;
        } else if (type == 52) {
            return 52;
        } else if (type == 53) {
            return 53;
        } else if (type == 54) {
            return 54;
        } else if (type == 55) {
            return 55;
        } else if (type == 56) {
            return 56;
        } else if (type == 58) {
            return 58;
        } else if (type == 60) {
            return 60;
        } else {
            return 49;
        }
    }
}

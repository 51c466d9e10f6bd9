/*
 * Routes book-mall entries to section delegates by the entry's numeric type. The constructor
 * stores the context and keyword and then calls setup. registerProviders builds each delegate,
 * hands most of them the context and the keyword as their source page or tab name, and adds them.
 * itemTypeOf reads BookMallEntity.type, passes the known codes through unchanged and folds every
 * other code into 49.
 */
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
import app.recycler.BaseSection;

import java.util.Random;

/**
 * 书城多样式适配器
 */
public final class BookMallMultiAdapter extends BaseSection {
    public final Context context;
    public final String keyword;
    public BookMallMultiAdapter(Context context, String keyword) {
        super(0, null);
        this.context = context;
        this.keyword = keyword;
        // setup runs only after both final fields are assigned, so anything it triggers sees the
        // context and keyword already set.
        setup();
    }

    @Override
    public void registerProviders() {
        BigBannerAdapter bigBannerAdapter = new BigBannerAdapter();
        bigBannerAdapter.context = context;
        bigBannerAdapter.sourceName = keyword;
        addItemProvider(bigBannerAdapter);

        BannerDelegate bannerDelegate = new BannerDelegate();
        bannerDelegate.context = context;
        bannerDelegate.sourcePage = keyword;
        addItemProvider(bannerDelegate);

        HorizontalListDelegate horizontalListDelegate = new HorizontalListDelegate();
        horizontalListDelegate.context = context;
        horizontalListDelegate.sourcePage = keyword;
        addItemProvider(horizontalListDelegate);

        GridBooksDelegate gridBooksDelegate = new GridBooksDelegate();
        gridBooksDelegate.tabName = keyword;
        gridBooksDelegate.context = context;
        addItemProvider(gridBooksDelegate);

        TopBooksDelegate topBooksDelegate = new TopBooksDelegate();
        Random random = new Random();
        topBooksDelegate.tabName = keyword;
        addItemProvider(topBooksDelegate);

        HorizontalGridDelegate horizontalGridDelegate = new HorizontalGridDelegate();
        horizontalGridDelegate.sourcePage = keyword;
        horizontalGridDelegate.context = context;
        addItemProvider(horizontalGridDelegate);

        // Two RankTagsDelegate instances are added, one built with 1 and a later one built with 0,
        // and both get the same source page.
        RankTagsDelegate rankTagsDelegate = new RankTagsDelegate(1);
        rankTagsDelegate.sourcePage = keyword;
        addItemProvider(rankTagsDelegate);

        NewArrivalsDelegate newArrivalsDelegate = new NewArrivalsDelegate();
        new Random();
        newArrivalsDelegate.index = 0;
        newArrivalsDelegate.sourcePage = keyword;
        addItemProvider(newArrivalsDelegate);

        RankTagsDelegate rankTagsDelegate1 = new RankTagsDelegate(0);
        rankTagsDelegate1.sourcePage = keyword;
        addItemProvider(rankTagsDelegate1);
        // LibBookAdapter is added with only its constructor argument 2 and receives neither the
        // context nor the keyword.
        LibBookAdapter libBookAdapter = new LibBookAdapter(2);
        Random random1 = new Random();
        addItemProvider(libBookAdapter);
    }

    @Override
    public int itemTypeOf(Object item) {
        // The cast assumes every item is a BookMallEntity; any other object throws
        // ClassCastException here.
        int type = ((BookMallEntity) item).type;
        // Codes 50 to 56, 58 and 60 map to themselves; any other code, such as 57, 59 or 0,
        // becomes 49.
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

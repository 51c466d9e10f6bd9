package testing;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.lang.reflect.Field;

/**
 * A finished pull on a SmartRefreshLayout: what the layout does when the user's pull passes the
 * trigger line, it calls the screen's own refresh or load-more listener (the drag animation itself
 * needs a real touch stream).
 */
public final class Pull {

    private Pull() {
    }

    public static void up(SmartRefreshLayout layout) throws Exception {
        ((OnLoadMoreListener) listener(layout, "mLoadMoreListener")).onLoadMore(layout);
    }

    public static void down(SmartRefreshLayout layout) throws Exception {
        ((OnRefreshListener) listener(layout, "mRefreshListener")).onRefresh(layout);
    }

    private static Object listener(SmartRefreshLayout layout, String name) throws Exception {
        Field f = SmartRefreshLayout.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(layout);
    }
}

/*
 * Keeps the search history table. Saved terms are matched by their content text, so saving a term
 * again updates its displayOrder instead of adding a row, and reads return the ten rows with the
 * highest displayOrder. The DAO sits in static fields that getsInstance fills on its first call,
 * inside the lock that creates the instance.
 */
package com.teltavik.romance.free.data.db.helper;

import com.teltavik.romance.free.data.db.dbbean.SearchHistoryBean;
import com.teltavik.romance.free.data.db.greendao.DaoSession;
import com.teltavik.romance.free.data.db.greendao.SearchHistoryBeanDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class SearchHistoryHelper {

    private static DaoSession daoSession;

    /**
     * Set only in getsInstance, and every instance method dereferences it, so getsInstance must
     * have run first.
     */
    private static SearchHistoryBeanDao historyDao;

    private static volatile SearchHistoryHelper sInstance;


    public static SearchHistoryHelper getsInstance(){
        if (sInstance == null) {
            synchronized (SearchHistoryHelper.class) {
                if (sInstance == null) {
                    sInstance = new SearchHistoryHelper();
                    daoSession = DaoDbHelper.getInstance().getSession();
                    historyDao = daoSession.getSearchHistoryBeanDao();

                }
            }
        }
        return sInstance;
    }

    /**
     * 清空搜索历史
     */
    public void clear() {
        historyDao.deleteAll();
    }

    public SearchHistoryBean findHistory(String name) {
        QueryBuilder<SearchHistoryBean> entityQueryBuilder = historyDao.queryBuilder();
        entityQueryBuilder.where(SearchHistoryBeanDao.Properties.Content.eq(name));
        // If several rows share the same content, limit(1) returns just one of them, and which one
        // is left to the database because no order is set.
        entityQueryBuilder.limit(1);
        List<SearchHistoryBean> list = entityQueryBuilder.list();
        if (list.size() > 0) {
            return list.get(0);
        }
        return null;
    }


    /**
     * 得到搜索历史
     */
    public List<SearchHistoryBean> getHistory() {
        QueryBuilder<SearchHistoryBean> entityQueryBuilder = historyDao.queryBuilder();
        entityQueryBuilder.orderDesc(SearchHistoryBeanDao.Properties.DisplayOrder);
        // limit(10) only caps what is returned; rows past the first ten stay in the table until
        // clear runs.
        entityQueryBuilder.limit(10);
        return entityQueryBuilder.list();

    }

    /**
     * 存储搜索历史
     */
    public void saveHistory(SearchHistoryBean history) {
        SearchHistoryBean photoCheckImage = findHistory(history.content);
        if (photoCheckImage == null) {
            historyDao.insert(history);
        } else {
            // Only displayOrder is copied. For example, saving a term with displayOrder 7 when its
            // row holds 3 lifts that row to 7, which moves it ahead in getHistory's descending
            // list.
            photoCheckImage.displayOrder = history.displayOrder;
            historyDao.update(photoCheckImage);
        }
    }

}

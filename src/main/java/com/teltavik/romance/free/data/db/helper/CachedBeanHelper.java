/*
 * Records per-chapter cache results (CachedBookBean) in the shared greenDAO session and answers
 * lookups by chapter, by book and by today's date. getsInstance must run first, since it alone
 * fills the static DAO fields; some methods use the field and others fetch the same DAO from the
 * session again. CachedType 1 and 2 split rows into the groups the today-queries call success and
 * fail, and the per-book query and the filtered chapter lookup count only type 1.
 */
package com.teltavik.romance.free.data.db.helper;

import com.teltavik.romance.free.data.db.dbbean.CachedBookBean;
import com.teltavik.romance.free.data.db.greendao.CachedBookBeanDao;
import com.teltavik.romance.free.data.db.greendao.DaoSession;

import app.util.AppUtils;

import text.StringConcat;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.Query;

public class CachedBeanHelper {
    private static DaoSession daoSession;
    private static CachedBookBeanDao cachedBookBeanDao;
    private static volatile CachedBeanHelper sInstance;

    public CachedBeanHelper() {
    }

    public static CachedBeanHelper getsInstance() {
        if (sInstance == null) {
            synchronized (CachedBeanHelper.class) {
                if (sInstance == null) {
                    sInstance = new CachedBeanHelper();
                    daoSession = DaoDbHelper.getInstance().getSession();
                    cachedBookBeanDao = daoSession.getCachedBookBeanDao();
                }
            }
        }
        return sInstance;
    }

    /**
     * Today's date is rendered as a yyyy-MM-dd string and compared for equality, so a row matches
     * only if its Time was stored in exactly that form.
     */
    public List<CachedBookBean> findCachedTodaySuccess() {
        String time = AppUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd");
        QueryBuilder<CachedBookBean> queryBuilder = cachedBookBeanDao.queryBuilder();
        queryBuilder.where(CachedBookBeanDao.Properties.CachedType.eq(1), CachedBookBeanDao.Properties.Time.eq(time));
        return queryBuilder.list();
    }

    public List<CachedBookBean> findCachedTodayFail() {
        String time = AppUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd");
        QueryBuilder<CachedBookBean> queryBuilder = cachedBookBeanDao.queryBuilder();
        queryBuilder.where(CachedBookBeanDao.Properties.CachedType.eq(2), CachedBookBeanDao.Properties.Time.eq(time));
        return queryBuilder.list();
    }
    public void saveCachedChapter(CachedBookBean cachedChapter) {
        daoSession.getCachedBookBeanDao().insertOrReplace(cachedChapter);
    }
    /**
     * Null when the chapter has no row; unique() throws if the chapter id occurs more than once.
     */
    public CachedBookBean findCachedByChapterId(String chaperid) {
        QueryBuilder<CachedBookBean> qb = daoSession.getCachedBookBeanDao().queryBuilder();
        qb.where(CachedBookBeanDao.Properties.ChapterId.eq(chaperid));
        Query<CachedBookBean> entry = qb.build();
        // a built query may only be run on the thread that built it
        return entry.unique();
    }

    /**
     * Builds the clause WHERE <ChapterId column>=? and binds the id as an argument. Unlike the
     * unique() lookup, several matches do not throw here: the first returned row is taken, or null
     * if there are none.
     */
    public CachedBookBean findCachedByChapterIdRaw(String chaperid) {
        String wherePraram = StringConcat.appendAndBuild(new StringBuilder("WHERE "),
                CachedBookBeanDao.Properties.ChapterId.columnName, "=?");
        List<CachedBookBean> pendingSaveMessageList = cachedBookBeanDao.queryRaw(wherePraram, chaperid);
        if (pendingSaveMessageList != null && pendingSaveMessageList.size() > 0) {
            return pendingSaveMessageList.get(0);
        }
        return null;
    }

    public CachedBookBean findCachedAndSuccessByChapterId(String chaperid) {
        QueryBuilder<CachedBookBean> qb = daoSession.getCachedBookBeanDao().queryBuilder();
        qb.where(CachedBookBeanDao.Properties.ChapterId.eq(chaperid),CachedBookBeanDao.Properties.CachedType.eq(1));
        Query<CachedBookBean> entry = qb.build();
        // a built query may only be run on the thread that built it
        return entry.unique();
    }
    /**
     * Returns the matching rows, not a number; the count is the list's size.
     */
    public List<CachedBookBean> findCachedCntByBookid(String bookid) {
        QueryBuilder<CachedBookBean> qb = daoSession.getCachedBookBeanDao().queryBuilder();
        qb.where(CachedBookBeanDao.Properties.BookId.eq(bookid), CachedBookBeanDao.Properties.CachedType.eq(1));
        return qb.list();
    }

    /**
     * Deletes every cached row of the book with one SQL statement; entities already loaded are not
     * detached, so the session's cache can still hold them afterwards.
     */
    public void removeBookChapters(String _id) {
        QueryBuilder<CachedBookBean> qb = cachedBookBeanDao.queryBuilder();
        qb.where(CachedBookBeanDao.Properties.BookId.eq(_id));
        qb.buildDelete().executeDeleteWithoutDetachingEntities();
    }

}

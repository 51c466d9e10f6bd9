/*
 * Saves and looks up the stored chapter list of a book, one ChapterListGsonBean row per book id,
 * through the shared greenDAO session; getsInstance must be called first because only it sets the
 * static session field.
 */
package com.teltavik.romance.free.data.db.helper;

import com.teltavik.romance.free.data.db.dbbean.ChapterListGsonBean;
import com.teltavik.romance.free.data.db.greendao.ChapterListGsonBeanDao;
import com.teltavik.romance.free.data.db.greendao.DaoSession;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class ChapterListGsonBeanHelper {
    private static DaoSession daoSession;
    private static ChapterListGsonBeanDao chapterListGsonBeanDao;
    private static volatile ChapterListGsonBeanHelper sInstance;

    public ChapterListGsonBeanHelper() {
    }

    public static ChapterListGsonBeanHelper getsInstance() {
        if (sInstance == null) {
            synchronized (ChapterListGsonBeanHelper.class) {
                if (sInstance == null) {
                    sInstance = new ChapterListGsonBeanHelper();
                    daoSession = DaoDbHelper.getInstance().getSession();
                    chapterListGsonBeanDao = daoSession.getChapterListGsonBeanDao();
                }
            }
        }
        return sInstance;
    }

    /**
     * No ordering is applied, so if several rows share the book id, SQLite decides which one comes
     * first; null when none match.
     */
    public ChapterListGsonBean findChapterGsonBeanByBookid(String bookid) {
        QueryBuilder<ChapterListGsonBean> qb = daoSession.getChapterListGsonBeanDao().queryBuilder();
        qb.where(ChapterListGsonBeanDao.Properties.BookId.eq(bookid));
        List<ChapterListGsonBean> beans = qb.list();
        if (beans != null && beans.size() > 0) {
            return beans.get(0);
        }
        return null;
    }
    /**
     * Replaces an existing row with the same primary key instead of adding a second one.
     */
    public void saveChapterListGsonBean(ChapterListGsonBean bean) {
        daoSession.getChapterListGsonBeanDao().insertOrReplace(bean);
    }

}

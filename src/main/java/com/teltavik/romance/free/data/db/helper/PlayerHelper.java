/*
 * Reads and writes per-book playback progress rows through the greenDAO PlayerBeanDao. One lazily
 * created instance holds the session and DAO taken from DaoDbHelper, and every caller shares them.
 * getProgress looks a row up by book id, and saveProgress builds a fresh bean and hands it to
 * insertOrReplace.
 */
package com.teltavik.romance.free.data.db.helper;

import com.teltavik.romance.free.data.db.dbbean.PlayerBean;
import com.teltavik.romance.free.data.db.greendao.DaoSession;
import com.teltavik.romance.free.data.db.greendao.PlayerBeanDao;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.Query;

public class PlayerHelper {
    private DaoSession daoSession;
    private PlayerBeanDao dao;

    /**
     * volatile lets other threads that pass the unlocked null check in getInstance see a fully
     * constructed helper.
     */
    private static volatile PlayerHelper sInstance;

    private PlayerHelper(){
        daoSession = DaoDbHelper.getInstance().getSession();
        dao = daoSession.getPlayerBeanDao();
    }

    public static PlayerHelper getInstance() {
        // The outer check skips the lock once the helper exists; the inner check stops two threads
        // that both saw null from building two helpers.
        if (sInstance == null) {
            synchronized (PlayerHelper.class) {
                if (sInstance == null) {
                    sInstance = new PlayerHelper();
                }
            }
        }
        return sInstance;
    }

    public PlayerBean getProgress(String bookId) {
        QueryBuilder<PlayerBean> entityQueryBuilder = dao.queryBuilder();
        entityQueryBuilder.where(PlayerBeanDao.Properties.BookId.eq(bookId));
        // Each call builds a new query, so a thread only runs a query it built itself; unique()
        // throws a DaoException if more than one row has this book id.
        Query<PlayerBean> query = entityQueryBuilder.build();
        // A built query may only run on the thread that created it
        // Returns null when no row matches the book id, and closes the cursor in every case.
        return query.unique();
    }

    public void saveProgress(String bookId, String chapterId, String chapter_name, String mediaUrl, long progress, long duration) {
        PlayerBean playerBean = new PlayerBean();
        playerBean.setBookId(bookId);
        playerBean.setChapterId(chapterId);
        playerBean.setChapterName(chapter_name);
        playerBean.setMediaUrl(mediaUrl);
        playerBean.setProgress(progress);
        playerBean.setDuration(duration);
        // insertOrReplace replaces the row whose primary key matches this bean's key, and inserts
        // a new row otherwise.
        dao.insertOrReplace(playerBean);
    }
}

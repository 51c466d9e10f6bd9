/*
 * Manages the bookshelf table of BookShelfDbBean rows through the shared greenDAO session. It
 * saves single books or lists, removes recommended entries in bulk, looks books up by _id and
 * lists the shelf by Sortlocaltime, newest first. removeBookOnThread pairs deleting the row with
 * removing the book's cache directory. getsInstance must run before the other methods, since it
 * sets the static DAO fields.
 */
package com.teltavik.romance.free.data.db.helper;

import com.teltavik.romance.free.data.db.dbbean.BookShelfDbBean;
import com.teltavik.romance.free.data.db.greendao.BookShelfDbBeanDao;
import com.teltavik.romance.free.data.db.greendao.DaoSession;

import config.CachePaths;

import app.util.AppUtils;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.Query;

public class CollBookHelper {
    private static DaoSession daoSession;
    private static BookShelfDbBeanDao bookShelfDbBeanDao;
    private static volatile CollBookHelper sInstance;

    public CollBookHelper() {
    }

    public static CollBookHelper getsInstance() {
        if (sInstance == null) {
            synchronized (CollBookHelper.class) {
                if (sInstance == null) {
                    sInstance = new CollBookHelper();
                    daoSession = DaoDbHelper.getInstance().getSession();
                    bookShelfDbBeanDao = daoSession.getBookShelfDbBeanDao();
                }
            }
        }
        return sInstance;
    }

    public void saveBooks(List<BookShelfDbBean> bookList) {
        bookShelfDbBeanDao.insertOrReplaceInTx(bookList);
    }

    public void saveBook(BookShelfDbBean book) {
        bookShelfDbBeanDao.insertOrReplace(book);
    }

    /**
     * Deletes every row flagged IsRecommend in one SQL statement, without detaching loaded
     * entities from the session.
     */
    public void deleteRecommendBook() {
        QueryBuilder<BookShelfDbBean> qb = bookShelfDbBeanDao.queryBuilder();
        qb.where(BookShelfDbBeanDao.Properties.IsRecommend.eq(true));
        qb.buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public void deleteBook(BookShelfDbBean book) {
        bookShelfDbBeanDao.delete(book);
    }

    /**
     * Null when no row has this _id; unique() throws on more than one match.
     */
    public BookShelfDbBean findBookById(String _id) {
        QueryBuilder<BookShelfDbBean> qb = bookShelfDbBeanDao.queryBuilder();
        qb.where(BookShelfDbBeanDao.Properties._id.eq(_id));
        Query<BookShelfDbBean> entry = qb.build();
        // a built query may only be run on the thread that built it
        return entry.unique();
    }

    public List<BookShelfDbBean> findAllBooks() {
        QueryBuilder<BookShelfDbBean> qb = bookShelfDbBeanDao.queryBuilder();
        qb.orderDesc(BookShelfDbBeanDao.Properties.Sortlocaltime);
        return qb.list();
    }

    /**
     * The cache directory is removed first and unconditionally, so the files go even when no shelf
     * row exists for the id; the row is then re-read by id and deleted only if found.
     */
    public void removeBookOnThread(final BookShelfDbBean book) {
        AppUtils.deleteRecursively(CachePaths.bookCacheDir + book.get_id());    //删除书籍缓存
        BookShelfDbBean delBook = findBookById(book.get_id());
        if (delBook != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("BookName", delBook.getName());
            params.put("bookId", delBook.get_id());
            //删除数据库记录
            bookShelfDbBeanDao.delete(delBook);
        }
    }
}

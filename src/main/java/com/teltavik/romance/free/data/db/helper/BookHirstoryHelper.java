/*
 * Stores and reads reading-history rows (BookHistoryBean) through greenDAO, using the single
 * session held by DaoDbHelper. getsInstance must run before any other method, because only it
 * fills the static session and DAO fields. The saves replace a row that has the same key, and the
 * list finders order by ReadTime, newest first.
 */
package com.teltavik.romance.free.data.db.helper;

import com.teltavik.romance.free.data.db.dbbean.BookHistoryBean;
import com.teltavik.romance.free.data.db.greendao.BookHistoryBeanDao;
import com.teltavik.romance.free.data.db.greendao.DaoSession;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.Query;

public class BookHirstoryHelper {
    private static DaoSession daoSession;
    private static BookHistoryBeanDao bookHistoryBeanDao;
    private static volatile BookHirstoryHelper sInstance;

    public BookHirstoryHelper() {
    }

    /**
     * Double-checked locking: once the volatile sInstance is set, later calls skip the lock.
     */
    public static BookHirstoryHelper getsInstance() {
        if (sInstance == null) {
            synchronized (BookHirstoryHelper.class) {
                if (sInstance == null) {
                    sInstance = new BookHirstoryHelper();
                    daoSession = DaoDbHelper.getInstance().getSession();
                    bookHistoryBeanDao = daoSession.getBookHistoryBeanDao();
                }
            }
        }
        return sInstance;
    }

    /**
     * Writes the whole list in one transaction; a row whose key already exists is replaced rather
     * than duplicated.
     */
    public void saveBooks(List<BookHistoryBean> bookList) {
        bookHistoryBeanDao.insertOrReplaceInTx(bookList);
    }

    public void saveBook(BookHistoryBean book) {
        bookHistoryBeanDao.insertOrReplace(book);
    }

    public void deleteBook(BookHistoryBean book) {
        bookHistoryBeanDao.delete(book);
    }

    /**
     * Returns null when no row has this BookId; unique() throws if more than one row matches.
     */
    public BookHistoryBean findBookById(String _id) {
        QueryBuilder<BookHistoryBean> qb = bookHistoryBeanDao.queryBuilder();
        qb.where(BookHistoryBeanDao.Properties.BookId.eq(_id));
        Query<BookHistoryBean> entry = qb.build();
        // a built query may only be run on the thread that built it
        return entry.unique();
    }

    public List<BookHistoryBean> findAllHirstoryBooks10() {
        QueryBuilder<BookHistoryBean> qb = bookHistoryBeanDao.queryBuilder();
        qb.orderDesc(BookHistoryBeanDao.Properties.ReadTime);
        qb.limit(10);
        return qb.list();
    }

    public List<BookHistoryBean> findAllHirstoryBooks() {
        QueryBuilder<BookHistoryBean> qb = bookHistoryBeanDao.queryBuilder();
        qb.orderDesc(BookHistoryBeanDao.Properties.ReadTime);
        return qb.list();
    }

    /**
     * Descending order with limit 1 yields the row with the largest ReadTime, the most recently
     * read one; null when the table is empty.
     */
    public BookHistoryBean findLeastHistoryBook() {
        QueryBuilder<BookHistoryBean> qb = bookHistoryBeanDao.queryBuilder();
        qb.orderDesc(BookHistoryBeanDao.Properties.ReadTime);
        qb.limit(1);
        List<BookHistoryBean> bookList = qb.list();
        if (bookList != null && bookList.size() > 0) {
            return bookList.get(0);
        }
        return null;
    }
}

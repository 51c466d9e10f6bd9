/*
 * Keeps a ledger of coin amounts: addNewCoinRecord inserts a row stamped with the current time,
 * and the query methods sum amounts or list recent rows. Every sum runs raw SQL through
 * getAllCoinWithSql, which turns a failure or an empty cursor into 0. Unlike the other helpers,
 * the session and DAO are instance fields set in the private constructor, so they are ready as
 * soon as getsInstance returns.
 */
package com.teltavik.romance.free.data.db.helper;

import android.database.Cursor;

import com.teltavik.romance.free.data.db.dbbean.CoinHistoryBean;
import com.teltavik.romance.free.data.db.greendao.CoinHistoryBeanDao;
import com.teltavik.romance.free.data.db.greendao.DaoSession;

import app.rx.RxUtils;

import text.StringConcat;

import app.util.TimeFormatter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.query.WhereCondition.PropertyCondition;
import org.greenrobot.greendao.query.QueryBuilder;

public class CoinHistoryHelper {
    private DaoSession daoSession;
    private CoinHistoryBeanDao dao;
    private static volatile CoinHistoryHelper sInstance;

    private CoinHistoryHelper() {
        daoSession = DaoDbHelper.getInstance().getSession();
        dao = daoSession.getCoinHistoryBeanDao();
    }

    public static CoinHistoryHelper getsInstance() {
        if (sInstance == null) {
            synchronized (CoinHistoryHelper.class) {
                if (sInstance == null) {
                    sInstance = new CoinHistoryHelper();
                }
            }
        }
        return sInstance;
    }

    /**
     * The date is a LIKE prefix: the appended % matches every CREATE_TIME that starts with it.
     * With cratetype true only positive amounts are summed, otherwise all non-zero ones.
     */
    public int getDayCoin(String date, boolean cratetype) {
        String sqlStr = "select sum(AMOUNT) as allCoin from COIN_ENTITY where CREATE_TIME like ? AND AMOUNT <> 0";
        if (cratetype) {
            sqlStr = "select sum(AMOUNT) as allCoin from COIN_ENTITY where CREATE_TIME like ? AND AMOUNT > 0";
        }
        return getAllCoinWithSql(sqlStr, date + "%");
    }

    public int getAllCoin(String date, boolean isInput) {
        String sqlStr = "select sum(AMOUNT) as allCoin from COIN_RECORD_ENTITY where CREATE_TIME like ?";
        if (isInput) {
            sqlStr = "select sum(AMOUNT) as allCoin from COIN_RECORD_ENTITY where CREATE_TIME like ? AND AMOUNT > 0";
        }
        return getAllCoinWithSql(sqlStr, date + "%");
    }

    /**
     * The source id is written into the SQL text in quotes rather than bound, so no arguments are
     * passed.
     */
    public int getAllCoin(int sourceId) {
        String sqlStr = StringConcat.concatStrings("select sum(AMOUNT) as allCoin from COIN_RECORD_ENTITY where SOURCE =", RxUtils.wrapInt(sourceId, "'", "'"));
        return getAllCoinWithSql(sqlStr);
    }

    public int getAllCoin() {
        String sqlStr = "select sum(AMOUNT) as allCoin from COIN_RECORD_ENTITY";
        return getAllCoinWithSql(sqlStr);
    }

    /**
     * Reads the first column of the first row. An empty cursor leaves the result at 0, any
     * exception is logged and also returns 0, and the finally block closes the cursor on every
     * path.
     */
    private int getAllCoinWithSql(String sql, String... args) {
        int allCoin = 0;
        Cursor cursor = null;
        try {
            cursor = dao.getDatabase().rawQuery(sql, args);
            if (cursor != null && cursor.moveToFirst())
                allCoin = cursor.getInt(0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return allCoin;
    }


    public List<CoinHistoryBean> getHistoryForRencentDays(int days) {
        // Cutoff is now minus days whole days in milliseconds; days = 30 gives 2,592,000,000 ms,
        // above the int maximum of 2,147,483,647, so the product must be a long.
        String dayStr = TimeFormatter.formatMillis(TimeFormatter.dateFormat,System.currentTimeMillis() + (long) ((-1) * days) * 24L * 60 * 60 * 1000);
        QueryBuilder<CoinHistoryBean> qb = dao.queryBuilder();
        // The >= test below compares formatted strings, so it follows time order only if
        // dateFormat's output sorts lexically; addNewCoinRecord stamps rows with the same format.
        qb.orderDesc(CoinHistoryBeanDao.Properties.CreateTime);
        // records created on or after the cutoff day
        qb.where(new PropertyCondition(CoinHistoryBeanDao.Properties.CreateTime, ">=?", dayStr));
        List<CoinHistoryBean> list = qb.list();
        if (list == null) {
            return new ArrayList<>();
        } else
            return list;
    }

    public void clearAllData() {
        dao.deleteAll();
    }

    public void addNewCoinRecord(int amount, String fromTask, String desc) {
        CoinHistoryBean newCoinRecord = new CoinHistoryBean();
        newCoinRecord.amount = amount;
        newCoinRecord.createTime = TimeFormatter.dateFormat.format(new Date(new Date().getTime()));
        newCoinRecord.fromTask = fromTask;
        newCoinRecord.desc = desc;
        dao.insertOrReplace(newCoinRecord);
    }

}

/*
 * Opens the app's greenDAO database once and hands out the shared session that the other helpers
 * use. The constructor needs App.instance to be set. It opens a writable database through
 * MyOpenHelper, whose upgrade step can run at that point, and builds one DaoMaster and one session
 * on it.
 */
package com.teltavik.romance.free.data.db.helper;

import android.database.sqlite.SQLiteDatabase;

import com.teltavik.romance.free.App;
import com.teltavik.romance.free.data.db.greendao.DaoMaster;
import com.teltavik.romance.free.data.db.greendao.DaoSession;

public class DaoDbHelper {
    private static final String DB_NAME = "WALKFUN_DB";
    private SQLiteDatabase mDb;
    private DaoMaster mDaoMaster;
    private DaoSession mSession;
    private volatile static DaoDbHelper sInstance;

    private DaoDbHelper() {
        MyOpenHelper openHelper = new MyOpenHelper(App.instance.getApplicationContext(), DB_NAME, null);
        mDb = openHelper.getWritableDatabase();
        mDaoMaster = new DaoMaster(mDb);
        mSession = mDaoMaster.newSession();
    }

    public static DaoDbHelper getInstance() {
        if (sInstance == null) {
            synchronized (DaoDbHelper.class) {
                if (sInstance == null) {
                    sInstance = new DaoDbHelper();
                }
            }
        }
        return sInstance;
    }

    public DaoSession getSession() {
        return mSession;
    }

    /**
     * Each new session has its own identity cache, separate from the shared one.
     */
    public DaoSession getNewSession() {
        return mDaoMaster.newSession();
    }

    public SQLiteDatabase getDatabase() {
        return mDb;
    }
}

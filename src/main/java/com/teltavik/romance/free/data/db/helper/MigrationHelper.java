package com.teltavik.romance.free.data.db.helper;

import android.database.Cursor;
import android.text.TextUtils;
import android.util.Log;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Schema queries for MyOpenHelper's data-keeping upgrade: whether a table exists, the columns of a
 * table, and the per-DAO create/drop used when no MigrationListener is registered.
 */
public final class MigrationHelper {
    private static final String SQLITE_MASTER = "sqlite_master";
    private static final String SQLITE_TEMP_MASTER = "sqlite_temp_master";

    /**
     * The listener that recreates all tables; held weakly, so it may be gone by the time it is read.
     */
    public static WeakReference<MigrationListener> listenerRef;

    private MigrationHelper() {
    }

    /**
     * Looks the table up in sqlite_temp_master when isTemp is true, else in sqlite_master. Any
     * error reads as "does not exist".
     */
    public static boolean tableExists(Database db, boolean isTemp, String tableName) {
        if (db == null || TextUtils.isEmpty(tableName)) {
            return false;
        }
        String dbName = isTemp ? SQLITE_TEMP_MASTER : SQLITE_MASTER;
        String sql = "SELECT COUNT(*) FROM " + dbName + " WHERE type = ? AND name = ?";
        Cursor cursor = null;
        int count = 0;
        try {
            cursor = db.rawQuery(sql, new String[]{"table", tableName});
            if (cursor == null || !cursor.moveToFirst()) {
                return false;
            }
            count = cursor.getInt(0);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return count > 0;
    }

    /**
     * Calls the static methodName(Database, boolean) of each DAO class, i.e. its generated
     * createTable or dropTable.
     */
    @SafeVarargs
    public static void executeTableAction(Database db, String methodName, boolean isExists,
            Class<? extends AbstractDao<?, ?>>... daoClasses) {
        if (daoClasses.length < 1) {
            return;
        }
        try {
            for (Class<? extends AbstractDao<?, ?>> cls : daoClasses) {
                Method method = cls.getDeclaredMethod(methodName, Database.class, boolean.class);
                method.invoke(null, db, isExists);
            }
        } catch (Exception e) {
            Log.e("MigrationHelper", "Failed to " + methodName, e);
        }
    }

    /**
     * Column names of tableName; an empty list when the table cannot be read.
     */
    public static List<String> getColumns(Database db, String tableName) {
        List<String> columns = null;
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("SELECT * FROM " + tableName + " limit 0", null);
            if (cursor != null && cursor.getColumnCount() > 0) {
                columns = Arrays.asList(cursor.getColumnNames());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (columns == null) {
                columns = new ArrayList<>();
            }
        }
        return columns;
    }
}

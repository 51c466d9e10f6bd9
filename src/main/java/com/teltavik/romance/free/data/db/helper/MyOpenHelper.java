/*
 * Upgrades the schema while keeping data. onUpgrade copies each existing table of seven DAO
 * classes into a temporary TABLE_TEMP copy, then drops and recreates the tables, then copies back
 * the columns the new schema still has and drops the copies. The drop and create go through a
 * listener reached by weak reference, with MigrationHelper's table actions used if that reference
 * is empty. The order matters: the recreated tables start empty, and the copies are their only
 * source of old rows.
 */
package com.teltavik.romance.free.data.db.helper;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import com.teltavik.romance.free.data.db.greendao.BookHistoryBeanDao;
import com.teltavik.romance.free.data.db.greendao.BookShelfDbBeanDao;
import com.teltavik.romance.free.data.db.greendao.CachedBookBeanDao;
import com.teltavik.romance.free.data.db.greendao.ChapterListGsonBeanDao;
import com.teltavik.romance.free.data.db.greendao.CoinHistoryBeanDao;
import com.teltavik.romance.free.data.db.greendao.DaoMaster;
import com.teltavik.romance.free.data.db.greendao.PlayerBeanDao;
import com.teltavik.romance.free.data.db.greendao.SearchHistoryBeanDao;


import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

public class MyOpenHelper extends DaoMaster.OpenHelper {
    public MyOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        MigrationListener listener=new MigrationListener(){

            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                DaoMaster.createAllTables(db, ifNotExists);
            }

            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db, ifExists);
            }
        };
        
        MigrationHelper.listenerRef=new WeakReference<>(listener);
        // Only these tables are saved and restored; DaoMaster drops and recreates its whole
        // schema, so any other table it manages comes back empty.
        Class<? extends AbstractDao<?, ?>>[] daoClasses=new Class[]{BookShelfDbBeanDao.class,BookHistoryBeanDao.class,CachedBookBeanDao.class,
                ChapterListGsonBeanDao.class,CoinHistoryBeanDao.class,SearchHistoryBeanDao.class,PlayerBeanDao.class};
        
        for (int i=0;i<daoClasses.length;i++)
        {
            // DaoConfig reads the table name, columns and properties from the generated DAO class,
            // that is, the new schema.
            DaoConfig tableMigrationInfo=new DaoConfig(db,daoClasses[i]);
            String tableName=tableMigrationInfo.tablename;
            // A table that is absent from the old database has nothing to keep and is skipped.
            if (!MigrationHelper.tableExists(db,false,tableName))
            {
                continue;
            }
            String tempTableName=null;
            StringBuilder insertTableStringBuilder = null;
            //Generate temp table.
            try {
                tempTableName = tableName.concat("_TEMP");
                // Clears any copy left on this connection, since CREATE ... AS fails if the name
                // is already taken.
                StringBuilder dropTableStringBuilder = new StringBuilder();
                dropTableStringBuilder.append("DROP TABLE IF EXISTS ").append(tempTableName).append(";");
                db.execSQL(dropTableStringBuilder.toString());
                // TEMPORARY tables live in SQLite's temp schema and vanish when the connection
                // closes, so the copy lasts only for this upgrade.
                StringBuilder insertTableStringBuilder1 = new StringBuilder();
                insertTableStringBuilder1.append("CREATE TEMPORARY TABLE ").append(tempTableName);
                insertTableStringBuilder1.append(" AS SELECT * FROM ").append(tableName).append(";");
                db.execSQL(insertTableStringBuilder1.toString());

                insertTableStringBuilder=new StringBuilder();
                for (int j = 0; j < tableMigrationInfo.allColumns.length; j++) {
                    insertTableStringBuilder.append(tableMigrationInfo.allColumns[j]).append(",");
                }
                if (insertTableStringBuilder.length() > 0) {
                    insertTableStringBuilder.deleteCharAt(insertTableStringBuilder.length() - 1);
                }
            } catch (SQLException e) {
                // A failed copy is only logged and the loop goes on; with no copy, that table's
                // old rows are not restored.
                Log.e("MigrationHelper", "【Failed to generate temp table】" + tempTableName, e);
            }
        }
        
        // If the listener has been cleared, the same drop and create are done by name through
        // MigrationHelper.
        MigrationListener listener1= MigrationHelper.listenerRef.get();
        if (listener1 != null) {
            listener1.onDropAllTables(db, true);
            listener1.onCreateAllTables(db, false);
        } else {
            MigrationHelper.executeTableAction(db, "dropTable", true, daoClasses);
            MigrationHelper.executeTableAction(db, "createTable", false, daoClasses);
        }

        for (int i=0;i<daoClasses.length;i++){
            DaoConfig tableMigrationInfo=new DaoConfig(db,daoClasses[i]);
            String tableName=tableMigrationInfo.tablename;
            String tempTableName = tableName.concat("_TEMP");

            // Only tables copied above have a temp copy; others are skipped.
            if (!MigrationHelper.tableExists(db, true, tempTableName)) {
                continue;
            }
            try {
                // get all columns from the temp table
                List<String> columns = MigrationHelper.getColumns(db, tempTableName);
                // Keeps the new schema's columns that also exist in the copy. Example: old columns
                // A, B, C and new columns A, B, D give A, B; C's data is lost and D is left to its
                // column default.
                ArrayList<String> intersectionColumns = new ArrayList<>(columns.size());
                for (int j = 0; j < tableMigrationInfo.properties.length; j++) {
                    String columnName = tableMigrationInfo.properties[j].columnName;
                    if (columns.contains(columnName)) {
                        intersectionColumns.add(columnName);
                    }
                }
                if (intersectionColumns.size() > 0) {
                    String intersectionColumnNames = TextUtils.join(",", intersectionColumns);
                    StringBuilder insertTableStringBuilder = new StringBuilder();
                    insertTableStringBuilder.append("REPLACE INTO ").append(tableName).append(" (")
                            .append(intersectionColumnNames)
                            .append(") SELECT ")
                            .append(intersectionColumnNames)
                            .append(" FROM ")
                            .append(tempTableName).append(";");
                    db.execSQL(insertTableStringBuilder.toString());
                }
                // Runs whether or not any columns matched; if the REPLACE throws, the drop is
                // skipped and the copy stays until the connection closes.
                StringBuilder dropTableStringBuilder = new StringBuilder();
                dropTableStringBuilder.append("DROP TABLE ").append(tempTableName);
                db.execSQL(dropTableStringBuilder.toString());
            } catch (SQLException e) {
                Log.e("MigrationHelper", "【Failed to restore data from temp table 】" + tempTableName, e);
            }
        }
        
    }
}

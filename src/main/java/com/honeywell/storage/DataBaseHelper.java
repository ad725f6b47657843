/*
 * Manages the SQLite database through OrmLite. It creates the notification and user tables,
 * migrates old schemas when the version changes, and hands out cached DAOs for both tables. An
 * in-memory flag records whether an upgrade dropped the legacy favorites tables, so other code can
 * read it and then clear it.
 */
package com.honeywell.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.honeywell.ispmobile.mpccommunicator.utils.Logger;
import com.honeywell.storage.model.PushNotificationDBModel;
import com.honeywell.storage.model.UserDBModel;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

class DataBaseHelper extends OrmLiteSqliteOpenHelper {

    private static final String DATABASE_NAME   = "HUSDB";
    /**
     * Raising this number makes Android call onUpgrade with the stored and new versions the next
     * time the database is opened.
     */
    private static final int    DATABASE_VERSION = 4;

    private Dao<PushNotificationDBModel, Integer> daoPushNotification = null;
    private Dao<UserDBModel, String> daoUserData = null;
    /**
     * Set only when the legacy drop succeeds. It lives in this instance alone, so after a process
     * restart it is false again unless another upgrade runs.
     */
    private boolean isFavoriteTableDeleted = false;

    public DataBaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    public static void clearDataBase(Context context) {
        context.deleteDatabase(DATABASE_NAME);
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            TableUtils.createTableIfNotExists(connectionSource, PushNotificationDBModel.class);
            TableUtils.createTableIfNotExists(connectionSource, UserDBModel.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        Logger.get().d(this,"Upgrading DB from version: "+ oldVersion+" to version: "+ newVersion);
        // Only databases older than version 3 lose the legacy tables. An upgrade from 3 to 4 keeps
        // all data and just reruns table creation, which adds any missing table because
        // createTableIfNotExists leaves existing ones alone.
        if (oldVersion < 3) {
            Logger.get().d(this,  "Upgrading DB--> ");
            dropTablesViewer(sqLiteDatabase);
        }
        // The one-argument onCreate of the OrmLite helper delegates to the overload above, using
        // the helper's own connection source.
        onCreate(sqLiteDatabase);
    }

    private void dropTablesViewer(SQLiteDatabase db) {
        try {
            db.execSQL("DROP TABLE IF EXISTS 'favorites'");
            db.execSQL("DROP TABLE IF EXISTS 'devicedbmodel'");
            isFavoriteTableDeleted = true;
        } catch (android.database.SQLException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The DAO is built once and cached. If OrmLite throws, the error is only printed and null is
     * returned, and the next call tries again.
     */
    public Dao<PushNotificationDBModel, Integer> getDaoPushNotification() {
        if (daoPushNotification == null) {
            try {
                daoPushNotification = getDao(PushNotificationDBModel.class);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return daoPushNotification;
    }

    public boolean checkForFavoriteTableExists() {
        return isFavoriteTableDeleted;
    }

    public void resetForFavoriteTableExists() {
        isFavoriteTableDeleted = false;
    }

    public Dao<UserDBModel, String> getDaoUserData() {
        if (daoUserData == null) {
            try {
                daoUserData = getDao(UserDBModel.class);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return daoUserData;
    }
}

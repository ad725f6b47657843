/*
 * Gives the rest of the app reactive access to stored push notifications and saved users. One
 * process-wide instance wraps a single database helper. Each read or write is packaged as an
 * RxJava Single whose work runs only when subscribed, on whatever thread the subscriber chooses;
 * deletion is the exception and sets its own IO and main-thread schedulers. Every method follows
 * the same pattern: fetch the cached DAO, run the OrmLite operation, then emit the result or the
 * SQLException unless the subscriber has already disposed. Saving an active user first clears the
 * active flag on the previously active row.
 */
package com.honeywell.storage;

import android.content.Context;

import com.honeywell.MPCApp;
import com.honeywell.MPCConfig;
import com.honeywell.logger.LogDebugInterface;
import com.honeywell.logger.Logger;
import com.honeywell.storage.model.PushNotificationDBModel;
import com.honeywell.storage.model.UserDBModel;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class DatabaseManager implements LogDebugInterface {

    /**
     * Created on the first getInstance call. The context passed then builds the helper, and
     * contexts passed on later calls are ignored.
     */
    private static DatabaseManager mInstance;
    private        DataBaseHelper  mDbHelper;

    private DatabaseManager(Context context) {
        mDbHelper = new DataBaseHelper(context);
    }

    /**
     * Synchronized so that two threads calling at the same moment cannot build two helpers over
     * the same database file.
     */
    public static synchronized DatabaseManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new DatabaseManager(context);
        }
        return mInstance;
    }

    /**
     * Passes through the helper's in-memory flag, which is true only after an upgrade in this
     * process dropped the legacy favorites tables. Call the reset method once that case has been
     * handled.
     */
    public boolean checkForFavoriteTableExists() {
        return mDbHelper.checkForFavoriteTableExists();
    }

    public void resetCheckForFavoriteTableExists() {
        mDbHelper.resetForFavoriteTableExists();
    }

    /**
     * Returns the developer-mode flag from the app configuration, as LogDebugInterface requires.
     */
    @Override
    public boolean isDebuggable() {
        return MPCConfig.getInstance().isDeveloperMode;
    }

    public Single<Boolean> insertOrUpdateNotifications(final PushNotificationDBModel notificationEvent){

        return Single.create(new SingleOnSubscribe<Boolean>() {

                @Override
                public void subscribe(SingleEmitter<Boolean> emitter) throws Exception {
                    try {
                        Dao<PushNotificationDBModel, Integer> daoEvents =
                                mDbHelper.getDaoPushNotification();

                        // createOrUpdate inserts when no row has this model's id and updates the
                        // row otherwise, so the Single emits true when either happened.
                        Dao.CreateOrUpdateStatus status =    daoEvents.createOrUpdate(notificationEvent);
                        // Checking for disposal first stops a late result or error from reaching a
                        // subscriber that has gone away. In RxJava 2, an error emitted after
                        // disposal would otherwise be routed to the global error handler.
                        if (!emitter.isDisposed()) {
                            emitter.onSuccess(status.isCreated() || status.isUpdated());
                        }
                    } catch (SQLException e) {
                        Logger.get().e(MPCApp.getInstance(), e.getMessage());
                        e.printStackTrace();
                        if (!emitter.isDisposed()){
                            emitter.onError(e);
                        }
                    }
                }
            });
    }



    public Single<List<PushNotificationDBModel>> getNotificationList(final String androidId){

        return Single.create(new SingleOnSubscribe<List<PushNotificationDBModel>>() {
                    @Override
                    public void subscribe(SingleEmitter<List<PushNotificationDBModel>> emitter) throws Exception {
                        try {
                            List<PushNotificationDBModel> notificationDBModels = new ArrayList<>();
                            Dao<PushNotificationDBModel, Integer> daoEvents =
                                    mDbHelper.getDaoPushNotification();
                            QueryBuilder<PushNotificationDBModel, Integer> queryEvent =
                                    daoEvents.queryBuilder();
                            // Rows are matched on the "user" column against the given id and
                            // sorted by "eventTime" descending (the false argument), so the newest
                            // notification comes first. No match yields an empty list, not an
                            // error.
                            queryEvent.where().eq("user", androidId);
                            queryEvent.orderBy("eventTime", false);
                            PreparedQuery<PushNotificationDBModel> preparedEvent = queryEvent.prepare();
                            notificationDBModels.addAll(daoEvents.query(preparedEvent));
                        if (!emitter.isDisposed()){
                            emitter.onSuccess(notificationDBModels);
                        }
                        } catch (SQLException e) {
                            Logger.get().e(MPCApp.getInstance(), e.getMessage());
                            e.printStackTrace();
                            if (!emitter.isDisposed()){
                                emitter.onError(e);
                            }
                        }
                    }
            });
    }

    public Single<Long> getNotificationCount(final String androidId) {
        return Single.create(new SingleOnSubscribe<Long>() {
                    @Override
                    public void subscribe(SingleEmitter<Long> emitter) throws Exception {
                        try {
                            Dao<PushNotificationDBModel, Integer> daoEvents =
                                    mDbHelper.getDaoPushNotification();
                            QueryBuilder<PushNotificationDBModel, Integer> queryEvent =
                                    daoEvents.queryBuilder();
                            // OrmLite's countOf with a prepared query requires the builder to be
                            // in count mode, which turns the query into SELECT COUNT(*) with the
                            // same user filter.
                            queryEvent.setCountOf(true);
                            queryEvent.where().eq("user", androidId);
                            PreparedQuery<PushNotificationDBModel> preparedEvent = queryEvent.prepare();
                            long count = daoEvents.countOf(preparedEvent);
                            if (!emitter.isDisposed()){
                                emitter.onSuccess(count);
                            }
                        } catch (SQLException e) {
                            Logger.get().e(MPCApp.getInstance(), e.getMessage());
                            e.printStackTrace();
                            if (!emitter.isDisposed()){
                                emitter.onError(e);
                            }
                        }
                    }
                });
    }

    /**
     * The index is the notification's primary key. Unlike the other methods, this Single
     * subscribes on the IO scheduler and delivers on the main thread itself.
     */
    public Single<Boolean> deleteNotification(final int index) {
        return Single.create(new SingleOnSubscribe<Boolean>() {
                @Override
                public void subscribe(SingleEmitter<Boolean> emitter){
                    try {
                        Dao<PushNotificationDBModel, Integer> daoEvents =
                                mDbHelper.getDaoPushNotification();
                        // The number of deleted rows is not checked, so an id with no matching row
                        // still emits true.
                        daoEvents.deleteById(index);
                        if (!emitter.isDisposed()){
                            emitter.onSuccess(true);
                        }
                    } catch (SQLException e) {
                        Logger.get().e(MPCApp.getInstance(), e.getMessage());
                        e.printStackTrace();
                        if (!emitter.isDisposed()){
                            emitter.onError(e);
                        }
                    }
                }}).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
    }


    public Single<Boolean> insertOrUpdateUsers(final UserDBModel userModel) {
        return Single.create(new SingleOnSubscribe<Boolean>() {
                @Override
                public void subscribe(SingleEmitter<Boolean> emitter) throws Exception {
                    try {
                        Dao<UserDBModel, String> daoEvents = mDbHelper.getDaoUserData();

                        // This lookup runs before any deactivation below, so it reflects whether
                        // this user id was already stored.
                        UserDBModel userExists = daoEvents.queryForId(userModel.userID); //query for id (if already exists)
                        if (userModel.isActive()) {
                            // only one user may be active: deactivate the current one
                            UserDBModel dbModel = daoEvents.queryBuilder().where().eq("isActive", true).queryForFirst();
                            // Only the first active row is cleared, and its stored password is
                            // blanked too. If that row is the user being saved, the later update
                            // writes the new model over it and restores the active flag. Example:
                            // A is active and B is saved as active; A becomes inactive with an
                            // empty password, B is stored as active, and the Single emits true.
                            if (dbModel != null) {
                                dbModel.setActive(false);
                                dbModel.setPassword("");
                                daoEvents.update(dbModel);
                            }
                        }
                        // A new id goes through createOrUpdate and emits whether a row was
                        // written. A known id is updated in place and always emits true.
                        if (userExists == null) {
                            Dao.CreateOrUpdateStatus status = daoEvents.createOrUpdate(userModel);
                            if (!emitter.isDisposed()) {
                                emitter.onSuccess(status.isCreated() || status.isUpdated());
                            }
                        } else {
                            daoEvents.update(userModel);
                            if (!emitter.isDisposed()) {
                                emitter.onSuccess(true);
                            }
                        }
                    } catch (SQLException e) {
                        Logger.get().e(MPCApp.getInstance(), e.getMessage());
                        e.printStackTrace();
                        if (!emitter.isDisposed()) {
                            emitter.onError(e);
                        }
                    }
                }
            });
    }


    public Single<List<UserDBModel>> getUserList() {
        return Single.create(new SingleOnSubscribe<List<UserDBModel>>() {
                @Override
                public void subscribe(SingleEmitter<List<UserDBModel>> emitter) throws Exception {
                    try {
                        // Returns every stored user in the order the database yields them, with no
                        // filtering on the active flag.
                        List<UserDBModel> userDBModels = new ArrayList<>();
                        Dao<UserDBModel, String> daoUsers = mDbHelper.getDaoUserData();
                        if (daoUsers != null) {
                            userDBModels.addAll(daoUsers.queryForAll());
                            if (!emitter.isDisposed()){
                                emitter.onSuccess(userDBModels);
                            }
                        }
                    } catch (SQLException e) {
                        Logger.get().e(MPCApp.getInstance(), e.getMessage());
                        e.printStackTrace();
                        if (!emitter.isDisposed()){
                            emitter.onError(e);
                        }
                    }
                }
            });
    }

    public Single<UserDBModel> getBiometricEnabledUser() {
        return Single.create(new SingleOnSubscribe<UserDBModel>() {
                @Override
                public void subscribe(SingleEmitter<UserDBModel> emitter) throws Exception {
                    try {
                        // Starts as a blank model so the Single has a non-null value to emit when
                        // no row is active, because RxJava forbids emitting null.
                        UserDBModel userDBModel = new UserDBModel();
                        Dao<UserDBModel, String> daoUsers = mDbHelper.getDaoUserData();
                        QueryBuilder<UserDBModel, String> queryUser = daoUsers.queryBuilder();
                        // The user is chosen by the isActive flag alone.
                        queryUser.where().eq("isActive", true);
                        PreparedQuery<UserDBModel> preparedQuery = queryUser.prepare();
                        if (daoUsers != null) {
                            // queryForFirst returns null when no row matches, which leaves the
                            // blank model in place.
                            UserDBModel activeUser = daoUsers.queryForFirst(preparedQuery);
                            if (activeUser != null) {
                                userDBModel = activeUser;
                            }

                            if (!emitter.isDisposed()){
                                emitter.onSuccess(userDBModel);
                            }
                        }
                    } catch (SQLException e) {
                        Logger.get().e(MPCApp.getInstance(), e.getMessage());
                        e.printStackTrace();
                        if (!emitter.isDisposed()){
                            emitter.onError(e);
                        }
                    }
                }
            });
    }

}

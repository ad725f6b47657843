/*
 * Runs push notification queries and updates from DatabaseManager on the RxJava io scheduler and
 * hands each result to a registered listener on the Android main thread. A caller builds the
 * helper and sets a PushNotificationInterface, optionally adding a PushNotificationCountInterface.
 * It then starts a list, insert, delete or count call, whose result arrives later through the
 * matching method. Errors are not rethrown: each error path reports false with a fallback value.
 * Only the count path checks listeners for null, so mCallback must be set before a list, insert or
 * delete result arrives.
 */
package com.honeywell.pushnotification;

import android.content.Context;

import com.honeywell.storage.DatabaseManager;
import com.honeywell.storage.model.PushNotificationDBModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class PushNotificationDbHelper
{
    private Context mContext;
    private DatabaseManager mDatabaseManager;
    private PushNotificationInterface mCallback;
    private PushNotificationCountInterface mCountCallback;

    public PushNotificationDbHelper(Context context)
    {
        mContext = context;
        // The singleton is given the application context, which lives as long as the app, rather
        // than the passed context, which may be a short-lived activity.
        mDatabaseManager = DatabaseManager.getInstance(mContext.getApplicationContext());
    }

    /**
     * Full listener for list, insert, delete and count results; its count method matches the one
     * in PushNotificationCountInterface, and a count result goes to both listeners when both are
     * set.
     */
    public interface PushNotificationInterface
    {
        void pushNotificationList(boolean isSuccessful, List<PushNotificationDBModel> notificationDBModelList);
        void onRecordAdd(boolean isSuccessful, PushNotificationDBModel  notificationDBModel);
        void onRecordDelete(boolean isSuccessful, int id);
        void pushNotificationCountByUser(boolean isSuccessful, long count);
    }

    /**
     * Narrower listener for callers that only need the per-user count.
     */
    public interface PushNotificationCountInterface
    {
        void pushNotificationCountByUser(boolean isSuccessful, long count);

    }

    public void setPushNotificationCallback(PushNotificationInterface callback)
    {
        mCallback = callback;
    }

    public void setPushNotificationCountCallback(PushNotificationCountInterface countCallback)
    {
        mCountCallback = countCallback;
    }

    public void getNotificationList(final String userId)
    {
        // subscribeOn moves the query off the main thread and observeOn brings delivery back to
        // it, so listeners may update views directly; an error arrives as false with a null list.
        mDatabaseManager.getNotificationList(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<PushNotificationDBModel>>()
                           {
                               @Override
                               public void accept(List<PushNotificationDBModel> pushNotificationDbModelList) throws Exception
                               {
                                   mCallback.pushNotificationList(true, pushNotificationDbModelList);
                               }
                           },
                        new Consumer<Throwable>()
                        {
                            @Override
                            public void accept(Throwable throwable)
                            {
                                mCallback.pushNotificationList(false, null);
                            }
                        });
    }

    public void addToDb(final PushNotificationDBModel pushNotificationDBModel)
    {
        mDatabaseManager.insertOrUpdateNotifications(pushNotificationDBModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>()
                           {
                               @Override
                               public void accept(Boolean isInserted) throws Exception
                               {
                                   // The inserted flag from DatabaseManager is passed through
                                   // together with the same model instance the caller supplied, so
                                   // the result can be matched to its record.
                                   mCallback.onRecordAdd(isInserted, pushNotificationDBModel);
                               }
                           },
                           new Consumer<Throwable>()
                           {
                               // An insert error is reported with false and the same model
                               // instance that was passed in.
                               @Override
                               public void accept(Throwable throwable) throws Exception
                               {
                                   mCallback.onRecordAdd(false, pushNotificationDBModel);
                               }
                           });
    }

    public void deletePushNotificationForCurrentUser(final int uid)
    {
        mDatabaseManager.deleteNotification(uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>()
                           {
                               @Override
                               public void accept(Boolean isDeleted) throws Exception
                               {
                                   // The requested uid is echoed back rather than anything read
                                   // from the database, so the result can be matched to its
                                   // request.
                                   mCallback.onRecordDelete(isDeleted, uid);
                               }
                           },
                        new Consumer<Throwable>()
                        {
                            // A delete error is reported with false and the requested uid.
                            @Override
                            public void accept(Throwable throwable) throws Exception
                            {
                                mCallback.onRecordDelete(false, uid);
                            }
                        });
    }

    public void getPushNotificationCount(final String userId)
    {
        // Fans the count out to both listeners, skipping any that are unset. A failure is reported
        // as (false, 0), so a caller must check the flag to tell a user with no notifications,
        // reported as (true, 0), from an error.
        mDatabaseManager.getNotificationCount(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>()
                           {
                               @Override
                               public void accept(Long count) throws Exception
                               {
                                   if (mCallback != null) {
                                       mCallback.pushNotificationCountByUser(true, count);
                                   }
                                   if (mCountCallback != null) {
                                       mCountCallback.pushNotificationCountByUser(true, count);
                                   }
                               }
                           },
                        new Consumer<Throwable>()
                        {
                            @Override
                            public void accept(Throwable throwable) throws Exception
                            {
                                if (mCallback != null) {
                                    mCallback.pushNotificationCountByUser(false, 0);
                                }
                                if (mCountCallback != null) {
                                    mCountCallback.pushNotificationCountByUser(false, 0);
                                }
                            }
                        });
    }
}

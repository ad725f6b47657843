package com.honeywell.pushnotification;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.honeywell.MPCConfig;
import com.honeywell.ispmobile.mpccommunicator.user.UserModule;
import com.honeywell.logger.LogDebugInterface;
import com.honeywell.logger.Logger;
import com.honeywell.storage.MPCPreferences;
import com.honeywell.utils.Utils;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Registers the device for FCM push notifications with Firebase and the MPC server, and removes
 * that registration again.
 */
public class PushNotificationManager implements LogDebugInterface
{
    /**
     * Retry counters are static, so all callers share them. Each is reset to 0 after a success or
     * once it gives up.
     */
    private static int mFCMRegCounter =0;
    private static int mMpcRegCounter =0;
    /**
     * This method will register the Push Notification. It checks for valid Google Play Services before proceeding.
     * Step 1 :- If no FCM token is cached, it fetches one and stores it and the app version in the mobile preference cache.
     * <p>
     * Step 2 :- It communicates with the Server to get MPCStreamID if all is successful.
     *
     * @param context  - The calling activity, required to check the Play Services
     * @param deviceId - user's durable device ID
     */
    public static void registerFCMNotification(Activity context, String deviceId)
    {
        // Without valid Play Services only log and stop
        if (!checkPlayServices(context))
        {
            Logger.get().i(context, " registerForPushNotification : No valid Google Play Services APK found.");
        }
        else
        {
            // If there isn't already a token stored fetch a new one from FCM
            if (TextUtils.isEmpty(MPCPreferences.getInstance().getFCMRegistrationId(context)))
            {
                fetchFCMRegistrationToken(context, deviceId);
            }
            // There should be a cached token, register it with the MPC application for push notifications
            else
            {
                // Both counters are reset before a fresh server registration, so failures from an
                // earlier attempt do not use up this one's retries.
                mFCMRegCounter=0;
                mMpcRegCounter=0;
                registerPushNotificationInServer(context, deviceId);
            }
        }
    }

    /**
     * Check the device to make sure it has the Google Play Services APK.
     *
     * @param context - The calling activity
     * @return - true if valid services apk, else false
     */
    private static boolean checkPlayServices(Activity context)
    {
        final int TAG_PLAY_SERVICES_ERROR_DIALOG = 9000;
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = apiAvailability.isGooglePlayServicesAvailable(context);

        if (resultCode != ConnectionResult.SUCCESS)
        {
            // A dialog is shown only for user-resolvable errors. Every other result just returns
            // false.
            if (apiAvailability.isUserResolvableError(resultCode))
            {
                apiAvailability.getErrorDialog(context, resultCode, TAG_PLAY_SERVICES_ERROR_DIALOG).show();
            }
            return false;
        }
        return true;
    }

    /**
     * This method asks Firebase for a FCM token, retrying a few times if none is returned
     */
    private static void fetchFCMRegistrationToken(final Activity context, final String deviceId)
    {
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>()
        {
            @Override
            public void onComplete(Task<InstanceIdResult> task)
            {
                try {
                    // getResult throws when the task failed, so it is only read after a success;
                    // a failed task goes to the retry check below.
                    InstanceIdResult instanceIdResult = task.isSuccessful() ? task.getResult() : null;
                    String newFCMToken = instanceIdResult != null ? instanceIdResult.getToken() : null;
                    if (!task.isSuccessful() || TextUtils.isEmpty(newFCMToken))
                    {
                        // The check comes before the increment: counter values 0 to 3 each retry.
                        // That allows 4 retries (5 fetches in all) before the counter is reset.
                        if(mFCMRegCounter<=3)
                        {
                            mFCMRegCounter++;
                            fetchFCMRegistrationToken(context, deviceId);
                        }
                        else
                            mFCMRegCounter=0;

                        return;
                    }
                    MPCPreferences mpcPreferences = MPCPreferences.getInstance();
                    //                cache the fcmToken
                    mpcPreferences.setFCMRegistrationId(newFCMToken);
                    //                cache the MPC APP version
                    mpcPreferences.setStoredAppVersion(Utils.getAppVersion(context));
                    // Save it in MPC server
                    registerPushNotificationInServer(context, deviceId);
                    // Reset only after the server registration has been started; that registration
                    // completes asynchronously.
                    mFCMRegCounter=0;
                } catch (Exception e) {
                    Logger.get().e(this, "Firebase is not able to get the registration token");
                }
            }
        });
    }

    /**
     * This method will register the mobile device for push notification in MPC server
     */
    public static void registerPushNotificationInServer(final Activity context, final String deviceId)
    {
        final MPCPreferences mPrefs = MPCPreferences.getInstance(context);
        String registrationToken = mPrefs.getFCMRegistrationId(context);

        // There is no observeOn, so both consumers run on an IO thread.
        UserModule.getUserService().subscribeForPushNotification(registrationToken, deviceId)
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<String>()
                    {
                        @Override
                        public void accept(String mpcPNStreamId) throws Exception
                        {
                            // This stream id is what deregisterFromPushNotification later sends to
                            // unsubscribe.
                            mPrefs.setPushNotificationStreamId(mpcPNStreamId);
                            mMpcRegCounter=0;
                        }
                    },
                    new Consumer<Throwable>()
                    {
                        @Override
                        public void accept(Throwable t) throws Exception
                        {
                            // The increment comes before the check: values 1 to 3 retry. That
                            // allows 3 retries (4 server calls in all) before the counter is
                            // reset.
                            mMpcRegCounter++;
                            if(mMpcRegCounter<=3)
                            {
                                registerPushNotificationInServer(context, deviceId);
                            }
                            else
                                mMpcRegCounter=0;

                        }
                    });
    }

    /**
     * This method will deregister the app from receiving Push Notification
     * Step 1 :- It removes all the existing notifications from Android Notification Bar.
     * Step 2 :- The FCM token from the cache is removed.
     * Step 3 :- It inform the Server to deregister this device for Push Notification.
     */
    public static void deregisterFromPushNotification(final Activity context)
    {
        // removed all the Push Notification from the Notification bar
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.cancelAll();
        MPCPreferences mPrefs = MPCPreferences.getInstance(context);
        // remove the FCM token from cache
        mPrefs.setFCMRegistrationId("");
        String fcmStreamId = mPrefs.getPushNotificationStreamId();
        // No stored stream id means the server never confirmed a registration, so only the local
        // cleanup is done.
        if (TextUtils.isEmpty(fcmStreamId))
        {
            return;
        }

        UserModule.getUserService()
                .unsubscribeFromPushNotification(fcmStreamId)
                .subscribeOn(Schedulers.io())
                .subscribe(new CompletableObserver()
           {
               @Override
               public void onSubscribe(Disposable d)
               {
               }

               @Override
               public void onComplete()
               {
                   // Push Notification De-registration successful
                   Logger.get().d(this, "Push Notification De-registration successful");
               }

               @Override
               public void onError(Throwable e)
               {
                   // Push Notification De-registration unsuccessful
                   Logger.get().d(this, "Push Notification De-registration unsuccessful", e);
               }
           });
    }

    @Override
    public boolean isDebuggable()
    {
        // Debug logging for this class follows developer mode.
        return MPCConfig.getInstance().isDeveloperMode;
    }
}

/*
 * Sets up the process-wide services when the application starts and keeps state that several
 * screens read and write. onCreate publishes the instance, primes the preferences with a context,
 * creates the device key pair, starts the communicator against the production environment,
 * registers itself for activity lifecycle callbacks, hooks up analytics, and initializes the base
 * class with the stored production key when keys exist. The static getInstance and getContext give
 * other classes access to the singleton. The rest of the class is fields and accessors for shared
 * flags: the password-expiry and announcement messages, the password age and the user list.
 */
package com.honeywell;

import android.content.Context;

import com.honeywell.base.HockeyAppActivityLifecycleCallbacks;
import com.honeywell.environment.ISOMProductionEnvironment;
import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;
import com.honeywell.ispmobile.mpccommunicator.user.MobileAppKeysModel;
import com.honeywell.localytics.MPCLocalytics;
import com.honeywell.storage.MPCPreferences;
import com.honeywell.storage.model.UserDBModel;
import com.honeywell.utils.EncryptionUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The application: sets up preferences, the device key pair, the communicator with the production
 * environment and the activity lifecycle callbacks, and holds the state shared across screens.
 */
public class MPCApp extends HockeyAppActivityLifecycleCallbacks {
    /**
     * Public static flag shared across the process; this class only gives it its initial false.
     */
    public static boolean IS_LOGIN_COMPLETED = false;
    /**
     * Set in onCreate. Until then getInstance returns null and getContext throws a
     * NullPointerException.
     */
    private static MPCApp mInstance;

    /**
     * A public, mutable list that any screen can change in place.
     */
    public ArrayList<UserDBModel> mUserList = new ArrayList<>();
    private boolean mShowPasswordExpiryMsg;
    private boolean mShowAnnouncementMsg;
    private int mPasswordAgeInDays;

    public static class People {
        /**
         * A static map from Integer keys to string lists. It lives as long as the process and is
         * never cleared here.
         */
        public static HashMap<Integer, ArrayList<String>> peopleCachedIdList = new HashMap<>();
        public static boolean PAUSE_API_CALLS = false;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Published first, so code run by the following steps can already reach getInstance and
        // getContext.
        mInstance = this;
        MPCPreferences.getInstance(this);
        EncryptionUtil.getInstance().generateAsymmetricKeyPair(this);
        MPCCommunicator.initialize(this, new ISOMProductionEnvironment(this));
        registerActivityLifecycleCallbacks(this);
        MPCLocalytics.autoIntegrate(this);
        MobileAppKeysModel keys = MPCPreferences.getInstance().getKeys();
        // When no keys are stored, the base-class initialization is skipped for this launch.
        if (keys != null) {
            initializeAppCenter(keys.getAppCenterProd());
        }
    }

    public static MPCApp getInstance() {
        return mInstance;
    }

    public static Context getContext() {
        return mInstance.getApplicationContext();
    }

    public boolean getShowPasswordExpiryMsg() {
        return mShowPasswordExpiryMsg;
    }

    public void setShowPasswordExpiryMsg(boolean showPasswordExpiryMsg) {
        mShowPasswordExpiryMsg = showPasswordExpiryMsg;
    }

    public boolean isShowAnnouncementMsg() {
        return mShowAnnouncementMsg;
    }

    public void setShowAnnouncementMsg(boolean showAnnouncementMsg) {
        mShowAnnouncementMsg = showAnnouncementMsg;
    }

    public int getPasswordAgeInDays() {
        return mPasswordAgeInDays;
    }

    public void setPasswordAgeInDays(int passwordAgeInDays) {
        mPasswordAgeInDays = passwordAgeInDays;
    }
}

package com.honeywell.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.honeywell.ispmobile.mpccommunicator.authentication.AuthenticationType;
import com.honeywell.ispmobile.mpccommunicator.user.MobileAppKeysModel;
import com.honeywell.storage.cache.UserSessionData;
import com.honeywell.utils.EncryptionUtil;

/**
 * Singleton wrapper over one private SharedPreferences file. Every setter writes with commit(), so
 * the call blocks until the value is on disk. Sensitive strings are encrypted before storing and
 * cached in plain form in memory.
 */
public class MPCPreferences {

    /**
     * The file name is the package name followed by this suffix. Changing it points the class at a
     * new, empty file, and every value stored under the old name stops being read.
     */
    public final String SHARED_PREFS_FILENAME = ".MPCPrefsFile";

    private final String SERVER_END_POINT_KEY = "lastLoggedInServerEndPoint";
    private final String IS_APP_CRASHED_KEY = "isAppCrashed";
    private final String CURRENT_USER_KEY = "currentLoggedInUser";
    private final String CURRENT_USER_PASSKEY = "currentLoggedInUserPassword";
    private final String BIOMETRIC_USER_KEY = "biometricLoggedInUser";
    private final String CURRENT_USER_ID_KEY = "currentLoggedInUserId";
    private final String IS_APP_TOUR_SHOWN_KEY = "isAppTourShown";
    private final String IS_APP_PERMISSIONS_SCREEN_SHOWN_KEY = "isAppPermissionsScreenShown";
    private final String IS_ALARM_COACH_SHOWN_KEY = "isAlarmCoachShown";
    private final String DETAILS_REFRESHED_KEY = "siteDetails";
    private final String DEVICES_DETAILS_REFRESHED_KEY = "siteDevicesDetails";

    private final String ACK_ALARM_KEY = "ackAlarmWithNote";
    private final String PUSH_NOTIFICATION_EVENT_STREAM_ID_KEY = "pushNotificationEventStreamId";
    /**
     * This key and STORED_APP_VERSION are separate entries. getStoredAppVersion and
     * getAppVersionStored read different values and are not interchangeable.
     */
    private final String PUSH_NOTIFICATION_STORED_APP_VERSION = "appVersion";
    private final String PUSH_NOTIFICATION_ENABLED = "pushNotificationEnabled";
    private final String PUSH_NOTIFICATION_LAST_NOTIFICATION_ID = "notificationId";
    private final String STORED_APP_VERSION = "mpcAppVersion";

    private final String IS_ALARMS_HELP_OVERLAY_SHOWN_KEY = "isAlarmsHelpOverlayShown";
    private final String IS_VIEWER_HELP_OVERLAY_SHOWN_KEY = "isViewerHelpOverlayShown";
    private final String IS_PEOPLE_HELP_OVERLAY_SHOWN_KEY = "isPeopleHelpOverlayShown";
    private final String IS_CLIPS_HELP_OVERLAY_SHOWN_KEY = "isClipsHelpOverlayShown";

    private final String REGION_SELECTION_KEY = "regionSelectionKey";
    private final String REGION_SELECTION_SHOWN_KEY = "isRegionSelectionShownKey";
    private final String DEVICE_ID_IMEI_MEID = "deviceUniqueId";
    private final String DB_DELETE_STATUS = "dbDeleteStatus";

    private final String BIOMETRIC_IS_FIRSTTIME_LOGIN = "biometricIsFirsttimeLogin";
    private final String BIOMETRIC_ENABLED = "biometricEnabled";
    private final String BIOMETRIC_ENROLLED = "biometricEnrolled";
    private final String BIOMETRIC_ENROLLMENT_CHANGED = "biometricEnrollmentChanged";

    private final String IS_LOGOUT = "isLogout";

    private static MPCPreferences mInstance = null;

    private SharedPreferences mSettingsPrefs = null;

    /**
     * Plain-text caches for the encrypted entries. An empty string means "not loaded yet". They
     * are filled by the setters or by the first successful decrypt in the getters.
     */
    private String mCachedCurrentUser = "";
    private String mCachedCurrentUserPassword = "";
    private String mCachedBioUser = "";

    private String SKIPPED_VERSION = "skippedVersion";
    private final String PUSH_NOTIFICATION_FCM_REGISTRATION_ID_KEY = "fcmRegistrationId";

    private final String KEYS = "keys";
    private final String IS_APP_UPDATED = "isAppUpdated";
    private static final String PREVIOUS_USER_AUTHENTICATION_TYPE = "previousUserLoginType";

    private final String ALARM_SOUND_RESOURCE_ID = "alarm_sound_resource_id";
    private final String EVENT_SOUND_RESOURCE_ID = "event_sound_resource_id";
    private final String IS_ALARM_SOUND_CHANGED = "is_alarm_sound_changed";
    private final String IS_EVENT_SOUND_CHANGED = "is_event_sound_changed";

    private final String ALARM_NOTIFICATION_CHANNEL_ID = "alarm_channel_id";
    private final String EVENT_NOTIFICATION_CHANNEL_ID = "event_channel_id";

    private final String IS_ALARM_NOTIFICATION_ENABLED = "alarm_enabled";
    private final String IS_EVENT_NOTIFICATION_ENABLED = "event_enabled";

    private MPCPreferences(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app's user id.
        mSettingsPrefs = context.getSharedPreferences(context.getPackageName() + SHARED_PREFS_FILENAME,Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that only one instance is created. The Context of the first call is the only
     * one used; later Contexts are ignored.
     */
    public synchronized static MPCPreferences getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new MPCPreferences(context);
        }
        return mInstance;
    }

    /**
     * Returns null until getInstance(Context) has run at least once in this process.
     */
    public static MPCPreferences getInstance() {
        return mInstance;
    }

    public String getLastLoginServerEndPoint() {
        return mSettingsPrefs.getString(SERVER_END_POINT_KEY, "");
    }

    public void setLoginServerEndPoint(String serverEndPoint) {
        mSettingsPrefs.edit().putString(SERVER_END_POINT_KEY, serverEndPoint).commit();
    }

    /**
     * Tells whether the last instance of the app crashed.
     *
     * @return a boolean which tells if the last instance crashed or not.
     */
    public boolean getIsAppCrashed() {
        return mSettingsPrefs.getBoolean(IS_APP_CRASHED_KEY, false);
    }

    public void setIsAppCrashed(boolean isAppCrashed) {
        mSettingsPrefs.edit().putBoolean(IS_APP_CRASHED_KEY, isAppCrashed).commit();
    }

    public String getFCMRegistrationId(Context context) {
        String registrationId = "";
        try {
            // Nothing is decrypted when the key is absent, so a missing id comes back as an empty
            // string.
            registrationId = mSettingsPrefs.getString(PUSH_NOTIFICATION_FCM_REGISTRATION_ID_KEY, "");

            if (!TextUtils.isEmpty(registrationId)) {
                registrationId = EncryptionUtil.getInstance().decryptStringUsingPrivateKey(registrationId);
            }
            return registrationId;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public void setFCMRegistrationId(String registrationId) {
        try {
            // An empty id is written unencrypted as it is. The getter treats an empty stored value
            // as absent, so this is how the id is cleared.
            if (!TextUtils.isEmpty(registrationId)) {
                registrationId = EncryptionUtil.getInstance().encryptStringUsingPublicKey(registrationId);
            }
            mSettingsPrefs.edit().putString(PUSH_NOTIFICATION_FCM_REGISTRATION_ID_KEY, registrationId).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setAppVersion(int appVersion) {
        mSettingsPrefs.edit().putInt(STORED_APP_VERSION, appVersion).commit();
    }

    public int getAppVersionStored() {
        // Integer.MIN_VALUE means no version has been stored yet. It cannot be confused with a
        // real version number.
        return mSettingsPrefs.getInt(STORED_APP_VERSION, Integer.MIN_VALUE);
    }

    public String getPushNotificationStreamId() {
        return mSettingsPrefs.getString(PUSH_NOTIFICATION_EVENT_STREAM_ID_KEY, "");
    }

    public void removePushNotificationStreamId() {
        mSettingsPrefs.edit().remove(PUSH_NOTIFICATION_EVENT_STREAM_ID_KEY).commit();
    }

    public void setPushNotificationStreamId(String pushNotificationStreamId) {
        mSettingsPrefs.edit().putString(PUSH_NOTIFICATION_EVENT_STREAM_ID_KEY, pushNotificationStreamId).commit();
    }

    public void setPushNotificationState(Boolean pushNotificationState) {
        mSettingsPrefs.edit().putBoolean(PUSH_NOTIFICATION_ENABLED, pushNotificationState).commit();
    }

    public Boolean getPushNotificationState() {
        // Push notifications count as enabled until they are explicitly turned off.
        return mSettingsPrefs.getBoolean(PUSH_NOTIFICATION_ENABLED, true);
    }

    public void setSkippedAppVersion(String version) {
        mSettingsPrefs.edit().putString(SKIPPED_VERSION, version).commit();
    }

    public String getSkippedAppVersionStored() {
        return mSettingsPrefs.getString(SKIPPED_VERSION, "");
    }

    public void setAcknowledgeAlarmNoteState(Boolean ackAlarmNoteState) {
        mSettingsPrefs.edit().putBoolean(ACK_ALARM_KEY, ackAlarmNoteState).commit();
    }

    public Boolean shouldSetNoteWhileAcknowledgeAlarm() {
        return mSettingsPrefs.getBoolean(ACK_ALARM_KEY, false);
    }

    public int getStoredAppVersion() {
        // Reads the "appVersion" key, not "mpcAppVersion"; see getAppVersionStored for the other
        // one.
        return mSettingsPrefs.getInt(PUSH_NOTIFICATION_STORED_APP_VERSION, Integer.MIN_VALUE);
    }

    public void setStoredAppVersion(int appVersion) {
        mSettingsPrefs.edit().putInt(PUSH_NOTIFICATION_STORED_APP_VERSION, appVersion).commit();
    }

    /**
     * Here we are encrypting and storing the logged in user name.
     *
     * @param currentUser stored as a encrypted string in SharedPrefs
     */
    public void setCurrentUser(String currentUser) {
        try {
            // An empty name is ignored, so this method can never clear the stored user or the
            // cache.
            if (TextUtils.isEmpty(currentUser)) {
                return;
            }
            // The cache is updated before encrypting. If encryption throws, getCurrentUser returns
            // the new name for the rest of this process while the file keeps the previous one.
            mCachedCurrentUser = currentUser;
            currentUser = EncryptionUtil.getInstance().encryptStringUsingPublicKey(currentUser);
            mSettingsPrefs.edit().putString(CURRENT_USER_KEY, currentUser).commit();
            // The user id is stored unencrypted and taken from UserSessionData at the time of this
            // call. The session must already hold the id, otherwise a stale or empty id is
            // written.
            mSettingsPrefs.edit().putString(CURRENT_USER_ID_KEY, UserSessionData.getInstance().getUserId()).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setCurrentUserPassword(String currentUserPassword) {
        try {
            // As with the user name, an empty password is ignored and cannot clear the stored one.
            if (TextUtils.isEmpty(currentUserPassword)) {
                return;
            }
            mCachedCurrentUserPassword = currentUserPassword;
            currentUserPassword = EncryptionUtil.getInstance().encryptStringUsingPublicKey(currentUserPassword);
            mSettingsPrefs.edit().putString(CURRENT_USER_PASSKEY, currentUserPassword).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getCurrentUserPassword() {
        // The cache is used first. The file is read and decrypted only when the cache is empty. On
        // failure the cache stays empty, so the next call tries again.
        if (!TextUtils.isEmpty(mCachedCurrentUserPassword)) {
            return mCachedCurrentUserPassword;
        } else {
            try {
                String currentUserPassword = mSettingsPrefs.getString(CURRENT_USER_PASSKEY, "");
                if (!TextUtils.isEmpty(currentUserPassword)) {
                    currentUserPassword = EncryptionUtil.getInstance().decryptStringUsingPrivateKey(currentUserPassword);
                    mCachedCurrentUserPassword = currentUserPassword;
                    return currentUserPassword;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    public String getCurrentUser() {
        if (!TextUtils.isEmpty(mCachedCurrentUser)) {
            return mCachedCurrentUser;
        } else {
            try {
                // Same lookup as the password: cache, then decrypt from the file, then an empty
                // string if absent or undecryptable.
                String currentUser = mSettingsPrefs.getString(CURRENT_USER_KEY, "");
                if (!TextUtils.isEmpty(currentUser)) {
                    currentUser = EncryptionUtil.getInstance().decryptStringUsingPrivateKey(currentUser);
                    mCachedCurrentUser = currentUser;
                    return currentUser;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    public String getCurrentLoggedInUserId() {
        // This value is stored in plain text, so it is returned without decryption.
        return mSettingsPrefs.getString(CURRENT_USER_ID_KEY, "");
    }

    public int getNotificationId() {
        // 0 is returned until a notification id has been stored.
        return mSettingsPrefs.getInt(PUSH_NOTIFICATION_LAST_NOTIFICATION_ID, 0);
    }

    public void setNotificationId(int notificationId) {
        mSettingsPrefs.edit().putInt(PUSH_NOTIFICATION_LAST_NOTIFICATION_ID, notificationId).commit();
    }

    public boolean isAppTourShown() {
        return mSettingsPrefs.getBoolean(IS_APP_TOUR_SHOWN_KEY, false);
    }

    public void setIsAppTourShown(boolean shown) {
        mSettingsPrefs.edit().putBoolean(IS_APP_TOUR_SHOWN_KEY, shown).commit();
    }

    public boolean isAppPermissionsScreenShown() {
        return mSettingsPrefs.getBoolean(IS_APP_PERMISSIONS_SCREEN_SHOWN_KEY, false);
    }

    public void setIsAppPermissionsScreenShown(boolean shown) {
        mSettingsPrefs.edit().putBoolean(IS_APP_PERMISSIONS_SCREEN_SHOWN_KEY, shown).commit();
    }

    public void setIsAlarmsHelpOverlayShown(boolean shown) {
        mSettingsPrefs.edit().putBoolean(IS_ALARMS_HELP_OVERLAY_SHOWN_KEY, shown).commit();
    }

    public boolean isAlarmsHelpOverlayShown() {
        return mSettingsPrefs.getBoolean(IS_ALARMS_HELP_OVERLAY_SHOWN_KEY, false);
    }

    public void setIsPeopleHelpOverlayShown(boolean shown) {
        mSettingsPrefs.edit().putBoolean(IS_PEOPLE_HELP_OVERLAY_SHOWN_KEY, shown).commit();
    }

    public boolean isPeopleHelpOverlayShown() {
        return mSettingsPrefs.getBoolean(IS_PEOPLE_HELP_OVERLAY_SHOWN_KEY, false);
    }

    public void setIsViewerHelpOverlayShown(boolean shown) {
        mSettingsPrefs.edit().putBoolean(IS_VIEWER_HELP_OVERLAY_SHOWN_KEY, shown).commit();
    }

    public boolean isViewerHelpOverlayShown() {
        return mSettingsPrefs.getBoolean(IS_VIEWER_HELP_OVERLAY_SHOWN_KEY, false);
    }

    public void setIsClipsHelpOverlayShown(boolean shown) {
        mSettingsPrefs.edit().putBoolean(IS_CLIPS_HELP_OVERLAY_SHOWN_KEY, shown).commit();
    }

    public boolean isClipsHelpOverlayShown() {
        return mSettingsPrefs.getBoolean(IS_CLIPS_HELP_OVERLAY_SHOWN_KEY, false);
    }

    public boolean getIsAlarmCoachShown() {
        return mSettingsPrefs.getBoolean(IS_ALARM_COACH_SHOWN_KEY, false);
    }

    public void setIsAlarmCoachShown(boolean isdisplayed) {
        mSettingsPrefs.edit().putBoolean(IS_ALARM_COACH_SHOWN_KEY, isdisplayed).commit();
    }

    public Boolean getDetailsPageRefreshed() {
        return mSettingsPrefs.getBoolean(DETAILS_REFRESHED_KEY, false);
    }

    public void setDetailsPageRefreshed(Boolean refreshed) {
        mSettingsPrefs.edit().putBoolean(DETAILS_REFRESHED_KEY, refreshed).commit();
    }

    public Boolean getDevicesDetailsPageRefreshed() {
        return mSettingsPrefs.getBoolean(DEVICES_DETAILS_REFRESHED_KEY, false);
    }

    public void setDevicesDetailsPageRefreshed(Boolean refreshed) {
        mSettingsPrefs.edit().putBoolean(DEVICES_DETAILS_REFRESHED_KEY, refreshed).commit();
    }

    public void setCurrentRegion(String region) {
        mSettingsPrefs.edit().putString(REGION_SELECTION_KEY, region).commit();
    }

    public String getCurrentRegion() {
        // "Europe" is returned until a region has been stored.
        return mSettingsPrefs.getString(REGION_SELECTION_KEY, "Europe");
    }

    public void setIsRegionShown(boolean isdisplayed) {
        mSettingsPrefs.edit().putBoolean(REGION_SELECTION_SHOWN_KEY, isdisplayed).commit();
    }

    public boolean isRegionShown() {
        return mSettingsPrefs.getBoolean(REGION_SELECTION_SHOWN_KEY, false);
    }

    public void setDeviceId(String deviceId) {
        mSettingsPrefs.edit().putString(DEVICE_ID_IMEI_MEID, deviceId).commit();
    }

    public String getDeviceId() {
        return mSettingsPrefs.getString(DEVICE_ID_IMEI_MEID, "");
    }

    public void setIsFirstTimeBiometricAuth(Boolean isFirstTimeBiometricAuth) {
        mSettingsPrefs.edit().putBoolean(BIOMETRIC_IS_FIRSTTIME_LOGIN, isFirstTimeBiometricAuth).commit();
    }

    public Boolean getIsFirstTimeBiometricAuth() {
        // Counts as a first-time biometric login until set to false.
        return mSettingsPrefs.getBoolean(BIOMETRIC_IS_FIRSTTIME_LOGIN, true);
    }

    public void setBiometricState(Boolean biometricState) {
        mSettingsPrefs.edit().putBoolean(BIOMETRIC_ENABLED, biometricState).commit();
    }

    public Boolean isBiometricStateEnabled() {
        return mSettingsPrefs.getBoolean(BIOMETRIC_ENABLED, false);
    }

    public void setBiometricEnrollmentState(Boolean biometricState) {
        mSettingsPrefs.edit().putBoolean(BIOMETRIC_ENROLLED, biometricState).commit();
    }

    public Boolean isBiometricEnrolled() {
        return mSettingsPrefs.getBoolean(BIOMETRIC_ENROLLED, false);
    }

    public void setBiometricEnrollmentChangedState(Boolean isEnrollmentChanged) {
        mSettingsPrefs.edit().putBoolean(BIOMETRIC_ENROLLMENT_CHANGED, isEnrollmentChanged).commit();
    }

    public Boolean isBiometricEnrollmentChanged() {
        return mSettingsPrefs.getBoolean(BIOMETRIC_ENROLLMENT_CHANGED, false);
    }

    public void setLogout(Boolean isLogout) {
        mSettingsPrefs.edit().putBoolean(IS_LOGOUT, isLogout).commit();
    }

    public Boolean isLogout() {
        return mSettingsPrefs.getBoolean(IS_LOGOUT, false);
    }


    public String getCurrentBiometricUser() {
        // This cache is independent of mCachedCurrentUser. The biometric user and the current user
        // can differ.
        if (!TextUtils.isEmpty(mCachedBioUser)) {
            return mCachedBioUser;
        } else {
            try {
                String currentUser = mSettingsPrefs.getString(BIOMETRIC_USER_KEY, "");
                if (!TextUtils.isEmpty(currentUser)) {
                    currentUser = EncryptionUtil.getInstance().decryptStringUsingPrivateKey(currentUser);
                    mCachedBioUser = currentUser;
                    return currentUser;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    public void setCurrentBiometricUser(String currentUser) {
        try {
            // An empty name is ignored and cannot clear the stored biometric user.
            if (TextUtils.isEmpty(currentUser)) {
                return;
            }
            // The cache is set before encrypting. An encryption failure leaves the cache and the
            // file out of step, as in setCurrentUser.
            mCachedBioUser = currentUser;
            currentUser = EncryptionUtil.getInstance().encryptStringUsingPublicKey(currentUser);
            mSettingsPrefs.edit().putString(BIOMETRIC_USER_KEY, currentUser).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setCurrentUserLoginType(AuthenticationType authenticationType) {
        // The type is stored by its enum constant name. Calling name() means a null type throws
        // here.
        mSettingsPrefs.edit().putString(PREVIOUS_USER_AUTHENTICATION_TYPE,
                authenticationType.name()).commit();
    }

    public AuthenticationType getPreviousUserLoginType() {
        String type = mSettingsPrefs.getString(PREVIOUS_USER_AUTHENTICATION_TYPE, "");
        // The match ignores case. Every other value, including nothing stored, maps to OAUTH.
        if (type.equalsIgnoreCase(AuthenticationType.ACTIVE_DIRECTORY.name())) {
            return AuthenticationType.ACTIVE_DIRECTORY;
        }
        return AuthenticationType.OAUTH;
    }

    /**
     * Here we store the mobile app keys in the shared preferences as JSON
     *
     * @return true if storing the keys is successful
     */
    public boolean setKeys(MobileAppKeysModel keys) {
        // Gson serializes the model's fields. Renaming those fields changes the stored JSON, and
        // keys saved under the old names no longer map back in getKeys.
        String jsonString = new Gson().toJson(keys);
        return mSettingsPrefs.edit().putString(KEYS, jsonString).commit();
    }

    /**
     * Gets the mobile app keys stored in shared prefs
     *
     * @return the stored MobileAppKeysModel object, or null if none is stored
     */
    public MobileAppKeysModel getKeys() {
        String jsonString = mSettingsPrefs.getString(KEYS, "");
        // An empty string is the "nothing stored" marker, so that case returns null without
        // parsing.
        if (jsonString.isEmpty()) {
            return null;
        }
        // Malformed JSON is not caught here, so Gson's parse exception reaches the caller.
        MobileAppKeysModel keys = new Gson().fromJson(jsonString, MobileAppKeysModel.class);
        return keys;
    }

    /**
     * Clears the mobile app keys stored in shared prefs
     *
     * @return boolean value which returns true if the clearing is successful
     */
    public boolean clearMobileKeys() {
        // commit() reports whether the removal was written to disk.
        return mSettingsPrefs.edit().remove(KEYS).commit();
    }

    /**
     * Here we store a boolean value in storage which tells the application
     * whether the app has been updated or not in a recent launch.
     *
     * @param isAppUpdated is the boolean value which tells whether the app is updated or not
     * @return true if storing the value is successful
     */
    public boolean setIsAppUpdated(boolean isAppUpdated) {
        return mSettingsPrefs.edit().putBoolean(IS_APP_UPDATED, isAppUpdated).commit();
    }

    /**
     * Here we obtain the boolean value in storage which tells the application
     * whether the app has been updated or not in a recent launch
     *
     * @return the stored value of whether the app is updated or not
     * true/false
     */
    public boolean isAppUpdated() {
        return mSettingsPrefs.getBoolean(IS_APP_UPDATED, false);
    }

    /**
     * Sets the resource id of the alarm sound used in the MPC application
     *
     * @param soundResourceId the resource id of the alarm sound which will be used
     * @return true if setting the value is success
     */
    public boolean setAlarmSoundResourceId(int soundResourceId) {
        return mSettingsPrefs.edit().putInt(ALARM_SOUND_RESOURCE_ID, soundResourceId).commit();
    }

    /**
     * Gets the resource id of the alarm sound used in the MPC application
     *
     * @return the resource id of the alarm sound used, or -1 if none is stored
     */
    public int getAlarmSoundResourceId() {
        return mSettingsPrefs.getInt(ALARM_SOUND_RESOURCE_ID, -1);
    }

    /**
     * Sets the resource id of the event sound used in the MPC application
     *
     * @param soundResourceId the resource id of the event sound which needs to be set
     * @return true if setting the value is success
     */
    public boolean setEventSoundResourceId(int soundResourceId) {
        return mSettingsPrefs.edit().putInt(EVENT_SOUND_RESOURCE_ID, soundResourceId).commit();
    }

    /**
     * Gets the resource id of the event sound used in the MPC application
     *
     * @return the resource id of the event sound used, or -1 if none is stored
     */
    public int getEventSoundResourceId() {
        return mSettingsPrefs.getInt(EVENT_SOUND_RESOURCE_ID, -1);
    }

    /**
     * Sets the flag for alarm sound has been changed
     *
     * @param isChanged alarm sound has been changed or not
     */
    public void setIsAlarmSoundChanged(boolean isChanged) {
        mSettingsPrefs.edit().putBoolean(IS_ALARM_SOUND_CHANGED, isChanged)
                .commit();
    }

    /**
     * checks the flag if alarm sound has been changed
     *
     * @return true, if the alarm sound has been changed
     */
    public boolean isAlarmSoundChanged() {
        return mSettingsPrefs.getBoolean(IS_ALARM_SOUND_CHANGED, false);
    }

    /**
     * Sets the flag for event sound has been changed
     *
     * @param isChanged event sound has been changed or not
     */
    public void setIsEventSoundChanged(boolean isChanged) {
        mSettingsPrefs.edit().putBoolean(IS_EVENT_SOUND_CHANGED, isChanged)
                .commit();
    }

    /**
     * checks the flag if event sound has been changed
     *
     * @return true, if the event sound has been changed
     */
    public boolean isEventSoundChanged() {
        return mSettingsPrefs.getBoolean(IS_EVENT_SOUND_CHANGED, false);
    }

    /**
     * Sets the channel id used by notifications for alarm.
     *
     * @param channelId channel id of the notification used by MPC
     */
    public void setAlarmNotificationChannelId(String channelId) {
        mSettingsPrefs.edit().putString(ALARM_NOTIFICATION_CHANNEL_ID, channelId)
                .commit();
    }

    /**
     * Gets the channel id used by notifications for alarm.
     *
     * @return the id of alarm notification channel used for the MPC application
     */
    public String getAlarmNotificationChannelId() {
        // When nothing has been stored, this fixed id is returned, so callers always get a
        // non-empty channel id.
        return mSettingsPrefs.getString(ALARM_NOTIFICATION_CHANNEL_ID, "Alarm_Notification_Channel_Id1000");
    }

    /**
     * Sets the channel id used by notifications for event.
     *
     * @param channelId channel id of the notification used by MPC
     */
    public void setEventNotificationChannelId(String channelId) {
        mSettingsPrefs.edit().putString(EVENT_NOTIFICATION_CHANNEL_ID, channelId)
                .commit();
    }

    /**
     * Gets the channel id used by notifications for event.
     *
     * @return the id of event notification channel used for the MPC application
     */
    public String getEventNotificationChannelId() {
        // When nothing has been stored, this fixed id is returned, so callers always get a
        // non-empty channel id.
        return mSettingsPrefs.getString(EVENT_NOTIFICATION_CHANNEL_ID, "Event_Notification_Channel_Id1000");
    }

    /**
     * Sets the value of the alarm notification,if enabled or not.
     *
     * @param enabled value of the notification setting enabled
     */
    public void setIsAlarmNotificationEnabled(boolean enabled) {
        mSettingsPrefs.edit().putBoolean(IS_ALARM_NOTIFICATION_ENABLED, enabled).commit();
    }

    /**
     * checks the setting,if alarm notification enabled or not
     *
     * @return true,if the alarm notification is enabled
     */
    public boolean isAlarmNotificationEnabled() {
        // Alarm notifications count as enabled until they are explicitly turned off.
        return mSettingsPrefs.getBoolean(IS_ALARM_NOTIFICATION_ENABLED, true);
    }

    /**
     * Sets the value of the event notification, if enabled or not.
     *
     * @param enabled value of the notification setting
     */
    public void setIsEventNotificationEnabled(boolean enabled) {
        mSettingsPrefs.edit().putBoolean(IS_EVENT_NOTIFICATION_ENABLED, enabled).commit();
    }

    /**
     * Checks the setting, if event notification is enabled or not
     *
     * @return true, if the event notification is enabled
     */

    public boolean isEventNotificationEnabled() {
        // Event notifications count as enabled until they are explicitly turned off.
        return mSettingsPrefs.getBoolean(IS_EVENT_NOTIFICATION_ENABLED, true);
    }

}

/*
 * Runs biometric sign-in for the app. A singleton wraps a BiometricAuthenticationHelper and
 * receives its callbacks. It turns them into preference writes, encrypted user records and
 * EventBus posts that screens react to. Callers start with authenticateBiometric and a source
 * string, which reloads the stored users and then decides whether to prompt. The two sticky
 * subscribers fill the user list and the static enabled user. The in-memory flags
 * isFirstTimeAuthentication, isEnableClicked and isLocked carry state from one callback to the
 * next. checkIsSystemSupport has to run before any authentication, because it is the only place
 * the helper is created.
 */
package com.honeywell.startup;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.honeywell.MPCApp;
import com.honeywell.ispmobile.biometricauthentication.touchid.BiometricAuthenticationHelper;
import com.honeywell.ispmobile.biometricauthentication.touchid.BiometricCallback;
import com.honeywell.ispmobile.ispcore.ui.ISPAlertDialogBuilder;
import com.honeywell.mpc.R;
import com.honeywell.storage.MPCPreferences;
import com.honeywell.storage.cache.UserSessionData;
import com.honeywell.storage.model.UserDBModel;
import com.honeywell.utils.EncryptionUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BiometricAppHelper implements BiometricCallback {

    /**
     * The one shared instance. It is created on the first getInstance call and dropped by clear,
     * so the context passed on later calls is ignored.
     */
    private static BiometricAppHelper mInstance;
    private Context mContext;
    private MPCPreferences mPref;
    private BiometricAuthenticationHelper mBiometricAuthenticationHelper;
    private UserDbHelper mUserDbHelper;
    /**
     * Static, so it outlives clear() and any new instance. It is written only when a
     * GetBiometricEnabledUserEvent arrives with a non-null user.
     */
    private static UserDBModel currentBiometricEnabledUser;
    /**
     * Set on the first-time paths of authenticateBiometric. It makes startAuthentication skip the
     * enrollment-changed check, and it makes the next successful authentication show the success
     * dialog once and then reset it.
     */
    private boolean isFirstTimeAuthentication = false;
    private boolean mIsFirstTimeAuthforAnnouncement = false;
    /**
     * Volatile, so a write from one thread is visible to reads on other threads.
     */
    private volatile boolean mIsFirstTimeAuthAcknowledged = false;
    /**
     * Raised when the enable dialog is requested. The next successful authentication clears it and
     * prompts once more.
     */
    private boolean isEnableClicked = false;
    /**
     * Set when onAuthenticationError receives ERROR_CODE. It is cleared only when an
     * INTENT_AUTHENTICATE result comes back as RESULT_OK.
     */
    private boolean isLocked = false;
    /**
     * Request codes that onActivityResult compares to decide how to treat a returning activity.
     */
    public static final int INTENT_AUTHENTICATE = 14;
    public static final int ERROR_CODE = 7;
    public static final int REQUESTCODE_FINGERPRINT_ENROLLMENT = 12;
    public static final int REQUESTCODE_SECURITY_SETTINGS = 13;
    /**
     * Holds the last source given to authenticateBiometric. onAuthenticationCancelled reads it to
     * tell a locked settings flow apart from other sources.
     */
    private String mIsFrom = "";
    /**
     * Holds the info dialogs built by startAuthentication and
     * onBiometricAuthenticationAvailableOrNot, so that dismissAlertDialog can close them.
     */
    private AlertDialog mAlertDialog;

    public static BiometricAppHelper getInstance(Context context) {
        if (mInstance == null) mInstance = new BiometricAppHelper(context);
        return mInstance;
    }

    /**
     * Unregisters from EventBus before dropping the reference, so the discarded instance stops
     * receiving sticky events. The static enabled user is left as it is.
     */
    static public void clear() {
        if (mInstance == null) return;
        mInstance.unRegisterEventBus();
        mInstance = null;
    }

    /**
     * The isRegistered check keeps registration to one time, because EventBus throws when the same
     * subscriber registers twice.
     */
    private BiometricAppHelper(Context context) {
        mContext = context;
        mPref = MPCPreferences.getInstance(mContext);
        mUserDbHelper = new UserDbHelper(context);
        if (!(EventBus.getDefault().isRegistered(this))) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * The helper is built lazily with this object as its callback. Later calls reuse it and only
     * repeat the support check.
     */
    public boolean checkIsSystemSupport() {
        if (mBiometricAuthenticationHelper != null) {
            return mBiometricAuthenticationHelper.checkIsSupportBiometric();
        }
        mBiometricAuthenticationHelper = new BiometricAuthenticationHelper.BiometricBuilder(mContext)
                .setTitle(mContext.getString(R.string.dialog_text_auth_title, mContext.getString(R.string.app_name)))
                .setSubtitle("")
                .setDescription(mContext.getString(R.string.dialog_text_auth_desc))
                .setNegativeButtonText(mContext.getString(R.string.zone_list_dialog_cancel))
                .setBiometricCallback(this)
                .build();
        return mBiometricAuthenticationHelper.checkIsSupportBiometric();
    }

    /**
     * This method is called from Dashboard, Login Screen and Settings
     */
    public void authenticateBiometric(String isFrom) {
        mIsFrom = isFrom;
        // Reloads the stored users. The two sticky subscribers feed mUserList and
        // currentBiometricEnabledUser, and the checks below read them.
        refreshList();
        switch (isFrom) {
            /**
             * dialog alerts need to be shown only when app is launched first time
             * Check if biometric state is enabled then start authentications
             * Check if user already logged in
             * if not then authenticate or else skip it
             */
            case "isFromDashboard":
                // On the first launch both first-time flags are raised and the stored preference
                // is cleared after starting, so this branch runs only once. Later launches prompt
                // when biometrics are enabled, or when the current user is not in the stored list.
                if (getIsFirstTimeBiometricAuth()) {
                    mIsFirstTimeAuthforAnnouncement = true;
                    isFirstTimeAuthentication = true;
                    startAuthentication();
                    setIsFirstTimeBiometricAuth(false);
                } else if (isBiometricStateEnabled() || !isUserAlreadyLoggedIn(mPref.getCurrentUser())) {
                    startAuthentication();
                }
                break;

            /**
             * User is logged out, so user has to be logged in before enabling biometric
             * So here, no need to check the current user
             */
            case "isFromLogin":
                // From login, a prompt is started only when biometrics are enabled. If not, a
                // locked state brings up the try-again dialog, which offers a password button.
                if (isBiometricStateEnabled()){
                    startAuthentication();
                }else if(isLocked){
                    showAlertDialog(mContext.getString(R.string.dialog_text_try_title),
                            mContext.getString(R.string.dialog_text_unlock_desc, mContext.getString(R.string.app_name)),
                            "",
                            mContext.getString(R.string.zone_list_dialog_cancel),
                            mContext.getString(R.string.btn_password),
                            "tryAgainDialog");
                }
                break;

            case "isFromSettings":
                // Both branches start authentication. The first-time branch also sets the flag
                // that leads to the success dialog, and clears the preference.
                if (getIsFirstTimeBiometricAuth()) {
                    isFirstTimeAuthentication = true;
                    startAuthentication();
                    setIsFirstTimeBiometricAuth(false);
                }else {
                    startAuthentication();
                }
                break;

            default:
                break;
        }
    }

    private void startAuthentication() {
        // Suppose the device has a fingerprint available, the app's enrollment flag is false, and
        // this is not the first run. The enrollment is then treated as changed: the state is
        // recorded and an info dialog replaces the prompt.
        if (BiometricAuthenticationHelper.isFingerprintAvailable(mContext) && !isBiometricEnrolledInApp() && !isFirstTimeAuthentication) {
            mPref.setBiometricEnrollmentChangedState(true);
            mAlertDialog = ISPAlertDialogBuilder.returnGenericInfoDialogWithOneButton(mContext, mContext.getString(R.string.biometric_error_context_changed_title), mContext.getString(R.string.biometric_error_context_changed), mContext.getString(R.string.generic_text_ok), null);
        }else {
            // Copies the stored enabled state into the helper before the prompt, because the
            // helper decides its flow from this flag.
            mBiometricAuthenticationHelper.setIsBiometricEnabled(isBiometricStateEnabled());
            mBiometricAuthenticationHelper.authenticate();
        }
    }

    /*
     * Event to get the list of user on main thread
     * here we have introduced sticky event to make sure the event has data on application open.
     * This will trigger all the time until the event is removed manually.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMainThread(BiometricAppHelper.GetBiometricUserListEvent event) {
        // The cast requires the posted list to be an ArrayList at runtime, otherwise a
        // ClassCastException is thrown. Removing the sticky event stops it from being delivered
        // again on the next registration.
        MPCApp.getInstance().mUserList = (ArrayList<UserDBModel>) event.userDBModelList;
        EventBus.getDefault().removeStickyEvent(event);
    }

    /*
     * Event to get the Enabled user on main thread
     * here we have introduced sticky event to make sure the event has data on application open.
     * This will trigger all the time until the event is removed manually.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMainThread(BiometricAppHelper.GetBiometricEnabledUserEvent event) {
        // A null payload keeps whatever enabled user was cached before.
        if(event.userDBModelBiometricEnabled != null) {
            currentBiometricEnabledUser = event.userDBModelBiometricEnabled;
        }
        EventBus.getDefault().removeStickyEvent(event);
    }

    public UserDBModel getCurrentBiometricEnabledUser(){
        return currentBiometricEnabledUser;
    }

    @Override
    public void onBiometricAuthenticationNotSupported(BiometricAuthenticationHelper.TypeNotSupported typeNotSupported) {
        // Only the SDK_VERSION and HARDWARE cases update the settings status to "not supported";
        // every other type is ignored.
        switch (typeNotSupported) {
            case SDK_VERSION:
            case HARDWARE:
               updateBiometricSettings(mContext.getString(R.string.setting_bio_not_support), false);
                break;
            default:
                break;
        }

    }

    @Override
    public void onBiometricAuthenticationAvailableOrNot(boolean isAvailable) {
        // Available means the enrollment flag is recorded as true. Otherwise the flag is cleared.
        // If biometrics were enabled, a configure-info dialog is shown and settings are marked not
        // enrolled; if not, the enrollment dialog is requested.
        if(isAvailable) {
            setBiometricEnrollmentState(true);
        }else {
            setBiometricEnrollmentState(false);
            if(isBiometricStateEnabled()){
                mAlertDialog = ISPAlertDialogBuilder.returnGenericInfoDialogWithOneButton(mContext, mContext.getString(R.string.dialog_text_config_title), mContext.getString(R.string.dialog_text_config_desc, mContext.getString(R.string.app_name)), mContext.getString(R.string.generic_text_ok), null);
                updateBiometricSettings(mContext.getString(R.string.setting_bio_not_enrolled), false);
            }else {
                showEnrollmentDialog();
            }
        }

    }

    @Override
    public void onBiometricAuthenticationNotEnabled() {
        showAuthenticationEnableDialog();
    }

    @Override
    public void onAuthenticationFailed() {
        // A failed attempt saves the current user with an empty password.
        addUserDataInDB(mPref.getCurrentUser(), "");
    }

    @Override
    public void onAuthenticationCancelled() {
        mBiometricAuthenticationHelper.cancelAuthentication();
        addUserDataInDB(mPref.getCurrentUser(), "");
        setIsFirstTimeAuthAcknowledged(true);
        // On a first-time run that is not locked, cancelling turns biometrics off. A locked cancel
        // coming from settings turns them off and reports the locked status. Every other cancel
        // leaves the enabled state unchanged.
        if (isFirstTimeAuthentication && !isLocked) {
            setBiometricStateStatus(false);
            updateBiometricSettings(mContext.getString(R.string.setting_bio_auth, mContext.getString(R.string.app_name)), false);
        }else if(isLocked && "isFromSettings".equals(mIsFrom)){
            setBiometricStateStatus(false);
            updateBiometricSettings(mContext.getString(R.string.setting_bio_locked), false);
        }
    }

    public boolean isFirstTimeAuthAcknowledged() {
        return mIsFirstTimeAuthAcknowledged;
    }

    public void setIsFirstTimeAuthAcknowledged(boolean mIsFirstTimeAuthAcknowledged) {
        this.mIsFirstTimeAuthAcknowledged = mIsFirstTimeAuthAcknowledged;
    }

    @Override
    public void onAuthenticationSuccessful() {
        setBiometricStateStatus(true);
        // This is the enable flow. The flag is cleared before authenticate is called again, so the
        // second success takes another branch. For example, a first success with isEnableClicked
        // raised prompts again. The second success, with both flags false, posts
        // BiometricUserLoginEvent.
        if (isEnableClicked) {
            mIsFirstTimeAuthAcknowledged = true;
            isEnableClicked = false;
            mBiometricAuthenticationHelper.authenticate();
        }else if (isFirstTimeAuthentication) {
            isFirstTimeAuthentication = false;
            showAlertDialog(mContext.getString(R.string.dialog_text_success_title),
                    mContext.getString(R.string.dialog_text_success_desc, mContext.getString(R.string.app_name)),
                    "",
                    mContext.getString(R.string.generic_text_ok),
                    "",
                    "successDialog");
        }else{
            EventBus.getDefault().postSticky(new BiometricUserLoginEvent());
        }
        // Every success ends by marking the settings entry as enabled, whichever branch ran above.
        updateBiometricSettings(mContext.getString(R.string.setting_bio_auth, mContext.getString(R.string.app_name)), true);
    }

    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
        Toast.makeText(mContext, helpString, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        /**
         * This case is used when too many fingerprint attempts have been made
         */
        if(errMsgId == ERROR_CODE) {
            // isLocked stays true until an INTENT_AUTHENTICATE result returns RESULT_OK in
            // onActivityResult.
            isLocked = true;
            showAlertDialog(mContext.getString(R.string.dialog_text_try_title),
                    mContext.getString(R.string.dialog_text_unlock_desc, mContext.getString(R.string.app_name)),
                    "",
                    mContext.getString(R.string.zone_list_dialog_cancel),
                    mContext.getString(R.string.btn_password),
                    "tryAgainDialog");
        }else {
            // Errors other than ERROR_CODE only save the current user with an empty password.
            addUserDataInDB(mPref.getCurrentUser(), "");
        }

    }

    @Override
    public void onBiometricEnrollement() {
        EventBus.getDefault().post(new BiometricEnrollmentEvent());
    }

    @Override
    public void onBiometricEnableCancelled() {
        // Declining to enable counts as acknowledging the first-time prompt and switches
        // biometrics off.
        mIsFirstTimeAuthAcknowledged = true;
        setBiometricStateStatus(false);
        addUserDataInDB(mPref.getCurrentUser(), "");
        updateBiometricSettings(mContext.getString(R.string.setting_bio_auth, mContext.getString(R.string.app_name)), false);
    }

    @Override
    public void onBiometricPasswordRequest() {
        updateBiometricSettings(mContext.getString(R.string.setting_bio_locked), false);
        EventBus.getDefault().post(new BiometricPasswordRequestEvent());
    }

    @Override
    public void onStartLoginByTouch() {
        // Passes the stored current password, and addUserDataInDB encrypts it before saving.
        addUserDataInDB(mPref.getCurrentUser(), mPref.getCurrentUserPassword());
    }

    public void dismissAlertDialog(){
        if(mAlertDialog != null){
            mAlertDialog.dismiss();
            mAlertDialog = null;
        }
    }

    public void showEnrollmentDialog(){
        // The tag names the dialog for whoever handles BiometricAlertDialogEvent. Here it is
        // "enrollDialog".
        showAlertDialog(mContext.getString(R.string.dialog_text_required),
                mContext.getString(R.string.dialog_text_required_desc, mContext.getString(R.string.app_name)),
                mContext.getString(R.string.dialog_text_enrolled),
                mContext.getString(R.string.btn_not_now),
                mContext.getString(R.string.btn_setup),
                "enrollDialog");
    }
    public void showAuthenticationEnableDialog(){
        // The flag is raised before the dialog is posted, so the next successful authentication
        // follows the enable path.
        isEnableClicked = true;
        showAlertDialog(mContext.getString(R.string.dialog_text_signin),
                mContext.getString(R.string.dialog_text_singin_desc, mContext.getString(R.string.app_name)),
                "",
                mContext.getString(R.string.btn_not_now),
                mContext.getString(R.string.btn_enable),
                "enableDialog");
    }

    /**
     * Dialog requests are posted sticky, so a subscriber that registers later still receives the
     * latest one. The helper travels with the event so the dialog's buttons can act on it.
     */
    private void showAlertDialog(String title, String subtitle, String description, String negativeButtonText, String positiveButtonText, String tag) {
        BiometricAlertDialogEvent event = new BiometricAlertDialogEvent();
        event.title = title;
        event.subtitle = subtitle;
        event.description = description;
        event.negativeButtonText = negativeButtonText;
        event.positiveButtonText = positiveButtonText;
        event.tag = tag;
        event.biometricAuthenticationHelper = mBiometricAuthenticationHelper;

        EventBus.getDefault().postSticky(event);
    }

    public void setIsFirstTimeBiometricAuth(Boolean status) {
        mPref.setIsFirstTimeBiometricAuth(status);
    }

    public Boolean getIsFirstTimeBiometricAuth() {
        return mPref.getIsFirstTimeBiometricAuth();
    }

    public void setBiometricStateStatus(Boolean status) {
        mPref.setBiometricState(status);
        // The preference is always written, but the helper is updated only if checkIsSystemSupport
        // has already built it.
        if (mBiometricAuthenticationHelper != null) mBiometricAuthenticationHelper.setIsBiometricEnabled(status);
    }

    public Boolean isBiometricStateEnabled() {
        return mPref.isBiometricStateEnabled();
    }

    public void setBiometricEnrollmentState(Boolean status) {
        mPref.setBiometricEnrollmentState(status);
    }

    public Boolean isBiometricEnrolledInApp() {
        return mPref.isBiometricEnrolled();
    }

    /**
     * Decrypts each stored user and compares it case-sensitively with currentUser. An empty list
     * returns false at once.
     */
    public boolean isUserAlreadyLoggedIn(String currentUser) {
        ArrayList<UserDBModel> mainList = MPCApp.getInstance().mUserList;
        if (mainList.isEmpty())
            return false;
        for (int i = 0; i < mainList.size(); i++) {
            UserDBModel userDBModelFinal = mainList.get(i);
            String alreadylogin = EncryptionUtil.getInstance().decryptStringUsingPrivateKey(userDBModelFinal.getUser());
            if (alreadylogin.equals(currentUser)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The user is compared ignoring case, the password exactly. An empty decrypted value never matches.
     */
    public boolean isLoggedInUserSameAsBiometricAuthorizedUser(String loginUser, String loginPswd) {
        // Returns false when no enabled user is cached. Otherwise both stored values are decrypted
        // before comparing.
        if (currentBiometricEnabledUser != null) {
            String BiometricEnableduser = EncryptionUtil.getInstance().decryptStringUsingPrivateKey(
                    currentBiometricEnabledUser.getUser());
            String BiometricEnabledpswd = EncryptionUtil.getInstance().decryptStringUsingPrivateKey(
                    currentBiometricEnabledUser.getPassword());

	    return  !BiometricEnableduser.isEmpty() && !BiometricEnabledpswd.isEmpty() &&
                    BiometricEnableduser.equalsIgnoreCase(loginUser)
                    && BiometricEnabledpswd.equals(loginPswd);
        }
        return false;
    }

    public void addUserDataInDB(String user, String pass) {
        // Compares the user case-insensitively with the known biometric user: the decrypted cached
        // record if there is one, otherwise the name kept in preferences. A different user is
        // saved, with the password encrypted only if it is non-empty. The same user is saved only
        // when a password is given. For example, user "a" against a known "A" with pass "" saves
        // nothing.
        if (!user.equalsIgnoreCase(currentBiometricEnabledUser != null ?
                EncryptionUtil.getInstance().decryptStringUsingPrivateKey(currentBiometricEnabledUser.getUser()) :
                mPref.getCurrentBiometricUser())) {
            try {
                // An empty user name is not saved.
                if (TextUtils.isEmpty(user)) {
                    return;
                }
                user = EncryptionUtil.getInstance().encryptStringUsingPublicKey(user);
                if (!TextUtils.isEmpty(pass)) {
                    pass = EncryptionUtil.getInstance().encryptStringUsingPublicKey(pass);
                }
            } catch (Exception e) {
                // If encryption fails, the method returns without writing to the database.
                e.printStackTrace();
                return;
            }
            UserDBModel userDBModel = new UserDBModel();
            userDBModel.user = user;
            // The record's userID comes from the current session, not from the arguments.
            userDBModel.userID = UserSessionData.getInstance().getUserId();
            userDBModel.password = pass;
            mUserDbHelper.addToDb(userDBModel);
        } else if (!pass.isEmpty()) {
            try {
                if (TextUtils.isEmpty(user)) {
                    return;
                }
                user = EncryptionUtil.getInstance().encryptStringUsingPublicKey(user);
                if (!TextUtils.isEmpty(pass)) {
                    pass = EncryptionUtil.getInstance().encryptStringUsingPublicKey(pass);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            UserDBModel userDBModel = new UserDBModel();
            userDBModel.user = user;
            userDBModel.userID = UserSessionData.getInstance().getUserId();
            userDBModel.password = pass;
            mUserDbHelper.addToDb(userDBModel);

            // Decrypts the name just encrypted and stores it in preferences. The check at the top
            // of this method falls back to it when no enabled user is cached.
            mPref.setCurrentBiometricUser(EncryptionUtil.getInstance().decryptStringUsingPrivateKey(user));
        }
    }

    /**
     * Posted sticky, so a settings screen that subscribes later still gets the latest status and
     * enabled flag.
     */
    public void updateBiometricSettings(String status, boolean enable) {
        BiometricSettingStatusEvent eventStatus = new BiometricSettingStatusEvent();
        eventStatus.status = status;
        eventStatus.isEnabled = enable;
        EventBus.getDefault().postSticky(eventStatus);
    }

    /**
     * Changes only the cached object in memory. It marks the user inactive and blanks the
     * password, with no database write.
     */
    public void updateCurrentBiometricUser(){
        if (currentBiometricEnabledUser != null) {
            currentBiometricEnabledUser.setActive(false);
            currentBiometricEnabledUser.setPassword("");
        }
    }

    public void refreshList() {
        mUserDbHelper.getUserList();
        mUserDbHelper.getCurrentBiometricEnabledUser();
    }

    private void unRegisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Whether the user has logged out
     */
    public boolean isLoggedOut() {
        return mPref.isLogout();
    }

    public void setLogout(boolean mLogout) {
        this.mPref.setLogout(mLogout);
    }

    /**
     * The enrollment and security-settings codes are handled the same way whatever the result: the
     * app is marked enrolled and the enable dialog is requested. An INTENT_AUTHENTICATE result
     * with RESULT_OK unlocks and counts as a success. Every other combination counts as a cancel.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUESTCODE_FINGERPRINT_ENROLLMENT || requestCode == REQUESTCODE_SECURITY_SETTINGS) {
                setBiometricEnrollmentState(true);
                showAuthenticationEnableDialog();
            }else if(requestCode == INTENT_AUTHENTICATE){
                isLocked = false;
                onAuthenticationSuccessful();
            }else{
                onAuthenticationCancelled();
            }
        } else if(requestCode == REQUESTCODE_FINGERPRINT_ENROLLMENT || requestCode == REQUESTCODE_SECURITY_SETTINGS) {
            setBiometricEnrollmentState(true);
            showAuthenticationEnableDialog();
        } else {
            onAuthenticationCancelled();
        }
    }

    public boolean isFirstTimeAuthforAnnouncement() {
        return mIsFirstTimeAuthforAnnouncement;
    }

    public void setFirstTimeAuthforAnnouncement(boolean firstTimeAuthforAnnouncement) {
        this.mIsFirstTimeAuthforAnnouncement = firstTimeAuthforAnnouncement;
    }

    /*
     * An event that contains biometric enabled user
     */
    public static class GetBiometricEnabledUserEvent {
        /**
         * The user stored as biometric-enabled. The subscriber ignores a null value.
         */
        public UserDBModel userDBModelBiometricEnabled;
    }

    /*
     * Event to share user list information
     */
    public static class GetBiometricUserListEvent {
        public boolean status;
        /**
         * The subscriber casts this to ArrayList before publishing it on MPCApp.
         */
        public List<UserDBModel> userDBModelList;
    }
    /*
     * Event to show a biometric alert dialog
     */
    public static class BiometricAlertDialogEvent {
        /**
         * Passed along so the dialog's handler can call back into the same helper instance.
         */
        public BiometricAuthenticationHelper biometricAuthenticationHelper;
        public String title;
        public String subtitle;
        public String description;
        public String negativeButtonText;
        public String positiveButtonText;
        /**
         * Says which dialog to show: "tryAgainDialog", "successDialog", "enrollDialog" or
         * "enableDialog".
         */
        public String tag;
    }
    /*
     * Event to launch password screen
     */
    public static class BiometricPasswordRequestEvent {
    }

    /*
     * Event to launch biometric enrollment screen
     */
    public static class BiometricEnrollmentEvent {}

    /*
     * Event to perform login operation
     */
    public static class BiometricUserLoginEvent {}
    /*
     * Event to get biometric status
     */
    public static class BiometricSettingStatusEvent {
        /**
         * Text for the settings entry. isEnabled tells whether biometric sign-in is on.
         */
        public String status;
        public boolean isEnabled;
    }
}

/*
 * Hosts the two-factor verification step of login. onCreate reads the launching intent's extras:
 * the credentials, the last logged-in user and the push-notification routing data. It then creates
 * the LoginPresenter and the biometric helper. The fragment's callbacks drive the flow: a
 * successful verification asks the presenter to fetch user permissions, and too many failed
 * attempts open VerificationFailedActivity, whose result leads back to login. Presenter errors
 * clear the session and show an error dialog whose OK button also returns to login, and permission
 * results complete a SingleEmitter handed over by the presenter.
 */
package com.honeywell.startup;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.honeywell.MPCApp;
import com.honeywell.ispmobile.mpccommunicator.authentication.EncryptionCryptoKeyModel;
import com.honeywell.ispmobile.mpccommunicator.base.GenericResponseModel;
import com.honeywell.ispmobile.mpccommunicator.user.MobileAppKeysModel;
import com.honeywell.ispmobile.mpccommunicator.user.UpgradeVersionModel;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.logger.Logger;
import com.honeywell.mpc.R;
import com.honeywell.startup.presenter.ILoginView;
import com.honeywell.startup.presenter.LoginPresenter;
import com.honeywell.storage.MPCPreferences;
import com.honeywell.storage.cache.UserSessionData;
import com.honeywell.utils.ErrorManager;
import com.honeywell.utils.Utils;

import io.reactivex.SingleEmitter;

public class TwoFactorAuthActivity extends AppCompatActivity implements TwoFactorAuthFragment.VerifyOTPInterface, ILoginView {

    /**
     * Request code for VerificationFailedActivity. Any result carrying this code sends the user
     * back to login, whatever the resultCode.
     */
    public static final int VERIFICATION_FAILED_REQ = 10001;
    private int mAlarmEntityType;
    private String mAlarmId;
    private int mNotificationId;
    private boolean mIsAlarmType;
    private MPCPreferences mPref;
    private boolean mIsFromNotification = false;
    private String userName = "";
    private String userPasscode = "";
    private String mLastLoggedInUsername = "";
    /**
     * Set by the presenter through setPendingPermissionRequestObject and completed in
     * onRequestPermissionsResult. While it is null, permission results are ignored.
     */
    private SingleEmitter<String> mPendingPermissionRequest;
    private BiometricAppHelper mBiometricAppHelper;
    LoginPresenter mLoginPresenter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Extras are read before the presenter is created. With no extras, the credential fields
        // keep their empty-string defaults. If extras exist but lack a key, getString returns
        // null, which replaces the empty default.
        setBundleValues(getIntent().getExtras());
        mPref = MPCPreferences.getInstance(this);
        mLoginPresenter = new LoginPresenter(this,this);
        mBiometricAppHelper = BiometricAppHelper.getInstance(this);
        setContentView(R.layout.activity_two_factor_auth);
    }

    private void setBundleValues(Bundle extras) {
        if (extras != null) {
            mAlarmId = extras.getString("AlarmId");
            mNotificationId = extras.getInt("NotificationId");
            mAlarmEntityType = extras.getInt("AlarmEntityType");
            mIsAlarmType = extras.getBoolean("IsAlarmType");
            mIsFromNotification = extras.getBoolean("IsFromNotification");
            userName = extras.getString("current_userName");
            userPasscode = extras.getString("current_userPasscode");
            mLastLoggedInUsername = extras.getString("last_loggedIn_user");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
     /**
     * Take user login screen based on previous state
     */
    private void navigateToLoginScreen() {
        // Notification routing needs both values. A NotificationId of 0, which is also getInt's
        // default when the key is absent, or a null AlarmId falls through to the plain login path.
        // For example, NotificationId 5 with an AlarmId set reopens login carrying the alarm data.
        if (mNotificationId > 0 && mAlarmId != null) {
            // Clear session
            MPCApp.IS_LOGIN_COMPLETED = false;
            // Resetting the flag and the session cache before launching login makes the new login
            // screen start unauthenticated.
            UserSessionData.getInstance().clearUserSessionData();
            // If intent started by push notification, route the same from
            // Login Screen
            startActivity(LoginActivity.getPushNotificationIntent(TwoFactorAuthActivity.this, mAlarmEntityType, mAlarmId,
                    mNotificationId, mIsAlarmType));
            // Finishing here keeps the back button from returning to this verification screen.
            finish();
        } else {
            // Clear session
            MPCApp.IS_LOGIN_COMPLETED = false;
            UserSessionData.getInstance().clearUserSessionData();
            // If intent not started by push notification, route to Login Screen
            // as required
            LoginActivity.launchWithClearTask(this);
            finish();
        }
    }
      /**
     * Launching the Verification failed screen
     */

    private void launchVerificationFailedScreen() {
        Intent intent = new Intent(TwoFactorAuthActivity.this, VerificationFailedActivity.class);
        startActivityForResult(intent, VERIFICATION_FAILED_REQ);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // With no waiting emitter there is no one to notify, so the result is dropped.
        if (mPendingPermissionRequest == null) {
            return;
        }
        // Only request code 102 is handled, and any other code leaves the emitter pending.
        switch (requestCode) {
            case 102: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // When the permission is granted, the emitter succeeds with the device id from
                    // Utils.fetchDeviceId. A denial or a cancelled request fails it with
                    // InternalError.
                    mPendingPermissionRequest.onSuccess(Utils.fetchDeviceId(TwoFactorAuthActivity.this));
                } else {
                    mPendingPermissionRequest.onError(new InternalError());
                }
            }
            break;
        }
    }
   @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This check stands apart from the if/else-if chain below, so a VERIFICATION_FAILED_REQ
        // result still reaches that chain, where it matches none of the codes.
        if(requestCode == VERIFICATION_FAILED_REQ){
            this.navigateToLoginScreen();
        }
        if (requestCode == 101) {
            if (resultCode == RESULT_OK) {
               // Registration uses the username and the last logged-in user taken from the
               // launching intent.
               mLoginPresenter.registerForPushNotification(mPref,this, userName, mLastLoggedInUsername);
            } else {
                // If permission not allowed, logout and navigate to Login Screen
                mLoginPresenter.performLogoutAndClearSession();
                // Logout runs first, and navigateToLoginScreen then also resets the local login
                // flag and the session cache.
                navigateToLoginScreen();
            }

        } else if (requestCode == 14) {
            //Delegating the request to BiometricHelper to confirm the registration and request code
            mBiometricAppHelper.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * Max attempts reached, showing the verification fail screen
     */
    @Override
    public void maxAttemptsReached() {
        launchVerificationFailedScreen();
    }

    /**
     * Passes on the credentials captured in setBundleValues, so those fields must still hold the
     * values from the launching intent.
     */
    @Override
    public void verifiedSuccess() {
        //Forward the flow to fetch user permissions
        mLoginPresenter.fetchUserPermission(TwoFactorAuthActivity.this,mPref,userName,userPasscode,mBiometricAppHelper,mLastLoggedInUsername);
    }

    /**
     * Jumping to Login screen on failure
     */
    @Override
    public void jumpToLogInScreen() {
        navigateToLoginScreen();
    }
    /**
     * Jumping to Target screen on success
     */
    @Override
    public void processTargetActivity() {
        // Hands every routing value from the launching intent to the presenter, so the destination
        // can depend on whether the launch came from a notification or an alarm.
        mLoginPresenter.jumpToTargetActivity(TwoFactorAuthActivity.this,mAlarmEntityType,mIsFromNotification,mIsAlarmType,mAlarmId,mNotificationId);
    }

    @Override
    public void callClearSession(Throwable e) {
        mLoginPresenter.performLogoutAndClearSession();
        // Callers must pass an NWError here, because the cast throws for any other Throwable. The
        // session is cleared before the error dialog appears.
        handleLoginError((NWError) e);
    }

    @Override
    public void setPendingPermissionRequestObject(SingleEmitter<String> mPendingPermissionRequest) {
        this.mPendingPermissionRequest = mPendingPermissionRequest;
    }
    /**
     * Handles the error from login API response by showing an error dialog
     * that leads back to the Login screen.
     *
     * @param nwError error from Login API
     */
    private void handleLoginError(NWError nwError) {

        // A finishing activity cannot show a dialog, so the error is dropped.
        if (isFinishing()) {
            return;
        }

        int errorCode = 0;
        GenericResponseModel genericResponseModel = null;
        // If reading the code or the response fails, for example because nwError is null or the
        // response is not a GenericResponseModel, the failure is logged and errorCode stays 0 with
        // no model.
        try {
            errorCode = nwError.getErrorCode();
            genericResponseModel = (GenericResponseModel) nwError.getErrorResponse();
        } catch (Exception e) {
            Logger.get().d(LoginActivity.class.getName(), "handleLoginError : " + e.getMessage());
        }

        // A recognised status string overrides the network error code, compared
        // case-insensitively: DB_NO_VALID_RECORDS gives 1002, USER_LOCKED gives 1001 and
        // MOBILE_ACCESS_DENIED gives 1003. Any other status keeps the code read from nwError.
        if (genericResponseModel != null && !TextUtils.isEmpty(genericResponseModel.mStatusString)) {
            String statusString = genericResponseModel.mStatusString;
            if (statusString.equalsIgnoreCase("DB_NO_VALID_RECORDS")) {
                errorCode = 1002;
            } else if (statusString.equalsIgnoreCase("USER_LOCKED")) {
                errorCode = 1001;
            } else if (statusString.equalsIgnoreCase("MOBILE_ACCESS_DENIED")) {
                errorCode = 1003;
            }
        }
        // Whatever the code, pressing OK on the dialog returns to the login screen through
        // navigateToLoginScreen.
        ErrorManager.showErrorDialog(this, errorCode, R.string.generic_text_ok, dialog -> navigateToLoginScreen());
    }
    @Override
    public void showVersionUpgrade(UpgradeVersionModel upgradeVersionModel) {
        // Not Implemented
    }
    @Override
    public void handleCryptoKeyFailed(Throwable t) {
        // Not Implemented
    }
    @Override
    public void handleFetchMobileKeysFailed(Throwable t) {
        // Not Implemented
    }
    @Override
    public void setErrorLoginBoolean(boolean errorLogin) {
        // Not Implemented
    }
    @Override
    public void loginSuccess() {
        // Not Implemented
    }

    @Override
    public void loginFailed(Throwable t) {
        // Not Implemented
    }

    @Override
    public void proceedWithLogin(Throwable t) {
        // Not Implemented
    }

    @Override
    public void proceedWithEncriptionKey(EncryptionCryptoKeyModel cryptoKeyModel) {
        // Not Implemented
    }

    @Override
    public void setMobileKeys(MobileAppKeysModel mobileAppKeysModel) {
        // Not Implemented
    }
}

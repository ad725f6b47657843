/*
 * Runs sign-in as a chain between this screen and LoginPresenter: the activity starts a presenter
 * call and the answer comes back through ILoginView methods such as setMobileKeys,
 * showVersionUpgrade, loginSuccess or loginFailed. Start-up chains the keys, then the upgrade
 * info, then proceedWithLogin. Each sign-in path saves the user name, password and earlier user in
 * fields that later steps read. The notification extras read in onCreate ride along to the
 * two-factor screen or to jumpToTargetActivity. Biometric prompts arrive as EventBus events while
 * the screen is started, and launched screens answer through onActivityResult.
 */
package com.honeywell.startup;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.honeywell.MPCConfig;
import com.honeywell.ispmobile.ispcore.ui.ISPAlertDialogBuilder;
import com.honeywell.ispmobile.ispcore.ui.ISPTextView;
import com.honeywell.ispmobile.mpccommunicator.authentication.ADTokenModel;
import com.honeywell.ispmobile.mpccommunicator.authentication.AuthenticationModule;
import com.honeywell.ispmobile.mpccommunicator.authentication.EncryptionCryptoKeyModel;
import com.honeywell.ispmobile.mpccommunicator.base.GenericResponseModel;
import com.honeywell.ispmobile.mpccommunicator.user.MobileAppKeysModel;
import com.honeywell.ispmobile.mpccommunicator.user.UpgradeVersionModel;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.logger.Logger;
import com.honeywell.mpc.BuildConfig;
import com.honeywell.mpc.R;
import com.honeywell.startup.ad.ADProvider;
import com.honeywell.startup.presenter.ILoginView;
import com.honeywell.startup.presenter.LoginPresenter;
import com.honeywell.storage.MPCPreferences;
import com.honeywell.storage.model.UserDBModel;
import com.honeywell.utils.EncryptionUtil;
import com.honeywell.utils.ErrorManager;
import com.honeywell.utils.Utils;

import io.reactivex.SingleEmitter;

import java.util.regex.Pattern;

import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthorizationService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The sign-in screen. On start it fetches the app keys and the upgrade information; it signs in with
 * a password, the corporate (AD) sign-in or the stored biometric user, then hands on to two-factor,
 * the permission, terms and push steps of LoginPresenter, and finally to the home screen or to the
 * target of the push notification that opened it.
 */
public class LoginActivity extends AppCompatActivity implements ILoginView {

    public static final Pattern EMAIL_ADDRESS = Patterns.EMAIL_ADDRESS;

    /**
     * Extra keys shared by the incoming notification intent and the intent passed on to
     * TwoFactorAuthActivity, so the target survives that step.
     */
    private static final String ALARM_ENTITY_TYPE = "AlarmEntityType";
    private static final String ALARM_ID = "AlarmId";
    private static final String NOTIFICATION_ID = "NotificationId";
    private static final String IS_ALARM_TYPE = "IsAlarmType";
    private static final String IS_FROM_NOTIFICATION = "IsFromNotification";

    @BindView(R.id.edit_text_username)
    EditText mEditTextUsername;
    @BindView(R.id.edit_text_password)
    EditText mEditTextPassword;
    @BindView(R.id.btn_login)
    Button mLoginButtonView;
    @BindView(R.id.txt_corporate_signin)
    ISPTextView mCorporateSignIn;
    @BindView(R.id.layout_scroll_adjust)
    LinearLayout mLayoutToAdjustScroll;
    @BindView(R.id.edit_text_server_address)
    EditText mServerAddress;
    @BindView(R.id.master_layout)
    RelativeLayout mRootView;
    @BindView(R.id.loading_indicator)
    ProgressBar mProgressBar;
    @BindView(R.id.address_Spinner)
    Spinner mAddressSpinner;
    @BindView(R.id.app_current_region)
    TextView mCurrentRegion;
    @BindView(R.id.touchid_login)
    ImageView mImgTouchID;
    @BindView(R.id.rel_credential_holder)
    RelativeLayout mLoginLayout;
    @BindView(R.id.announcement_window)
    RelativeLayout mAnnouncementLayout;
    @BindView(R.id.login_layout)
    RelativeLayout mLoginMasterLayout;
    @BindView(R.id.txt_privacy_statement)
    TextView mPrivacyStatement;
    @BindView(R.id.layout_progress_refresh)
    RelativeLayout mLayoutProgressRefresh;

    private LoginPresenter mLoginPresenter;
    private MPCPreferences mPreferences;
    private BiometricAppHelper mBiometricAppHelper;
    /**
     * Created on the first corporate sign-in result, reused after that, and disposed in onDestroy.
     */
    private AuthorizationService mTokenService;
    /**
     * Set by the presenter before it asks for a permission, and completed in
     * onRequestPermissionsResult.
     */
    private SingleEmitter<String> mPendingPermissionRequest;
    private boolean mIsLoginError;

    /**
     * Credentials of the sign-in in progress; they stay empty until a path sets them, and the
     * password is empty on the corporate path.
     */
    private String mUserName = "";
    private String mPassword = "";
    /**
     * The stored user read just before a sign-in starts, passed to the permission, push and
     * two-factor steps alongside the new user name.
     */
    private String mLastLoggedInUser = "";

    /**
     * These stay 0, null and false when the activity starts without extras, as it does through
     * launch and launchWithClearTask.
     */
    private int mAlarmEntityType;
    private String mAlarmId;
    private int mNotificationId;
    private boolean mIsAlarmType;
    private boolean mIsFromNotification;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    public static void launchWithClearTask(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        // Clearing the task removes every screen below login, so going back from it leaves the
        // app.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens login for a tapped notification; after sign-in the user is taken to the alarm or the
     * notification list instead of the home screen.
     */
    public static Intent getPushNotificationIntent(Context context, int entityType, String alarmId,
                                                   int notificationId, boolean isAlarm) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra(ALARM_ENTITY_TYPE, entityType);
        intent.putExtra(ALARM_ID, alarmId);
        intent.putExtra(NOTIFICATION_ID, notificationId);
        intent.putExtra(IS_ALARM_TYPE, isAlarm);
        // Only this factory sets the flag, so the other launchers leave it false.
        intent.putExtra(IS_FROM_NOTIFICATION, true);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        mPreferences = MPCPreferences.getInstance(this);
        mLoginPresenter = new LoginPresenter(this, this);
        // A helper kept from an earlier screen is bound to that screen: this one builds its own.
        BiometricAppHelper.clear();
        mBiometricAppHelper = BiometricAppHelper.getInstance(this);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // getInt and getBoolean fall back to 0 and false for a key that is absent from the
            // bundle.
            mAlarmEntityType = extras.getInt(ALARM_ENTITY_TYPE);
            mAlarmId = extras.getString(ALARM_ID);
            mNotificationId = extras.getInt(NOTIFICATION_ID);
            mIsAlarmType = extras.getBoolean(IS_ALARM_TYPE);
            mIsFromNotification = extras.getBoolean(IS_FROM_NOTIFICATION);
        }

        // Must run before setUpServerAddressFields, which reads the server address set here to
        // preselect the spinner.
        showCurrentRegion();
        setUpServerAddressFields();
        mEditTextUsername.setText(mPreferences.getCurrentUser());
        // The biometric icon shows only while the helper reports biometric sign-in as enabled.
        mImgTouchID.setVisibility(mBiometricAppHelper.isBiometricStateEnabled() ? View.VISIBLE : View.GONE);

        // The refresh overlay stays up until proceedWithLogin hides it at the end of the keys and
        // upgrade chain, or until showVersionUpgrade hides it for a required upgrade.
        mLayoutProgressRefresh.setVisibility(View.VISIBLE);
        mLoginPresenter.fetchMobileKeys();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Events reach this screen only between onStart and onStop; sticky events posted while it
        // was stopped are delivered once it registers again.
        Utils.registerEventBus(this);
    }

    @Override
    protected void onStop() {
        Utils.unregisterEventBus(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mLoginPresenter.resetAuthService();
        if (mTokenService != null) {
            // The token service exists only after a corporate sign-in result, hence the null
            // check.
            mTokenService.dispose();
        }
        super.onDestroy();
    }

    /**
     * The region picked on the region screen chooses the server: Americas or Europe.
     */
    private void showCurrentRegion() {
        String region = mPreferences.getCurrentRegion();
        // Anything other than the Americas value, a null region included, selects the Europe
        // server.
        if (RegionType.AMERICAS_REGION.equalsIgnoreCase(region)) {
            MPCConfig.MPC_SERVER_IP_ADDRESS = MPCConfig.AMERICAS_IP_ADDRESS;
            mCurrentRegion.setText(R.string.region_selection_americas);
        } else {
            MPCConfig.MPC_SERVER_IP_ADDRESS = MPCConfig.EUROPE_IP_ADDRESS;
            mCurrentRegion.setText(R.string.region_selection_Europe);
        }
    }

    /**
     * In developer mode the server address can be picked or typed; it is used at the next sign-in.
     */
    private void setUpServerAddressFields() {
        if (!MPCConfig.getInstance().isDeveloperMode) {
            mServerAddress.setVisibility(View.GONE);
            mAddressSpinner.setVisibility(View.GONE);
            return;
        }
        mServerAddress.setText(MPCConfig.MPC_SERVER_IP_ADDRESS);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,
                new String[]{MPCConfig.AMERICAS_IP_ADDRESS, MPCConfig.EUROPE_IP_ADDRESS});
        mAddressSpinner.setAdapter(adapter);
        // Any address other than the Americas one, a typed one included, preselects the Europe
        // entry.
        mAddressSpinner.setSelection(MPCConfig.MPC_SERVER_IP_ADDRESS.equals(MPCConfig.AMERICAS_IP_ADDRESS) ? 0 : 1);
        mAddressSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Picking an entry overwrites whatever was typed in the field.
                mServerAddress.setText(adapter.getItem(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void applyServerAddress() {
        // A blank field leaves the region's address in place, and outside developer mode the field
        // is never read.
        if (MPCConfig.getInstance().isDeveloperMode && !TextUtils.isEmpty(mServerAddress.getText())) {
            MPCConfig.MPC_SERVER_IP_ADDRESS = mServerAddress.getText().toString().trim();
        }
    }

    @OnClick(R.id.btn_login)
    public void handleLoginButtonClick() {
        Utils.hideSoftKey(this);
        // The user name is trimmed, but the password is passed exactly as typed.
        performLogin(mEditTextUsername.getText().toString().trim(), mEditTextPassword.getText().toString());
    }

    private void performLogin(String userName, String password) {
        // Applied first, so the chosen address is in place before the presenter is called.
        applyServerAddress();
        mUserName = userName;
        mPassword = password;
        // Read before the presenter runs, so it holds the user stored by the previous session.
        mLastLoggedInUser = mPreferences.getCurrentUser();
        showProgress(true);
        mLoginPresenter.performLogin(userName, password, Utils.getDeviceLanguage());
    }

    @OnClick(R.id.txt_corporate_signin)
    public void handleCorporateSignInClick() {
        // No progress shows here; it appears when the authorization result comes back in
        // handleCorporateSignInResult.
        applyServerAddress();
        mLastLoggedInUser = mPreferences.getCurrentUser();
        mLoginPresenter.performCorporateLogin();
    }

    @OnClick(R.id.touchid_login)
    public void handleTouchIdLoginClick() {
        // The support check runs before the prompt; the BiometricAppHelper events handled at the
        // end of this class carry the flow on from there.
        mBiometricAppHelper.checkIsSystemSupport();
        mBiometricAppHelper.authenticateBiometric("isFromLogin");
    }

    @OnClick(R.id.login_layout)
    public void hideAnnouncementWindow() {
        mAnnouncementLayout.setVisibility(View.GONE);
        Utils.hideSoftKey(this);
    }

    @OnClick(R.id.txt_forgot_password)
    public void handleForgotPasswordClick() {
        ForgotPasswordActivity.launch(this, mEditTextUsername.getText().toString().trim());
    }

    private void showProgress(boolean show) {
        mProgressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        mLoginButtonView.setEnabled(!show);
        // The label is blanked while the spinner runs, and the button stays disabled until
        // showProgress(false) is called.
        mLoginButtonView.setText(show ? "" : getString(R.string.login_button));
    }

    @Override
    public void setMobileKeys(MobileAppKeysModel mobileKeys) {
        mPreferences.setKeys(mobileKeys);
        // The upgrade check is chained here, only after the new keys are stored.
        mLoginPresenter.fetchAppUpgradeInfo();
    }

    @Override
    public void handleFetchMobileKeysFailed(Throwable error) {
        // Keys stored by an earlier start stay in use.
        Logger.get().d(this, "Fetching the mobile keys failed.", error);
        mLoginPresenter.fetchAppUpgradeInfo();
    }

    /**
     * An app older than the force-upgrade version cannot sign in; a newer version that the user
     * has not yet been told of is announced once.
     */
    @Override
    public void showVersionUpgrade(UpgradeVersionModel upgradeVersion) {
        String current = BuildConfig.VERSION_NAME;
        String latest = upgradeVersion.getLatestMobileAppVersion();
        // Example: a force version of "3.2" against a current "3.1.5" gives 1 at the second part,
        // so sign-in is blocked and OK closes the screen. An empty force version reads as all
        // zeros and never blocks.
        if (compareVersions(upgradeVersion.getForceUpgradeRequiredVersion(), current) > 0) {
            mLayoutProgressRefresh.setVisibility(View.GONE);
            mLoginButtonView.setEnabled(false);
            ISPAlertDialogBuilder.showGenericDialogWithOneButton(this, getString(R.string.login_upgrade_title),
                    getString(R.string.login_upgrade_required), getString(R.string.generic_text_ok), which -> finish());
        } else if (compareVersions(latest, current) > 0 && !latest.equals(mPreferences.getSkippedAppVersionStored())) {
            // Storing the version before the dialog means each latest version is announced once; a
            // later, higher one is announced again.
            mPreferences.setSkippedAppVersion(latest);
            proceedWithLogin(null);
            // The announcement does not hold up sign-in: the overlay is already hidden when it
            // appears, and OK does nothing more.
            ISPAlertDialogBuilder.showGenericDialogWithOneButton(this, getString(R.string.login_upgrade_title),
                    getString(R.string.login_upgrade_available, latest), getString(R.string.generic_text_ok), null);
        } else {
            proceedWithLogin(null);
        }
    }

    /**
     * Compares dotted version numbers part by part: "2.10" is above "2.9". Null or empty is lowest.
     */
    static int compareVersions(String first, String second) {
        String[] a = TextUtils.isEmpty(first) ? new String[0] : first.trim().split("\\.");
        String[] b = TextUtils.isEmpty(second) ? new String[0] : second.trim().split("\\.");
        // Missing parts count as 0, so "2" against "2.0" returns 0, and so does null against "0".
        // For "2.10" against "2.9" the parts 2 and 2 tie, then 10 against 9 returns 1.
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? parseVersionPart(a[i]) : 0;
            int y = i < b.length ? parseVersionPart(b[i]) : 0;
            if (x != y) {
                return Integer.compare(x, y);
            }
        }
        return 0;
    }

    private static int parseVersionPart(String part) {
        try {
            // A part with letters, such as "1-beta", is read as 0, while trimming lets " 3 " parse
            // as 3.
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void proceedWithLogin(Throwable error) {
        // Hides the overlay shown in onCreate; the error is not read, so the screen unlocks the
        // same way after a failed step.
        mLayoutProgressRefresh.setVisibility(View.GONE);
    }

    @Override
    public void loginSuccess() {
        // A pending factor type means the password was right but a one-time code is still due.
        if (!TextUtils.isEmpty(AuthenticationModule.getAuthenticationService().getFactorType())) {
            mLoginPresenter.fetchEncryptionCryptoKey();
        } else {
            // Without a pending factor the flow goes straight to the permission step, using the
            // credentials and the earlier user saved by the sign-in path.
            mLoginPresenter.fetchUserPermission(this, mPreferences, mUserName, mPassword, mBiometricAppHelper, mLastLoggedInUser);
        }
    }

    @Override
    public void proceedWithEncriptionKey(EncryptionCryptoKeyModel encryptionCryptoKeyModel) {
        // Login is finished after the hand-off, and the notification extras go along under the
        // same keys so the target is kept.
        showProgress(false);
        Intent intent = new Intent(this, TwoFactorAuthActivity.class);
        intent.putExtra("current_userName", mUserName);
        intent.putExtra("current_userPasscode", mPassword);
        intent.putExtra("last_loggedIn_user", mLastLoggedInUser);
        intent.putExtra(ALARM_ID, mAlarmId);
        intent.putExtra(NOTIFICATION_ID, mNotificationId);
        intent.putExtra(ALARM_ENTITY_TYPE, mAlarmEntityType);
        intent.putExtra(IS_ALARM_TYPE, mIsAlarmType);
        intent.putExtra(IS_FROM_NOTIFICATION, mIsFromNotification);
        startActivity(intent);
        finish();
    }

    @Override
    public void handleCryptoKeyFailed(Throwable error) {
        callClearSession(error);
    }

    @Override
    public void loginFailed(Throwable throwable) {
        showProgress(false);
        handleLoginError(throwable);
    }

    @Override
    public void callClearSession(Throwable error) {
        // The presenter's logout runs first, then the button returns to its idle state and the
        // error dialog shows.
        mLoginPresenter.performLogoutAndClearSession();
        showProgress(false);
        handleLoginError(error);
    }

    /**
     * Shows the error of a failed sign-in step; a known status string of the server's answer
     * replaces the network error code.
     */
    private void handleLoginError(Throwable error) {
        // A finishing screen gets no dialog and keeps its error flag unchanged.
        if (isFinishing()) {
            return;
        }
        setErrorLoginBoolean(true);
        // A non-network error keeps code 0. A network error uses its own code unless one of three
        // known status strings, compared without case, replaces it.
        int errorCode = 0;
        if (error instanceof NWError) {
            NWError nwError = (NWError) error;
            errorCode = nwError.getErrorCode();
            if (nwError.getErrorResponse() instanceof GenericResponseModel) {
                String statusString = ((GenericResponseModel) nwError.getErrorResponse()).mStatusString;
                if ("DB_NO_VALID_RECORDS".equalsIgnoreCase(statusString)) {
                    errorCode = ErrorManager.APP_ERROR_DB_NO_VALID_RECORDS;
                } else if ("USER_LOCKED".equalsIgnoreCase(statusString)) {
                    errorCode = ErrorManager.APP_ERROR_USER_LOCKED;
                } else if ("MOBILE_ACCESS_DENIED".equalsIgnoreCase(statusString)) {
                    errorCode = ErrorManager.APP_ERROR_MOBILE_ACCESS_DENIED;
                }
            }
        }
        ErrorManager.showErrorDialog(this, errorCode, R.string.generic_text_ok, null);
    }

    @Override
    public void setErrorLoginBoolean(boolean isForLoginError) {
        mIsLoginError = isForLoginError;
    }

    @Override
    public void processTargetActivity() {
        // Finishing after the jump keeps login off the back stack.
        mLoginPresenter.jumpToTargetActivity(this, mAlarmEntityType, mIsFromNotification, mIsAlarmType, mAlarmId, mNotificationId);
        finish();
    }

    @Override
    public void setPendingPermissionRequestObject(SingleEmitter<String> pendingPermissionRequestObject) {
        mPendingPermissionRequest = pendingPermissionRequestObject;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a result for request code 102 with a pending emitter is handled; any other result
        // is ignored.
        if (mPendingPermissionRequest == null || requestCode != 102) {
            return;
        }
        // An empty result array, which Android delivers when the request is interrupted, counts as
        // a denial.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mPendingPermissionRequest.onSuccess(Utils.fetchDeviceId(this));
        } else {
            mPendingPermissionRequest.onError(new InternalError());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Corporate sign-in, the result for request 101 and the device credential screen each come
        // back through this one method.
        if (requestCode == ADProvider.AD_AUTHORIZATION_RESPONSE) {
            handleCorporateSignInResult(data);
        } else if (requestCode == 101) {
            // Terms accepted: sign-in goes on; otherwise the session is dropped and login stays.
            if (resultCode == RESULT_OK) {
                // With the terms accepted, push registration is the next step, using the saved
                // user name and the earlier user.
                mLoginPresenter.registerForPushNotification(mPreferences, this, mUserName, mLastLoggedInUser);
            } else {
                mLoginPresenter.performLogoutAndClearSession();
                showProgress(false);
            }
        } else if (requestCode == BiometricAppHelper.INTENT_AUTHENTICATE) {
            // The device credential screen started by the password request event answers here, and
            // its result is passed to the helper.
            mBiometricAppHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Exchanges the code of the corporate sign-in for its tokens, caches them and goes on with the
     * permission step under the user name of the ID token.
     */
    private void handleCorporateSignInResult(Intent data) {
        // A missing intent, or one without an authorization response, is only logged and leaves
        // the screen as it was.
        AuthorizationResponse response = data == null ? null : AuthorizationResponse.fromIntent(data);
        if (response == null) {
            Logger.get().d(this, "Corporate sign-in returned no authorization.");
            return;
        }
        showProgress(true);
        if (mTokenService == null) {
            mTokenService = new AuthorizationService(this);
        }
        mTokenService.performTokenRequest(response.createTokenExchangeRequest(), (tokenResponse, exception) -> {
            // A null token response means the exchange failed, so the progress is hidden and the
            // unauthorized error code drives the dialog.
            if (tokenResponse == null) {
                showProgress(false);
                Logger.get().d(this, "Corporate sign-in token exchange failed.", exception);
                ErrorManager.showErrorDialog(this, NWError.NW_ERROR_UNAUTHORIZED, R.string.generic_text_ok, null);
                return;
            }
            // The three tokens are cached with the authentication service before the permission
            // step, which then runs under the ID token's user name.
            ADTokenModel token = new ADTokenModel(tokenResponse.accessToken, tokenResponse.idToken, tokenResponse.refreshToken);
            AuthenticationModule.getAuthenticationService().cacheADAuthenticationToken(token);
            mUserName = token.getUserName();
            // The corporate path has no password, so an empty one replaces any left by an earlier
            // attempt.
            mPassword = "";
            mLoginPresenter.fetchUserPermission(this, mPreferences, mUserName, mPassword, mBiometricAppHelper, mLastLoggedInUser);
        });
    }

    /**
     * The biometric prompt succeeded: sign in with the stored biometric user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMainThread(BiometricAppHelper.BiometricUserLoginEvent event) {
        // Removing the sticky event stops it from firing again at the next onStart.
        EventBus.getDefault().removeStickyEvent(event);
        UserDBModel user = mBiometricAppHelper.getCurrentBiometricEnabledUser();
        // When no stored biometric user exists, the event is dropped and nothing else happens.
        if (user == null) {
            return;
        }
        // Both stored fields are decrypted with the private key; performLogin then runs exactly as
        // it does for the login button.
        String userName = EncryptionUtil.getInstance().decryptStringUsingPrivateKey(user.getUser());
        mEditTextUsername.setText(userName);
        performLogin(userName, EncryptionUtil.getInstance().decryptStringUsingPrivateKey(user.getPassword()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMainThread(BiometricAppHelper.BiometricAlertDialogEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        // The dialog uses this activity's fragment manager, so it is attached to the login screen.
        event.biometricAuthenticationHelper.showDialog(event.title, event.subtitle, event.description,
                event.negativeButtonText, event.positiveButtonText, event.tag, getSupportFragmentManager());
    }

    /**
     * This event is not sticky, so a request posted while the screen is stopped is lost.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BiometricAppHelper.BiometricPasswordRequestEvent event) {
        KeyguardManager keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        // Without a secure lock screen there is no device credential to confirm, so nothing is
        // started.
        if (keyguardManager.isKeyguardSecure()) {
            startActivityForResult(keyguardManager.createConfirmDeviceCredentialIntent(getString(R.string.app_name),
                    getString(R.string.dialog_text_auth_desc)), BiometricAppHelper.INTENT_AUTHENTICATE);
        }
    }
}

/*
 * Drives the login screen's server calls and reports each outcome to an ILoginView. Password
 * login, corporate login through AppAuth against endpoints from ADProvider, and logout each start
 * their own request. fetchEncryptionCryptoKey, fetchMobileKeys and fetchAppUpgradeInfo hand their
 * results back to the view, which decides what to call next. After authentication,
 * fetchUserPermission loads permissions, user details and agreement state and saves the login in
 * preferences. It then either opens the terms screen or registers for push notifications and asks
 * the view to move on. Requests subscribe on the io scheduler and deliver results on the Android
 * main thread, and several methods cast the context to an Activity.
 */
package com.honeywell.startup.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import com.honeywell.MPCApp;
import com.honeywell.MPCConfig;
import com.honeywell.alarms.alarmdetails.CameraAlarmDetailsActivity;
import com.honeywell.alarms.alarmdetails.DoorAlarmDetailsActivity;
import com.honeywell.alarms.alarmdetails.IntrusionAlarmDetailsActivity;
import com.honeywell.authorization.AuthorizationHelper;
import com.honeywell.base.HomeActivity;
import com.honeywell.ispmobile.mpccommunicator.alarms.AlarmFilter;
import com.honeywell.ispmobile.mpccommunicator.authentication.AuthenticationModule;
import com.honeywell.ispmobile.mpccommunicator.authentication.AuthenticationType;
import com.honeywell.ispmobile.mpccommunicator.authentication.EncryptionCryptoKeyModel;
import com.honeywell.ispmobile.mpccommunicator.user.MobileAppKeysModel;
import com.honeywell.ispmobile.mpccommunicator.user.UpgradeVersionModel;
import com.honeywell.ispmobile.mpccommunicator.user.UserModule;
import com.honeywell.ispmobile.mpccommunicator.user.UserPermissionDetailsModel;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.logger.Logger;
import com.honeywell.mpc.R;
import com.honeywell.permission.UserPermission;
import com.honeywell.pushnotification.PushNotificationManager;
import com.honeywell.pushnotification.notificationlist.NotificationActivity;
import com.honeywell.startup.BiometricAppHelper;
import com.honeywell.startup.TermsAndAgreementActivity;
import com.honeywell.startup.ad.ADProvider;
import com.honeywell.storage.MPCPreferences;
import com.honeywell.storage.cache.UserSessionData;
import com.honeywell.utils.DateUtils;
import com.honeywell.utils.EncryptionUtil;
import com.honeywell.utils.Utils;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.ResponseTypeValues;

public class LoginPresenter implements ILoginPresenter {

    private ILoginView mView;
    /**
     * Created by performCorporateLogin and kept so resetAuthService can dispose it; null before
     * the first corporate login and after a reset.
     */
    private AuthorizationService mAuthorizationService;
    private Context mCtx;
    /**
     * Number of parts a decoded credential key must split into on "~": the private key, then the
     * init vector.
     */
    public static final int KEY_VALUES_LENGTH = 2;


    public LoginPresenter(ILoginView view, Context context) {
        mView = view;
        this.mCtx = context;
    }

    /**
     * Authenticates on the io scheduler and reports loginSuccess or loginFailed on the main
     * thread. The third argument is not sent; the device language from Utils.getDeviceLanguage()
     * goes with the credentials instead.
     */
    @Override
    public void performLogin(String userName, String password, String locale) {
        AuthenticationModule.getAuthenticationService().authenticate(userName,
                password, Utils.getDeviceLanguage())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action() {
                    @Override
                    public void run() throws Exception {
                        mView.loginSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.loginFailed(throwable);
                    }
                });
    }

    @Override
    public void performCorporateLogin() {
        ADProvider mADProvider = ADProvider.getADProvider(mCtx);

        // Both the decrypted client id and the base URL are needed. getBaseUrl returns null when
        // no server address or region branch matches, and getClientId returns an empty string in
        // that case or when the stored id is empty. Otherwise nothing is launched and only an
        // error is logged.
        if (!mADProvider.getClientId(mCtx).isEmpty() &&
                mADProvider.getBaseUrl() != null) {
            AuthorizationServiceConfiguration authServiceConfig =
                    new AuthorizationServiceConfiguration(
                            Uri.parse(mADProvider.getAuthEndPoint()),  /* auth endpoint */
                            Uri.parse(mADProvider.getTokenEndpoint()) /* token endpoint */
                    );

            mAuthorizationService = new AuthorizationService(mCtx);
            Uri redirectUri = Uri.parse(mADProvider.getRedirectURI());

            AuthorizationRequest.Builder builder = new AuthorizationRequest.Builder(
                    authServiceConfig,
                    mADProvider.getClientId(mCtx),
                    ResponseTypeValues.CODE,
                    redirectUri
            );

            // Asks the authorization server to show its login prompt rather than silently reuse an
            // existing session.
            builder.setPrompt("login");

            builder.setScopes(mADProvider.getScopes());
            AuthorizationRequest authRequest = builder.build();
            // The cast below requires mCtx to be an Activity; the result arrives in that
            // Activity's onActivityResult with request code AD_AUTHORIZATION_RESPONSE.
            Intent authIntent = mAuthorizationService.getAuthorizationRequestIntent(authRequest);

            ((Activity) mCtx).startActivityForResult(authIntent, ADProvider.AD_AUTHORIZATION_RESPONSE);
        }
        else {
            Logger.get().e(this, "AD properties are not configured.");
        }
    }

    @Override
    public void fetchEncryptionCryptoKey() {
        AuthenticationModule.getAuthenticationService()
                .getEncryptionCryptoKey()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<EncryptionCryptoKeyModel>() {

                    @Override
                    public void accept(EncryptionCryptoKeyModel encryptionCryptoKey) throws Exception {
                        // The credential key is Base64-decoded and split on "~"; for example
                        // "abc~xyz" yields private key "abc" and init vector "xyz". Any other
                        // number of parts leaves MPCConfig unchanged, yet the view is still told
                        // to proceed.
                        if (encryptionCryptoKey.getmCredentailKey() != null) {
                            String credentailKey = EncryptionUtil.getInstance().Base64Decode(encryptionCryptoKey.getmCredentailKey());
                            String[] mKeyValues = credentailKey.split("~");
                            if (mKeyValues != null && mKeyValues.length == KEY_VALUES_LENGTH) {
                                MPCConfig.getInstance().setCryptPrivateKey(mKeyValues[0]);
                                MPCConfig.getInstance().setInitVector(mKeyValues[1]);
                            }
                            mView.proceedWithEncriptionKey(encryptionCryptoKey);
                        } else {
                            // A response without a credential key is reported through the same
                            // failure callback as a network error.
                            mView.handleCryptoKeyFailed(new IllegalStateException("Credential key is missing"));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.handleCryptoKeyFailed(throwable);
                    }
                });
    }

    @Override
    public void performLogoutAndClearSession() {
        // Local session data is cleared before the server call and regardless of its outcome, so a
        // failed logout still leaves no cached session.
        UserSessionData.getInstance().clearUserSessionData();

        AuthenticationModule.getAuthenticationService().logout()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action() {
                    @Override
                    public void run() throws Exception {
                        // The completed-login flag is reset only when the server logout succeeds;
                        // a failure is only logged.
                        MPCApp.IS_LOGIN_COMPLETED = false;
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.get().d(this,"User Logout failed." + throwable);
                    }
                });
    }

    @Override
    public void fetchUserPermission(final Context context, final MPCPreferences mPreferences,
                                    final String username, final String password, final BiometricAppHelper biometricAppHelper, final String biometricUsername) {
        // Read once per call, so every branch below sees the same AD flag. For AD logins the
        // new-password check and the expiry message are skipped, the password is not stored and
        // biometrics are not set up.
        boolean mIsADLogin = MPCConfig.getInstance().isADLogin();
        UserSessionData.getInstance().fetchUserPermission()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .flatMap(userPermissionDetailsModel -> {
                    UserPermissionDetailsModel userData = userPermissionDetailsModel.get();

                    AuthorizationHelper.getInstance().setUserPermissionsDetails(userData);

                    /**
                     * Test access control utility
                     */

                    Logger.get().d(context, "Utils.hasAccess(access) : " + Utils.hasAccessTo(UserPermissionDetailsModel.Limitation.ACCESS));
                    Logger.get().d(context, "Utils.hasAccess(video) : " + Utils.hasAccessTo(UserPermissionDetailsModel.Limitation.VIDEO));
                    Logger.get().d(context, "Utils.hasAccess(userManagement) : " + Utils.hasAccessTo(UserPermissionDetailsModel.Limitation.USERMANAGEMENT));
                    Logger.get().d(context, "Utils.hasAccess(common) : " + Utils.hasAccessTo(UserPermissionDetailsModel.Limitation.COMMON));
                    Logger.get().d(context, "Utils.hasAccess(intrusion) : " + Utils.hasAccessTo(UserPermissionDetailsModel.Limitation.INTRUSION));

                    // A missing permissions model ends the chain with error code -107.
                    if (userData == null) {
                        return Single.error(new NWError(-107, null));
                    }

                    // Users that UserPermission rejects end with code 1003; accepted users who
                    // need a new password end with code 1006, unless the login is AD.
                    if (UserPermission.shouldAccessApp()) {
                        if (userData.isNewPasswordRequired() && !mIsADLogin) {
                            return Single.error(new NWError(1006, null));
                        }
                        if (!mIsADLogin) {
                            // Password age is checked only for password logins; see
                            // hasPasswordExpired.
                            MPCApp.getInstance().setShowPasswordExpiryMsg(hasPasswordExpired(userData.getLastCredentialChangedDate()));
                        }
                        MPCApp.getInstance().setShowAnnouncementMsg(true);

                        // Both requests must succeed before the combiner runs, so the role check
                        // sees state after fetchUserDetails has finished. It rejects with code
                        // 1003 any user who is neither dealer nor customer and passes the
                        // agreement Pair<Boolean, Boolean> on to launchHomeAndSlaEulaScreen.
                        return Single
                                .zip(UserSessionData.getInstance().fetchUserDetails(),
                                        UserModule.getUserService().getSLAAndEULAState(),
                                        (userDetailsModel, pair) -> {
                                            if ((!UserSessionData.getInstance().isDealer() &&
                                                    !UserSessionData.getInstance().isCustomer())) {
                                                throw new NWError(1003, null);
                                            }
                                            return pair;
                                        })
                                .observeOn(AndroidSchedulers.mainThread());
                    } else {
                        return Single.error(new NWError(1003, null));
                    }
                })
                .subscribe(pair -> {

                    // Preferences are written before any screen launches: the endpoint and user,
                    // plus the password and OAUTH type for password logins, while AD logins record
                    // only the ACTIVE_DIRECTORY type.
                    mPreferences.setLoginServerEndPoint(MPCConfig.MPC_SERVER_IP_ADDRESS);
                    mPreferences.setCurrentUser(username);
                    if (!mIsADLogin) {
                        mPreferences.setCurrentUserPassword(password);
                        mPreferences.setCurrentUserLoginType(AuthenticationType.OAUTH);
                    } else {
                        mPreferences.setCurrentUserLoginType(AuthenticationType.ACTIVE_DIRECTORY);
                    }
                    // The login counts as completed before the terms screen or push registration,
                    // either of which may still redirect the user.
                    MPCApp.IS_LOGIN_COMPLETED = true;
                    launchHomeAndSlaEulaScreen(pair, context, mPreferences, username, biometricUsername);

                    if (!mIsADLogin) {
                        setUpBiometricUserDetails(context, biometricAppHelper, mPreferences,
                                username, password);
                    }
                    // The view's login-error flag is cleared only after the whole success path has
                    // run.
                    mView.setErrorLoginBoolean(false);

                }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {


                                Logger.get().d(this, "User Permission API failed.", throwable);
                                // Any error in the chain, including the NWError values raised
                                // above, ends in callClearSession.
                                mView.callClearSession(throwable);
                            }
                        });
    }

    @Override
    public void fetchMobileKeys() {
        UserModule.getUserService().getMobileAppKeys()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MobileAppKeysModel>() {
                    @Override
                    public void accept(MobileAppKeysModel mobileAppKeysModel) throws Exception {
                        Logger.get().d(this, "KEYS.....Success ...");
                        // Success hands the keys model to the view; nothing is stored here, and a
                        // failure goes to handleFetchMobileKeysFailed.
                        mView.setMobileKeys(mobileAppKeysModel);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.get().d(this, " KEYS : api Failed");
                        mView.handleFetchMobileKeysFailed(throwable);
                    }
                });
    }

    @Override
    public void fetchAppUpgradeInfo() {
        UserModule.getUserService()
                .getUpgradeVersion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UpgradeVersionModel>() {
                    @Override
                    public void accept(UpgradeVersionModel upgradeVersion) throws Exception {
                        Logger.get().d(this, "FORCE UPGRADE LOGS :api success Force + Required" + upgradeVersion.getForceUpgradeRequiredVersion()
                                + upgradeVersion.getLatestMobileAppVersion());
                        mView.showVersionUpgrade(upgradeVersion);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.get().d(this, "FORCE UPGRADE LOGS : api Failed");
                        // A failed upgrade-info request does not block sign-in: the view is told
                        // to proceed with login and receives the error.
                        mView.proceedWithLogin(throwable);
                    }
                });
    }

    public void setUpBiometricUserDetails(Context context, BiometricAppHelper biometricAppHelper,
                                          MPCPreferences mPreferences, final String username, final String password) {
        // Only a user whom BiometricAppHelper matches to the biometric-authorized user changes
        // biometric state; for anyone else this method does nothing.
        if (biometricAppHelper.isLoggedInUserSameAsBiometricAuthorizedUser(username, password)) {
            // to handle the change in device biometrics.
            if (mPreferences.isBiometricEnrollmentChanged()) {
                // After a device enrollment change the in-app enrollment state is set again and
                // the change flag is cleared, so this runs once per change.
                biometricAppHelper.setBiometricEnrollmentState(true);
                mPreferences.setBiometricEnrollmentChangedState(false);
            }

            // When enrolled in the app, the user becomes the current biometric user and the
            // settings entry is switched on, with the app's name in its label.
            if (biometricAppHelper.isBiometricEnrolledInApp()) {
                mPreferences.setCurrentBiometricUser(username);
                biometricAppHelper.setBiometricStateStatus(true);
                biometricAppHelper.updateBiometricSettings(
                        context.getString(R.string.setting_bio_auth, context.getString(R.string.app_name))
                        , true);
            }
            biometricAppHelper.refreshList();

        }
    }

    /**
     * Returns true if the password to the user is at least 90 days old.
     *
     * @param lastChangedDate time of the user's last credential change.
     */
    private boolean hasPasswordExpired(long lastChangedDate) {
        // Age is measured to the end of today and truncated to whole days. A change 89 days 23
        // hours before that instant gives 89 and no expiry; exactly 90 days gives 90, stores the
        // age in MPCApp and returns true. A future date gives a negative age and false.
        long mTodayinEpoch = DateUtils.getTodayEndTime();
        int passwordAgeInDays = (int) TimeUnit.DAYS.convert(mTodayinEpoch - lastChangedDate , TimeUnit.MILLISECONDS);

        if(passwordAgeInDays>=90) {
            MPCApp.getInstance().setPasswordAgeInDays(passwordAgeInDays);
            return true;
        } else {
            return false;
        }

    }

    /**
     * Dealers need both flags of the agreement pair to be true, other users only the second.
     * Otherwise TermsAndAgreementActivity opens with request code 101 and both flags, and push
     * registration is not started here. The context must be an Activity.
     */
    private void launchHomeAndSlaEulaScreen(final Pair<Boolean, Boolean> pair, final Context context, final
    MPCPreferences mPreferences, final String username, final String biometricUsername) {
        if (UserSessionData.getInstance().isDealer()) {
            // Example: a dealer with (true, false) sees the terms screen, while a non-dealer with
            // (false, true) goes straight to push registration.
            if (pair.first && pair.second) {
                registerForPushNotification(mPreferences, context, username, biometricUsername);
            } else {
                TermsAndAgreementActivity.launchForResult((Activity) context, 101, pair.first, pair.second);
            }
        } else {
            if (pair.second) {
                registerForPushNotification(mPreferences, context, username, biometricUsername);
            } else {
                TermsAndAgreementActivity.launchForResult((Activity) context, 101, pair.first, pair.second);
            }
        }
    }

    public void registerForPushNotification(final MPCPreferences mPreferences, final Context context, final String username, final String biometricUsername) {
        // Registers only when push is enabled and either the user differs from biometricUsername
        // or no stream id is saved. Example: push on, both names "u1" and a saved stream id make
        // the condition false, so the view goes straight to processTargetActivity.
        if (mPreferences.getPushNotificationState() && (!username.equals(biometricUsername) || TextUtils.isEmpty(mPreferences.getPushNotificationStreamId()))) {
            getDeviceId(mPreferences, context).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                @Override
                public void accept(String deviceId) throws Exception {
                    PushNotificationManager.registerFCMNotification((Activity) context, deviceId);
                    // The pending emitter is cleared and the target screen processed on both
                    // success and failure, so a missing device id never stops navigation.
                    mView.setPendingPermissionRequestObject(null);
                    mView.processTargetActivity();
                }
            }, throwable -> {
                // Device id not able to track
                mView.setPendingPermissionRequestObject(null);
                mView.processTargetActivity();
            });
        } else {
            mView.processTargetActivity();
        }
    }

    public Single<String> getDeviceId(MPCPreferences preferences, Context context) {
        // A stored device id is returned without any permission check.
        String deviceId = preferences.getDeviceId();
        if(!TextUtils.isEmpty(deviceId)) {
            return Single.just(deviceId);
        }

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            // With READ_PHONE_STATE granted, the id is read at call time, not at subscription.
            return Single.just(Utils.fetchDeviceId((Activity) context));
        } else {
            // The permission dialog is requested at call time, and request code 102 must match the
            // Activity's permission-result handler. The returned Single never emits on its own.
            // Each subscription hands its emitter to the view, and only the view's later success
            // or error call lets registerForPushNotification continue.
            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.READ_PHONE_STATE},
                    102);
            return Single.create(new SingleOnSubscribe<String>() {
                @Override
                public void subscribe(SingleEmitter<String> emitter) throws Exception {
                    mView.setPendingPermissionRequestObject(emitter);
                }
            });
        }
    }

    /**
     * Does nothing while the app is in the background. Push alarms open the details screen for
     * their entity type, with controller, rule and intrusion all using the intrusion screen, and
     * an unlisted type opens nothing. Other pushes open the notification list, and non-push calls
     * open HomeActivity.
     */
    public void jumpToTargetActivity(Context ctx, int type, boolean isFromPush, boolean isAlarm, String siteId, int subType) {
        if(!Utils.isAppIsInBackground(ctx)) {
            if(isFromPush) {
                if(isAlarm) {
                    // switch based on alarm types
                    switch (type) {
                        case AlarmFilter.ALARM_ENTITY_CONTROLLER:
                        case AlarmFilter.ALARM_ENTITY_RULE:
                        case AlarmFilter.ALARM_ENTITY_INTRUSION:
                            ctx.startActivity(IntrusionAlarmDetailsActivity.getIntent(ctx,
                                    siteId, subType));
                            break;
                        case AlarmFilter.ALARM_ENTITY_DOOR:
                            ctx.startActivity(DoorAlarmDetailsActivity.getIntent(ctx,
                                    siteId, subType));
                            break;
                        case AlarmFilter.ALARM_ENTITY_CAMERA:
                            ctx.startActivity(CameraAlarmDetailsActivity.getIntent(ctx,
                                    siteId, subType));
                            break;

                    }

                } else {
                    ctx.startActivity(new Intent(ctx, NotificationActivity.class));
                }
            } else {
                ctx.startActivity(new Intent(ctx, HomeActivity.class));
            }
        }
    }

    public void resetAuthService() {
        // Disposes the AppAuth service created by performCorporateLogin and drops the reference;
        // with no service it does nothing, so it can be called again.
        if (mAuthorizationService != null) {
            mAuthorizationService.dispose();
            mAuthorizationService = null;
        }
    }
}

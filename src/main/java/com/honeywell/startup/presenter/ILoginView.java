/*
 * Callbacks the login screen implements so LoginPresenter can report results: the login outcome,
 * the crypto key and mobile keys, session clearing, the target screen and upgrade info.
 * setPendingPermissionRequestObject receives the emitter that a pending phone-state permission
 * request must later complete, or null once the device-id step is over.
 */
package com.honeywell.startup.presenter;

import com.honeywell.ispmobile.mpccommunicator.authentication.EncryptionCryptoKeyModel;
import com.honeywell.ispmobile.mpccommunicator.user.MobileAppKeysModel;
import com.honeywell.ispmobile.mpccommunicator.user.UpgradeVersionModel;

import io.reactivex.SingleEmitter;

public interface ILoginView {

    void loginSuccess();
    void loginFailed(Throwable throwable);
    void proceedWithEncriptionKey(EncryptionCryptoKeyModel encryptionCryptoKeyModel);
    void handleCryptoKeyFailed(Throwable error);
    void proceedWithLogin(Throwable error);
    void setMobileKeys(MobileAppKeysModel mobileKeys);
    void setErrorLoginBoolean(boolean isForLoginError);
    void handleFetchMobileKeysFailed(Throwable error);
    void callClearSession(Throwable error);
    void processTargetActivity();
    void setPendingPermissionRequestObject(SingleEmitter<String> pendingPermissionRequestObject);
    void showVersionUpgrade(UpgradeVersionModel upgradeVersion);

}

/*
 * Declares the login-screen actions a presenter carries out: password and corporate sign-in,
 * logout, and fetching the crypto key, mobile keys, permissions and upgrade info; LoginPresenter
 * implements it and reports back through ILoginView.
 */
package com.honeywell.startup.presenter;

import android.content.Context;

import com.honeywell.startup.BiometricAppHelper;
import com.honeywell.storage.MPCPreferences;

public interface ILoginPresenter {
    void performLogin(String userId, String password, String userType);
    void performCorporateLogin();
    void performLogoutAndClearSession();
    void fetchEncryptionCryptoKey();
    void fetchMobileKeys();
    void fetchUserPermission(Context context, MPCPreferences mpcPreferences, String userName, String password, BiometricAppHelper biometricAppHelper, String biometricUserId);
    void fetchAppUpgradeInfo();

}

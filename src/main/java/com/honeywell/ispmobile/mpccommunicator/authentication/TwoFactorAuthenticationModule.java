/*
 * Lazily creates one shared TwoFactorAuthenticationNWService on the first call. The method is
 * synchronized so concurrent first calls cannot create two instances, and every later call returns
 * the one already stored.
 */
package com.honeywell.ispmobile.mpccommunicator.authentication;

import com.honeywell.ispmobile.mpccommunicator.authentication.network.TwoFactorAuthenticationNWService;

public class TwoFactorAuthenticationModule {

    private static TwoFactorAuthenticationService mTwoFactorAuthenticationService;

    public static synchronized TwoFactorAuthenticationService getTwoFactorAuthenticationService() {
        if (null == mTwoFactorAuthenticationService) {
            mTwoFactorAuthenticationService = new TwoFactorAuthenticationNWService();
        }
        return mTwoFactorAuthenticationService;
    }

}

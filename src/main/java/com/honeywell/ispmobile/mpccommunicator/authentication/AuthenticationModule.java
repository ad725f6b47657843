/*
 * Lazily creates one shared AuthenticationNWService on first call. The method is synchronized so
 * concurrent first calls cannot create two, and later calls reuse it.
 */
package com.honeywell.ispmobile.mpccommunicator.authentication;

import com.honeywell.ispmobile.mpccommunicator.authentication.network.AuthenticationNWService;

public class AuthenticationModule {

    private static AuthenticationService mAuthenticationService;

    public static synchronized AuthenticationService getAuthenticationService() {
        if (null == mAuthenticationService) {
            mAuthenticationService = new AuthenticationNWService();
        }
        return mAuthenticationService;
    }

}

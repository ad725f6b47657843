/*
 * Hands out one shared CredentialHolderService, creating a CredentialHolderNWService on the first
 * call; the method is synchronized so concurrent first calls still receive the same instance.
 */
package com.honeywell.ispmobile.mpccommunicator.credentialHolder;

import com.honeywell.ispmobile.mpccommunicator.credentialHolder.network.CredentialHolderNWService;

/**
 * This class will be used to get instance of CredentialHolderService
 */
public class CredentialHolderModule {

    private static CredentialHolderService mCredentialHolderService;

    public static synchronized CredentialHolderService getCredentialHolderService() {
        if (mCredentialHolderService == null) {
            mCredentialHolderService = new CredentialHolderNWService();
        }
        return mCredentialHolderService;
    }
}

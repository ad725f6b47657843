/*
 * Lazily creates one shared AccountService, an AccountNWService, under a class lock, so concurrent
 * first calls still get the same instance.
 */
package com.honeywell.ispmobile.mpccommunicator.account;

import com.honeywell.ispmobile.mpccommunicator.account.network.AccountNWService;

public class AccountModule {

    private static AccountService mAccountService = null;

    public static synchronized AccountService getAccountService() {
        if(mAccountService == null) {
            mAccountService = new AccountNWService();
        }
        return mAccountService;
    }
}

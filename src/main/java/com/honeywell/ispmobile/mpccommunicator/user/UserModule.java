/*
 * Lazily builds one shared UserNWService and returns it as the UserService. The synchronized
 * getter keeps concurrent first calls from creating two instances.
 */
package com.honeywell.ispmobile.mpccommunicator.user;

import com.honeywell.ispmobile.mpccommunicator.user.network.UserNWService;

public class UserModule {

    private static UserService mUserService;

    public static synchronized UserService getUserService() {
        if (mUserService == null) {
            mUserService = new UserNWService();
        }
        return mUserService;
    }


}

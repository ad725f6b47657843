/*
 * Gives access to a single user permission details model held in a static field, so a value set
 * through any instance is read back through every other.
 */
package com.honeywell.authorization;

import com.honeywell.ispmobile.mpccommunicator.user.UserPermissionDetailsModel;

public class AuthorizationHelper {
    private static AuthorizationHelper authorizationHelper;
    private static UserPermissionDetailsModel userPermissionDetailsModel;
    private AuthorizationHelper() {

    }

    public static AuthorizationHelper getInstance() {
        if (authorizationHelper != null) {
            return authorizationHelper;
        } else {
            // Returns a fresh object, but the model field is static, so this object still sees
            // permissions set through any earlier instance.
            return new AuthorizationHelper();
        }
    }

    public void setUserPermissionsDetails(UserPermissionDetailsModel userPermissionDetailsModel) {
        AuthorizationHelper.userPermissionDetailsModel = userPermissionDetailsModel;
    }

    /**
     * Returns null until setUserPermissionsDetails has been called.
     */
    public UserPermissionDetailsModel getUserPermissionDetailsModel() {
        return userPermissionDetailsModel;
    }
}

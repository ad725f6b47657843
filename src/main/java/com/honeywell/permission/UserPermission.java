/*
 * Answers access questions by reading role flags from the UserSessionData singleton at call time;
 * nothing is cached, so each result reflects the session as it is when called.
 */
package com.honeywell.permission;

import com.honeywell.ispmobile.mpccommunicator.user.UserPermissionDetailsModel;
import com.honeywell.storage.cache.UserSessionData;
import com.honeywell.utils.Utils;

public class UserPermission
{

    public static boolean shouldAccessApp()
    {

        UserSessionData userSessionData = UserSessionData.getInstance();

        return  !(userSessionData.isTechSupport()) && (userSessionData.hasMobileAccess());
    }


    public static boolean shouldAccessCredentialHolderData()
    {
        final UserSessionData userSessionData = UserSessionData.getInstance();
        // System admins, installers and badge operators pass outright; an operator passes only
        // when the Utils check for the USERMANAGEMENT limitation also holds.
        return userSessionData.isSystemAdmin() || userSessionData.isInstaller() || userSessionData.isBadgeOperator() ||
                (userSessionData.isOperator() && Utils.hasAccessToAndIsRestrictedUser(UserPermissionDetailsModel.Limitation.USERMANAGEMENT));
    }

    public static boolean isDisarmAllowed()
    {
        final UserSessionData userSessionData = UserSessionData.getInstance();
        return userSessionData.isCustomer() &&(userSessionData.isOperator() || userSessionData.isSystemAdmin()) ;
    }

}

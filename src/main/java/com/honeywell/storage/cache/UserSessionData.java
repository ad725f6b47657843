/*
 * Holds the signed-in user's details, permission details and EULA content, each fetched once from
 * the user service and cached in a lazily created instance. Each fetch returns the cached value
 * straight away when present; otherwise it maps the service response and stores it, with no way to
 * force a refresh. The role checks, getUserId and getRegion read only these caches and return
 * false or "" until the matching fetch has emitted. fetchUserPermission should therefore complete
 * before them and before fetchEULAContent, which sends the cached region. clearUserSessionData
 * drops this instance and empties the account cache and event service.
 */
package com.honeywell.storage.cache;

import com.honeywell.ispmobile.mpccommunicator.event.EventModule;
import com.honeywell.ispmobile.mpccommunicator.user.EulaModel;
import com.honeywell.ispmobile.mpccommunicator.user.UserModel;
import com.honeywell.ispmobile.mpccommunicator.user.UserModule;
import com.honeywell.ispmobile.mpccommunicator.user.UserPermissionDetailsModel;
import com.honeywell.ispmobile.mpccommunicator.user.UserService;
import com.honeywell.utils.Utils;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class UserSessionData {

    /**
     * Set to null by clearUserSessionData, so the next getInstance builds a fresh instance with
     * empty caches.
     */
    private static UserSessionData INSTANCE;

    private UserModel mCachedUserModel;
    private UserPermissionDetailsModel mCachedUserPermissionDetailsModel;
    private UserService mUserService;
    private ArrayList<EulaModel> mEulaContentList;

    /**
     * The constructor is public, so new UserSessionData() gives a separate instance with its own
     * caches, apart from the one getInstance returns.
     */
    public UserSessionData() {
        mUserService = UserModule.getUserService();
    }

    public static synchronized UserSessionData getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new UserSessionData();
        }
        return INSTANCE;
    }

    /**
     * The caller gets a WeakReference, while mCachedUserModel keeps a strong reference, so the
     * model stays reachable as long as this instance is.
     */
    public Single<WeakReference<UserModel>> fetchUserDetails() {
        if (mCachedUserModel != null) {
            return Single.just(new WeakReference<>(mCachedUserModel));
        }

        return mUserService.getUserDetails().map(new Function<UserModel, WeakReference<UserModel>>() {
            @Override
            public WeakReference<UserModel> apply(UserModel userModel) throws Exception {
                mCachedUserModel = userModel;
                return new WeakReference<>(userModel);
            }
        });
    }

    /**
     * "" means details not yet fetched on this instance.
     */
    public String getUserId() {
        if (mCachedUserModel == null) {
            return "";
        }
        return mCachedUserModel.getUserId();
    }


    public Single<WeakReference<UserPermissionDetailsModel>> fetchUserPermission() {
        if (mCachedUserPermissionDetailsModel != null) {
            return Single.just(new WeakReference<>(mCachedUserPermissionDetailsModel));
        }
        return mUserService.getUserPermissionDetails().map(new Function<UserPermissionDetailsModel, WeakReference<UserPermissionDetailsModel>>() {
            @Override
            public WeakReference<UserPermissionDetailsModel> apply(UserPermissionDetailsModel userPermissionDetailsModel) throws Exception {
                mCachedUserPermissionDetailsModel = userPermissionDetailsModel;
                return new WeakReference<>(userPermissionDetailsModel);
            }
        });
    }

    public String getRegion() {
        if (mCachedUserPermissionDetailsModel == null) {
            return "";
        }
        return mCachedUserPermissionDetailsModel.getRegion();
    }

    public void clearUserSessionData() {
        // Only the shared reference is dropped; this object's fields keep the old user for anyone
        // still holding it. UserAccountData keeps its instance and is only emptied.
        INSTANCE = null;
        UserAccountData.getInstance().clearCachedData();
        EventModule.getEventService().resetEventService();
    }


    public boolean isOperator() {
        // Callers cannot tell "permissions not yet fetched" from "role not held", since both give
        // false.
        return mCachedUserPermissionDetailsModel == null ? false : mCachedUserPermissionDetailsModel.isOperator();
    }


    public boolean isBadgeOperator() {
        return mCachedUserPermissionDetailsModel == null ? false : mCachedUserPermissionDetailsModel.isBadgeOperator();
    }



    public boolean isSystemAdmin() {
        return mCachedUserPermissionDetailsModel == null ? false : mCachedUserPermissionDetailsModel.isSystemAdmin();
    }


    public boolean isTechSupport() {
        return mCachedUserPermissionDetailsModel == null ? false : mCachedUserPermissionDetailsModel.isTechSupport();
    }


    public boolean isInstaller() {
        return mCachedUserPermissionDetailsModel == null ? false : mCachedUserPermissionDetailsModel.isInstaller();
    }


    public boolean hasMobileAccess() {
        return mCachedUserPermissionDetailsModel == null ? false : mCachedUserPermissionDetailsModel.hasMobileAccess();
    }


    public boolean isDealer() {
        return mCachedUserPermissionDetailsModel == null ? false : mCachedUserPermissionDetailsModel.isDealer();
    }


    public boolean isCustomer() {
        return mCachedUserPermissionDetailsModel == null ? false : mCachedUserPermissionDetailsModel.isCustomer();
    }


    public boolean isSite() {
        return mCachedUserPermissionDetailsModel == null ? false : mCachedUserPermissionDetailsModel.isSite();
    }


    /**
     * Cached regardless of the language and region sent, so a later call returns the first list
     * even if either has changed; before fetchUserPermission emits, the region sent is "".
     */
    public Single<ArrayList<EulaModel>> fetchEULAContent() {
        if (mEulaContentList != null) {
            return Single.just(mEulaContentList);
        }
        return mUserService.getEULAContent(Utils.getDeviceLanguage(), getRegion())
                .map(new Function<ArrayList<EulaModel>, ArrayList<EulaModel>>() {
                    @Override
                    public ArrayList<EulaModel> apply(ArrayList<EulaModel> eulaModels) throws Exception {
                        mEulaContentList = eulaModels;
                        return mEulaContentList;
                    }
                });
    }


    /**
     * Requires cached permission details; with none this throws NullPointerException instead of
     * returning "".
     */
    public String userAccountId(){
        return mCachedUserPermissionDetailsModel.getAccountId();
    }

    /**
     * Reads the user id from permission details, not from the user model that getUserId uses.
     */
    public String userDealerId(){
        return mCachedUserPermissionDetailsModel.getUserId();
    }

}

/*
 * Declares user-related remote operations as RxJava types. Each query yields one result through a
 * Single, and the accept and unsubscribe actions report only completion or failure through a
 * Completable.
 */
package com.honeywell.ispmobile.mpccommunicator.user;

import androidx.core.util.Pair;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;

public interface UserService {
    Single<UserModel> getUserDetails();

    Single<UserPermissionDetailsModel> getUserPermissionDetails();

    Single<UpgradeVersionModel> getUpgradeVersion();

    Single<MobileAppKeysModel> getMobileAppKeys();

    Single<Pair<Boolean, Boolean>> getSLAAndEULAState();

    Single<ArrayList<EulaModel>> getEULAContent(String language, String region);

    Completable acceptEULA(String version);

    Single<String> subscribeForPushNotification(String password, String deviceToken);

    Completable unsubscribeFromPushNotification(String password);
}

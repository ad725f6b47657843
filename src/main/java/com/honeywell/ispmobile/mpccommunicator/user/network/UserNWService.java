/*
 * Implements UserService by handing each call to a newly created request builder and returning
 * that builder's Single or Completable. Most calls pass the MPCCommunicator singleton to the
 * builder and the service from AuthenticationModule to send. The permission-details,
 * upgrade-version and mobile-app-keys calls pass no authentication service, and the
 * permission-details builder is also given no communicator. The class keeps no state of its own,
 * so repeated calls never share a builder.
 */
package com.honeywell.ispmobile.mpccommunicator.user.network;

import androidx.core.util.Pair;

import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;
import com.honeywell.ispmobile.mpccommunicator.authentication.AuthenticationModule;
import com.honeywell.ispmobile.mpccommunicator.user.EulaModel;
import com.honeywell.ispmobile.mpccommunicator.user.MobileAppKeysModel;
import com.honeywell.ispmobile.mpccommunicator.user.UpgradeVersionModel;
import com.honeywell.ispmobile.mpccommunicator.user.UserModel;
import com.honeywell.ispmobile.mpccommunicator.user.UserPermissionDetailsModel;
import com.honeywell.ispmobile.mpccommunicator.user.UserService;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;

import proxy.honeywell.security.isom.eventstreams.EventStreamSessionProtocols;

public class UserNWService implements UserService
{
    @Override
    public Single<UserModel> getUserDetails()
    {
        return new GetUserDetailsRequest.GetUserDetailsRequestBuilder(MPCCommunicator.getInstance()).send(AuthenticationModule.getAuthenticationService());
    }

    @Override
    public Single<UserPermissionDetailsModel> getUserPermissionDetails()
    {
        // The builder class is named GetUserDetailsRequestBuilder but is nested in
        // GetUserPermissionDetailsRequest, so it is distinct from the one used in getUserDetails.
        return new GetUserPermissionDetailsRequest.GetUserDetailsRequestBuilder().send();
    }

    @Override
    public Single<Pair<Boolean, Boolean>> getSLAAndEULAState()
    {
        // The result is a Pair of two Booleans taken straight from GetEULAStateRequest's builder;
        // this method does not change it.
        return new GetEULAStateRequest.GetEULAStateRequestBuilder(MPCCommunicator.getInstance()).send(AuthenticationModule.getAuthenticationService());
    }

    @Override
    public Single<ArrayList<EulaModel>> getEULAContent(String languageCode, String regionCode)
    {
        // Both codes go to the builder unchanged, with no defaults applied here.
        return new GetEULAContentRequest.GetEULAContentRequestBuilder(MPCCommunicator.getInstance()).setLanguageCode(languageCode).setRegionCode(regionCode).send(AuthenticationModule.getAuthenticationService());
    }

    @Override
    public Completable acceptEULA(String contentId)
    {
        // Only ever marks the agreement accepted; UserService here offers no path that sends a
        // decline through markDeclined.
        return new UpdateEULAStateRequest.UpdateEULAStateRequestBuilder(MPCCommunicator.getInstance()).markAccepted().setContentId(contentId).send(AuthenticationModule.getAuthenticationService());
    }

    @Override
    public Single<String> subscribeForPushNotification(String fcmRegistrationId, String deviceId)
    {
        // The protocol is always EventStreamSessionProtocols.PushNotification; callers supply only
        // the registration and device ids.
        return new SubscribePushNotificationRequest.SubscribePushNotificationRequestBuilder(MPCCommunicator.getInstance()).setFCMRegistrationId(fcmRegistrationId).setDeviceId(deviceId).setProtocolId(EventStreamSessionProtocols.PushNotification).send(AuthenticationModule.getAuthenticationService());
    }

    @Override
    public Completable unsubscribeFromPushNotification(String eventStreamID)
    {
        // Takes the event stream id as its only input.
        return new UnsubscribePushNotificationRequest.UnsubscribePushNotificationRequestBuilder(MPCCommunicator.getInstance()).setEventStreamId(eventStreamID).send(AuthenticationModule.getAuthenticationService());
    }

    @Override
    public Single<UpgradeVersionModel> getUpgradeVersion()
    {
        // Sent without an authentication service.
        return new GetUpgradeVersionDetailsRequest.GetUpgradeVersionDetailsBuilder(MPCCommunicator.getInstance()).send();
    }

    @Override
    public Single<MobileAppKeysModel> getMobileAppKeys()
    {
        // Also sent without an authentication service.
        return new GetMobileAppKeysRequest.GetMobileAppKeysBuilder(MPCCommunicator.getInstance()).send();
    }
}

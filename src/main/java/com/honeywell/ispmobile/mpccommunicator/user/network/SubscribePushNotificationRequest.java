/*
 * Registers the device for push notifications by creating an event stream on the server with an
 * authenticated POST. The builder gathers the FCM registration token, the session protocol and the
 * device id, rejects an empty token, and passes all three to the private constructor. getBody
 * turns them into a nested EventStreamConfig serialized with Gson. parseResponse accepts only an
 * OK status and returns its id.
 */
package com.honeywell.ispmobile.mpccommunicator.user.network;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;
import com.honeywell.ispmobile.mpccommunicator.authentication.AuthenticationService;
import com.honeywell.ispmobile.mpccommunicator.base.AuthenticatedRequest;
import com.honeywell.ispmobile.mpccommunicator.base.ErrorConsts;
import com.honeywell.ispmobile.mpccommunicator.base.RequestBase;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.ispmobile.network.NWRequest;

import io.reactivex.Single;

import proxy.honeywell.security.isom.ConnectionDetail;
import proxy.honeywell.security.isom.ResponseStatus;
import proxy.honeywell.security.isom.ResponseStatusCode;
import proxy.honeywell.security.isom.eventstreams.EventStreamConfig;
import proxy.honeywell.security.isom.eventstreams.EventStreamSession;
import proxy.honeywell.security.isom.eventstreams.EventStreamSessionProtocols;
import proxy.honeywell.security.isom.eventstreams.EventStreamSession_IsomEventsExtension;
import proxy.honeywell.security.isom.eventstreams.EventStreamStateValues;
import proxy.honeywell.security.isom.eventstreams.IsomEventStreamSessionExtension;
import proxy.honeywell.security.isom.eventstreams.IsomSessionPNSubscriptionInfo;
import proxy.honeywell.security.isom.eventstreams.MobileDeviceOSType;

class SubscribePushNotificationRequest extends RequestBase<String> implements AuthenticatedRequest {

    private static final String CREATE_EVENTSTREAM_REQUEST_PATH = "isom/ISOM/EventMgmt/EventStreams/config";
    /**
     * Values copied from the builder at build time; the body is assembled from them each time
     * getBody is called.
     */
    private String mFCMRegistrationId;
    private EventStreamSessionProtocols mProtocolId;
    /**
     * Key under which the mobile device extension is attached to the session.
     */
    public static final String EVENT_STREAM_EXTENSION_KEY = "isomMobileDevices";
    private String mDeviceId;

    private SubscribePushNotificationRequest(NWRequest.Settings settings, MPCCommunicator communicator, AuthenticationService authenticationService,
                                             String fmcRegistrationId, EventStreamSessionProtocols protocolId, String deviceId) {
        super(settings, authenticationService, communicator);
        mFCMRegistrationId = fmcRegistrationId;
        mProtocolId = protocolId;
        mDeviceId = deviceId;
    }

    @Override
    public String getBody() {
        ConnectionDetail connectionDetail = new ConnectionDetail();
        connectionDetail.setserverType("FCM");

        IsomSessionPNSubscriptionInfo pnSubscriptionInfo = new IsomSessionPNSubscriptionInfo();
        pnSubscriptionInfo.setFCMAppToken(mFCMRegistrationId);

        IsomEventStreamSessionExtension streamSessionExtension = new IsomEventStreamSessionExtension();
        streamSessionExtension.setmobileDeviceOSType(MobileDeviceOSType.Android);
        streamSessionExtension.setdeviceId(mDeviceId);
        streamSessionExtension.setPNSubscriptionInfo(pnSubscriptionInfo);

        EventStreamSession streamSession = new EventStreamSession();
        streamSession.setprotocol(mProtocolId);
        streamSession.setlocation(connectionDetail);

        // Attaches the extension to the session under EVENT_STREAM_EXTENSION_KEY rather than
        // through a setter on EventStreamSession.
        EventStreamSession_IsomEventsExtension.SetExtension(streamSession, streamSessionExtension, EVENT_STREAM_EXTENSION_KEY);

        EventStreamConfig eventStreamConfig = new EventStreamConfig();
        eventStreamConfig.setsession(streamSession);
        eventStreamConfig.setdefaultState(EventStreamStateValues.EventStreamStateValues_start);

        return new Gson().toJson(eventStreamConfig);
    }

    @Override
    public String parseResponse(String response) throws NWError {
        ResponseStatus responseStatus = parseJsonObject(response, ResponseStatus.class);
        // Any status code other than ResponseOk is turned into a server error carrying the raw
        // response text.
        if (ResponseStatusCode.ResponseOk != responseStatus.getstatusCode()) {
            throw new NWError(NWError.NW_ERROR_SERVER_ERROR, null, response);
        }

        // On success the caller receives the id field of the status response.
        return responseStatus.getid();
    }

    @Override
    protected String getPath() {
        return CREATE_EVENTSTREAM_REQUEST_PATH;
    }


    static class SubscribePushNotificationRequestBuilder extends RequestBuilderBase {

        private String mFCMRegistrationId;
        private EventStreamSessionProtocols mProtocolId;
        private String mDeviceId;

        public SubscribePushNotificationRequestBuilder(MPCCommunicator communicator) {
            super(communicator);
        }

        public SubscribePushNotificationRequestBuilder setFCMRegistrationId(String fcmRegistrationId) {
            mFCMRegistrationId = fcmRegistrationId;
            return this;
        }

        public SubscribePushNotificationRequestBuilder setProtocolId(EventStreamSessionProtocols protocolId) {
            mProtocolId = protocolId;
            return this;
        }

        public SubscribePushNotificationRequestBuilder setDeviceId(String deviceId) {
            mDeviceId = deviceId;
            return this;
        }

        public SubscribePushNotificationRequest build(AuthenticationService authService) {
            // Uses POST, since this call creates a new event stream config.
            NWRequest.Settings settings = new NWRequest.Settings(NWRequest.REQUEST_TYPE_POST);
            return new SubscribePushNotificationRequest(settings, mCommunicator, authService, mFCMRegistrationId, mProtocolId, mDeviceId);
        }

        public Single<String> send(AuthenticationService authService) {
            // A null or empty token fails the Single with an invalid-argument error before any
            // request is built. The protocol and device id are not checked, so null values pass
            // into the body, where Gson by default leaves null fields out of the JSON.
            if (TextUtils.isEmpty(mFCMRegistrationId)) {
                return Single.error(new NWError(ErrorConsts.ISOM_ERROR_INVALID_ARGUMENT, null));
            }
            return build(authService).toSingle();
        }
    }
}

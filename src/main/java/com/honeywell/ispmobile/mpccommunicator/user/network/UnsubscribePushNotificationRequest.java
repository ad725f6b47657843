/*
 * Removes a push notification event stream with an authenticated DELETE whose path embeds the
 * event stream id. The builder takes the id, rejects an empty one in send, and returns the request
 * as a Completable. parseResponse only checks that the server status is ResponseOk.
 */
package com.honeywell.ispmobile.mpccommunicator.user.network;

import android.text.TextUtils;

import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;
import com.honeywell.ispmobile.mpccommunicator.authentication.AuthenticationService;
import com.honeywell.ispmobile.mpccommunicator.base.AuthenticatedRequest;
import com.honeywell.ispmobile.mpccommunicator.base.ErrorConsts;
import com.honeywell.ispmobile.mpccommunicator.base.RequestBase;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.ispmobile.network.NWRequest;

import io.reactivex.Completable;

import proxy.honeywell.security.isom.ResponseStatus;
import proxy.honeywell.security.isom.ResponseStatusCode;

class UnsubscribePushNotificationRequest extends RequestBase<Void> implements AuthenticatedRequest {

    /**
     * The %s placeholder receives the event stream id in getPath; for example, id abc gives
     * isom/ISOM/EventMgmt/EventStreams/abc/config.
     */
    private static final String DELETE_EVENTSTREAM_REQUEST_PATH = "isom/ISOM/EventMgmt/EventStreams/%s/config";
    private String mEventStreamId;

    private UnsubscribePushNotificationRequest(NWRequest.Settings settings, MPCCommunicator communicator,AuthenticationService authenticationService,
                                               String eventStreamId) {
        super(settings, authenticationService, communicator);
        mEventStreamId = eventStreamId;
    }


    @Override
    protected String getPath() {
        // build does not check the id, so a request built directly with a null id gets the text
        // null in its path, because String.format renders null that way.
        return String.format(DELETE_EVENTSTREAM_REQUEST_PATH, mEventStreamId);
    }

    @Override
    public Void parseResponse(String response) throws NWError {
        ResponseStatus responseStatus = parseJsonObject(response, ResponseStatus.class);
        if (ResponseStatusCode.ResponseOk != responseStatus.getstatusCode()) {
            throw new NWError(NWError.NW_ERROR_SERVER_ERROR, null, response);
        }

        // Void has no instance, so null is the only value to return once the status is OK.
        return null;
    }

    static class UnsubscribePushNotificationRequestBuilder extends RequestBuilderBase {

        private String mEventStreamId;

        public UnsubscribePushNotificationRequestBuilder(MPCCommunicator communicator) {
            super(communicator);
        }

        public UnsubscribePushNotificationRequestBuilder setEventStreamId(String eventStreamId) {
            mEventStreamId = eventStreamId;
            return this;
        }

        public UnsubscribePushNotificationRequest build(AuthenticationService authService) {
            NWRequest.Settings settings = new NWRequest.Settings(NWRequest.REQUEST_TYPE_DELETE);
            return new UnsubscribePushNotificationRequest(settings, mCommunicator, authService, mEventStreamId);
        }

        public Completable send(AuthenticationService authService) {
            if (TextUtils.isEmpty(mEventStreamId)) {
                // An empty or null id fails the Completable at once, without building a request or
                // sending anything.
                return Completable.error(new NWError(ErrorConsts.ISOM_ERROR_INVALID_ARGUMENT, null));
            }
            // Exposes the request as a Completable, since there is no payload to deliver.
            return build(authService).toCompletable();
        }
    }
}

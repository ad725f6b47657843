/*
 * Builds and parses an authenticated GET request that fetches connection details limited to the
 * alarm monitoring server type, and wraps the decoded list in an EventNWService.WAMPCredentials.
 * The nested builder puts the query filter into the request settings. It then passes those
 * settings, the caller's authentication service and the builder's communicator to the private
 * constructor. send turns the built request into a Single through the base class, which uses
 * getPath for the target and parseResponse for the body.
 */
package com.honeywell.ispmobile.mpccommunicator.event.network;

import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;
import com.honeywell.ispmobile.mpccommunicator.authentication.AuthenticationService;
import com.honeywell.ispmobile.mpccommunicator.base.AuthenticatedRequest;
import com.honeywell.ispmobile.mpccommunicator.base.RequestBase;
import com.honeywell.ispmobile.mpccommunicator.utils.RowFilter;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.ispmobile.network.NWRequest;

import io.reactivex.Single;

import proxy.honeywell.security.isom.ConnectionDetailList;

class GetWAMPCredentialRequest extends RequestBase<EventNWService.WAMPCredentials>
        implements AuthenticatedRequest {

    /**
     * Relative path of the connections resource, handed to the base request through getPath.
     */
    private static final String WAMP_CREDENTIAL_REQUEST_PATH = "isom/ISOM/System/connections";
    private static final String WAMP_SERVER_TYPE = "serverType";
    private static final String WAMP_ALARM_MONITORING_SERVICE = "AlarmMonitoringService";

    static class GetWAMPCredentialRequestBuilder extends RequestBuilderBase {

        public GetWAMPCredentialRequestBuilder(final MPCCommunicator mpcCommunicator) {
            super(mpcCommunicator);
        }

        public GetWAMPCredentialRequest build(final AuthenticationService
                                                      authenticationService) {
            final NWRequest.Settings settings = new NWRequest.Settings(NWRequest.REQUEST_TYPE_GET);

            // The "q" parameter carries a row filter that matches serverType against
            // AlarmMonitoringService, serialized with toString(false), so the server returns only
            // connections of that type.
            settings.setQueryParam("q", new RowFilter()
                    .addQueryFilter(WAMP_SERVER_TYPE, WAMP_ALARM_MONITORING_SERVICE)
                    .toString(false));

            return new GetWAMPCredentialRequest(settings, authenticationService, mCommunicator);
        }

        public Single<EventNWService.WAMPCredentials> send(final AuthenticationService authenticationService) {
            // Each call builds a new request object before converting it, so every send issues its
            // own request.
            return build(authenticationService).toSingle();
        }
    }

    /**
     * Private, so instances come only from the builder, which supplies the filtered settings.
     */
    private GetWAMPCredentialRequest(
            final NWRequest.Settings mSettings,
            final AuthenticationService mAuthenticationService,
            final MPCCommunicator mpcCommunicator) {
        super(mSettings, mAuthenticationService, mpcCommunicator);

    }

    @Override
    public EventNWService.WAMPCredentials parseResponse(final String responseBody) throws NWError {
        // The whole body is decoded as a ConnectionDetailList and passed to WAMPCredentials as is,
        // with no further selection here.
        ConnectionDetailList connectionDetailList = parseJsonObject(responseBody, ConnectionDetailList.class);

        return new EventNWService.WAMPCredentials(connectionDetailList);
    }

    @Override
    protected String getPath() {
        return WAMP_CREDENTIAL_REQUEST_PATH;
    }

}

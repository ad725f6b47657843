/*
 * Loads the full entity of the credential holder tied to the active session and wraps it in a
 * UserModel. The builder narrows the GET with two query parameters: a column filter under c and a
 * function filter under e. It then constructs the request with the authentication service and
 * returns either the request or its Single.
 */
package com.honeywell.ispmobile.mpccommunicator.user.network;

import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;
import com.honeywell.ispmobile.mpccommunicator.authentication.AuthenticationService;
import com.honeywell.ispmobile.mpccommunicator.base.AuthenticatedRequest;
import com.honeywell.ispmobile.mpccommunicator.base.RequestBase;
import com.honeywell.ispmobile.mpccommunicator.user.UserModel;
import com.honeywell.ispmobile.mpccommunicator.utils.ColumnFilter;
import com.honeywell.ispmobile.mpccommunicator.utils.FunctionFilter;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.ispmobile.network.NWRequest;

import io.reactivex.Single;

import proxy.honeywell.security.isom.credentialholders.CredentialHolderEntity;

class GetUserDetailsRequest extends RequestBase<UserModel> implements AuthenticatedRequest{

    private static final String USER_DETAILS_REQUEST_PATH = "isom/ISOM/UserMgmt/CredentialHolders/activeSession/fullEntity";
    /**
     * Column requested from the related photo file entity in the function filter.
     */
    public static final String COLUMN_FILTER_STREAM_DATA = "data.streamData";


    /**
     * Private, so requests of this type are created only through the nested builder.
     */
    private GetUserDetailsRequest(NWRequest.Settings settings, AuthenticationService authenticationService, MPCCommunicator communicator) {
        super(settings, authenticationService, communicator);
    }

    @Override
    public UserModel parseResponse(String response) throws NWError {
        CredentialHolderEntity userDetails = parseJsonObject(response, CredentialHolderEntity.class);
        // All mapping of the raw entity into app fields is left to the UserModel constructor.
        return new UserModel(userDetails);
    }

    @Override
    protected String getPath() {
        return USER_DETAILS_REQUEST_PATH;
    }


    static class GetUserDetailsRequestBuilder extends RequestBuilderBase {

        public GetUserDetailsRequestBuilder(MPCCommunicator communicator) {
            super(communicator);

        }

        public GetUserDetailsRequest build(AuthenticationService authenticationService) {
            NWRequest.Settings settings = new NWRequest.Settings(NWRequest.REQUEST_TYPE_GET);
            settings.setQueryParam("c", getColumnFilter());
            settings.setQueryParam("e", getFunctionFilters());
            return new GetUserDetailsRequest(settings, authenticationService, mCommunicator);
        }

        public Single<UserModel> send(AuthenticationService authenticationService) {
            return build(authenticationService).toSingle();
        }

        private String getColumnFilter() {
            // Limits the returned columns to config.identifiers.
            return new ColumnFilter().addColumnFilter("config.identifiers").toString(false);
        }

        private String getFunctionFilters() {
            // Asks for the data.streamData column through the relation named
            // CredentialHolderRefersPhotoFile, alongside the columns picked by the column filter.
            return new FunctionFilter().addColumnFilter("CredentialHolderRefersPhotoFile", COLUMN_FILTER_STREAM_DATA).toString(false);
        }

    }
}

/*
 * Fetches the user's permission details from a custom utility endpoint with a GET and maps the
 * JSON body straight onto UserPermissionDetailsModel. Its builder only creates the settings and
 * returns the request as a Single.
 */
package com.honeywell.ispmobile.mpccommunicator.user.network;

import com.honeywell.ispmobile.mpccommunicator.base.AuthenticatedRequest;
import com.honeywell.ispmobile.mpccommunicator.base.RequestBase;
import com.honeywell.ispmobile.mpccommunicator.user.UserPermissionDetailsModel;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.ispmobile.network.NWRequest;

import io.reactivex.Single;

class GetUserPermissionDetailsRequest extends RequestBase<UserPermissionDetailsModel> implements AuthenticatedRequest {

    private static final String USER_DETAILS_REQUEST_PATH = "isom/CUSTOM/Utils/UserDetails";

    /**
     * Only settings are passed to the base class; no communicator or authentication service is
     * supplied here.
     */
    public GetUserPermissionDetailsRequest(NWRequest.Settings settings) {
        super(settings);
    }

    @Override
    public UserPermissionDetailsModel parseResponse(String response) throws NWError {
        return parseJsonObject(response, UserPermissionDetailsModel.class);
    }

    @Override
    protected String getPath() {
        return USER_DETAILS_REQUEST_PATH;
    }


    /**
     * Unlike the other builders, it does not extend RequestBuilderBase and holds no communicator.
     */
    static class GetUserDetailsRequestBuilder {


        public Single<UserPermissionDetailsModel> send() {
            NWRequest.Settings settings = new NWRequest.Settings(NWRequest.REQUEST_TYPE_GET);
            return new GetUserPermissionDetailsRequest(settings).toSingle();
        }

    }
}

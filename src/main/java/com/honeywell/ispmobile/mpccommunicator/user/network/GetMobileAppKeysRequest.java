/*
 * Requests the mobile app key data for the Android client and maps the JSON body directly onto
 * MobileAppKeysModel. The builder creates a GET with the ClientOs query parameter set to Android,
 * and either returns that request or, through send, its Single.
 */
package com.honeywell.ispmobile.mpccommunicator.user.network;

import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;
import com.honeywell.ispmobile.mpccommunicator.base.RequestBase;
import com.honeywell.ispmobile.mpccommunicator.user.MobileAppKeysModel;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.ispmobile.network.NWRequest;

import io.reactivex.Single;

/**
 * Does not implement AuthenticatedRequest and uses the base constructor that takes no
 * authentication service.
 */
public class GetMobileAppKeysRequest extends RequestBase<MobileAppKeysModel> {

    private static final String GET_MOBILE_APP_KEYS_PATH = "isom/Custom/Utils/MobileAppKeys";
    private static final String CLIENT_OS = "ClientOs";
    private static final String OS_TYPE = "Android";


    public GetMobileAppKeysRequest(NWRequest.Settings settings, MPCCommunicator communicator) {
        super(settings, communicator);
    }

    @Override
    public MobileAppKeysModel parseResponse(String response) throws NWError {
        return parseJsonObject(response, MobileAppKeysModel.class);
    }

    @Override
    protected String getPath() {
        return GET_MOBILE_APP_KEYS_PATH;
    }

    static class GetMobileAppKeysBuilder extends RequestBuilderBase {

        public GetMobileAppKeysBuilder(MPCCommunicator communicator) {
            super(communicator);
        }

        public GetMobileAppKeysRequest build() {
            NWRequest.Settings settings = new NWRequest.Settings(NWRequest.REQUEST_TYPE_GET);
            // The only query parameter is ClientOs=Android, so the server is told which platform's
            // keys to return.
            settings.setQueryParam(CLIENT_OS, OS_TYPE);
            return new GetMobileAppKeysRequest(settings, mCommunicator);
        }

        /**
         * Builds a fresh request with new settings on every call to send.
         */
        public Single<MobileAppKeysModel> send() {
            return build().toSingle();
        }

    }
}

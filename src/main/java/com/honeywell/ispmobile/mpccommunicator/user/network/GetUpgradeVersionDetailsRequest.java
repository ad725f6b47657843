/*
 * Asks the server for the mobile app version details of the Android client and maps the JSON body
 * directly onto UpgradeVersionModel. The builder creates a GET with ClientOs set to Android, and
 * send wraps the built request in a Single.
 */
package com.honeywell.ispmobile.mpccommunicator.user.network;

import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;
import com.honeywell.ispmobile.mpccommunicator.base.RequestBase;
import com.honeywell.ispmobile.mpccommunicator.user.UpgradeVersionModel;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.ispmobile.network.NWRequest;

import io.reactivex.Single;

/**
 * Like the app keys request, it uses the base constructor without an authentication service and
 * does not implement AuthenticatedRequest.
 */
public class GetUpgradeVersionDetailsRequest extends RequestBase<UpgradeVersionModel> {

    private static final String GET_UPGRADE_VERSION_PATH = "isom/CUSTOM/Utils/MobileAppVersion";
    private static final String CLIENT_OS = "ClientOs";
    private static final String OS_TYPE = "Android";


    public GetUpgradeVersionDetailsRequest(NWRequest.Settings settings, MPCCommunicator communicator) {
        super(settings, communicator);
    }

    @Override
    public UpgradeVersionModel parseResponse(String response) throws NWError {
        // No field of the returned model is validated here; whatever the JSON holds is passed on
        // as is.
        return parseJsonObject(response, UpgradeVersionModel.class);
    }

    @Override
    protected String getPath() {
        return GET_UPGRADE_VERSION_PATH;
    }

    static class GetUpgradeVersionDetailsBuilder extends RequestBuilderBase {

        public GetUpgradeVersionDetailsBuilder(MPCCommunicator communicator) {
            super(communicator);
        }

        public GetUpgradeVersionDetailsRequest build() {
            NWRequest.Settings settings = new NWRequest.Settings(NWRequest.REQUEST_TYPE_GET);
            // The platform is fixed to Android; no other client OS value is ever sent.
            settings.setQueryParam(CLIENT_OS, OS_TYPE);
            return new GetUpgradeVersionDetailsRequest(settings, mCommunicator);
        }

        /**
         * Each call builds a new request with new settings.
         */
        public Single<UpgradeVersionModel> send() {
            return build().toSingle();
        }

    }
}

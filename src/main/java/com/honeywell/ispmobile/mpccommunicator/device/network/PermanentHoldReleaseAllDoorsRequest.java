/*
 * Issues a site-wide permanent hold release on doors with a single PUT, then returns the instance
 * statuses from the generic response. No door id appears in the path. The builder narrows the
 * target doors with a "q" row filter that combines the site id with the DoorOwnedByAccount
 * relation name. The request itself holds no state beyond the settings it receives, so everything
 * that selects doors travels in the query.
 */
package com.honeywell.ispmobile.mpccommunicator.device.network;

import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;
import com.honeywell.ispmobile.mpccommunicator.base.AsyncRequestBase;
import com.honeywell.ispmobile.mpccommunicator.base.AuthenticatedRequest;
import com.honeywell.ispmobile.mpccommunicator.base.GenericResponseModel;
import com.honeywell.ispmobile.mpccommunicator.base.RequestBase;
import com.honeywell.ispmobile.mpccommunicator.utils.RowFilter;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.ispmobile.network.NWRequest;

import io.reactivex.Single;

import java.util.List;

/**
 * Permanent hold release for all doors request
 */
@SuppressWarnings("WeakerAccess")
class PermanentHoldReleaseAllDoorsRequest extends AsyncRequestBase<List<GenericResponseModel.InstanceStatus>>
        implements AuthenticatedRequest {

    /**
     * Request path's pattern
     */
    private static final String SITE_LOCK_DOWN_ALL_REQUEST_PATH = "isom/ISOM/DeviceMgmt/Doors/latchState/permanentHoldRelease";

    /**
     * Relation name used in the request query's row filter
     */
    private static final String DOOR_OWNED_BY_ACCOUNT = "DoorOwnedByAccount";

    /**
     * Constructor of {@link PermanentHoldReleaseAllDoorsRequest}
     */
    public PermanentHoldReleaseAllDoorsRequest(NWRequest.Settings settings, MPCCommunicator communicator) {
        super(settings, communicator);
    }

    @Override
    public List<GenericResponseModel.InstanceStatus> parseResponse(String responseBody) throws NWError {
        // The response is parsed into the shared generic model, and its instance-status list is
        // returned directly.
        GenericResponseModel responseModel = parseJsonObject(responseBody);
        return responseModel.mInstanceStatus;
    }

    @Override
    protected String getPath() {
        // The path is fixed and has no format placeholder, because the doors are chosen by the
        // query, not the path.
        return SITE_LOCK_DOWN_ALL_REQUEST_PATH;
    }

    static class PermanentHoldReleaseAllDoorsRequestBuilder extends RequestBuilderBase {
        /**
         * Site id
         */
        private String mSiteId;

        /**
         * Constructor of {@link PermanentHoldReleaseAllDoorsRequestBuilder}
         */
        public PermanentHoldReleaseAllDoorsRequestBuilder(MPCCommunicator communicator) {
            super(communicator);
        }

        /**
         * Setting site id
         *
         * @param siteId site id
         * @return {@link PermanentHoldReleaseAllDoorsRequestBuilder}
         */
        public PermanentHoldReleaseAllDoorsRequestBuilder setSiteId(String siteId) {
            // Returns this builder for chaining; the site id is read only when send runs.
            mSiteId = siteId;
            return this;
        }

        /**
         * Send the request and retrieve the response
         *
         * @return {@link Single} emitting the instance statuses
         */
        public Single<List<GenericResponseModel.InstanceStatus>> send() {
            // PUT settings are created per send, so each call gets its own query parameters.
            NWRequest.Settings settings = new NWRequest.Settings(NWRequest.REQUEST_TYPE_PUT);

            // Two query filters are chained: "rEid" carries the site id and "rName" carries the
            // relation name, and the combined row filter is rendered with toString(false) into
            // "q".
            settings.setQueryParam("q",
                    new RowFilter().addQueryFilter("rEid", mSiteId)
                            .addQueryFilter("rName", DOOR_OWNED_BY_ACCOUNT).toString(false));

            // Only settings and the communicator are passed; the site id reaches the server solely
            // through the query built above.
            return new PermanentHoldReleaseAllDoorsRequest(settings, mCommunicator).toSingle();
        }
    }
}

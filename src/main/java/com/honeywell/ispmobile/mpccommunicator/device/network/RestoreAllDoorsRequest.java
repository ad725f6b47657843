/*
 * Restores doors across a site to their normal latch state with one PUT to a fixed restore path,
 * then returns the instance statuses from the generic response. The builder records a site id and,
 * in send, combines it with the DoorOwnedByAccount relation name into a "q" row filter on fresh
 * PUT settings. The request carries no identifier of its own, so the query is the only thing that
 * selects which doors are restored.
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
 * Restore all doors request
 */
@SuppressWarnings("WeakerAccess")
class RestoreAllDoorsRequest extends AsyncRequestBase<List<GenericResponseModel.InstanceStatus>>
        implements AuthenticatedRequest {

    /**
     * Request path's pattern
     */
    private static final String SITE_OPEN_ALL_REQUEST_PATH = "isom/ISOM/DeviceMgmt/Doors/latchState/restore";

    /**
     * Relation name used in the request query's row filter
     */
    private static final String DOOR_OWNED_BY_ACCOUNT = "DoorOwnedByAccount";

    /**
     * Constructor of {@link RestoreAllDoorsRequest}
     */
    public RestoreAllDoorsRequest(NWRequest.Settings settings, MPCCommunicator communicator) {
        super(settings, communicator);
    }

    @Override
    public List<GenericResponseModel.InstanceStatus> parseResponse(String responseBody) throws NWError {
        GenericResponseModel responseModel = parseJsonObject(responseBody);
        // The status list is taken directly from the parsed generic model, one entry per affected
        // instance.
        return responseModel.mInstanceStatus;

    }

    @Override
    protected String getPath() {
        // The path is fixed; it differs from the hold-release and latch-all requests only in its
        // final segment.
        return SITE_OPEN_ALL_REQUEST_PATH;
    }

    static class RestoreAllDoorsRequestBuilder extends RequestBuilderBase {
        /**
         * Site id
         */
        private String mSiteId;

        /**
         * Constructor of {@link RestoreAllDoorsRequestBuilder}
         */
        public RestoreAllDoorsRequestBuilder(MPCCommunicator communicator) {
            super(communicator);
        }

        /**
         * Setting site id
         *
         * @param siteId site id
         * @return {@link RestoreAllDoorsRequestBuilder}
         */
        public RestoreAllDoorsRequestBuilder setSiteId(String siteId) {
            mSiteId = siteId;
            // Returns this builder for chaining; the stored id is used only when send runs.
            return this;
        }

        /**
         * Send the request and retrieve the response
         *
         * @return {@link Single} emitting the instance statuses
         */
        public Single<List<GenericResponseModel.InstanceStatus>> send() {
            // New settings are built on each send, so repeated sends do not share query state.
            NWRequest.Settings settings = new NWRequest.Settings(NWRequest.REQUEST_TYPE_PUT);

            // "rEid" takes the site id and "rName" takes the relation name, and both are chained
            // into one row filter rendered into the "q" parameter.
            settings.setQueryParam("q",
                    new RowFilter().addQueryFilter("rEid", mSiteId)
                            .addQueryFilter("rName", DOOR_OWNED_BY_ACCOUNT).toString(false));

            // Only the settings and communicator are passed on; the site id has already been
            // placed in the query above.
            return new RestoreAllDoorsRequest(settings, mCommunicator).toSingle();
        }
    }
}

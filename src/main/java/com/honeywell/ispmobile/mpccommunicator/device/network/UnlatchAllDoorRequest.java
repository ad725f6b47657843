/*
 * Sends one authenticated PUT that unlatches the doors of a site and returns the per-instance
 * statuses from the reply. Unlike the single-door requests, the path is fixed, so the site is
 * chosen only by the q query. The builder attaches that query before it creates the request and
 * returns its toSingle result.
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
 * This is the request class to call the REST API to unlatch all doors of a site.
 */
class UnlatchAllDoorRequest extends AsyncRequestBase<List<GenericResponseModel.InstanceStatus>> implements AuthenticatedRequest {

    private static final String SITE_UNLATCH_ALL_REQUEST_PATH = "isom/ISOM/DeviceMgmt/Doors/latchState/unlatch";
    /**
     * Relation name paired with rEid in the query filter.
     */
    private static final String DOOR_OWNED_BY_ACCOUNT = "DoorOwnedByAccount";

    public UnlatchAllDoorRequest(NWRequest.Settings settings, MPCCommunicator communicator) {
        super(settings, communicator);
    }

    @Override
    public List<GenericResponseModel.InstanceStatus> parseResponse(String response) throws NWError {
        // Only the instance-status list of the parsed generic response is returned.
        GenericResponseModel raw = parseJsonObject(response);
        return raw.mInstanceStatus;
    }

    @Override
    protected String getPath() {
        return SITE_UNLATCH_ALL_REQUEST_PATH;
    }

    /**
     * Request builder
     */
    static class UnlatchAllDoorRequestBuilder extends RequestBase.RequestBuilderBase {

        private String mSiteId;

        public UnlatchAllDoorRequestBuilder(MPCCommunicator communicator) {
            super(communicator);
        }

        public UnlatchAllDoorRequestBuilder setSiteId(String siteId) {
            mSiteId = siteId;
            return this;
        }

        public Single<List<GenericResponseModel.InstanceStatus>> send() {
            NWRequest.Settings settings = new NWRequest.Settings(NWRequest.REQUEST_TYPE_PUT);
            // Combines two filters into one q value: rEid set to the site ID and rName set to
            // DoorOwnedByAccount. The site reaches the call only through this query, never through
            // the path.
            String query = new RowFilter()
                .addQueryFilter("rEid", mSiteId)
                .addQueryFilter("rName", DOOR_OWNED_BY_ACCOUNT).toString(false);
            settings.setQueryParam("q", query);
            return new UnlatchAllDoorRequest(settings, mCommunicator).toSingle();
        }
    }
}

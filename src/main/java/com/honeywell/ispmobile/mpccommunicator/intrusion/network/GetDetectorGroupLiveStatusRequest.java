/*
 * Sends a GET to the detector-group state path, selecting groups either by a controller id or by a
 * list of detector group ids. The builder checks that at least one selector is present and writes
 * a single "q" row filter. It then returns the request as a Completable, since parseResponse
 * parses the reply but discards it and yields no value.
 */
package com.honeywell.ispmobile.mpccommunicator.intrusion.network;

import android.text.TextUtils;

import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;
import com.honeywell.ispmobile.mpccommunicator.base.AsyncRequestBase;
import com.honeywell.ispmobile.mpccommunicator.base.AuthenticatedRequest;
import com.honeywell.ispmobile.mpccommunicator.base.ErrorConsts;
import com.honeywell.ispmobile.mpccommunicator.base.RequestBase;
import com.honeywell.ispmobile.mpccommunicator.utils.ISOMFilter;
import com.honeywell.ispmobile.mpccommunicator.utils.RowFilter;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.ispmobile.network.NWRequest;

import io.reactivex.Completable;

import java.util.ArrayList;

/**
 * A request class for querying the detector group live status for the given controller id
 * or the given detector group ids
 **/


class GetDetectorGroupLiveStatusRequest extends AsyncRequestBase<Void> implements AuthenticatedRequest {

    private static final String DETECTOR_GROUP_STATUS_REQUEST_PATH = "isom/ISOM/AC/DetectorGroups/state";
    /**
     * Despite the constant's name, this key filters on detector group ids in the id-list branch.
     */
    private static final String PARTITION_ID_KEY = "id";
    /**
     * Used only in the controller branch, as the rName relation that links groups to the
     * controller given as rEid.
     */
    private static final String RNAME_PARAM_VALUE = "DetectorGroupAssignedPeripheral";

    public GetDetectorGroupLiveStatusRequest(NWRequest.Settings settings, MPCCommunicator communicator) {
        super(settings, communicator);
    }

    @Override
    public Void parseResponse(String response) throws NWError {
        // The reply is parsed, but the parsed value is discarded. Null is the only value a Void
        // result can take.
        parseJsonObject(response);
        return null;
    }

    @Override
    protected String getPath() {
        return DETECTOR_GROUP_STATUS_REQUEST_PATH;
    }


    static class GetDetectorGroupLiveStatusRequestBuilder extends RequestBase.RequestBuilderBase {

        private String mControllerId;
        /**
         * May be left null when a controller id is given, because isInvalidRequest accepts either
         * selector.
         */
        private ArrayList<String> mDetectorGroupdIds;

        public GetDetectorGroupLiveStatusRequestBuilder(MPCCommunicator communicator) {
            super(communicator);
        }

        public GetDetectorGroupLiveStatusRequestBuilder setControllerId(String mControllerId) {
            this.mControllerId = mControllerId;
            return this;
        }

        public GetDetectorGroupLiveStatusRequestBuilder setDetectorGroupIds(ArrayList<String> mDetectorGroupdIds) {
            this.mDetectorGroupdIds = mDetectorGroupdIds;
            return this;
        }

        public Completable send() {
            // Fails only when both selectors are missing, meaning an empty controller id and a
            // null or empty id list.
            if (isInvalidRequest()) {
                return Completable.error(new NWError(ErrorConsts.ISOM_ERROR_INVALID_ARGUMENT, null));
            }

            NWRequest.Settings settings = new NWRequest.Settings(NWRequest.REQUEST_TYPE_GET);

            // The controller id takes precedence. If both it and the id list are set, the id list
            // is ignored.
            if (!TextUtils.isEmpty(mControllerId)) {
                settings.setQueryParam("q", new RowFilter().addQueryFilter("rName", RNAME_PARAM_VALUE)
                        .addQueryFilter("rEid", mControllerId).toString(false));
            } else {
                // Reached only with a non-empty id list, because isInvalidRequest has already
                // rejected the case where both are missing.
                settings.setQueryParam("q", new RowFilter().addQueryFilter(PARTITION_ID_KEY,
                        ISOMFilter.getListValue(mDetectorGroupdIds)).toString(false));
            }

            return new GetDetectorGroupLiveStatusRequest(settings, mCommunicator).toCompletable();
        }

        private boolean isInvalidRequest() {
            return (TextUtils.isEmpty(mControllerId) && (mDetectorGroupdIds == null || mDetectorGroupdIds.size() == 0));
        }
    }
}

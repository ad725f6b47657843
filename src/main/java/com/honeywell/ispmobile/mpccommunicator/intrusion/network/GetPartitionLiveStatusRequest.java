/*
 * Asks the server for live partition state with an authenticated GET to the Partitions/state path,
 * and reports only completion or error. The nested builder picks the filter. A non-empty
 * controller id selects partitions assigned to that peripheral. Otherwise the explicit partition
 * ids are sent as an id filter. Each filter is encoded by RowFilter into the single "q" query
 * parameter. When neither input is given, send fails at once with an invalid-argument NWError and
 * no request is made.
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

class GetPartitionLiveStatusRequest extends AsyncRequestBase<Void> implements AuthenticatedRequest {
    private static final String RNAME_PARAM_VALUE = "PartitionAssignedToPeripheral";
    private static final String PARTITION_STATUS_REQUEST_PATH = "isom/ISOM/AC/Partitions/state";
    private static final String PARTITION_ID_KEY = "id";
    public GetPartitionLiveStatusRequest(NWRequest.Settings settings, MPCCommunicator communicator) {
        super(settings, communicator);
    }

    @Override
    public Void parseResponse(String responseBody) throws NWError {
        // The parsed object is not kept. Success yields null, so subscribers only see completion.
        parseJsonObject(responseBody);
        //No data necessary
        return null;
    }

    @Override
    protected String getPath() {
        return PARTITION_STATUS_REQUEST_PATH;
    }

    static class GetPartitionLiveStatusRequestBuilder extends RequestBase.RequestBuilderBase {
        /**
         * Null or empty means the partition-id filter is used instead.
         */
        private String mControllerId;
        private ArrayList<String> mPartitionIds;

        public GetPartitionLiveStatusRequestBuilder(MPCCommunicator communicator) {
            super(communicator);
        }

        public GetPartitionLiveStatusRequestBuilder setControllerId(String controllerId) {
            mControllerId = controllerId;
            return this;
        }

        public GetPartitionLiveStatusRequestBuilder setPartitionIds(ArrayList<String> partitionIds) {
            mPartitionIds = partitionIds;
            return this;
        }

        public Completable send() {
            if (isInvalidRequest()) {
                return Completable.error(new NWError(ErrorConsts.ISOM_ERROR_INVALID_ARGUMENT, null));
            }

            NWRequest.Settings requestSetting = new NWRequest.Settings(NWRequest.REQUEST_TYPE_GET);
            // The controller id takes precedence. When both inputs are set, the partition ids are
            // ignored.
            if (!TextUtils.isEmpty(mControllerId)) {
                RowFilter rowFilter = new RowFilter();
                // Combines rName=PartitionAssignedToPeripheral with rEid=controller id into one
                // filter string.
                rowFilter.addQueryFilter("rName", RNAME_PARAM_VALUE)
                        .addQueryFilter("rEid", mControllerId);
                requestSetting.setQueryParam("q", rowFilter.toString(false));
            } else {
                RowFilter rowFilter = new RowFilter();
                // ISOMFilter.getListValue folds all partition ids into the single value for the id
                // key.
                rowFilter.addQueryFilter(PARTITION_ID_KEY, ISOMFilter.getListValue(mPartitionIds));
                requestSetting.setQueryParam("q", rowFilter.toString(false));
            }
            GetPartitionLiveStatusRequest request = new GetPartitionLiveStatusRequest(requestSetting, mCommunicator);
            return request.toCompletable();
        }

        private boolean isInvalidRequest() {
            // Example: a null controller with ["4"] is valid and takes the partition branch. An
            // empty controller with an empty or null list is invalid.
            if (TextUtils.isEmpty(mControllerId) && (mPartitionIds == null || mPartitionIds.size() == 0)) {
                return true;
            }
            return false;
        }
    }
}

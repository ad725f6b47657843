/*
 * Unsets one or more partitions through a PUT request that names them in a query filter instead of
 * a body, and returns the job id. The builder holds the partition ids and refuses an empty list.
 * It converts the ids into a filter string under the id key and sets it as the q parameter before
 * creating the request. No second ids are carried through, unlike the arm requests, so the result
 * is just the job id.
 */
package com.honeywell.ispmobile.mpccommunicator.intrusion.network;

import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;
import com.honeywell.ispmobile.mpccommunicator.authentication.AuthenticationService;
import com.honeywell.ispmobile.mpccommunicator.base.AsyncRequestBase;
import com.honeywell.ispmobile.mpccommunicator.base.AuthenticatedRequest;
import com.honeywell.ispmobile.mpccommunicator.base.ErrorConsts;
import com.honeywell.ispmobile.mpccommunicator.base.RequestBase;
import com.honeywell.ispmobile.mpccommunicator.event.EventService;
import com.honeywell.ispmobile.mpccommunicator.utils.ISOMFilter;
import com.honeywell.ispmobile.mpccommunicator.utils.RowFilter;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.ispmobile.network.NWRequest;

import io.reactivex.Single;

import java.util.ArrayList;

class DisarmPartitionRequest extends AsyncRequestBase<String> implements AuthenticatedRequest {

    private static final String DISARM_PARTITION_REQUEST_PATH = "isom/ISOM/AC/Partitions/setState/unSet";
    private static final String PARTITION_ID_KEY              = "id";

    public DisarmPartitionRequest(NWRequest.Settings settings, EventService eventService, AuthenticationService authenticationService, MPCCommunicator mpcCommunicator) {
        super(settings, eventService, authenticationService, mpcCommunicator);
    }

    @Override
    public String parseResponse(String response) throws NWError {
        // Only the job id of the parsed response model is passed back.
        return parseJsonObject(response).mJobId;
    }

    @Override
    protected String getPath() {
        return DISARM_PARTITION_REQUEST_PATH;
    }

    static class DisarmPartitionRequestBuilder extends RequestBase.RequestBuilderBase {
        /**
         * Starts empty, so send without setPartitionIds is rejected.
         */
        private ArrayList<String> mPartitions = new ArrayList<>();

        public DisarmPartitionRequestBuilder(MPCCommunicator mpcCommunicator) {
            super(mpcCommunicator);
        }

        /**
         * Keeps the caller's list as is, without copying it.
         */
        public DisarmPartitionRequestBuilder setPartitionIds(ArrayList<String> mPartitions) {
            this.mPartitions = mPartitions;
            return this;
        }

        public Single<String> send(AuthenticationService authenticationService, EventService eventService) {
            if (isInvalidRequest()) {
                return Single.error(new NWError(ErrorConsts.ISOM_ERROR_INVALID_ARGUMENT, null));
            }
            // Fresh settings on each send keep query parameters from leaking between calls.
            NWRequest.Settings settings = new NWRequest.Settings(NWRequest.REQUEST_TYPE_PUT);

            // For partitions [1, 3], ISOMFilter.getListValue joins both ids into one value for the
            // id key, and the RowFilter's string form becomes q.
            String partitionQueryParams = new RowFilter().addQueryFilter(PARTITION_ID_KEY, ISOMFilter.getListValue(mPartitions)).toString(false);
            settings.setQueryParam("q", partitionQueryParams);
            return new DisarmPartitionRequest(settings, eventService, authenticationService, mCommunicator).toSingle();
        }

        private boolean isInvalidRequest() {
            // Only emptiness is checked; ids are used as given, duplicates included.
            return mPartitions.size() == 0;
        }
    }
}

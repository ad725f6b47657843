/*
 * Sends the partition ids to the fullSet state endpoint as a PUT request and reports back the
 * server job id together with ids the caller supplied. The nested builder collects the partition
 * ids and a parallel list of second ids, rejects the request when either list is empty, and
 * otherwise creates the request. getBody turns the partition ids into a Gson body, getPath gives
 * the fixed endpoint, and parseResponse puts the job id in front of the second ids. Both lists
 * pass by reference from builder to request and are read only when the body and result are
 * produced.
 */
package com.honeywell.ispmobile.mpccommunicator.intrusion.network;

import com.google.gson.Gson;
import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;
import com.honeywell.ispmobile.mpccommunicator.authentication.AuthenticationService;
import com.honeywell.ispmobile.mpccommunicator.base.AsyncRequestBase;
import com.honeywell.ispmobile.mpccommunicator.base.AuthenticatedRequest;
import com.honeywell.ispmobile.mpccommunicator.base.ErrorConsts;
import com.honeywell.ispmobile.mpccommunicator.base.GenericResponseModel;
import com.honeywell.ispmobile.mpccommunicator.base.RequestBase;
import com.honeywell.ispmobile.mpccommunicator.event.EventService;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.ispmobile.network.NWRequest;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import proxy.honeywell.security.isom.partitions.PartitionSetParams;
import proxy.honeywell.security.isom.partitions.PartitionSetParamsList;

class ArmPartitionRequest extends AsyncRequestBase<List<String>> implements AuthenticatedRequest {

    private static final String ARM_PARTITION_REQUEST_PATH = "isom/ISOM/AC/Partitions/setState/fullSet";

    private           List<String> mPartitions;
    private           List<String> mListOfPartitionSecondIDs;

    public ArmPartitionRequest(NWRequest.Settings settings, EventService eventService, AuthenticationService authenticationService, MPCCommunicator mpcCommunicator, ArrayList<String> partitions, List<String> listOfViewStateIDs) {
        super(settings, eventService, authenticationService, mpcCommunicator);
        mPartitions = partitions;
        mListOfPartitionSecondIDs = listOfViewStateIDs;
    }

    @Override
    public String getBody() {
        // Each partition id becomes its own PartitionSetParams holding only that id, in list
        // order; nothing is deduplicated, so a repeated id appears twice in the body.
        ArrayList<PartitionSetParams> params = new ArrayList<>();
        for (String partitionId : mPartitions) {
            PartitionSetParams partitionSetParams = new PartitionSetParams();
            partitionSetParams.setid(partitionId);
            params.add(partitionSetParams);
        }

        PartitionSetParamsList disarmParam = new PartitionSetParamsList();
        disarmParam.setsetParam(params);
        return new Gson().toJson(disarmParam);
    }

    @Override
    public List<String> parseResponse(String response) throws NWError {
        // The job id is placed first, followed by every second id in its given order. For job id
        // J1 and second ids [v1, v2] the result is [J1, v1, v2], so index 0 is the job and the
        // rest echo what was passed to the builder.
        GenericResponseModel model = parseJsonObject(response);
        List<String> jobIdAndViewSecondIDs = new ArrayList<>();
        jobIdAndViewSecondIDs.add(model.mJobId);
        jobIdAndViewSecondIDs.addAll(mListOfPartitionSecondIDs);
        return jobIdAndViewSecondIDs;
    }

    @Override
    protected String getPath() {
        return ARM_PARTITION_REQUEST_PATH;
    }

    static class ArmPartitionRequestBuilder extends RequestBase.RequestBuilderBase {
        /**
         * Both lists start empty, so calling send without setPartitionIds fails validation instead
         * of passing a missing list on.
         */
        private ArrayList<String> mPartitions           = new ArrayList<>();
        private List<String>      mListOfPartitionSecondIDs = new ArrayList<>();

        public ArmPartitionRequestBuilder(MPCCommunicator mpcCommunicator) {
            super(mpcCommunicator);
        }

        /**
         * The caller's lists are kept as given, not copied. Changes made to them before the body
         * is built show up in the request.
         */
        public ArmPartitionRequestBuilder setPartitionIds(ArrayList<String> mPartitions, List<String> mListOfViewStateIDs) {
            this.mPartitions = mPartitions;
            this.mListOfPartitionSecondIDs = mListOfViewStateIDs;
            return this;
        }

        public Single<List<String>> send(AuthenticationService authenticationService, EventService eventService) {
            // An invalid request returns a failed Single carrying ISOM_ERROR_INVALID_ARGUMENT, and
            // no request object is created.
            if (isInvalidRequest()) {
                return Single.error(new NWError(ErrorConsts.ISOM_ERROR_INVALID_ARGUMENT, null));
            }
            return build(authenticationService, eventService).toSingle();
        }

        /**
         * build does not validate; only send calls isInvalidRequest. A direct caller of build must
         * make sure both lists are non-empty.
         */
        public ArmPartitionRequest build(AuthenticationService authenticationService, EventService eventService) {
            NWRequest.Settings settings = new NWRequest.Settings(NWRequest.REQUEST_TYPE_PUT);
            return new ArmPartitionRequest(settings, eventService, authenticationService, mCommunicator, mPartitions, mListOfPartitionSecondIDs);
        }

        private boolean isInvalidRequest() {
            return mPartitions.isEmpty() || mListOfPartitionSecondIDs.isEmpty();
        }
    }
}

/*
 * Sends the partition ids to the forceFullSet state endpoint as a PUT request and returns the
 * server job id followed by ids the caller supplied. The builder takes the partition ids and a
 * parallel list of second ids, rejects the request if either is empty, and otherwise builds it.
 * getBody serializes one PartitionSetParams per id with Gson, getPath returns the fixed endpoint,
 * and parseResponse combines the job id with the second ids. Apart from the path, it behaves like
 * the full-set arm request, and both lists are shared by reference rather than copied.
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

class ForceArmPartitionRequest extends AsyncRequestBase<List<String>> implements AuthenticatedRequest {

    private static final String FORCE_ARM_PARTITION_REQUEST_PATH = "isom/ISOM/AC/Partitions/setState/forceFullSet";

    private           List<String> mPartitions;
    private           List<String> mListOfPartitionSecondIDs;

    public ForceArmPartitionRequest(NWRequest.Settings settings, EventService eventService, AuthenticationService authenticationService, MPCCommunicator mpcCommunicator, ArrayList<String> partitions, List<String> listOfViewStateIDs) {
        super(settings, eventService, authenticationService, mpcCommunicator);
        mPartitions = partitions;
        mListOfPartitionSecondIDs = listOfViewStateIDs;
    }

    @Override
    public String getBody() {
        // Each partition id gets its own PartitionSetParams carrying just that id, in the same
        // order as the input list.
        ArrayList<PartitionSetParams> params = new ArrayList<>();
        for (String partitionId : mPartitions) {
            PartitionSetParams partitionSetParams = new PartitionSetParams();
            partitionSetParams.setid(partitionId);
            params.add(partitionSetParams);
        }

        PartitionSetParamsList disarmParam = new PartitionSetParamsList();
        disarmParam.setsetParam(params);
        // Gson serializes the wrapper, so the ids travel inside one object in the PUT body.
        return new Gson().toJson(disarmParam);
    }

    @Override
    public List<String> parseResponse(String response) throws NWError {
        // The result is the job id followed by the second ids in order; job id J4 with second ids
        // [a, b, c] gives [J4, a, b, c].
        GenericResponseModel model = parseJsonObject(response);
        List<String> jobIdAndViewSecondIDs = new ArrayList<>();
        jobIdAndViewSecondIDs.add(model.mJobId);
        jobIdAndViewSecondIDs.addAll(mListOfPartitionSecondIDs);
        return jobIdAndViewSecondIDs;
    }

    @Override
    protected String getPath() {
        return FORCE_ARM_PARTITION_REQUEST_PATH;
    }

    static class ForceArmPartitionRequestBuilder extends RequestBase.RequestBuilderBase {
        /**
         * Empty defaults ensure that send fails validation when setPartitionIds was never called.
         */
        private ArrayList<String> mPartitions           = new ArrayList<>();
        private List<String>      mListOfPartitionSecondIDs = new ArrayList<>();

        public ForceArmPartitionRequestBuilder(MPCCommunicator mpcCommunicator) {
            super(mpcCommunicator);
        }

        /**
         * The lists are assigned directly, so later changes by the caller reach the request before
         * its body is built.
         */
        public ForceArmPartitionRequestBuilder setPartitionIds(ArrayList<String> mPartitions, List<String> mListOfViewStateIDs) {
            this.mPartitions = mPartitions;
            this.mListOfPartitionSecondIDs = mListOfViewStateIDs;
            return this;
        }

        public Single<List<String>> send(AuthenticationService authenticationService, EventService eventService) {
            // An empty list leads to a failed Single with ISOM_ERROR_INVALID_ARGUMENT instead of a
            // network call.
            if (isInvalidRequest()) {
                return Single.error(new NWError(ErrorConsts.ISOM_ERROR_INVALID_ARGUMENT, null));
            }
            return build(authenticationService, eventService).toSingle();
        }

        /**
         * No validation happens in build; a caller that bypasses send must check both lists first.
         */
        public ForceArmPartitionRequest build(AuthenticationService authenticationService, EventService eventService) {
            NWRequest.Settings settings = new NWRequest.Settings(NWRequest.REQUEST_TYPE_PUT);
            return new ForceArmPartitionRequest(settings, eventService, authenticationService, mCommunicator, mPartitions, mListOfPartitionSecondIDs);
        }

        private boolean isInvalidRequest() {
            // The two lists may differ in length; only emptiness is checked.
            return mPartitions.isEmpty() || mListOfPartitionSecondIDs.isEmpty();
        }
    }
}

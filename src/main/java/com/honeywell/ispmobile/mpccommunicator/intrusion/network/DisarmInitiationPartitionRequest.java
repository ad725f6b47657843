/*
 * Sends a PUT request with a body listing one or more partition ids to a custom configuration
 * endpoint, and returns the server job id together with the caller's second ids. The builder keeps
 * the partition ids and a parallel list of second ids, fails fast when either is empty, and
 * otherwise builds the request. getBody writes one PartitionSetParams per id with Gson, getPath
 * returns the fixed path, and parseResponse puts the job id in front of the second ids. Body
 * building and response handling match the full-set arm request; only the path differs.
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

class DisarmInitiationPartitionRequest extends AsyncRequestBase<List<String>> implements AuthenticatedRequest {

    private static final String DISARM_INIT_PARTITION_REQUEST_PATH = "ISOM/Custom/MySite/AL_13/config";

    private           List<String> mPartitions;
    private           List<String> mListOfPartitionSecondIDs;

    public DisarmInitiationPartitionRequest(NWRequest.Settings settings, EventService eventService, AuthenticationService authenticationService, MPCCommunicator mpcCommunicator, ArrayList<String> partitions, List<String> listOfViewStateIDs) {
        super(settings, eventService, authenticationService, mpcCommunicator);
        mPartitions = partitions;
        mListOfPartitionSecondIDs = listOfViewStateIDs;
    }

    @Override
    public String getBody() {
        // One PartitionSetParams is built per partition id, keeping the list's order. An id listed
        // twice is sent twice.
        ArrayList<PartitionSetParams> params = new ArrayList<>();
        for (String partitionId : mPartitions) {
            PartitionSetParams partitionSetParams = new PartitionSetParams();
            partitionSetParams.setid(partitionId);
            params.add(partitionSetParams);
        }

        PartitionSetParamsList disarmInitParam = new PartitionSetParamsList();
        disarmInitParam.setsetParam(params);
        // The wrapper holding the per-id params is what Gson serializes, so the body is a single
        // object rather than a bare array.
        return new Gson().toJson(disarmInitParam);
    }

    @Override
    public List<String> parseResponse(String response) throws NWError {
        GenericResponseModel model = parseJsonObject(response);
        List<String> jobIdAndViewSecondIDs = new ArrayList<>();
        // The job id always goes first. For job id J9 and second ids [s1] the result is [J9, s1],
        // and callers rely on that position to tell the job apart from the echoed ids.
        jobIdAndViewSecondIDs.add(model.mJobId);
        jobIdAndViewSecondIDs.addAll(mListOfPartitionSecondIDs);
        return jobIdAndViewSecondIDs;
    }

    @Override
    protected String getPath() {
        return DISARM_INIT_PARTITION_REQUEST_PATH;
    }

    static class DisarmInitiationPartitionRequestBuilder extends RequestBase.RequestBuilderBase {
        /**
         * Empty defaults make send without setPartitionIds fail the emptiness check.
         */
        private ArrayList<String> mPartitions           = new ArrayList<>();
        private List<String>      mListOfPartitionSecondIDs = new ArrayList<>();

        public DisarmInitiationPartitionRequestBuilder(MPCCommunicator mpcCommunicator) {
            super(mpcCommunicator);
        }

        /**
         * Both lists are stored by reference, so the request reads whatever they contain when
         * getBody and parseResponse run.
         */
        public DisarmInitiationPartitionRequestBuilder setPartitionIds(ArrayList<String> mPartitions, List<String>  mListOfPartitionSecondIDs) {
            this.mPartitions = mPartitions;
            this.mListOfPartitionSecondIDs = mListOfPartitionSecondIDs;
            return this;
        }

        public Single<List<String>> send(AuthenticationService authenticationService, EventService eventService) {
            // Invalid input produces a failed Single with ISOM_ERROR_INVALID_ARGUMENT, and no
            // request is created.
            if (isInvalidRequest()) {
                return Single.error(new NWError(ErrorConsts.ISOM_ERROR_INVALID_ARGUMENT, null));
            }
            return build(authenticationService, eventService).toSingle();
        }

        /**
         * build skips isInvalidRequest, so only send guards against empty lists; callers of build
         * must check them themselves.
         */
        public DisarmInitiationPartitionRequest build(AuthenticationService authenticationService, EventService eventService) {
            NWRequest.Settings settings = new NWRequest.Settings(NWRequest.REQUEST_TYPE_PUT);
            return new DisarmInitiationPartitionRequest(settings, eventService, authenticationService, mCommunicator, mPartitions, mListOfPartitionSecondIDs);
        }

        private boolean isInvalidRequest() {
            // Either list being empty makes the request invalid. The two lists are not compared
            // for length.
            return mPartitions.isEmpty() || mListOfPartitionSecondIDs.isEmpty();
        }
    }
}

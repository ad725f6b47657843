package com.honeywell.ispmobile.mpccommunicator.intrusion.network;

import com.google.gson.Gson;
import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;
import com.honeywell.ispmobile.mpccommunicator.base.AsyncRequestBase;
import com.honeywell.ispmobile.mpccommunicator.base.AuthenticatedRequest;
import com.honeywell.ispmobile.mpccommunicator.base.ErrorConsts;
import com.honeywell.ispmobile.mpccommunicator.base.RequestBase;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.ispmobile.network.NWRequest;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import proxy.honeywell.security.isom.partitions.PartitionSetParams;
import proxy.honeywell.security.isom.partitions.PartitionSetParamsList;

/**
 * This request will instant Arm all the partitions passed.
 */
class InstantArmPartitionRequest extends AsyncRequestBase<String> implements AuthenticatedRequest {
    /**
     * Fixed path with no placeholders. The partition IDs travel only in the body built by getBody.
     */
    private static final String ARM_PARTITION_REQUEST_PATH = "isom/ISOM/AC/Partitions/setState/partSetInstant";
    private List<String> mPartitions;

    /**
     * Constructor to configure the NW layer {@link com.honeywell.ispmobile.mpccommunicator.base.MPCCommunicatorImpl}.
     * @param settings      a {@link NWRequest.Settings} object.
     * @param communicator  a {@link com.honeywell.ispmobile.mpccommunicator.MPCCommunicator} object.
     * @param partitions    IDs of the partitions to arm.
     */
    public InstantArmPartitionRequest(NWRequest.Settings settings,
                                        MPCCommunicator communicator,
                                        ArrayList<String> partitions) {
        super(settings, communicator);

        mPartitions = partitions;
    }

    /**
     * Returns the body to include with post request.
     *
     * @return JSON of a {@code proxy.honeywell.security.isom.partitions.PartitionSetParamsList}.
     */
    @Override
    public String getBody() {
        ArrayList<PartitionSetParams> partitionSetParams = new ArrayList<>();

        // One PartitionSetParams per ID, in list order, with only the ID set. Duplicates are sent
        // as given.
        for(String mPartitionId : mPartitions) {
            PartitionSetParams partitionSetParam = new PartitionSetParams();
            partitionSetParam.setid(mPartitionId);
            partitionSetParams.add(partitionSetParam);
        }

        PartitionSetParamsList partitionSetParamsList = new PartitionSetParamsList();
        partitionSetParamsList.setsetParam(partitionSetParams);

        Gson gson = new Gson();

        // Example: IDs ["1", "2"] become a PartitionSetParamsList holding two entries with IDs "1"
        // and "2", serialized by Gson.
        return gson.toJson(partitionSetParamsList);
    }

    /**
     * Parses a response to create and populate a {@link String}.
     *
     * @param body {@link String} representation of API response.
     * @return {@link String} containing response data.
     * @throws NWError
     */
    @Override
    public String parseResponse(String body) throws NWError {
        // Only the job ID from the response is returned, and the rest of the body is discarded.
        return parseJsonObject(body).mJobId;
    }

    /**
     * Returns path to make during request.
     *
     * @return {@link String} representation of the path component of API response.
     */
    @Override
    protected String getPath() {
        return ARM_PARTITION_REQUEST_PATH;
    }

    //region: Request builder

    /**
     * Build a {@link InstantArmPartitionRequest} request.
     */
    static class InstantArmPartitionRequestBuilder extends RequestBase.RequestBuilderBase {
        /**
         * Starts empty so isInvalidRequest can call size() even when setPartitionIds is never
         * called.
         */
        private ArrayList<String> mPartitions = new ArrayList<>();

        /**
         * Constructor to configure the {@link AsyncRequestBase} using the NW layer
         * {@link com.honeywell.ispmobile.mpccommunicator.base.MPCCommunicatorImpl}.
         *
         * @param communicator a {@link com.honeywell.ispmobile.mpccommunicator.MPCCommunicator} object.
         */
        public InstantArmPartitionRequestBuilder(MPCCommunicator communicator) {
            super(communicator);
        }

        /**
         * Keeps the caller's list itself, not a copy, so later changes to that list are seen by
         * the request. Null must not be passed, since isInvalidRequest calls size() on it.
         */
        public InstantArmPartitionRequestBuilder setPartitionIds(ArrayList<String> partitions) {
            mPartitions = partitions;

            return this;
        }



        /**
         * Sends request to Begin Instant ARM process.
         *
         * @return A {@code Single<String>} with the job id if success, otherwise an error.
         */
        public Single<String> send() {
            // An empty ID list fails the Single with NWError -201, and nothing is sent.
            if (isInvalidRequest()) {
                return Single.error(new NWError(ErrorConsts.ISOM_ERROR_INVALID_ARGUMENT, null));
            }

            NWRequest.Settings settings = new NWRequest.Settings(NWRequest.REQUEST_TYPE_PUT);

            return new InstantArmPartitionRequest(settings,
                    mCommunicator,
                    mPartitions).toSingle();
        }

        /**
         * Validate request parameters.
         *
         * @return {@code true} if request parameters are incorrect, otherwise {@code false}.
         */
        private boolean isInvalidRequest() {
            return mPartitions.size() == 0;
        }
    }

    //endregion
}

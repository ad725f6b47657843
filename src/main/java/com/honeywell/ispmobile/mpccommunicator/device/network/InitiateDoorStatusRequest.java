package com.honeywell.ispmobile.mpccommunicator.device.network;

import com.google.gson.Gson;
import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;
import com.honeywell.ispmobile.mpccommunicator.base.AuthenticatedRequest;
import com.honeywell.ispmobile.mpccommunicator.base.GenericResponseModel;
import com.honeywell.ispmobile.mpccommunicator.base.RequestBase;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.ispmobile.network.NWRequest;

import io.reactivex.Single;

import java.util.List;

/**
 * Initiate door status for the corresponding doors
 */
@SuppressWarnings("WeakerAccess")
class InitiateDoorStatusRequest extends RequestBase<Boolean>
        implements AuthenticatedRequest {

    /**
     * Request path's pattern
     */
    private static final String GET_DOOR_LIST_REQUEST_PATH = "ISOM/Custom/MySite/InitiateDoorStatus";

    /**
     * Door id list
     */
    private List<String> mDoorIdList;

    /**
     * Constant for handling response status
     */
    private static final String RESPONSE_STATUS = "Success";

    /**
     * Constructor of {@link InitiateDoorStatusRequest}
     */
    public InitiateDoorStatusRequest(NWRequest.Settings settings, MPCCommunicator communicator, List<String> doorIDList) {
        super(settings, communicator);
        mDoorIdList = doorIDList;
    }

    @Override
    public String getBody() {
        // The body is the bare id list as a JSON array, for example ["d1","d2"]. An empty list
        // gives "[]" and a null list gives "null".
        return new Gson().toJson(mDoorIdList);
    }

    @Override
    protected String getPath() {
        // The path is fixed, so the doors affected come only from the body.
        return GET_DOOR_LIST_REQUEST_PATH;
    }

    @Override
    public Boolean parseResponse(String responseBody) throws NWError {
        GenericResponseModel responseModel = parseJsonObject(responseBody,GenericResponseModel.class);

        boolean isSuccess = false;

        // The status is compared ignoring case, so "success" and "SUCCESS" both count. If no model
        // is parsed, or the status is anything else, the result is false rather than an error.
        if(responseModel != null && responseModel.mStatusString.equalsIgnoreCase(RESPONSE_STATUS)){
            isSuccess = true;
        }

        return isSuccess;
    }

    static class InitiateDoorStatusRequestBuilder extends RequestBuilderBase {
        /**
         * Door id list
         */
        private List<String> mDoorIdList;

        /**
         * Constructor of {@link InitiateDoorStatusRequestBuilder}
         */
        public InitiateDoorStatusRequestBuilder(MPCCommunicator communicator) {
            super(communicator);
        }

        /**
         * Setting door id list
         *
         * @param doorIdList door id list
         * @return {@link InitiateDoorStatusRequestBuilder}
         */
        public InitiateDoorStatusRequestBuilder setSiteId(List<String> doorIdList) {
            mDoorIdList = doorIdList;
            return this;
        }

        /**
         * Send the request and retrieve the response
         *
         * @return {@link Single} emitting whether the request succeeded
         */
        public Single<Boolean> send() {
            // There is no check on the list here, unlike the door-id builders. A null or empty
            // list is sent as given.
            NWRequest.Settings settings = new NWRequest.Settings(NWRequest.REQUEST_TYPE_POST);
            return new InitiateDoorStatusRequest(settings, mCommunicator, mDoorIdList).toSingle();
        }
    }
}

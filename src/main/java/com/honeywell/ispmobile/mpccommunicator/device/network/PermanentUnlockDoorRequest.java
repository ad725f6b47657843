/*
 * Permanently unlatches, or unlocks, a single door with a PUT to that door's permanentUnLatch
 * endpoint and returns the instance statuses from the generic response. The builder holds the door
 * id and passes it, together with PUT settings that have no query, to the request. The request
 * formats the id into the path and extracts the status list from the parsed body.
 */
package com.honeywell.ispmobile.mpccommunicator.device.network;

import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;
import com.honeywell.ispmobile.mpccommunicator.base.AsyncRequestBase;
import com.honeywell.ispmobile.mpccommunicator.base.AuthenticatedRequest;
import com.honeywell.ispmobile.mpccommunicator.base.GenericResponseModel;
import com.honeywell.ispmobile.mpccommunicator.base.RequestBase;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.ispmobile.network.NWRequest;

import io.reactivex.Single;

import java.util.List;

/**
 * Permanent unlock door request
 */
@SuppressWarnings("WeakerAccess")
class PermanentUnlockDoorRequest extends AsyncRequestBase<List<GenericResponseModel.InstanceStatus>>
        implements AuthenticatedRequest {

    /**
     * Request path's pattern
     */
    private static final String UNLOCK_DOOR_REQUEST_PATH = "isom/ISOM/DeviceMgmt/Doors/%s/latchState/permanentUnLatch";

    /**
     * Door id
     */
    private String mDoorId;

    /**
     * Constructor of {@link PermanentUnlockDoorRequest}
     */
    public PermanentUnlockDoorRequest(NWRequest.Settings settings, MPCCommunicator communicator, String doorId) {
        super(settings,communicator);
        mDoorId = doorId;
    }

    @Override
    protected String getPath() {
        // Id "12" gives "isom/ISOM/DeviceMgmt/Doors/12/latchState/permanentUnLatch"; the path
        // segment's capitalisation is kept exactly as in the constant.
        return String.format(UNLOCK_DOOR_REQUEST_PATH,mDoorId);
    }

    @Override
    public List<GenericResponseModel.InstanceStatus> parseResponse(String responseBody) throws NWError {
        GenericResponseModel responseModel = parseJsonObject(responseBody);
        // The single-argument parse yields the generic model, and its instance-status list is
        // returned as is.
        return responseModel.mInstanceStatus;
    }

    static class PermanentUnlockDoorRequestBuilder extends RequestBuilderBase {
        /**
         * Door id
         */
        private String mDoorId;

        /**
         * Constructor of {@link PermanentUnlockDoorRequestBuilder}
         */
        public PermanentUnlockDoorRequestBuilder(MPCCommunicator communicator) {
            super(communicator);
        }

        /**
         * Setting door id
         *
         * @param doorId door id
         * @return {@link PermanentUnlockDoorRequestBuilder}
         */
        public PermanentUnlockDoorRequestBuilder setDoorId(String doorId) {
            mDoorId = doorId;
            // Returns this builder for chaining; a later call replaces the id.
            return this;
        }

        /**
         * Send the request and retrieve the response
         *
         * @return {@link Single} emitting the instance statuses
         */
        public Single<List<GenericResponseModel.InstanceStatus>> send() {
            // Only the HTTP method is set; the door is selected by the path, not by a query.
            NWRequest.Settings settings = new NWRequest.Settings(NWRequest.REQUEST_TYPE_PUT);

            // The id is passed at construction so getPath can format it when the request is sent.
            return new PermanentUnlockDoorRequest(settings, mCommunicator, mDoorId).toSingle();
        }
    }

}

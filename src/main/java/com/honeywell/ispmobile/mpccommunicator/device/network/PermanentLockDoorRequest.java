/*
 * Permanently latches, or locks, a single door with a PUT to that door's permanentLatch endpoint
 * and returns the instance statuses from the generic response. The builder takes a door id and
 * hands it, with PUT settings carrying no query parameters, to the request. The request formats
 * the id into the path and reads the status list from the parsed body.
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
 * Permanent lock door request
 */

@SuppressWarnings("WeakerAccess")
class PermanentLockDoorRequest extends AsyncRequestBase<List<GenericResponseModel.InstanceStatus>>
        implements AuthenticatedRequest {

    /**
     * Request path's pattern
     */
    private static final String LOCK_DOOR_REQUEST_PATH = "isom/ISOM/DeviceMgmt/Doors/%s/latchState/permanentLatch";

    /**
     * Door id
     */
    private String mDoorId;

    /**
     * Constructor of {@link PermanentLockDoorRequest}
     */
    public PermanentLockDoorRequest(NWRequest.Settings settings, MPCCommunicator communicator, String doorId) {
        super(settings,communicator);
        mDoorId = doorId;
    }

    @Override
    protected String getPath() {
        // Id "12" gives "isom/ISOM/DeviceMgmt/Doors/12/latchState/permanentLatch", the per-door
        // form of the site-wide latch path.
        return String.format(LOCK_DOOR_REQUEST_PATH,mDoorId);
    }

    @Override
    public List<GenericResponseModel.InstanceStatus> parseResponse(String responseBody) throws NWError {
        GenericResponseModel responseModel = parseJsonObject(responseBody);
        // The status list comes straight from the single-argument parse into the generic model.
        return responseModel.mInstanceStatus;
    }

    static class PermanentLockDoorRequestBuilder extends RequestBuilderBase {
        /**
         * Door id
         */
        private String mDoorId;

        /**
         * Constructor of {@link PermanentLockDoorRequestBuilder}
         */
        public PermanentLockDoorRequestBuilder(MPCCommunicator communicator) {
            super(communicator);
        }

        /**
         * Setting door id
         *
         * @param doorId doorId
         * @return {@link PermanentLockDoorRequestBuilder}
         */
        public PermanentLockDoorRequestBuilder setDoorId(String doorId) {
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
            // Only the HTTP method is configured; the door is identified entirely by the path.
            NWRequest.Settings settings = new NWRequest.Settings(NWRequest.REQUEST_TYPE_PUT);

            // The builder's id is copied into the request here, so changing the builder afterwards
            // does not affect this request.
            return new PermanentLockDoorRequest(settings, mCommunicator, mDoorId).toSingle();
        }
    }
}

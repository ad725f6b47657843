/*
 * Builds the PUT request that asks the server to unlatch one door and returns the list of instance
 * statuses from its response. DeenergizeDoorRequestBuilder collects the door id, and its send()
 * creates the request and converts it to a Single. DeviceNWService.deenergizeDoor then reads the
 * status ids as asynchronous job ids, whose final result arrives later as an event rather than in
 * this response.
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

class DeenergizeDoorRequest
        extends AsyncRequestBase<List<GenericResponseModel.InstanceStatus>> implements AuthenticatedRequest {

    /**
     * The single %s is replaced by the door id in getPath; a null id becomes the text null in the
     * path.
     */
    private static final String DEENERGIZE_DOOR_REQUEST_PATH = "isom/ISOM/DeviceMgmt/Doors/%s/latchState/unlatch";

    private String mDoorId;

    public DeenergizeDoorRequest(NWRequest.Settings settings, MPCCommunicator communicator, String doorId) {
        super(settings, communicator);
        mDoorId = doorId;
    }

    @Override
    protected String getPath() {
        return String.format(DEENERGIZE_DOOR_REQUEST_PATH, mDoorId);
    }

    @Override
    public List<GenericResponseModel.InstanceStatus> parseResponse(String nwResponse) throws NWError {
        // Only the mInstanceStatus field of the parsed object is returned, and its ids are what
        // the caller waits on as job ids.
        return parseJsonObject(nwResponse).mInstanceStatus;
    }

    static class DeenergizeDoorRequestBuilder extends RequestBase.RequestBuilderBase {
        private String mDoorId;

        public DeenergizeDoorRequestBuilder(MPCCommunicator communicator) {
            super(communicator);
        }

        /**
         * Door id for which the unlatch needs to be performed
         */
        public DeenergizeDoorRequestBuilder setDoorId(String doorId) {
            mDoorId = doorId;
            return this;
        }

        /**
         * Each call builds a fresh request with PUT settings and whatever door id was set so far.
         */
        public Single<List<GenericResponseModel.InstanceStatus>> send() {
            NWRequest.Settings settings = new NWRequest.Settings(NWRequest.REQUEST_TYPE_PUT);
            return new DeenergizeDoorRequest(settings, mCommunicator, mDoorId).toSingle();
        }
    }
}

/*
 * Sends an authenticated PUT that sets one input's release state to normal and returns the
 * per-instance statuses from the reply; it is the counterpart of the shunt path that ends in
 * release. The builder stores the ID and creates PUT settings with no query. It passes them to a
 * new request, whose toSingle result the caller subscribes to.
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
 * This is the request class to call the REST API to unshunt door.
 */
class UnshuntDoorRequest extends AsyncRequestBase<List<GenericResponseModel.InstanceStatus>> implements AuthenticatedRequest {

    /**
     * The %s placeholder takes the input ID, so 7 gives
     * isom/ISOM/DeviceMgmt/Inputs/7/releaseState/normal.
     */
    private static final String UNSHUNT_DOOR_REQUEST_PATH = "isom/ISOM/DeviceMgmt/Inputs/%s/releaseState/normal";
    private String mInputId;

    public UnshuntDoorRequest(NWRequest.Settings settings, MPCCommunicator communicator, String inputId) {
        super(settings, communicator);
        mInputId = inputId;
    }

    @Override
    protected String getPath() {
        return String.format(UNSHUNT_DOOR_REQUEST_PATH, mInputId);
    }

    @Override
    public List<GenericResponseModel.InstanceStatus> parseResponse(String response) throws NWError {
        // Only the instance-status list of the parsed generic response is returned.
        GenericResponseModel raw = parseJsonObject(response);
        return raw.mInstanceStatus;
    }


    /**
     * Request builder
     */
    static class UnshuntDoorRequestBuilder extends RequestBase.RequestBuilderBase {

        private String mInputId;

        public UnshuntDoorRequestBuilder(MPCCommunicator communicator) {
            super(communicator);
        }

        /**
         * Despite the method name, the value is stored as the input ID and placed in the Inputs
         * path.
         */
        public UnshuntDoorRequestBuilder setDoorId(String inputId) {
            mInputId = inputId;
            return this;
        }

        public Single<List<GenericResponseModel.InstanceStatus>> send() {
            NWRequest.Settings settings = new NWRequest.Settings(NWRequest.REQUEST_TYPE_PUT);
            return new UnshuntDoorRequest(settings, mCommunicator, mInputId).toSingle();
        }
    }
}

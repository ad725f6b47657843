/*
 * Sends an authenticated PUT that sets one input's release state to release and returns the
 * per-instance statuses from the reply. The builder takes the input ID and creates PUT settings
 * with no query. It passes them to a new request, whose toSingle result the caller subscribes to.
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
 * This is the request class to call the REST API to shunt door.
 */
class ShuntDoorRequest extends AsyncRequestBase<List<GenericResponseModel.InstanceStatus>> implements AuthenticatedRequest {

    /**
     * The path addresses Inputs, not Doors; the %s placeholder takes the input ID, so 7 gives
     * isom/ISOM/DeviceMgmt/Inputs/7/releaseState/release.
     */
    private static final String SHUNT_DOOR_REQUEST_PATH = "isom/ISOM/DeviceMgmt/Inputs/%s/releaseState/release";
    private String mInputId;

    public ShuntDoorRequest(NWRequest.Settings settings, MPCCommunicator communicator, String inputId) {
        super(settings, communicator);
        mInputId = inputId;
    }

    @Override
    protected String getPath() {
        return String.format(SHUNT_DOOR_REQUEST_PATH, mInputId);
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
    static class ShuntDoorRequestBuilder extends RequestBase.RequestBuilderBase {

        private String mInputId;

        public ShuntDoorRequestBuilder(MPCCommunicator communicator) {
            super(communicator);
        }

        public ShuntDoorRequestBuilder setInputId(String inputId) {
            mInputId = inputId;
            return this;
        }

        public Single<List<GenericResponseModel.InstanceStatus>> send() {
            // Only the HTTP method is set here; the target comes entirely from the input ID in the
            // path.
            NWRequest.Settings settings = new NWRequest.Settings(NWRequest.REQUEST_TYPE_PUT);
            return new ShuntDoorRequest(settings, mCommunicator, mInputId).toSingle();
        }
    }
}

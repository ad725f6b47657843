/*
 * Momentarily unlocks a single door by sending a PUT to that door's unlatch endpoint with a JSON
 * body naming the "pulse" release template. The builder collects the door id and passes it, with
 * PUT settings, to the request. The request fills the id into the path, serialises the body with
 * Gson, and on response returns the instance-status list from the generic response model. Unlike
 * the get-door requests in this package, send does no id check before building the request.
 */
package com.honeywell.ispmobile.mpccommunicator.device.network;

import com.google.gson.Gson;
import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;
import com.honeywell.ispmobile.mpccommunicator.base.AsyncRequestBase;
import com.honeywell.ispmobile.mpccommunicator.base.AuthenticatedRequest;
import com.honeywell.ispmobile.mpccommunicator.base.GenericResponseModel;
import com.honeywell.ispmobile.mpccommunicator.base.RequestBase;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.ispmobile.network.NWRequest;

import io.reactivex.Single;

import java.util.List;

import proxy.honeywell.security.isom.devices.ReleasePattern;

/**
 * Momentary unlock door request
 */
@SuppressWarnings("WeakerAccess")
class MomentaryUnlockDoorRequest extends AsyncRequestBase<List<GenericResponseModel.InstanceStatus>>
        implements AuthenticatedRequest {

    /**
     * Request path's pattern
     */
    private static final String MOMENTARY_UNLOCK_DOOR_REQUEST_PATH = "isom/ISOM/DeviceMgmt/Doors/%s/latchState/unlatch";

    /**
     * Request body's template name value
     */
    private static final String TEMPLATE_NAME_VALUE = "pulse";

    /**
     * Door id
     */
    private String mDoorId;

    /**
     * Constructor of {@link MomentaryUnlockDoorRequest}
     */
    public MomentaryUnlockDoorRequest(NWRequest.Settings settings, MPCCommunicator communicator, String doorId) {
        super(settings, communicator);
        mDoorId = doorId;
    }

    @Override
    protected String getPath() {
        // Id "12" gives "isom/ISOM/DeviceMgmt/Doors/12/latchState/unlatch".
        return String.format(MOMENTARY_UNLOCK_DOOR_REQUEST_PATH,mDoorId);
    }

    @Override
    public String getBody() {
        // A fresh ReleasePattern is created on each call, with only its template name set.
        ReleasePattern releasePattern = new ReleasePattern();
        releasePattern.settemplateName(TEMPLATE_NAME_VALUE);

        // The body is built from the template name alone; the pulse width itself is not sent here.
        return new Gson().toJson(releasePattern);
    }

    @Override
    public List<GenericResponseModel.InstanceStatus> parseResponse(String responseBody) throws NWError {
        // The single-argument parse yields the shared GenericResponseModel, and its
        // instance-status list is returned as is, with no filtering.
        GenericResponseModel responseModel = parseJsonObject(responseBody);
        return responseModel.mInstanceStatus;
    }

    static class MomentaryUnlockDoorRequestBuilder extends RequestBuilderBase {
        /**
         * Door id
         */
        private String mDoorId;

        /**
         * Constructor of {@link MomentaryUnlockDoorRequestBuilder}
         */
        public MomentaryUnlockDoorRequestBuilder(MPCCommunicator communicator) {
            super(communicator);
        }

        /**
         * Setting door id
         *
         * @param doorId doorId
         * @return {@link MomentaryUnlockDoorRequestBuilder}
         */
        public MomentaryUnlockDoorRequestBuilder setDoorId(String doorId) {
            // Returns this builder for chaining; a later call replaces the id.
            mDoorId = doorId;
            return this;
        }

        /**
         * Send the request and retrieve the response
         *
         * @return {@link Single} emitting the instance statuses
         */
        public Single<List<GenericResponseModel.InstanceStatus>> send() {
            // The id goes to the request for the path; the settings carry only the PUT method,
            // with no query parameters.
            NWRequest.Settings settings = new NWRequest.Settings(NWRequest.REQUEST_TYPE_PUT);
            return new MomentaryUnlockDoorRequest(settings, mCommunicator, mDoorId).toSingle();
        }
    }
}

/*
 * Fetches one door's full entity from the device-management endpoint and reduces it to a single
 * integer, the door's pulse width. The builder takes a door id and rejects an empty one before any
 * network work. It then builds GET settings whose "e" query parameter expands the
 * DoorLatchIsOutput relation, narrowed to the pulse-width column, and hands the settings and id to
 * the request. The request puts the id into the path, parses the body as a DoorEntity and asks
 * DeviceStatus for the width.
 */
package com.honeywell.ispmobile.mpccommunicator.device.network;

import android.text.TextUtils;

import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;
import com.honeywell.ispmobile.mpccommunicator.base.AuthenticatedRequest;
import com.honeywell.ispmobile.mpccommunicator.base.ErrorConsts;
import com.honeywell.ispmobile.mpccommunicator.base.RequestBase;
import com.honeywell.ispmobile.mpccommunicator.device.DeviceStatus;
import com.honeywell.ispmobile.mpccommunicator.utils.ExpandKeyFilter;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.ispmobile.network.NWRequest;

import io.reactivex.Single;

import proxy.honeywell.security.isom.doors.DoorEntity;

/**
 * Get door pulse time request
 */
@SuppressWarnings("WeakerAccess")
class GetDoorPulseTimeRequest extends RequestBase<Integer>
        implements AuthenticatedRequest {

    /**
     * Request path's pattern
     */
    private static final String GET_DOOR_PULSE_TIME_REQUEST_PATH = "isom/ISOM/DeviceMgmt/Doors/%s/fullEntity";

    /**
     * Door id
     */
    private String mDoorId;

    /**
     * Constructor of {@link GetDoorPulseTimeRequest}
     */
    public GetDoorPulseTimeRequest(NWRequest.Settings settings, MPCCommunicator communicator, String doorId) {
        super(settings, communicator);
        mDoorId = doorId;
    }

    @Override
    protected String getPath() {
        // The id fills the single %s, so id "12" yields
        // "isom/ISOM/DeviceMgmt/Doors/12/fullEntity"; the fixed "fullEntity" suffix is what the
        // builder's expand filter is appended to.
        return String.format(GET_DOOR_PULSE_TIME_REQUEST_PATH, mDoorId);
    }

    @Override
    public Integer parseResponse(String responseBody) throws NWError {
        DoorEntity doorEntity = parseJsonObject(responseBody, DoorEntity.class);

        // Extraction is delegated entirely to DeviceStatus, so the integer depends on the entity
        // carrying the expanded pulse-width column requested in send.
        return DeviceStatus.getDoorPulseWidth(doorEntity);
    }

    static class GetDoorPulseTimeRequestBuilder extends RequestBuilderBase {
        /**
         * Request query's expand param
         */
        private static final String EXPAND_KEY_DOOR_LATCH = "DoorLatchIsOutput";

        /**
         * Column filter of the expanded entity
         */
        private static final String EXPAND_KEY_PULSE_WIDTH = "config.outputReleasePattern.customTemplate.pulseWidth";

        /**
         * Door id
         */
        private String mDoorId;

        /**
         * Constructor of {@link GetDoorPulseTimeRequestBuilder}
         */
        public GetDoorPulseTimeRequestBuilder(MPCCommunicator communicator) {
            super(communicator);
        }

        /**
         * Setting door id
         *
         * @param doorId door id
         * @return {@link GetDoorPulseTimeRequestBuilder}
         */
        public GetDoorPulseTimeRequestBuilder setDoorId(String doorId) {
            // Returns the same builder so setDoorId and send can be chained; calling it again
            // overwrites the previous id.
            mDoorId = doorId;
            return this;
        }

        /**
         * Send the request and retrieve the response
         *
         * @return {@link Single} emitting the door pulse width
         */
        public Single<Integer> send() {
            // A null or empty id fails the returned Single with an invalid-argument NWError
            // immediately, so no settings or request object is created.
            if (TextUtils.isEmpty(mDoorId)) {
                NWError error = new NWError(ErrorConsts.ISOM_ERROR_INVALID_ARGUMENT, null);
                return Single.error(error);
            }

            NWRequest.Settings settings = new NWRequest.Settings(NWRequest.REQUEST_TYPE_GET);

            // The expand key names the relation to follow and the column filter limits what comes
            // back from it to the pulse-width path; the result is rendered with toString(false)
            // into the "e" parameter.
            settings.setQueryParam("e",
                    new ExpandKeyFilter(EXPAND_KEY_DOOR_LATCH)
                            .addColumnFilter(EXPAND_KEY_PULSE_WIDTH).toString(false));

            // The door id is passed separately from the settings because the request needs it in
            // getPath, not in the query.
            return new GetDoorPulseTimeRequest(settings, mCommunicator, mDoorId).toSingle();
        }
    }
}

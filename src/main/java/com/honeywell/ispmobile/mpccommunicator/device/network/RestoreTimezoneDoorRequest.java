/*
 * Builds and sends an authenticated PUT that restores the latch state of one door, named by its ID
 * in the URL path, and returns the per-instance statuses from the reply. The nested builder
 * collects the door ID and an optional access-type flag and creates the PUT settings. It passes
 * them with the communicator to a new request, whose toSingle result the caller subscribes to.
 */
package com.honeywell.ispmobile.mpccommunicator.device.network;

import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;
import com.honeywell.ispmobile.mpccommunicator.base.AsyncRequestBase;
import com.honeywell.ispmobile.mpccommunicator.base.AuthenticatedRequest;
import com.honeywell.ispmobile.mpccommunicator.base.GenericResponseModel;
import com.honeywell.ispmobile.mpccommunicator.base.RequestBase;
import com.honeywell.ispmobile.mpccommunicator.utils.RowFilter;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.ispmobile.network.NWRequest;

import io.reactivex.Single;

import java.util.List;

/**
 * This is the request class to call the REST API to restore timezone door.
 */
class RestoreTimezoneDoorRequest extends AsyncRequestBase<List<GenericResponseModel.InstanceStatus>> implements AuthenticatedRequest {

    /**
     * The %s placeholder takes the door ID, so ID 12 gives
     * isom/ISOM/DeviceMgmt/Doors/12/latchState/restore.
     */
    private static final String RESTORE_TIMEZONE_DOOR_REQUEST_PATH = "isom/ISOM/DeviceMgmt/Doors/%s/latchState/restore";
    /**
     * The double quotes are part of the value sent in the filter.
     */
    private static final String RESTORE_TIMEZONE_DOOR_QUERY_VALUE = "\"Door\"";
    private static final String RESTORE_TIMEZONE_DOOR_QUERY_KEY = "c_entitytype";
    private String mDoorId;

    public RestoreTimezoneDoorRequest(NWRequest.Settings settings, MPCCommunicator communicator, String doorId) {
        super(settings, communicator);
        mDoorId = doorId;
    }

    @Override
    protected String getPath() {
        return String.format(RESTORE_TIMEZONE_DOOR_REQUEST_PATH, mDoorId);
    }

    @Override
    public List<GenericResponseModel.InstanceStatus> parseResponse(String response) throws NWError {
        // Only the instance-status list of the parsed generic response is returned; other fields
        // are dropped.
        GenericResponseModel raw = parseJsonObject(response);
        return raw.mInstanceStatus;
    }

    /**
     * Request builder
     */
    static class RestoreTimezoneDoorRequestBuilder extends RequestBase.RequestBuilderBase {

        private String mDoorId;
        /**
         * Defaults to false, so the q filter is added only after setAccessType(true).
         */
        private boolean mIsAccessType;

        public RestoreTimezoneDoorRequestBuilder(MPCCommunicator communicator) {
            super(communicator);
        }

        public RestoreTimezoneDoorRequestBuilder setDoorId(String doorId) {
            mDoorId = doorId;
            return this;
        }

        public RestoreTimezoneDoorRequestBuilder setAccessType(boolean accessType) {
            mIsAccessType = accessType;
            return this;
        }

        public Single<List<GenericResponseModel.InstanceStatus>> send() {
            NWRequest.Settings settings = new NWRequest.Settings(NWRequest.REQUEST_TYPE_PUT);
            // With access type set, the PUT carries a q filter of c_entitytype equal to the quoted
            // Door value; otherwise no query parameter is sent.
            if (mIsAccessType) {
                settings.setQueryParam("q", new RowFilter()
                    .addQueryFilter(RESTORE_TIMEZONE_DOOR_QUERY_KEY, RESTORE_TIMEZONE_DOOR_QUERY_VALUE)
                    .toString(false));
            }
            return new RestoreTimezoneDoorRequest(settings, mCommunicator, mDoorId).toSingle();
        }
    }
}

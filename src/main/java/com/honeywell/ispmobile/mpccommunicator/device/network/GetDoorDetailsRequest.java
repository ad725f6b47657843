/*
 * Builds and sends one authenticated GET for a door and maps the JSON reply into a DeviceModel
 * through DoorEntity. The builder needs a non-empty door id. send composes a "c" parameter with
 * the door's identifiers and state and an "e" parameter with three sibling expansions. It then
 * passes both, with the id, to a new request whose getPath fills in the door URL. The peripheral
 * expansion holds its own nested expansion, so the query is a two-level tree.
 */
package com.honeywell.ispmobile.mpccommunicator.device.network;

import android.text.TextUtils;

import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;
import com.honeywell.ispmobile.mpccommunicator.base.AuthenticatedRequest;
import com.honeywell.ispmobile.mpccommunicator.base.ErrorConsts;
import com.honeywell.ispmobile.mpccommunicator.base.RequestBase;
import com.honeywell.ispmobile.mpccommunicator.device.DeviceModel;
import com.honeywell.ispmobile.mpccommunicator.utils.ColumnFilter;
import com.honeywell.ispmobile.mpccommunicator.utils.ExpandKeyFilter;
import com.honeywell.ispmobile.mpccommunicator.utils.FunctionFilter;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.ispmobile.network.NWRequest;

import io.reactivex.Single;

import proxy.honeywell.security.isom.doors.DoorEntity;

/**
 * Loads a door's full entity along with its monitoring cameras and its peripheral assignment. The
 * peripheral assignment carries input devices; the door's latch output carries the pulse width.
 */
class GetDoorDetailsRequest extends RequestBase<DeviceModel> implements AuthenticatedRequest {
    private static final String DOOR_MONITOR_BY_CAMERA_KEY = "DoorMonitoredByCamera";
    private static final String DEVICE_ASSIGNED_TO_PERIPHERAL_KEY = "DeviceAssignedToPeripheral";
    private static final String PERIPHERAL_ASSIGNED_DEVICE_KEY = "PeripheralAssignedDevice";
    private static final String DOOR_LATCH_IS_OUTPUT_KEY = "DoorLatchIsOutput";
    /**
     * A dotted path into the output's config, so that, alongside its identifiers, the latch output
     * returns only the pulse width from its custom release template.
     */
    private static final String OUTPUT_PULSE_WIDTH_KEY = "config.outputReleasePattern.customTemplate.pulseWidth";
    private static final String QUERY_KEY_TYPE = "type";
    /**
     * The quotes are part of the string, so the filter matches type against the quoted literal
     * Input.
     */
    private static final String QUERY_VALUE_INPUT = "\"Input\"";
    private static final String GET_DOOR_DETAILS_REQUEST_PATH = "isom/ISOM/DeviceMgmt/Doors/%s/fullEntity";
    private String mDoorId;

    public GetDoorDetailsRequest(NWRequest.Settings settings, MPCCommunicator communicator, String doorId) {
        super(settings, communicator);
        this.mDoorId = doorId;
    }

    @Override
    protected String getPath() {
        // For a door id "5" the path becomes "isom/ISOM/DeviceMgmt/Doors/5/fullEntity".
        return String.format(GET_DOOR_DETAILS_REQUEST_PATH, mDoorId);
    }

    @Override
    public DeviceModel parseResponse(String responseStr) throws NWError {
        // Parse failures are not caught here; unlike the list requests, which skip bad entries,
        // any error fails the whole Single.
        DoorEntity doorEntity = parseJsonObject(responseStr, DoorEntity.class);
        return new DeviceModel(doorEntity);
    }

    static class GetDoorDetailsRequestBuilder extends RequestBuilderBase {
        private String mDoorId;

        public GetDoorDetailsRequestBuilder(MPCCommunicator communicator) {
            super(communicator);
        }

        public GetDoorDetailsRequestBuilder setDoorId(String doorId) {
            mDoorId = doorId;
            return this;
        }

        public Single<DeviceModel> send() {
            // A null or empty door id returns an invalid-argument error inside the Single, so no
            // request is sent.
            if (isInvalidRequest()) {
                return Single.error(new NWError(ErrorConsts.ISOM_ERROR_INVALID_ARGUMENT, null));
            }
            NWRequest.Settings reqSettings = new NWRequest.Settings(NWRequest.REQUEST_TYPE_GET);
            // These columns apply to the door itself; each expansion below picks its own columns.
            ColumnFilter columnFilter = new ColumnFilter().addColumnFilter("config.identifiers").addColumnFilter("state");
            reqSettings.setQueryParam("c", columnFilter.toString(false));

            ExpandKeyFilter monitoredCameraExpKeyFilter = new ExpandKeyFilter(DOOR_MONITOR_BY_CAMERA_KEY)
                    .addColumnFilter("config.identifiers")
                    .addColumnFilter("state");
            // Devices assigned to the peripheral come back only when their type is Input, and only
            // with their identifiers.
            ExpandKeyFilter deviceAssignedPeriFilter = new ExpandKeyFilter(PERIPHERAL_ASSIGNED_DEVICE_KEY)
                    .addColumnFilter("config.identifiers")
                    .addQueryFilter(QUERY_KEY_TYPE, QUERY_VALUE_INPUT);

            // The latch output returns its identifiers and the single pulse-width field named
            // above.
            ExpandKeyFilter doorPulseWidthKeyFilter = new ExpandKeyFilter(DOOR_LATCH_IS_OUTPUT_KEY)
                    .addColumnFilter("config.identifiers")
                    .addColumnFilter(OUTPUT_PULSE_WIDTH_KEY);

            // The input expansion is nested here, so it applies to the peripheral, not the door.
            // It must be built before this filter, which takes it as an argument.
            ExpandKeyFilter doorCmdExpKeyFilter = new ExpandKeyFilter(DEVICE_ASSIGNED_TO_PERIPHERAL_KEY)
                    .addColumnFilter("config.identifiers")
                    .addColumnFilter("state")
                    .setFunctionFilter(new FunctionFilter().addFunctionFilter(deviceAssignedPeriFilter));

            // The camera, latch output and peripheral expansions are direct children of the door.
            FunctionFilter expandFilter = new FunctionFilter()
                    .addFunctionFilter(monitoredCameraExpKeyFilter)
                    .addFunctionFilter(doorPulseWidthKeyFilter)
                    .addFunctionFilter(doorCmdExpKeyFilter);
            // All three door-level expansions go out in this one "e" parameter.
            reqSettings.setQueryParam("e", expandFilter.toString(false));

            // The door id goes to the request again because getPath builds the URL from it.
            return new GetDoorDetailsRequest(reqSettings, mCommunicator, mDoorId).toSingle();
        }

        private boolean isInvalidRequest() {
            return TextUtils.isEmpty(mDoorId);
        }
    }
}

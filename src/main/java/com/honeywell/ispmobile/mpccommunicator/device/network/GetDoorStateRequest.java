/*
 * Reads one door's full entity and turns it into a pair of door status and device model,
 * announcing the device model on the default EventBus as a side effect of parsing. The builder
 * validates the door id, then builds GET settings with one shared column filter
 * (config.identifiers and state) used both as the "c" parameter and inside the expand filter for
 * the DeviceAssignedToPeripheral relation. The request fills the id into the path and, on
 * response, builds both models from the parsed DoorEntity. Only a parsed, non-null entity produces
 * a device model and an event.
 */
package com.honeywell.ispmobile.mpccommunicator.device.network;

import android.text.TextUtils;

import androidx.core.util.Pair;

import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;
import com.honeywell.ispmobile.mpccommunicator.base.AuthenticatedRequest;
import com.honeywell.ispmobile.mpccommunicator.base.ErrorConsts;
import com.honeywell.ispmobile.mpccommunicator.base.RequestBase;
import com.honeywell.ispmobile.mpccommunicator.device.DeviceModel;
import com.honeywell.ispmobile.mpccommunicator.device.DeviceService;
import com.honeywell.ispmobile.mpccommunicator.device.DoorStatusModel;
import com.honeywell.ispmobile.mpccommunicator.utils.ColumnFilter;
import com.honeywell.ispmobile.mpccommunicator.utils.ExpandKeyFilter;
import com.honeywell.ispmobile.mpccommunicator.utils.FunctionFilter;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.ispmobile.network.NWRequest;

import io.reactivex.Single;

import org.greenrobot.eventbus.EventBus;

import proxy.honeywell.security.isom.doors.DoorEntity;

/**
 * Get door states request
 */
@SuppressWarnings("WeakerAccess")
class GetDoorStateRequest extends RequestBase<Pair<DoorStatusModel, DeviceModel>>
        implements AuthenticatedRequest {

    /**
     * Request path's pattern
     */
    private static final String GET_DOOR_STATE_REQUEST_PATH = "isom/ISOM/DeviceMgmt/Doors/%s/fullEntity";

    /**
     * Door id
     */
    private String mDoorId;

    /**
     * Constructor of {@link GetDoorStateRequest}
     */
    public GetDoorStateRequest(NWRequest.Settings settings, MPCCommunicator communicator, String doorId) {
        super(settings, communicator);
        mDoorId = doorId;
    }

    @Override
    protected String getPath() {
        // Same path shape as the pulse-time request: id "12" gives
        // "isom/ISOM/DeviceMgmt/Doors/12/fullEntity".
        return String.format(GET_DOOR_STATE_REQUEST_PATH, mDoorId);
    }

    @Override
    public Pair<DoorStatusModel, DeviceModel> parseResponse(String responseBody) throws NWError {
        DoorEntity doorEntity = parseJsonObject(responseBody, DoorEntity.class);
        // A status model is built before the null check, so when the body parses to no entity the
        // pair still holds a status built from null alongside a null device model.
        DoorStatusModel doorStatus = new DoorStatusModel(doorEntity);
        DeviceModel deviceModel = null;

        if (doorEntity != null) {
            // With an entity present, the status is replaced by what getDoorStatusModel returns on
            // a fresh model built from that same entity.
            doorStatus = new DoorStatusModel(doorEntity).getDoorStatusModel(doorEntity);
            deviceModel = new DeviceModel(doorEntity);
            // Posting happens inside parsing, so subscribers receive the device model before this
            // method returns the pair.
            postDoorStatusEvent(deviceModel);
        }

        return new Pair<>(doorStatus, deviceModel);
    }

    private void postDoorStatusEvent(DeviceModel doorModel){
        // The event carries only the device model; its field is set directly because the event is
        // built with a no-argument constructor.
        DeviceService.DoorStatusEvent doorStatus = new DeviceService.DoorStatusEvent();
        doorStatus.mDoorModel = doorModel;
        EventBus.getDefault().post(doorStatus);
    }

    static class GetDoorStateRequestBuilder extends RequestBuilderBase {
        /**
         * Door id
         */
        private String mDoorId;

        /**
         * Constructor of {@link GetDoorStateRequestBuilder}
         */
        public GetDoorStateRequestBuilder(MPCCommunicator communicator) {
            super(communicator);
        }

        /**
         * Setting door id
         *
         * @param doorId door id
         * @return {@link GetDoorStateRequestBuilder}
         */
        public GetDoorStateRequestBuilder setDoorId(String doorId) {
            mDoorId = doorId;
            return this;
        }

        /**
         * Send the request and retrieve the response
         *
         * @return {@link Single} emitting the door status and device model
         */
        public Single<Pair<DoorStatusModel, DeviceModel>> send() {
            // A null or empty id fails the Single at once with an invalid-argument NWError and no
            // request is built.
            if (TextUtils.isEmpty(mDoorId)) {
                NWError error = new NWError(ErrorConsts.ISOM_ERROR_INVALID_ARGUMENT, null);
                return Single.error(error);
            }

            NWRequest.Settings settings = new NWRequest.Settings(NWRequest.REQUEST_TYPE_GET);

            // One filter instance serves two purposes: it limits the door's own columns and,
            // below, the columns of the expanded relation, so changing it changes both.
            ColumnFilter expandColumnFilter = new ColumnFilter()
                    .addColumnFilter("config.identifiers")
                    .addColumnFilter("state");

            settings.setQueryParam("c",
                    expandColumnFilter.toString(false));
            // The expand key is wrapped in a FunctionFilter before rendering, unlike the
            // pulse-time request, which renders the ExpandKeyFilter directly.
            settings.setQueryParam("e",
                    new FunctionFilter().addFunctionFilter(
                            new ExpandKeyFilter("DeviceAssignedToPeripheral")
                                    .setColumnFilter(expandColumnFilter))
                            .toString(false));

            return new GetDoorStateRequest(settings, mCommunicator, mDoorId).toSingle();
        }
    }
}

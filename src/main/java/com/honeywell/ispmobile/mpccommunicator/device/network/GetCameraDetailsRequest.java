/*
 * Fetches one camera's full entity with an authenticated GET and turns the JSON reply into a
 * DeviceModel. The nested builder checks the camera id and assembles the query settings. It then
 * hands those settings and the id to a new request, whose getPath puts the id into the URL and
 * whose parseResponse builds the model. The "c" parameter always asks for config and state. Unless
 * fetchOnlyStatus was called, the "e" parameter also expands the camera's recorders and monitored
 * doors, and under each door its peripheral assignment.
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

import proxy.honeywell.security.isom.cameras.CameraEntity;

class GetCameraDetailsRequest extends RequestBase<DeviceModel> implements AuthenticatedRequest {
    private static final String CAMERA_RECORDED_BY_RECORDER = "CameraRecordedByRecorder";
    private static final String CAMERA_MONITORS_DOOR = "CameraMonitorsDoor";
    /**
     * The single %s takes the camera id exactly as given, so an id "42" yields
     * "isom/ISOM/DeviceMgmt/Cameras/42/fullEntity".
     */
    private static final String GET_CAMERA_DETAILS_REQUEST_PATH = "isom/ISOM/DeviceMgmt/Cameras/%s/fullEntity";
    private String mCameraId;

    public GetCameraDetailsRequest(NWRequest.Settings settings, MPCCommunicator communicator, String cameraId) {
        super(settings, communicator);
        this.mCameraId = cameraId;
    }

    @Override
    protected String getPath() {
        return String.format(GET_CAMERA_DETAILS_REQUEST_PATH, mCameraId);
    }

    @Override
    public DeviceModel parseResponse(String responseStr) throws NWError {
        // Nothing here catches a parse failure, so anything parseJsonObject throws reaches the
        // Single's subscriber as an error.
        CameraEntity cameraEntity = parseJsonObject(responseStr, CameraEntity.class);
        return new DeviceModel(cameraEntity);
    }

    static class GetCameraDetailsRequestBuilder extends RequestBuilderBase {
        private String mCameraId;
        /**
         * Starts false, so a fresh builder asks for the recorder and door expansions.
         * fetchOnlyStatus can only set it to true; there is no way back on the same builder.
         */
        private boolean mFetchOnlyStatus = false;

        public GetCameraDetailsRequestBuilder(MPCCommunicator communicator) {
            super(communicator);
        }

        public GetCameraDetailsRequestBuilder setCameraId(String cameraId) {
            mCameraId = cameraId;
            return this;
        }

        public GetCameraDetailsRequestBuilder fetchOnlyStatus() {
            mFetchOnlyStatus = true;
            return this;
        }

        public Single<DeviceModel> send() {
            // A null or empty camera id ends here with an invalid-argument error inside the
            // Single, so no request is built or sent.
            if (isInvalidRequest()) {
                return Single.error(new NWError(ErrorConsts.ISOM_ERROR_INVALID_ARGUMENT, null));
            }
            NWRequest.Settings reqSettings = new NWRequest.Settings(NWRequest.REQUEST_TYPE_GET);
            ColumnFilter columnFilter = new ColumnFilter().addColumnFilter("config").addColumnFilter("state");
            reqSettings.setQueryParam("c", columnFilter.toString(false));

            if (!mFetchOnlyStatus) {
                // For each door the camera monitors, only identifiers and state come back. A
                // nested expansion then fetches that door's peripheral assignment with the same
                // two columns.
                ExpandKeyFilter expandKeyFilter = new ExpandKeyFilter(CAMERA_MONITORS_DOOR)
                        .addColumnFilter("config.identifiers").addColumnFilter("state")
                        .setFunctionFilter(new FunctionFilter().addFunctionFilter(new ExpandKeyFilter("DeviceAssignedToPeripheral").
                                addColumnFilter("config.identifiers").addColumnFilter("state")));

                ExpandKeyFilter recorderFilter = new ExpandKeyFilter(CAMERA_RECORDED_BY_RECORDER)
                        .addColumnFilter("config.identifiers");
                // The recorder expansion is added before the door expansion, and both go into the
                // single "e" parameter.
                FunctionFilter functionFilter = new FunctionFilter();
                functionFilter.addFunctionFilter(recorderFilter).addFunctionFilter(expandKeyFilter);
                reqSettings.setQueryParam("e", functionFilter.toString(false));
            }

            // The id is passed to the request as well, because getPath needs it to build the URL.
            return new GetCameraDetailsRequest(reqSettings, mCommunicator, mCameraId).toSingle();
        }

        private boolean isInvalidRequest() {
            return TextUtils.isEmpty(mCameraId);
        }
    }
}

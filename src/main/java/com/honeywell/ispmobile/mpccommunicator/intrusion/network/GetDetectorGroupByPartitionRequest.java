/*
 * Builds and sends a GET query for the detector groups of one partition and turns the reply into a
 * list of DetectorGroupModel. The nested builder collects a partition id and optional state flags.
 * Its send() turns them into the "c" (columns), "q" (rows) and "r" query parameters, then wraps
 * those settings in a new request and returns it as a Single. When the reply arrives,
 * parseResponse maps each entity of the parsed DeviceEntityList to a model.
 */
package com.honeywell.ispmobile.mpccommunicator.intrusion.network;

import android.text.TextUtils;

import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;
import com.honeywell.ispmobile.mpccommunicator.base.AuthenticatedRequest;
import com.honeywell.ispmobile.mpccommunicator.base.ErrorConsts;
import com.honeywell.ispmobile.mpccommunicator.base.RequestBase;
import com.honeywell.ispmobile.mpccommunicator.intrusion.DetectorGroupModel;
import com.honeywell.ispmobile.mpccommunicator.utils.ColumnFilter;
import com.honeywell.ispmobile.mpccommunicator.utils.FunctionFilter;
import com.honeywell.ispmobile.mpccommunicator.utils.RowFilter;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.ispmobile.network.NWRequest;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import proxy.honeywell.security.isom.devices.DeviceEntity;
import proxy.honeywell.security.isom.devices.DeviceEntityList;

/**
 * A request class for querying detector group list for the given partition id
 */

class GetDetectorGroupByPartitionRequest extends RequestBase<List<DetectorGroupModel>> implements AuthenticatedRequest {

    private static final String DETECTOR_GROUP_LIST_REQUEST_PATH = "isom/ISOM/AC/DetectorGroups/fullEntity";
    /**
     * This relation name is used twice: as the rName row filter in send() and as the key of the
     * "r" function filter. Keep both uses in step if it changes.
     */
    private static final String DETECTOR_GROUP_OWNED_BY_PARTITION_KEY = "DetectorGroupOwnedByPartition";
    private static final String DETECTOR_STATE_TROUBLED_KEY = "state.troubleState";
    private static final String DETECTOR_STATE_BYPASSED_KEY = "state.bypassState";
    private static final String DETECTOR_STATE_ALARMED_KEY = "state.alarmState";
    /**
     * These values pair with the state keys above by position. Each pair becomes an extra row
     * filter, and only when its builder flag is set.
     */
    private static final String DETECTOR_STATE_TROUBLED_VALUE = "trouble";
    private static final String DETECTOR_STATE_BYPASSED_VALUE = "bypassed";
    private static final String DETECTOR_STATE_ALARMED_VALUE = "alarmed";


    public GetDetectorGroupByPartitionRequest(NWRequest.Settings settings, MPCCommunicator communicator) {
        super(settings, communicator);
    }


    @Override
    public List<DetectorGroupModel> parseResponse(String response) throws NWError {
        DeviceEntityList detectorGroupRoot = parseJsonObject(response, DeviceEntityList.class);
        // A reply without an entity array is reported as a parse error carrying the raw response.
        // An empty array passes this check and yields an empty list.
        if (detectorGroupRoot.getentity() == null) {
            throw new NWError(NWError.NW_ERROR_PARSE_ERROR, null, response);
        }
        List<DetectorGroupModel> detectorList = new ArrayList<>();
        for (DeviceEntity detectorData : detectorGroupRoot.getentity()) {
            // Each entity is converted on its own. If one model fails to build, its stack trace is
            // printed and it is skipped, so the list can be shorter than the entity array.
            try {
                DetectorGroupModel detectorRemodel = new DetectorGroupModel(detectorData);
                detectorList.add(detectorRemodel);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return detectorList;
    }

    @Override
    protected String getPath() {
        return DETECTOR_GROUP_LIST_REQUEST_PATH;
    }


    /**
     * Collects the arguments for one partition query. All three flags start false, and once set no
     * method clears them.
     */
    static class GetDetectorGroupByPartitionRequestBuilder extends RequestBuilderBase {
        private String mPartitionId;
        private boolean mIsRequestForFaultySensorsOnly = false;
        private boolean mIsRequestForBypassedSensorsOnly = false;
        private boolean mIsRequestForAlarmedSensorsOnly = false;

        public GetDetectorGroupByPartitionRequestBuilder(MPCCommunicator communicator) {
            super(communicator);
        }

        public GetDetectorGroupByPartitionRequestBuilder setPartitionId(String mPartitionId) {
            this.mPartitionId = mPartitionId;
            return this;
        }

        /**
         * The show* flags can be combined, and each one adds its own row filter. For example,
         * faulty plus alarmed adds troubleState=trouble and alarmState=alarmed after the
         * rName/rEid pair.
         */
        public GetDetectorGroupByPartitionRequestBuilder showFaultyDetectors() {
            mIsRequestForFaultySensorsOnly = true;
            return this;
        }

        public GetDetectorGroupByPartitionRequestBuilder showBypassedDetectors() {
            mIsRequestForBypassedSensorsOnly = true;
            return this;
        }

        public GetDetectorGroupByPartitionRequestBuilder showAlarmedDetectors() {
            mIsRequestForAlarmedSensorsOnly = true;
            return this;
        }
        public Single<List<DetectorGroupModel>> send() {
            // A null or empty partition id is rejected here as an invalid argument, so no settings
            // or request are created.
            if (isInvalidRequest()) {
                return Single.error(new NWError(ErrorConsts.ISOM_ERROR_INVALID_ARGUMENT, null));
            }
            NWRequest.Settings settings = new NWRequest.Settings(NWRequest.REQUEST_TYPE_GET);

            /*set column filter*/
            ColumnFilter cf = new ColumnFilter().addColumnFilter("config.identifiers")
                    .addColumnFilter("state");
            // Only the identifiers and state columns are asked for, via the "c" parameter.
            settings.setQueryParam("c", cf.toString(false));


            /*set row filter*/
            RowFilter rf = new RowFilter().addQueryFilter("rName", DETECTOR_GROUP_OWNED_BY_PARTITION_KEY)
                    .addQueryFilter("rEid", mPartitionId);

            if (mIsRequestForFaultySensorsOnly) {
                rf.addQueryFilter(DETECTOR_STATE_TROUBLED_KEY, DETECTOR_STATE_TROUBLED_VALUE);
            }

            if (mIsRequestForBypassedSensorsOnly) {
                rf.addQueryFilter(DETECTOR_STATE_BYPASSED_KEY, DETECTOR_STATE_BYPASSED_VALUE);
            }

            if (mIsRequestForAlarmedSensorsOnly) {
                rf.addQueryFilter(DETECTOR_STATE_ALARMED_KEY, DETECTOR_STATE_ALARMED_VALUE);
            }

            settings.setQueryParam("q", rf.toString(false));

            /*set last filter*/
            FunctionFilter lf = new FunctionFilter().addColumnFilter(DETECTOR_GROUP_OWNED_BY_PARTITION_KEY, "config.identifiers");
            // The "r" parameter names the same relation as the row filter, with config.identifiers
            // as its column.
            settings.setQueryParam("r", lf.toString(false));
            // Each call to send() builds new settings and a new request from the builder's current
            // fields.
            return new GetDetectorGroupByPartitionRequest(settings, mCommunicator).toSingle();
        }

        private boolean isInvalidRequest() {
            return TextUtils.isEmpty(mPartitionId);
        }
    }
}

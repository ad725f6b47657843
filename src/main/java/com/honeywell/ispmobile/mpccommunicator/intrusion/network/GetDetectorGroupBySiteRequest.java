/*
 * Queries the devices related to one site and groups the parsed devices by partition id. The
 * builder's send() sets a column filter ("c"), a row filter on the DeviceOwnedBySite relation plus
 * optional state filters ("q"), and a nested expand filter ("e"). It passes the outputs-only flag
 * into the request constructor. parseResponse builds a DetectorGroupModel per entity. It asks
 * shouldBeAdded, which reads that same flag, whether to keep each model, and collects the kept
 * models into a map of lists keyed by partition id.
 */
package com.honeywell.ispmobile.mpccommunicator.intrusion.network;

import android.text.TextUtils;

import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;
import com.honeywell.ispmobile.mpccommunicator.base.AuthenticatedRequest;
import com.honeywell.ispmobile.mpccommunicator.base.ErrorConsts;
import com.honeywell.ispmobile.mpccommunicator.base.RequestBase;
import com.honeywell.ispmobile.mpccommunicator.intrusion.DetectorGroupModel;
import com.honeywell.ispmobile.mpccommunicator.utils.ColumnFilter;
import com.honeywell.ispmobile.mpccommunicator.utils.ExpandKeyFilter;
import com.honeywell.ispmobile.mpccommunicator.utils.FunctionFilter;
import com.honeywell.ispmobile.mpccommunicator.utils.RowFilter;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.ispmobile.network.NWRequest;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import proxy.honeywell.security.isom.devices.DeviceEntity;
import proxy.honeywell.security.isom.devices.DeviceEntityList;
import proxy.honeywell.security.isom.devices.DeviceType;

class GetDetectorGroupBySiteRequest extends RequestBase<Map<String, ArrayList<DetectorGroupModel>>> implements AuthenticatedRequest {

    private static final String DETECTOR_GROUP_LIST_REQUEST_PATH = "/isom/V2/ISOM/DeviceMgmt/Devices/fullEntity";
    private static final String DEVICE_ASSIGNED_TO_DETECTOR_GROUP = "DeviceAssignedToDetectorGroup";
    private static final String DETECTOR_GROUP_OWNED_BY_PARTITION_KEY = "DetectorGroupOwnedByPartition";
    private static final String DETECTOR_GROUP_IS_OF_DETECTOR_GROUP_TYPE_KEY = "DetectorGroupIsOfDetectorGroupType";
    private static final String DEVICE_OWNED_BY_SITE = "DeviceOwnedBySite";
    private static final String DEVICE_OWNED_BY_PARTITION = "DeviceOwnedByPartition";

    private static final String DETECTOR_STATE_TROUBLED_KEY = "state.troubleState";
    private static final String DETECTOR_STATE_BYPASSED_KEY = "state.bypassState";
    private static final String DETECTOR_STATE_ALARMED_KEY = "state.alarmState";
    private static final String DETECTOR_STATE_RELEASED_KEY = "state.releaseState";
    private static final String DETECTOR_STATE_TROUBLED_VALUE = "trouble";
    private static final String DETECTOR_STATE_BYPASSED_VALUE = "bypassed";
    private static final String DETECTOR_STATE_ALARMED_VALUE = "alarm";
    private static final String DETECTOR_STATE_RELEASED_VALUE = "release";

    /**
     * Set only through the constructor from the builder's flag, and read by shouldBeAdded once per
     * parsed entity.
     */
    public boolean mIsOutputsOnly = false;


    public GetDetectorGroupBySiteRequest(NWRequest.Settings settings, boolean isOutputsOnly, MPCCommunicator communicator) {
        super(settings, communicator);
        mIsOutputsOnly = isOutputsOnly;
    }

    @Override
    public Map<String, ArrayList<DetectorGroupModel>> parseResponse(String response) throws NWError {
        DeviceEntityList detectorGroupRoot = parseJsonObject(response, DeviceEntityList.class);
        // A reply with no entity array becomes a parse error carrying the raw text. An empty array
        // gives an empty map.
        if (detectorGroupRoot.getentity() == null) {
            throw new NWError(NWError.NW_ERROR_PARSE_ERROR, null, response);
        }

        Map<String, ArrayList<DetectorGroupModel>> detectorGroupBySite = new HashMap<>();
        for (DeviceEntity detectorData : detectorGroupRoot.getentity()) {
            // An entity whose model fails to build is logged and skipped, and the rest of the
            // reply is still grouped.
            try {
                DetectorGroupModel detectorRemodel = new DetectorGroupModel(detectorData);

                if (!shouldBeAdded(detectorRemodel))
                    continue;

                // Models sharing a partition id land in the same list. If getPartitionId returns
                // null, HashMap allows that as a key, so such models are grouped under null.
                String key = detectorRemodel.getPartitionId(); //using partition Id as unique key
                ArrayList<DetectorGroupModel> detectorGroupList;
                if (detectorGroupBySite.containsKey(key)) {
                    detectorGroupList = detectorGroupBySite.get(key);
                } else {
                    detectorGroupList = new ArrayList<>();
                }

                detectorGroupList.add(detectorRemodel);
                // For an existing key this stores the same list again, which leaves the map
                // unchanged. For a new key it adds the fresh list.
                detectorGroupBySite.put(key, detectorGroupList);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return detectorGroupBySite;
    }

    /**
     * Decides which device types are kept. In outputs-only mode only Output passes. Otherwise
     * Input, Max_DeviceType, Output, Flasher and Sounder pass. For example, a Flasher is kept by
     * default but dropped when outputsOnly() was called, and any type not listed is always
     * dropped.
     */
    private boolean shouldBeAdded(DetectorGroupModel detectorGroupModel) {


        if (mIsOutputsOnly) {
            return detectorGroupModel.getDeviceType() == DeviceType.Output;
        }

        return (!mIsOutputsOnly && (detectorGroupModel.getDeviceType() == DeviceType.Input
                || detectorGroupModel.getDeviceType() == DeviceType.Max_DeviceType
                || detectorGroupModel.getDeviceType() == DeviceType.Output
                || detectorGroupModel.getDeviceType() == DeviceType.Flasher
                || detectorGroupModel.getDeviceType() == DeviceType.Sounder ));
    }

    @Override
    protected String getPath() {
        return DETECTOR_GROUP_LIST_REQUEST_PATH;
    }

    /**
     * A builder holding the site information required to create a GetDetectorGroupBySiteRequest
     */
    static class GetDetectorGroupBySiteRequestBuilder extends RequestBuilderBase {

        /**
         * Handed to the request constructor in send(), where it drives the type filter applied
         * while parsing, not any query parameter.
         */
        public boolean mIsOutputsOnly = false;
        private String mSiteId;
        private boolean mIsRequestForFaultySensorsOnly = false;
        private boolean mIsRequestForBypassedSensorsOnly = false;
        private boolean mIsRequestForAlarmedSensorsOnly = false;

        public GetDetectorGroupBySiteRequestBuilder(MPCCommunicator communicator) {
            super(communicator);
        }

        public GetDetectorGroupBySiteRequestBuilder setSiteId(String mSiteId) {
            this.mSiteId = mSiteId;
            return this;
        }

        public GetDetectorGroupBySiteRequestBuilder showFaultyDetectors() {
            mIsRequestForFaultySensorsOnly = true;
            return this;
        }

        public GetDetectorGroupBySiteRequestBuilder showBypassedDetectors() {
            mIsRequestForBypassedSensorsOnly = true;
            return this;
        }

        public GetDetectorGroupBySiteRequestBuilder showAlarmedDetectors() {
            mIsRequestForAlarmedSensorsOnly = true;
            return this;
        }

        /**
         * Unlike the show* flags, this narrows the result on the client side after the reply is
         * parsed.
         */
        public GetDetectorGroupBySiteRequestBuilder outputsOnly() {
            mIsOutputsOnly = true;
            return this;
        }

        public Single<Map<String, ArrayList<DetectorGroupModel>>> send() {

            // A null or empty site id fails fast with an invalid-argument error, and nothing is
            // sent.
            if (isInvalidRequest()) {
                return Single.error(new NWError(ErrorConsts.ISOM_ERROR_INVALID_ARGUMENT, null));
            }
            NWRequest.Settings settings = new NWRequest.Settings(NWRequest.REQUEST_TYPE_GET);

            /*set column filter*/
            ColumnFilter cf = new ColumnFilter().addColumnFilter("config.identifiers")
                    .addColumnFilter("config.type")
                    .addColumnFilter("state");
            // Besides identifiers and state, config.type is requested for each device.
            settings.setQueryParam("c", cf.toString(false));


            /*set row filter*/
            RowFilter rf = new RowFilter().addQueryFilter("rName", DEVICE_OWNED_BY_SITE)
                    .addQueryFilter("rEid", mSiteId);

            // The faulty flag adds two filters, troubleState=trouble and releaseState=release,
            // while each of the other flags adds one.
            if (mIsRequestForFaultySensorsOnly) {
                rf.addQueryFilter(DETECTOR_STATE_TROUBLED_KEY, DETECTOR_STATE_TROUBLED_VALUE);
                rf.addQueryFilter(DETECTOR_STATE_RELEASED_KEY, DETECTOR_STATE_RELEASED_VALUE);
            }

            if (mIsRequestForBypassedSensorsOnly) {
                rf.addQueryFilter(DETECTOR_STATE_BYPASSED_KEY, DETECTOR_STATE_BYPASSED_VALUE);
            }

            if (mIsRequestForAlarmedSensorsOnly) {
                rf.addQueryFilter(DETECTOR_STATE_ALARMED_KEY, DETECTOR_STATE_ALARMED_VALUE);
            }

            settings.setQueryParam("q", rf.toString(false));

            /*set expand filter*/
            ExpandKeyFilter e1 = new ExpandKeyFilter(DETECTOR_GROUP_OWNED_BY_PARTITION_KEY).addColumnFilter("config.identifiers");
            ExpandKeyFilter e2 = new ExpandKeyFilter(DETECTOR_GROUP_IS_OF_DETECTOR_GROUP_TYPE_KEY).addColumnFilter("config.identifiers");
            FunctionFilter f2 = new FunctionFilter().addFunctionFilter(e1)
                    .addFunctionFilter(e2);
            ExpandKeyFilter e3 = new ExpandKeyFilter(DEVICE_ASSIGNED_TO_DETECTOR_GROUP).addColumnFilter("config.identifiers").addColumnFilter("state")
                    .setFunctionFilter(f2);

            ExpandKeyFilter e4 = new ExpandKeyFilter(DEVICE_OWNED_BY_PARTITION).addColumnFilter("config.identifiers");
            FunctionFilter f1 = new FunctionFilter().addFunctionFilter(e3)
                    .addFunctionFilter(e4);
            settings.setQueryParam("e", f1.toString(false));
            // The outputs-only flag travels with the settings into the new request, so the parse
            // step filters accordingly.
            return new GetDetectorGroupBySiteRequest(settings, mIsOutputsOnly, mCommunicator).toSingle();
        }

        private boolean isInvalidRequest() {
            return TextUtils.isEmpty(mSiteId);
        }
    }
}

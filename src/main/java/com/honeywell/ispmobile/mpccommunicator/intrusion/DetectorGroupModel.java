/*
 * Turns one device and the entities linked to it into a flat model of plain fields and int status
 * codes, built from either a DeviceEntity or a WampEventModel status event. The DeviceEntity path
 * copies the identifiers and type, reads two flags from JSON extensions, then follows expanded
 * relations (detector group, partition, detector group type, peripheral), using only the first
 * entry of each. State enums or event strings are mapped to the DETECTOR_STATUS, OUTPUT_STATUS and
 * OUTPUT_TYPE codes, and timestamps become milliseconds with 0 as the fallback. The public fields
 * and the no-argument constructor are used by the Parcelable wrapper, which copies each field
 * directly.
 */
package com.honeywell.ispmobile.mpccommunicator.intrusion;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.honeywell.ispmobile.mpccommunicator.event.network.WampEventModel;
import com.honeywell.ispmobile.mpccommunicator.utils.Utils;
import com.honeywell.ispmobile.network.NWError;

import honeywell.security.isom.common.IsomExtension;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collection;

import org.parceler.Parcel;

import proxy.honeywell.security.isom.State;
import proxy.honeywell.security.isom.detectorgroups.DetectorGroupEntity;
import proxy.honeywell.security.isom.detectorgroups.DetectorGroupEntity_DetectorGroups_eExtension;
import proxy.honeywell.security.isom.detectorgroups.DetectorGroupState;
import proxy.honeywell.security.isom.detectorgroups.DetectorGroupState_ISPDetectorGroupsExtension;
import proxy.honeywell.security.isom.detectorgroups.StateUpdateTime;
import proxy.honeywell.security.isom.detectorgroups.StateUpdateTimeInformation;
import proxy.honeywell.security.isom.detectorgrouptypes.DetectorGroupTypeEntity;
import proxy.honeywell.security.isom.devices.DeviceConfig;
import proxy.honeywell.security.isom.devices.DeviceEntity;
import proxy.honeywell.security.isom.devices.DeviceEntity_IsomDevices_eExtension;
import proxy.honeywell.security.isom.devices.DeviceRelation;
import proxy.honeywell.security.isom.devices.DeviceReleaseType;
import proxy.honeywell.security.isom.devices.DeviceState;
import proxy.honeywell.security.isom.devices.DeviceType;
import proxy.honeywell.security.isom.partitions.PartitionEntity;
import proxy.honeywell.security.isom.peripheral.PeripheralEntity;
import proxy.honeywell.security.isom.peripheral.PeripheralRelation;
import proxy.honeywell.security.isom.pms.PMBypassType;
import proxy.honeywell.security.isom.pms.PMReleaseType;
import proxy.honeywell.security.isom.pms.PMTroubleType;

/**
 * The wrapper copies fields one by one, so a new field is not parceled until it is added to both
 * its write and read sequences.
 */
@Parcel
public class DetectorGroupModel {
    /**
     * Extension names are matched case-insensitively against IsomExtension.extensionName.
     */
    private static final String DETECTOR_GROUP_STATE_UPDATE_TIME = "ispDetectorGroupsStateUpdateTime";
    private static final String DEVICE_FLOOR_PLAN = "deviceFloorPlanDetails";
    private static final String DEVICE_REMOTE_CONTROL = "ispDeviceConfig";
    private static final String ENTITY_TYPE_STRING_OUTPUT_CONFIG = "OUTPUTCONFIG";
    public static final String ENTITY_STATUS_STRING_ALARM = "Alarm";
    public static final String ENTITY_STATUS_STRING_FAULT = "Fault";
    public static final String ENTITY_STATUS_STRING_TROUBLE = "Trouble";
    public static final String ENTITY_STATUS_STRING_BYPASS = "Bypass";
    /**
     * Lowercase here, but compared ignoring case against the event's output release state.
     */
    private static final String OUTPUT_STATUS_STRING_RELEASE = "release";
    private static final String OUTPUT_STATUS_STRING_NORMAL = "normal";
    private static final String DEVICE_CONNECTED_TO_INTERFACE = "DeviceConnectedToInterface";

    /**
     * Source-only marker annotations: they record which constant group a field holds but enforce
     * nothing, since they list no allowed values.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DETECTOR_GROUP_TYPE {
    }

    /**
     * Each group sits in its own range (501–505, 601–603, 701–703, 800–802), so codes from
     * different groups never collide.
     */
    public static final int DETECTOR_GROUP_TYPE_CO = 601;
    public static final int DETECTOR_GROUP_TYPE_FIRE = 602;
    public static final int DETECTOR_GROUP_TYPE_GENERIC = 603;

    @Retention(RetentionPolicy.SOURCE)
    public @interface OUTPUT_TYPE {
    }

    public static final int OUTPUT_TYPE_FLASHER = 701;
    public static final int OUTPUT_TYPE_OUTPUT = 702;
    public static final int OUTPUT_TYPE_SOUNDER = 703;

    @Retention(RetentionPolicy.SOURCE)
    public @interface OUTPUT_STATUS {
    }

    public static final int OUTPUT_STATUS_UNKNOWN = 800;
    public static final int OUTPUT_STATUS_NORMAL = 801;
    public static final int OUTPUT_STATUS_RELEASE = 802;



    @Retention(RetentionPolicy.SOURCE)
    public @interface DETECTOR_STATUS {
    }


    public static final int DETECTOR_STATUS_NORMAL = 501;
    public static final int DETECTOR_STATUS_FAULT = 502;
    public static final int DETECTOR_STATUS_TROUBLE = 503;
    public static final int DETECTOR_STATUS_BYPASS = 504;
    public static final int DETECTOR_STATUS_ALARMED = 505;

    /**
     * Public so the Parcelable wrapper can read and assign them directly.
     */
    public String mGuid;
    public String mId;
    public String mPartitionId;
    public String mPartitionGuId;
    public String mControllerId;
    /**
     * Peripheral, loop and bus ids default to the string "0", the same fallback the helpers return
     * when nothing matches.
     */
    public String mPeripheralId=Integer.toString(0);
    public String mZoneType;
    @OUTPUT_TYPE
    public int mOutputType=OUTPUT_TYPE_OUTPUT;
    @OUTPUT_STATUS
    public int mOutputStatus=OUTPUT_STATUS_UNKNOWN;
    public String mInputOutputType;
    /**
     * Private, so the wrapper reaches these two by name through reflection; renaming them breaks
     * parceling at runtime.
     */
    private boolean mIsFloorPlanAssociated;
    private boolean mIsRemoteControl;
    /**
     * Starts true and is replaced only when an assigned detector group with a config is found.
     */
    public boolean mIsZoneBypassable = true;
    public String mLoopNumber=Integer.toString(0);
    public long mLastUpdateTimestampInGMTMS;
    public long mOutputLastUpdateTimestampInGMTMS;
    @DETECTOR_STATUS
    public int mDetectorStatus=DETECTOR_STATUS_NORMAL;
    public String mName;
    @DETECTOR_GROUP_TYPE
    public int mType=DETECTOR_GROUP_TYPE_GENERIC;
    public DeviceType mDeviceType;
    public String mBusId=Integer.toString(0);

    /**
     * Used by the wrapper's read, which then fills every field itself.
     */
    public DetectorGroupModel() {}

    /**
     * A parse error is thrown only when the device, its config, identifiers or guid are missing.
     * Every relation after that is optional, and a missing one just leaves the field's default.
     */
    public DetectorGroupModel(DeviceEntity detectorGroup) throws NWError {
        if(detectorGroup == null
                || detectorGroup.getconfig() == null
                || detectorGroup.getconfig().getidentifiers() == null
                || TextUtils.isEmpty(detectorGroup.getconfig().getidentifiers().getguid()))
        {
            throw new NWError(NWError.NW_ERROR_PARSE_ERROR, null, detectorGroup);
        }

        DeviceConfig deviceConfig = detectorGroup.getconfig();
        mId = deviceConfig.getidentifiers().getid();
        mGuid = deviceConfig.getidentifiers().getguid();
        mName = deviceConfig.getidentifiers().getname();

        // mInputOutputType keeps the enum's text form; isInputType and isOutputType compare
        // against that text.
        if(deviceConfig.gettype()!=null)
        {
            mInputOutputType = deviceConfig.gettype().toString();
            mDeviceType = deviceConfig.gettype();
            setOutputType(mDeviceType);
        }
        // Bus id comes from the relation named DeviceConnectedToInterface, otherwise "0".
        if(deviceConfig.getrelation()!=null && deviceConfig.getrelation().size()>0){
            mBusId = getbusId(deviceConfig.getrelation());
        }

        // Extensions are scanned in order, so if a name repeats, the last matching entry wins.
        if (deviceConfig.getExtension() != null && deviceConfig.getExtension().size() > 0) {
            for (IsomExtension aExtension : deviceConfig.getExtension()) {
                if (aExtension.extensionName.equalsIgnoreCase(DEVICE_FLOOR_PLAN)) {
                    mIsFloorPlanAssociated = getFloorPlanAssociation(aExtension);
                } else if (aExtension.extensionName.equalsIgnoreCase(DEVICE_REMOTE_CONTROL)) {
                    mIsRemoteControl = isRemoteControl(aExtension);
                }
            }
        }

        // Only the first assigned detector group is used; bypassability, status, timestamp,
        // partition and zone type all come from it.
        ArrayList<DetectorGroupEntity> detectorGroups = DeviceEntity_IsomDevices_eExtension.GetExpandAttributeForDeviceAssignedToDetectorGroup(detectorGroup, "DeviceAssignedToDetectorGroup", new TypeToken<Collection<DetectorGroupEntity>>() {}.getType());

        if (detectorGroups != null && detectorGroups.size() > 0 && detectorGroups.get(0) != null) {
            if (detectorGroups.get(0).getconfig() != null) {
                mIsZoneBypassable = detectorGroups.get(0).getconfig().getallowOmit();
            }
            if (detectorGroups.get(0).getstate() != null) {
                setDetectorStatus(detectorGroups.get(0).getstate());
                // The status timestamp is set only when the group has a state; otherwise it stays
                // 0.
                mLastUpdateTimestampInGMTMS = getStatusTSInGMTMS(detectorGroups.get(0).getstate());
            }
            // This partition id can be overwritten below by the device's own
            // DeviceOwnedByPartition relation, which therefore takes precedence when it yields a
            // non-empty id.
            ArrayList<PartitionEntity> partitionEntities = DetectorGroupEntity_DetectorGroups_eExtension.GetExpandAttributeForDetectorGroupOwnedByPartition(detectorGroups.get(0), "DetectorGroupOwnedByPartition", new TypeToken<Collection<PartitionEntity>>() {}.getType());
            if (partitionEntities != null && partitionEntities.size() > 0 && partitionEntities.get(0) != null && partitionEntities.get(0).getconfig() != null && partitionEntities.get(0).getconfig().getidentifiers() != null &&
                    !TextUtils.isEmpty(partitionEntities.get(0).getconfig().getidentifiers().getid())) {
                mPartitionId = partitionEntities.get(0).getconfig().getidentifiers().getid();
            }


            ArrayList<DetectorGroupTypeEntity> DetectorGroupTypes = DetectorGroupEntity_DetectorGroups_eExtension.GetExpandAttributeForDetectorGroupIsOfDetectorGroupType(detectorGroups.get(0),"DetectorGroupIsOfDetectorGroupType", new TypeToken<Collection<DetectorGroupTypeEntity>>() {}.getType());
            if (DetectorGroupTypes != null && DetectorGroupTypes.size() > 0 && DetectorGroupTypes.get(0) != null && DetectorGroupTypes.get(0).getconfig() != null && DetectorGroupTypes.get(0).getconfig().getidentifiers() != null &&
                    !TextUtils.isEmpty(DetectorGroupTypes.get(0).getconfig().getidentifiers().getid())) {
                // The zone type is the detector group type's id, not its name.
                mZoneType = DetectorGroupTypes.get(0).getconfig().getidentifiers().getid();
            }

        }

        // Output status and its timestamp come from the device's own state, not from the detector
        // group's.
        setOutputStatus(detectorGroup.getstate());

        mOutputLastUpdateTimestampInGMTMS = setOutputLastUpdatedTime(detectorGroup.getstate());

        ArrayList<PartitionEntity> partitionEntities = DeviceEntity_IsomDevices_eExtension.GetExpandAttributeForDeviceOwnedByPartition(detectorGroup, "DeviceOwnedByPartition", new TypeToken<Collection<PartitionEntity>>() {}.getType());

        if (partitionEntities != null && partitionEntities.size() > 0 && partitionEntities.get(0) != null && partitionEntities.get(0).getconfig() != null && partitionEntities.get(0).getconfig().getidentifiers() != null &&
                !TextUtils.isEmpty(partitionEntities.get(0).getconfig().getidentifiers().getid())) {
            mPartitionId = partitionEntities.get(0).getconfig().getidentifiers().getid();
        }
        // The loop number is taken from the peripheral's serial number, and the peripheral id from
        // the entityId of its first relation.
        ArrayList<PeripheralEntity> peripheralEntities = DeviceEntity_IsomDevices_eExtension.GetExpandAttributeForDeviceAssignedToPeripheral(detectorGroup,"DeviceAssignedToPeripheral",new TypeToken<Collection<PeripheralEntity>>(){}.getType());
        if(peripheralEntities!=null && peripheralEntities.size()>0 && peripheralEntities.get(0)!=null && peripheralEntities.get(0).getconfig()!=null){
            if(peripheralEntities.get(0).getconfig().getidentifiers()!=null && peripheralEntities.get(0).getconfig().getidentifiers().getserialNumber()!=null){
                mLoopNumber = splitSerialNumber(peripheralEntities.get(0).getconfig().getidentifiers().getserialNumber());
            }
            if(peripheralEntities.get(0).getconfig().getrelation()!=null && peripheralEntities.get(0).getconfig().getrelation().size()>0 && peripheralEntities.get(0).getconfig().getrelation().get(0)!=null && peripheralEntities.get(0).getconfig().getrelation().get(0).getentityId()!=null){
                mPeripheralId = peripheralEntities.get(0).getconfig().getrelation().get(0).getentityId();
            }



        }





    }

    /**
     * Returns the entityId of the first relation whose name matches, ignoring case; returns "0"
     * when none matches.
     */
    private String getbusId(ArrayList<DeviceRelation> deviceRelations){
        for(DeviceRelation relation :deviceRelations){
            if(relation.getname()!=null && relation.getname().toString().equalsIgnoreCase(DEVICE_CONNECTED_TO_INTERFACE)){
                return relation.getentityId();
            }
        }
        return Integer.toString(0);
    }

    /**
     * Returns the second colon-separated part: "A:12" gives "12", "A:12:3" gives "12", and "ABC"
     * or "A:" gives "0", because split drops trailing empty strings.
     */
    private String splitSerialNumber(String serialnumber){
        String[] subStr = serialnumber.split(":");
        if (subStr.length > 1) {
            return subStr[1];
        }
        return Integer.toString(0);
    }

    /**
     * An event needs an entity id and status info, or a parse error is thrown. Output
     * configuration events set only the output status; all others set the detector status and its
     * timestamp.
     */
    public DetectorGroupModel(WampEventModel wampEventModel) throws NWError {
        if (wampEventModel == null || TextUtils.isEmpty(wampEventModel.getEntityId()) || wampEventModel.mStatusInfo == null) {
            throw new NWError(NWError.NW_ERROR_PARSE_ERROR, null, wampEventModel);
        }
        else {
            mGuid = wampEventModel.getEntityId();
            mName = wampEventModel.getEntityName();
            if(wampEventModel.getEntityType().equals(ENTITY_TYPE_STRING_OUTPUT_CONFIG)){
                try {
                    String outputStatus = wampEventModel.getOutputReleaseState();
                    if(outputStatus!=null){
                        // "Release" in any case maps to RELEASE, "normal" to NORMAL, and anything
                        // else or null to UNKNOWN.
                        if(outputStatus.equalsIgnoreCase(OUTPUT_STATUS_STRING_RELEASE)){
                            mOutputStatus=OUTPUT_STATUS_RELEASE;
                        }else if(outputStatus.equalsIgnoreCase(OUTPUT_STATUS_STRING_NORMAL)){
                            mOutputStatus=OUTPUT_STATUS_NORMAL;
                        }else{
                            mOutputStatus=OUTPUT_STATUS_UNKNOWN;
                        }
                    }else{
                        mOutputStatus=OUTPUT_STATUS_UNKNOWN;
                    }

                } catch (Exception e) {

                }
                // The early return leaves the detector status at NORMAL and the timestamp at 0 for
                // output events.
                return;
            }
            updateDetectorStatus(wampEventModel.parseZoneStatus());
            mLastUpdateTimestampInGMTMS = wampEventModel.mStatusInfo.getUpdateTime();
        }
    }

    /**
     * Matches are case-insensitive, so "AlarmState.On" maps to ALARMED. Tamper failures also count
     * as alarms, a release maps to FAULT, and any unrecognised string gives NORMAL.
     */
    private void updateDetectorStatus(String sensorStatus) {
        if (sensorStatus.equalsIgnoreCase("alarmstate.alarm") || sensorStatus.equalsIgnoreCase("alarmstate.on")) {
            mDetectorStatus = DETECTOR_STATUS_ALARMED;
        } else if (sensorStatus.equalsIgnoreCase("troublestate/tamper.failed") || sensorStatus.equalsIgnoreCase("troublestate/tamper.alarm")) {
            mDetectorStatus = DETECTOR_STATUS_ALARMED;
        } else if (sensorStatus.equalsIgnoreCase("troublestate.trouble")) {
            mDetectorStatus = DETECTOR_STATUS_TROUBLE;
        } else if (sensorStatus.equalsIgnoreCase("releasestate.release")) {
            mDetectorStatus = DETECTOR_STATUS_FAULT;
        } else if (sensorStatus.equalsIgnoreCase("omitstate.omit")) {
            mDetectorStatus = DETECTOR_STATUS_BYPASS;
        } else{
            mDetectorStatus = DETECTOR_STATUS_NORMAL;
        }
    }

    /**
     * Checks run in priority order (bypass, alarm, release, trouble), so a group that is both
     * bypassed and in alarm reports BYPASS.
     */
    private void setDetectorStatus(DetectorGroupState detectorGroupState) {
        if (detectorGroupState == null) {
            mDetectorStatus = DETECTOR_STATUS_NORMAL;
        } else if (detectorGroupState.getbypassState() != null && PMBypassType.bypass == detectorGroupState.getbypassState().getstate()) {
            mDetectorStatus = DETECTOR_STATUS_BYPASS;
        } else if (detectorGroupState.getalarmState() != null && State.on == detectorGroupState.getalarmState().getstate()) {
            mDetectorStatus = DETECTOR_STATUS_ALARMED;
        } else if (detectorGroupState.getreleaseState() != null && PMReleaseType.release == detectorGroupState.getreleaseState().getstate()) {
            mDetectorStatus = DETECTOR_STATUS_FAULT;
        } else if (detectorGroupState.gettroubleState() != null && PMTroubleType.trouble == detectorGroupState.gettroubleState().getstate()) {
            mDetectorStatus = DETECTOR_STATUS_TROUBLE;
        }else{
            mDetectorStatus = DETECTOR_STATUS_NORMAL;
        }
    }

    /**
     * DeviceType values other than Flasher, Sounder and Output leave mOutputType unchanged.
     */
    private void setOutputType(DeviceType type){
        if(type==null){
            mOutputType = OUTPUT_TYPE_OUTPUT;
            return;
        }
        if(type.equals(DeviceType.Flasher)){
            mOutputType=OUTPUT_TYPE_FLASHER;
        }else if(type.equals(DeviceType.Sounder)){
            mOutputType=OUTPUT_TYPE_SOUNDER;
        }else if(type.equals(DeviceType.Output)) {
            mOutputType = OUTPUT_TYPE_OUTPUT;
        }
    }

    /**
     * A null state or a missing release state returns without change, so the existing value
     * (UNKNOWN by default) is kept.
     */
    private void setOutputStatus(DeviceState deviceState){
        if(deviceState==null || deviceState.getreleaseState()==null){
            return;
        }
        if(DeviceReleaseType.DeviceReleaseType_normal==deviceState.getreleaseState().getstate()){
            mOutputStatus = OUTPUT_STATUS_NORMAL;
        }else if(DeviceReleaseType.release==deviceState.getreleaseState().getstate()){
            mOutputStatus = OUTPUT_STATUS_RELEASE;
        }else{
            mOutputStatus = OUTPUT_STATUS_UNKNOWN;
        }

    }

    /**
     * Takes the latest of all parseable timestamps in the extension; for example, entries at 1000
     * and 2500 ms give 2500. Empty or unparseable entries are skipped, and 0 is returned when
     * nothing is usable.
     */
    private long getStatusTSInGMTMS(DetectorGroupState state) {
        long lastUpdateTime = 0;

        if (state == null) {
            return 0;
        }

        StateUpdateTime stateUpdateTime = DetectorGroupState_ISPDetectorGroupsExtension.GetExtensionDataOnStateUpdateTime(state, DETECTOR_GROUP_STATE_UPDATE_TIME);
        if (stateUpdateTime == null || stateUpdateTime.getstateUpdateTimeInformation() == null || stateUpdateTime.getstateUpdateTimeInformation().size() == 0) {
            return lastUpdateTime;
        }

        for (StateUpdateTimeInformation officialStateUpdateTimeInformation : stateUpdateTime.getstateUpdateTimeInformation()) {
            if (TextUtils.isEmpty(officialStateUpdateTimeInformation.getstateUpdateTime())) {
                continue;
            }
            try {
                long stateUpdateTimeInMS = Utils.getTimestampInMilliseconds(officialStateUpdateTimeInformation.getstateUpdateTime());
                if (lastUpdateTime < stateUpdateTimeInMS) {
                    lastUpdateTime = stateUpdateTimeInMS;
                }
            } catch (Exception ignored) {
            }
        }
        return lastUpdateTime;
    }

    /**
     * Parses the single release-state timestamp. Because the result starts at 0 and only grows, a
     * missing or failed parse, or a negative value, all give 0.
     */
    private long setOutputLastUpdatedTime(DeviceState deviceState){
        long lastUpdateTime = 0;
        if( deviceState==null || deviceState.getreleaseState()==null || deviceState.getreleaseState().getlastUpdatedTime()==null){
            return lastUpdateTime;
        }
        try {
            long stateUpdateTimeInMS = Utils.getTimestampInMilliseconds(deviceState.getreleaseState().getlastUpdatedTime());
            if (lastUpdateTime < stateUpdateTimeInMS) {
                lastUpdateTime = stateUpdateTimeInMS;
            }
        } catch (Exception ignored) {
        }
        return lastUpdateTime;
    }

    /**
     * Parses a JSON object whose floorPlanAssociated key is read. Any exception, including an
     * empty payload that leaves floorPlan null, yields false.
     */
    private boolean getFloorPlanAssociation(IsomExtension deviceFloorPlanDetails) {
        JsonParser parser = new JsonParser();
        try {
            JsonElement jsonElement = parser.parse(deviceFloorPlanDetails.extensionValue);
            Gson mGson = new Gson();
            FloorPlan floorPlan = mGson.fromJson(jsonElement, new TypeToken<FloorPlan>() {
            }.getType());
            return floorPlan.isFloorPlanAssociated;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Same approach as the floor plan flag, reading the remoteControl key and falling back to
     * false on any exception.
     */
    private boolean isRemoteControl(IsomExtension remoteControl) {
        JsonParser parser = new JsonParser();
        try {
            JsonElement jsonElement = parser.parse(remoteControl.extensionValue);
            Gson mGson = new Gson();
            RemoteControl isRemoteControl = mGson.fromJson(jsonElement, new TypeToken<RemoteControl>() {
            }.getType());
            return isRemoteControl.isRemoteControl;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * The string getters pass through Utils.emptyIfNull; getControllerId returns the raw field
     * instead.
     */
    public String getDetectorGroupId() {
        return Utils.emptyIfNull(mId);
    }

    public String getDetectorGroupGuid() {
        return Utils.emptyIfNull(mGuid);
    }

    public String getDetectorGroupName() {
        return Utils.emptyIfNull(mName);
    }

    public DeviceType getDeviceType(){
        return mDeviceType;
    }

    public String getPartitionId() {
        return Utils.emptyIfNull(mPartitionId);
    }
    public String getPartitionGuId(){
        return Utils.emptyIfNull(mPartitionGuId);
    }

    public void setPartitionGuId(String partitionGuId){
        mPartitionGuId = partitionGuId;
    }


    public void setControllerId(String controllerId) {
        mControllerId = controllerId;
    }

    public String getControllerId() {
        return mControllerId;
    }

    public int getDetectorStatus(){
        return mDetectorStatus;
    }

    /**
     * This int overload stores a code directly; the private overload derives one from a
     * DetectorGroupState.
     */
    public void setDetectorStatus(int status){
        mDetectorStatus=status;
    }

    public long getStatusTimestampInGMTMS() {
        return mLastUpdateTimestampInGMTMS;
    }

    public void setStatusTimestampInGMTMS(long lastUpdateTimestampInGMTMS){
        this.mLastUpdateTimestampInGMTMS=lastUpdateTimestampInGMTMS;
    }

    public String getZoneType() {
        return Utils.emptyIfNull(mZoneType);
    }

    public int getOutputType(){
        return mOutputType;
    }

    public boolean isZoneBypassable() {
        return mIsZoneBypassable;
    }

    /**
     * Stores a code directly, unlike the private overload that maps a DeviceState.
     */
    public void setOutputStatus(int outputStatus){
        mOutputStatus=outputStatus;
    }

    public int getOutputStatus(){
        return mOutputStatus;
    }

    public boolean isFloorPlanAssociated() {
        return mIsFloorPlanAssociated;
    }

    public boolean isRemoteControl() {
        return mIsRemoteControl;
    }

    public int getType() {
        return mType;
    }

    public void setType(@DETECTOR_GROUP_TYPE int type){
        mType = type;
    }

    /**
     * Compares the stored type text, ignoring case, with Input or Max_DeviceType.
     */
    public boolean isInputType() {
        return (mInputOutputType.equalsIgnoreCase(DeviceType.Input.toString()) || mInputOutputType
                .equalsIgnoreCase(DeviceType.Max_DeviceType.toString()));
    }

    /**
     * An output kind alone is not enough; the remote-control flag must also be set.
     */
    public boolean isOutputType() {
        return (mInputOutputType.equalsIgnoreCase(DeviceType.Output.toString())
                || mInputOutputType.equalsIgnoreCase(DeviceType.Sounder.toString())
                || mInputOutputType.equalsIgnoreCase(DeviceType.Flasher.toString())) && isRemoteControl();
    }

    public String getLoopNumber(){
        return Utils.emptyIfNull(mLoopNumber);
    }

    public String getPeripheralId(){
        return Utils.emptyIfNull(mPeripheralId);
    }

    public String getBusId(){
        return Utils.emptyIfNull(mBusId);
    }

    public void updateIsZoneBypassable(Boolean isZoneBypassable){
        this.mIsZoneBypassable = isZoneBypassable;
    }

    /**
     * Gson targets for the extension JSON; only the named key is bound, and any other keys are
     * ignored.
     */
    private class FloorPlan {
        @SerializedName("floorPlanAssociated")
        boolean isFloorPlanAssociated;
    }

    private class RemoteControl {
        @SerializedName("remoteControl")
        boolean isRemoteControl;
    }
}

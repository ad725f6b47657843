/*
 * Turns one WampEventModel notification into a classified intrusion event. The constructor
 * branches on event code and space-stripped entity type to set mIntrusionEventType. It then fills
 * only the data that type needs: partition or detector group models, bulk partition statuses, a
 * per-controller system trouble map, door or action error details, or device sync state. Callers
 * read the result through the getters, and getSyncStatusForDevice derives a sync verdict from the
 * stored sync flags. The nested PartitionStatus and ZoneStatus classes are Gson-mapped bulk
 * entries that collapse their status strings into numeric codes.
 */
package com.honeywell.ispmobile.mpccommunicator.intrusion;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.honeywell.ispmobile.mpccommunicator.device.network.DoorPendingActions;
import com.honeywell.ispmobile.mpccommunicator.event.network.WampEventModel;
import com.honeywell.ispmobile.mpccommunicator.utils.Logger;
import com.honeywell.ispmobile.mpccommunicator.utils.Utils;
import com.honeywell.ispmobile.network.NWError;

import java.io.IOException;
import java.io.StringReader;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.parceler.Parcel;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * This class represent a WAMP Event Model for intrusion status
 *
 */
public class IntrusionStatusEventModel {

    /**
     * Compared against the notification's entity type after its spaces are removed.
     */
    private static final String ENTITY_TYPE_PARTITION = "PARTITION";
    private static final String ENTITY_TYPE_ZONE = "ZONECONFIG";
    private static final String ENTITY_TYPE_DEVICE_CONTROLLER = "DEVICECONTROLLER";
    private static final String ENTITY_TYPE_PARTITION_CONFIG = "PARTITIONCONFIG";
    private static final String ENTITY_TYPE_DCM_MODULE = "DCMMODULE";
    private static final String ENTITY_TYPE_ZONE_EXPANDER = "ZONEEXPANDER";
    private static final String ENTITY_TYPE_RF_GATEWAY = "RF6GATEWAY";
    private static final String ENTITY_TYPE_RELAY_MODULE = "RELAYMODULE";
    private static final String ENTITY_TYPE_REMOTE_SMART_POWER_SUPPLY = "REMOTESMARTPOWERSUPPLY";
    private static final String ENTITY_TYPE_ARMING_STATION = "ARMINGSTATION";
    private static final String ENTITY_TYPE_VPLEXBUS = "VPLEXBUS";
    private static final String ENTITY_TYPE_BUS = "BUS";
    private static final String ENTITY_TYPE_DEVICE_POINT = "DEVICEPOINT";
    private static final String ENTITY_TYPE_RFTRANSCIEVER = "RFTRANSCIEVER";
    private static final String ENTITY_TYPE_OUTPUT_CONFIG = "OUTPUTCONFIG";
    private static final String ENTITY_TYPE_DOOR = "DOOR";


    /**
     * Values mIntrusionEventType can take. A path that sets none of them leaves the int default of
     * 0.
     */
    public static final int INTRUSION_STATUS_MULTIPLE_EVENT = 1000;
    public static final int INTRUSION_STATUS_EVENT_TYPE_PARTITION = 1001;
    public static final int INTRUSION_STATUS_EVENT_TYPE_DETECTOR_GROUP = 1002;
    public static final int INTRUSION_STATUS_EVENT_TYPE_BULK_PARTITION = 1003;
    public static final int INTRUSION_STATUS_CONTROLLER_STATUS_ONLINE = 1004;
    public static final int INTRUSION_STATUS_CONTROLLER_STATUS_OFFLINE = 1005;
    public static final int INTRUSION_STATUS_CONTROLLER_STATUS_INSTALLER = 1006;
    public static final int INTRUSION_STATUS_CONTROLLER_STATUS_NORMAL = 1007;
    public static final int INTRUSION_STATUS_EVENT_TYPE_SILENCE = 1008;
    public static final int INTRUSION_STATUS_SYSTEM_TROUBLE = 1009;
    public static final int INTRUSION_STATUS_OUT_OF_SYNC = 1010;
    public static final int DOOR_ACTION_NO_PRIVILEGE = 1011;
    public static final int INTRUSION_STATUS_EVENT_TYPE_BULK_OUTPUT = 1012;

    /**
     * Results of getRemoteUserType.
     */
    public static final int REMOTE_USER_TYPE_CUSTOMER_MASTER = 1;
    public static final int REMOTE_USER_TYPE_DEALER_INSTALLER = 2;
    public static final int REMOTE_USER_TYPE_ADMINISTRATOR = 3;

    /**
     * @hide
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface INTRUSION_STATUS_EVENT_TYPE{}

    /**
     * @hide
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface REMOTE_USER_TYPE {}

    /**
     * Contains information about the Partition
     */
    public PartitionModel mPartitionModel;
    /**
     * Contains information about Zone
     */
    public DetectorGroupModel mDetectorGroupModel;

    /**
     * Chosen by the constructor and may be overwritten along the way. For example, SYSTEM_TROUBLE
     * on a zone event becomes MULTIPLE_EVENT.
     */
    public int mIntrusionEventType;

    /**
     * Set from the entity id on bulk, silence and controller events, and from the parent entity id
     * on most others.
     */
    public String mControllerId;

    /**
     * Copied only on the 20401 and 20400 paths, so it stays null for other codes.
     */
    WampEventModel.DeviceSyncState mDeviceSyncState;

    /**
     * For Bulk Update event types.
     * Contains status of different partitions in a given WAMP notification.
     */
    ArrayList<PartitionStatus> mPartitionStatuses;

    /**
     * Keyed by controller id. It is filled only when the entity type passes
     * shouldHandleSystemTrouble and a trouble list is present.
     */
    Map<String,List<WampEventModel.PartitionWithSystemEventList>> mSystemTroublesMap = new HashMap<>();

    public String mSourceEntityType;

    public String mJobId;

    public int mRemoteUserType;

    /**
     * Filled only on the door no-privilege path.
     */
    public String mSourceEntityId;

    /**
     * Partition id to error code, taken from the payload on the partition and no-privilege paths.
     */
    public Map<String, Integer> mFailedPartitionActionError;

    public IntrusionStatusEventModel(WampEventModel wampEventModel) throws NWError {
        // Removing spaces lets a value such as "ZONE CONFIG" match the compact constants.
        String entityType = wampEventModel.getEntityType().replaceAll(" ", "");
        // Bulk status update
        if (20401 == wampEventModel.getEventCode()) {
            mSourceEntityType = wampEventModel.getSourceEntityType();
            mDeviceSyncState = wampEventModel.mDeviceSyncState;
            mControllerId = wampEventModel.getEntityId();
            if (wampEventModel.getPartitionStatuses() != null && wampEventModel.getPartitionStatuses().size() > 0) {
                mPartitionStatuses = wampEventModel.getPartitionStatuses();
            }
            // Expects a non-null source entity type on bulk events, since equalsIgnoreCase is
            // called on it.
            if(mSourceEntityType.equalsIgnoreCase(ENTITY_TYPE_OUTPUT_CONFIG)) {
                mIntrusionEventType = INTRUSION_STATUS_EVENT_TYPE_BULK_OUTPUT;
            }

            else {
                if (shouldHandleSystemTrouble(entityType)) {
                    if (wampEventModel.getPartitionWithSystemEventList() != null) {
                        ArrayList<WampEventModel.PartitionWithSystemEventList> partitionWithSystemEventLists = new ArrayList<>();
                        // Copies into a new list, so the map never shares the notification's own
                        // list.
                        partitionWithSystemEventLists.addAll(wampEventModel.getPartitionWithSystemEventList());
                        updateSystemTroubleMap(mControllerId, partitionWithSystemEventLists);
                    }
                }
                mIntrusionEventType = INTRUSION_STATUS_EVENT_TYPE_BULK_PARTITION;
            }
            // Bulk events skip the entity-type classification below.
            return;
        } else if (21116 == wampEventModel.getEventCode()
                || 22513 == wampEventModel.getEventCode()
                || 22516 == wampEventModel.getEventCode()
                || 22624 == wampEventModel.getEventCode()
                || 22512 == wampEventModel.getEventCode()
                || isCustomEventAlarmSilence(wampEventModel)) {
            // Alarm events and custom silence events
            handleSlienceStatusEvent(wampEventModel);
            return;
        }
        else if (20400 == wampEventModel.getEventCode()) {
            // Checked first, so a door event carrying a no-privilege status never reaches trouble
            // or entity handling. It also drops the door from the pending actions.
            if(wampEventModel.getSourceEntityType().equalsIgnoreCase(ENTITY_TYPE_DOOR) && isNoPrivilegeForDoorAction(wampEventModel)){
                Logger.get().d(this,"No Privilege for Door Action Received");
                mIntrusionEventType = DOOR_ACTION_NO_PRIVILEGE;
                mSourceEntityId = wampEventModel.mSourceEntityId;
                DoorPendingActions doorPendingActions = DoorPendingActions.getInstance();
                if (!TextUtils.isEmpty(mSourceEntityId)) {
                    if(doorPendingActions.isItemInAction(mSourceEntityId)) {
                        doorPendingActions.removeItemFromAction(mSourceEntityId);
                    }
                }
                return;
            }
            mSourceEntityType = wampEventModel.getSourceEntityType();
            mDeviceSyncState = wampEventModel.mDeviceSyncState;
            // No return follows this block, so a 20400 event still falls through to the
            // entity-type classification, which may replace SYSTEM_TROUBLE.
            if (shouldHandleSystemTrouble(entityType)) {
                if (wampEventModel.getPartitionWithSystemEventList() != null) {
                    mControllerId = wampEventModel.getParentEntityId();
                    ArrayList<WampEventModel.PartitionWithSystemEventList> partitionWithSystemEventLists = new ArrayList<>();
                    partitionWithSystemEventLists.addAll(wampEventModel.getPartitionWithSystemEventList());
                    updateSystemTroubleMap(mControllerId, partitionWithSystemEventLists);
                    mIntrusionEventType = INTRUSION_STATUS_SYSTEM_TROUBLE;
                }
            }
        }
        // A substring test, so "PARTITIONCONFIG" also lands here. That overrides any
        // SYSTEM_TROUBLE set above, although the trouble map stays filled.
        if (entityType.contains(ENTITY_TYPE_PARTITION)) {
            mIntrusionEventType = INTRUSION_STATUS_EVENT_TYPE_PARTITION;
        } else if (ENTITY_TYPE_ZONE.equalsIgnoreCase(entityType) || entityType.equalsIgnoreCase(ENTITY_TYPE_OUTPUT_CONFIG)) {
            if(isNoPrivilege(wampEventModel)) {
                mIntrusionEventType = INTRUSION_STATUS_EVENT_TYPE_DETECTOR_GROUP;
                // Returning here skips the parent-id assignment at the end, so mControllerId keeps
                // whatever was set earlier.
                return;
            }
            if (mIntrusionEventType == INTRUSION_STATUS_SYSTEM_TROUBLE)
                mIntrusionEventType = INTRUSION_STATUS_MULTIPLE_EVENT;
            else
                mIntrusionEventType = INTRUSION_STATUS_EVENT_TYPE_DETECTOR_GROUP;
        } else if (ENTITY_TYPE_DEVICE_CONTROLLER.equalsIgnoreCase(entityType)) {
            mControllerId = wampEventModel.getEntityId();
            if (5035 == wampEventModel.getEventCode()) {
                mIntrusionEventType = INTRUSION_STATUS_CONTROLLER_STATUS_ONLINE;
            }
            if (5036 == wampEventModel.getEventCode()) {
                mIntrusionEventType = INTRUSION_STATUS_CONTROLLER_STATUS_OFFLINE;
            }
            if (23017 == wampEventModel.getEventCode()) {
                mIntrusionEventType = INTRUSION_STATUS_CONTROLLER_STATUS_INSTALLER;
            }
            if (23018 == wampEventModel.getEventCode()) {
                mIntrusionEventType = INTRUSION_STATUS_CONTROLLER_STATUS_NORMAL;
            }

            // Checked after the event codes, so a present sync state wins over any of them.
            if(mDeviceSyncState != null) {
                mIntrusionEventType = INTRUSION_STATUS_OUT_OF_SYNC;
            }

            return;
        }

        if (INTRUSION_STATUS_EVENT_TYPE_PARTITION == mIntrusionEventType) {
            if (wampEventModel.mStatusInfo == null) {
                // A partition event without status info must carry payload XML; otherwise an
                // internal NWError is thrown.
                if(TextUtils.isEmpty(wampEventModel.mPayloadXml)) {
                    throw new NWError(NWError.NW_ERROR_INTERNAL_ERROR, null);
                }

                mJobId = wampEventModel.getEventId();
                mRemoteUserType = getRemoteUserType(wampEventModel.getRemoteUserId());
                mFailedPartitionActionError = wampEventModel.getPartitionActionErrorStatus();
            } else {
                mPartitionModel = new PartitionModel(wampEventModel);
            }
        } else {
            // Reached by every entity type not classified as a partition, including types with no
            // branch of their own.
            handleDetectorGroupModelEvent(wampEventModel);

        }
        mControllerId = wampEventModel.getParentEntityId();
    }

    /**
     * True only for a 20400 event whose payload's first EventType element contains "silence". A
     * missing element makes getTextContent throw, and the catch then leads to false.
     */
    private boolean isCustomEventAlarmSilence(WampEventModel wampEventModel) {
        if (20400 == wampEventModel.getEventCode()) {
            String customXml = wampEventModel.getPayload();
            if(Utils.isStringEmpty(customXml)) return false;

            try {
                DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
                DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
                InputSource customXmlSource = new InputSource();
                customXmlSource.setCharacterStream(new StringReader(customXml));
                Document customDoc = dBuilder.parse(customXmlSource);
                Node messageNode = customDoc.getElementsByTagName("EventType").item(0);
                if (messageNode.getTextContent().contains("silence")) {
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return false;
    }

    private boolean isNoPrivilegeForDoorAction(WampEventModel wampEventModel) {
        if (wampEventModel.mStatusInfo == null || wampEventModel.mStatusInfo.mStatusValue == null)
            return false;
        String doorActionError = wampEventModel.mStatusInfo.mStatusValue;
        // Whitespace is removed first, so "No Privilege" becomes "noprivilege" and matches.
        doorActionError = doorActionError.replaceAll("\\s+", "").toLowerCase();
        if(doorActionError.equalsIgnoreCase("noprivilege")) {
            return true;
        }

        return false;
    }

    /**
     * Has side effects. It always replaces mFailedPartitionActionError when payload XML exists,
     * and on a match it also records the job id and remote user type.
     */
    private boolean isNoPrivilege(WampEventModel wampEventModel) {
        if (!TextUtils.isEmpty(wampEventModel.mPayloadXml)) {
            mFailedPartitionActionError = wampEventModel.getPartitionActionErrorStatus();
            if(mFailedPartitionActionError !=null) {
                // Returns on the first entry whose code matches, in the map's iteration order.
                for (Map.Entry<String,Integer> errorEntry : mFailedPartitionActionError.entrySet()) {
                    Logger.get().d(this, "Iterating mFailedPartitionActionError " + errorEntry.getValue());
                    // 60005: no privilege error code
                    if(errorEntry.getValue() == 60005) {
                        mJobId = wampEventModel.getEventId();
                        mRemoteUserType = getRemoteUserType(wampEventModel.getRemoteUserId());
                        Logger.get().d(this, "No Privilege Message received " + errorEntry.getValue());
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Compares the id against two fixed strings. Any other value, including an empty one, maps to
     * ADMINISTRATOR, and the id must not be null.
     */
    private int getRemoteUserType(String remoteUserId) {
        if(remoteUserId.equals("MTpwYXNzd29yZA==")) {
            return REMOTE_USER_TYPE_CUSTOMER_MASTER;
        }

        if(remoteUserId.equals("MjpwYXNzd29yZA==")) {
            return REMOTE_USER_TYPE_DEALER_INSTALLER;
        }

        return REMOTE_USER_TYPE_ADMINISTRATOR;
    }


    /**
     * Exact matches only, case ignored. PARTITION, OUTPUTCONFIG and DOOR are not included.
     */
    private boolean shouldHandleSystemTrouble(String entityType) {
        return entityType.equalsIgnoreCase(ENTITY_TYPE_ZONE) ||
                entityType.equalsIgnoreCase(ENTITY_TYPE_PARTITION_CONFIG) ||
                entityType.equalsIgnoreCase(ENTITY_TYPE_DEVICE_CONTROLLER) ||
                entityType.equalsIgnoreCase(ENTITY_TYPE_DCM_MODULE) ||
                entityType.equalsIgnoreCase(ENTITY_TYPE_ZONE_EXPANDER) ||
                entityType.equalsIgnoreCase(ENTITY_TYPE_RF_GATEWAY) ||
                entityType.equalsIgnoreCase(ENTITY_TYPE_RELAY_MODULE) ||
                entityType.equalsIgnoreCase(ENTITY_TYPE_REMOTE_SMART_POWER_SUPPLY) ||
                entityType.equalsIgnoreCase(ENTITY_TYPE_ARMING_STATION) ||
                entityType.equalsIgnoreCase(ENTITY_TYPE_VPLEXBUS) ||
                entityType.equalsIgnoreCase(ENTITY_TYPE_BUS) ||
                entityType.equalsIgnoreCase(ENTITY_TYPE_DEVICE_POINT) ||
                entityType.equalsIgnoreCase(ENTITY_TYPE_RFTRANSCIEVER);
    }

    private void updateSystemTroubleMap(String controllerId, List<WampEventModel.PartitionWithSystemEventList> partitionWithSystemEventList) {
        // Troubles with no controller id are dropped, since they could not be looked up later.
        if (TextUtils.isEmpty(controllerId)) return;
        if(partitionWithSystemEventList == null)
            partitionWithSystemEventList = new ArrayList<>();

        // An existing entry is refilled in place, so a reference to that list held elsewhere sees
        // the new contents.
        if (mSystemTroublesMap.containsKey(controllerId)) {
            mSystemTroublesMap.get(controllerId).clear();
            mSystemTroublesMap.get(controllerId).addAll(partitionWithSystemEventList);
        } else {
            mSystemTroublesMap.put(controllerId, partitionWithSystemEventList);
        }
    }

    /**
     * No sync state means IN_SYNC, and an API error of true means OUT_OF_SYNC. In every other case
     * the verdict comes from the four area, zone, peripheral and controller flags.
     */
    public SyncStatus getSyncStatusForDevice(){
        if(mDeviceSyncState != null){
            if(mDeviceSyncState.mIsAPIError != null) {
                if(mDeviceSyncState.mIsAPIError) {
                    return SyncStatus.OUT_OF_SYNC;
                }else {
                    return checkOtherFlags(mDeviceSyncState);
                }
            }else {
                return checkOtherFlags(mDeviceSyncState);
            }
        }
        return SyncStatus.IN_SYNC;
    }

    /**
     * A null flag counts as in sync, and any explicit false gives OUT_OF_SYNC. For example, area
     * false with the rest null is OUT_OF_SYNC.
     */
    private SyncStatus checkOtherFlags(WampEventModel.DeviceSyncState deviceSyncState) {
        boolean isAreaSyncState = true;
        if(deviceSyncState.mIsAreaSyncState != null) {
            isAreaSyncState = deviceSyncState.mIsAreaSyncState;
        }

        boolean isZoneSyncState = true;
        if(deviceSyncState.mIsZoneSyncState != null) {
            isZoneSyncState = deviceSyncState.mIsZoneSyncState;
        }

        boolean isPeripheralSyncState = true;
        if(deviceSyncState.mIsPeripheralSyncState != null) {
            isPeripheralSyncState = deviceSyncState.mIsPeripheralSyncState;
        }

        boolean isControllerSyncState = true;
        if(deviceSyncState.mIsControllerSyncState != null) {
            isControllerSyncState = deviceSyncState.mIsControllerSyncState;
        }

        if(isAreaSyncState && isControllerSyncState && isPeripheralSyncState && isZoneSyncState) {
            return SyncStatus.IN_SYNC;
        }
        return SyncStatus.OUT_OF_SYNC;
    }

    private void handleDetectorGroupModelEvent(WampEventModel wampEventModel) throws NWError {
        mDetectorGroupModel = new DetectorGroupModel(wampEventModel);
        // An empty PartitionModel is created even when no area info follows, so getPartitionModel
        // is non-null on this path.
        mPartitionModel = new PartitionModel();
        // For Area Name
        if (wampEventModel.mAdditionalInfo == null || wampEventModel.mAdditionalInfo
                .isEmpty()) {
            return;
        }

        for (WampEventModel.AdditionalInfo additionalInfo :
                wampEventModel.mAdditionalInfo) {
            // Only the first value of the first PARTITIONCONFIG entry supplies the area id and
            // name, and mValue is expected to be non-empty.
            if (ENTITY_TYPE_PARTITION_CONFIG.equalsIgnoreCase(additionalInfo.mAdditionalInfoType)) {
                mPartitionModel.mGuid = additionalInfo.mValue.get(0).mId;
                mPartitionModel.mName = additionalInfo.mValue.get(0).mName;
                break;
            }
        }
    }

    private void handleBulkStatusEvent(WampEventModel wampEventModel) {
        mIntrusionEventType = INTRUSION_STATUS_EVENT_TYPE_BULK_PARTITION;
        mControllerId = wampEventModel.getEntityId();
        mPartitionStatuses = wampEventModel.getPartitionStatuses();
    }

    /**
     * The type and controller id are set before parsing, so an empty or unparsable payload still
     * yields a SILENCE event with no partition model.
     */
    private void handleSlienceStatusEvent(WampEventModel wampEventModel) {
        mIntrusionEventType = INTRUSION_STATUS_EVENT_TYPE_SILENCE;
        mControllerId = wampEventModel.getEntityId();

        String customXml = wampEventModel.getPayload();
        if (Utils.isStringEmpty(customXml)) return;
        try {
            DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
            DocumentBuilder dBuilder;
            dBuilder = dbFactory.newDocumentBuilder();
            InputSource customXmlSource = new InputSource();
            customXmlSource.setCharacterStream(new StringReader(customXml));
            Document customDoc = dBuilder.parse(customXmlSource);
            Node messageNode = customDoc.getElementsByTagName("EventType").item(0);
            if (messageNode == null) return;
            String eventType = messageNode.getTextContent();
            // Only "silence" or "normal" event types build a model. Its timestamp is the local
            // clock, not a time from the event.
            if (eventType.contains("silence")
                    || eventType.contains("normal")) {
                mPartitionModel = new PartitionModel();
                mPartitionModel.mGuid = wampEventModel.getEntityId();
                mPartitionModel.mName = wampEventModel.getEntityName();
                mPartitionModel.setLastUpdateTimestampInGMTMS(System.currentTimeMillis());
                // The alarm-cancel state is copied only when the notification states it
                // explicitly, so a null leaves the model's defaults alone.
                if (wampEventModel.mStatusInfo != null && wampEventModel.mStatusInfo.mIsAlarmCanceled != null) {
                    mPartitionModel.mIsAlarmCanceled = wampEventModel.mStatusInfo.mIsAlarmCanceled;
                    mPartitionModel.setAlarmCancellationRequired(wampEventModel.mStatusInfo.mIsAlarmCanceled);
                }
            }


        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    public int getIntrusionEventType() {
        return mIntrusionEventType;
    }

    public DetectorGroupModel getDetectorGroupModel() {
        return mDetectorGroupModel;
    }

    public PartitionModel getPartitionModel() {
        return mPartitionModel;
    }

    public String getControllerId() {
        // Never returns null.
        return Utils.emptyIfNull(mControllerId);
    }

    public WampEventModel.DeviceSyncState getDeviceSyncState() {
        return mDeviceSyncState;
    }

    public ArrayList<PartitionStatus> getPartitionStatuses() {
        // The fallback is a new list on each call, so anything added to it is not kept.
        if (null != mPartitionStatuses) {
            return mPartitionStatuses;
        } else {
            return new ArrayList<>();
        }
    }

    public Map<String, List<WampEventModel.PartitionWithSystemEventList>> getSystemTroubles() {
        // Returns the live map, so changes made by a caller affect this object.
        return mSystemTroublesMap;
    }

    @Parcel
    public static class PartitionStatus {

        @SerializedName("PartitionId")
        public String mPartitionId;

        // This represents partition status.
        @SerializedName("StatusValues")
        public ArrayList<String> mStatuses;

        @SerializedName("UpdateTime")
        public String mLastUpdateTime;

        @SerializedName("ZoneStatuses")
        public ArrayList<ZoneStatus> mZoneStatuses;//statuses of the zones in this partition

        @SerializedName("IsDisarmInitiated")
        public Boolean mIsDisarmInitiated;//Whether disarm of the partition has been initiated

        @SerializedName("IsAlarmCanceled")
        public Boolean mIsAlarmCanceled;//Whether alarm has been canceled.

        public PartitionStatus() {
        }

        /**
         * The first status in list order that matches decides the result. For example,
         * ["NotReadyToArm","Armed"] gives 602, and a null or unmatched list gives 603.
         */
        public int getPartitionStatus() {
            // 601: armed, 602: not ready to arm, 603: otherwise
            if (null == mStatuses) {
                return 603;
            }

            for (String state : mStatuses) {
                if ("Armed".equalsIgnoreCase(state) || "MaxArmed".equalsIgnoreCase(state) || "ForceArmed".
                        equalsIgnoreCase(state) || "ArmInstant".equalsIgnoreCase(state)) {
                    return 601;
                } else if ("NotReadyToArm".equalsIgnoreCase(state)) {
                    return 602;
                }
            }

            return 603;
        }

        public long getUpdateTime() {
            // Parsing of the time string is left to Utils.
            return Utils.parseUpdateTimeFromWAMPEvent(mLastUpdateTime);
        }

        @Parcel
        public static class ZoneStatus {

            @SerializedName("ZoneId")
            public String mZoneId;

            // This represents zone status.
            @SerializedName("StatusValues")
            public ArrayList<String> mStatuses;

            @SerializedName("UpdateTime")
            public String mLastUpdateTime;

            public ZoneStatus() {
            }

            /**
             * Bypass or Alarm returns at its first occurrence, and Fault outranks Trouble in any
             * order. For example, ["Trouble","Fault"] gives 503 then 502, ending at 502, while
             * ["Fault","Alarm"] gives 505.
             */
            public int getDetectorGroupStatus() {
                // 501: normal, 502: fault, 503: trouble, 504: bypassed, 505: alarm
                if (null == mStatuses) {
                    return 501;
                }

                int detectorGrpStatus = 501;
                for (String state : mStatuses) {
                    if ("Bypass".equalsIgnoreCase(state))
                        return 504;
                    else if ("Alarm".equalsIgnoreCase(state))
                        return 505;
                    else if ("Fault".equalsIgnoreCase(state)) {
                        if (504 != detectorGrpStatus)
                            detectorGrpStatus = 502;
                    } else if ("Trouble".equalsIgnoreCase(state)) {
                        if (501 == detectorGrpStatus)
                            detectorGrpStatus = 503;
                    }
                }

                return detectorGrpStatus;
            }

            public long getUpdateTime() {
                return Utils.parseUpdateTimeFromWAMPEvent(mLastUpdateTime);
            }

        }
    }

}

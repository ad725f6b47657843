/*
 * Holds one site's summary as decoded from JSON, with Gson mapping each field through its
 * SerializedName. Parceler annotations let the companion wrapper classes parcel it. Top-level
 * accessors turn raw nested sections into counts and flags, and return 0 or false when a section
 * is missing. Controller helpers classify panels by comparing type and status strings without
 * regard to case. The site-wide methods walk controllers, then their partitions, then status or
 * trouble entries, to build the partition map, per-partition trouble lists and the newest status
 * time. Every nested class keeps a public no-argument constructor, because the parcel readers
 * create it empty before filling its fields.
 */
package com.honeywell.ispmobile.mpccommunicator.intrusion;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.honeywell.ispmobile.mpccommunicator.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.parceler.Parcel;

@Parcel
public class SiteDetailsModel
{

    /**
     * Controller type names compared case-insensitively with mControllerType. Vista, Galaxy and
     * Eagle count as intrusion panels; NetAXS and Falcon each have their own check.
     */
    public static final String     SITE_CONTROLLER_TYPE_FALCON  = "Falcon";
    public static final String     SITE_CONTROLLER_TYPE_VISTA   = "Vista";
    public static final String     SITE_CONTROLLER_TYPE_GALAXY  = "Galaxy";
    public static final String     SITE_CONTROLLER_TYPE_EAGLE   = "Eagle";
    public static final String     SITE_CONTROLLER_TYPE_NETAXS  = "NetAXS";
    /**
     * Matched against each device entry's Type by getDeviceDetails, ignoring case.
     */
    private static final String    SITE_DEVICE_TYPE_DOOR        = "Door";
    private static final String    SITE_DEVICE_TYPE_CAMERA      = "Camera";
    /**
     * Partition status strings. Armed, MaxArmed, ForceArmed and ArmInstant all give the armed code
     * in getAreaStatus, NotReadyToArm gives the not-ready code, and Alarm drives hasAlarms.
     */
    public static final String     SITE_PARTITION_STATUS_ALARM  = "Alarm";
    public static final String     SITE_PARTITION_STATUS_ARMED  = "Armed";
    public static final String     SITE_PARTITION_STATUS_MAXARMED  = "MaxArmed";
    public static final String     SITE_PARTITION_STATUS_FORCEDARM  = "ForceArmed";
    public static final String     SITE_PARTITION_STATUS_ARMINSTANT  = "ArmInstant";
    public static final String     SITE_PARTITION_STATUS_NOTREADYTOARM = "NotReadyToArm";
    /**
     * Only this status, in any case, makes isOffline true; any other value, including null, counts
     * as online.
     */
    private static final String    SITE_CONTROLLER_STATUS_OFFLINE       = "Offline";

    /**
     * Looked up in mCapabilities with contains, which is case-sensitive, unlike the other string
     * checks in this class.
     */
    private static final String    SITE_CAPABILITY_STRING_ACCESS = "Access";
    private static final String    SITE_CAPABILITY_STRING_VIDEO  = "Video";
    private static final String    SITE_CAPABILITY_STRING_INTRUSION  = "Intrusion";
    private static final String    ALARM_TYPE_STRING            = "Alarm";
    private static final String    TROUBLE_TYPE_STRING          = "Trouble";
    private static final String    NORMAL_TYPE_STRING           = "Normal";

    /**
     * Raw AreaType numbers mapped by SitePartitionDetails.getAreaType; any other number falls back
     * to NORMAL.
     */
    private static final int NORMAL_AREA  =  11;
    private static final int ATM_AREA  =  13;
    private static final int COMMON_LOBBY_AREA  =  14;


    @SerializedName(value = "Capabilities")
    public ArrayList<String>              mCapabilities;

    @SerializedName(value = "Alarms")
    public SiteAlarmDetails mAlarmDetails;

    @SerializedName(value = "Devices")
    public ArrayList<SiteDeviceDetails>   mDeviceDetails;

    @SerializedName(value = "People")
    public SitePeopleDetails mPeopleDetails;

    @SerializedName(value = "Controllers")
    public ArrayList<SiteControllerDetails> mControllerDetails;

    @SerializedName(value = "OpenDoors")
    public DoorCountDetails mOpenDoorCount;

    @SerializedName(value = "Outputs")
    public OutputCountDetails mOutputControlCount;

    @SerializedName(value = "BlockedDoors")
    public DoorCountDetails mBlockedDoorCount;

    /**
     * Exact match in the capability list. Precondition: mCapabilities is non-null, as this method
     * and its two siblings read it directly.
     */
    public boolean supportsAccess()
    {
        return mCapabilities.contains(SITE_CAPABILITY_STRING_ACCESS);
    }

    public boolean supportsVideo()
    {
        return mCapabilities.contains(SITE_CAPABILITY_STRING_VIDEO);
    }

    public boolean supportsIntrusion()
    {
        return mCapabilities.contains(SITE_CAPABILITY_STRING_INTRUSION);
    }

    /**
     * A missing Alarms section counts as zero alarms.
     */
    public int getAlarmCount()
    {
        if(mAlarmDetails == null)
            return 0;
        else
            return mAlarmDetails.mAlarmCount;
    }

    /**
     * Converts the alarm section's text time with Utils.getTimestampInMilliseconds. A missing
     * section, an empty string or any exception during parsing all yield 0, so 0 also stands for
     * no usable time.
     */
    public long getAlarmTimestampInGMTMS()
    {
        long timestamp = 0;
        if (mAlarmDetails != null && !TextUtils.isEmpty(mAlarmDetails.mLastUpdateTimestamp)) {
            try {
                timestamp = Utils.getTimestampInMilliseconds(mAlarmDetails.mLastUpdateTimestamp);
            } catch (Exception e) {
                timestamp = 0;
                e.printStackTrace();
            }
        }
        return timestamp;
    }

    /**
     * The door total comes from the Devices entry whose Type is Door, not from the OpenDoors or
     * BlockedDoors sections. Without such an entry the result is 0.
     */
    public int getTotalDoorCount()
    {
        SiteDeviceDetails deviceDetails = getDeviceDetails(SITE_DEVICE_TYPE_DOOR);
        if (deviceDetails == null)
            return 0;
        else
            return deviceDetails.mTotalDeviceCount;
    }

    /**
     * Returns the Closed value of the Door device entry, or 0 when no Door entry exists.
     */
    public int getOfflineDoorCount()
    {
        SiteDeviceDetails deviceDetails = getDeviceDetails(SITE_DEVICE_TYPE_DOOR);
        if (deviceDetails == null)
            return 0;
        else
            return deviceDetails.mClosedDeviceCount;
    }

    /**
     * Read from the OpenDoors section, which is separate from the Door entry in Devices.
     */
    public int getOpenDoorCount()
    {
        if(mOpenDoorCount == null)
            return 0;
        else
            return mOpenDoorCount.mDoorCount;
    }

    public int getBlockedDoorCount()
    {
        if(mBlockedDoorCount == null)
            return 0;
        else
            return mBlockedDoorCount.mDoorCount;
    }

    /**
     * A missing Outputs section gives 0.
     */
    public int getOutputCount()
    {
        if(mOutputControlCount == null)
            return 0;
        else
            return mOutputControlCount.mOutputCount;
    }
    /**
     * Same lookup as the door total, with Camera as the type.
     */
    public int getTotalCameraCount()
    {
        SiteDeviceDetails deviceDetails = getDeviceDetails(SITE_DEVICE_TYPE_CAMERA);
        if (deviceDetails == null)
            return 0;
        else
            return deviceDetails.mTotalDeviceCount;
    }

    public int getOfflineCameraCount()
    {
        SiteDeviceDetails deviceDetails = getDeviceDetails(SITE_DEVICE_TYPE_CAMERA);
        if (deviceDetails == null)
            return 0;
        else
            return deviceDetails.mClosedDeviceCount;
    }

    /**
     * The credential holder count is the People section's count, or 0 when the section is missing.
     */
    public int getCredentialHolderCount()
    {
        if(mPeopleDetails == null)
            return 0;
        else
            return mPeopleDetails.mPeopleCount;
    }

    /**
     * True as soon as one Vista, Galaxy or Eagle controller has a status other than Offline. A
     * null list or no qualifying controller gives false.
     */
    public boolean hasOnlineIntrusionPanels()
    {
        if (mControllerDetails == null)
            return false;

        for (SiteControllerDetails controllerDetails : mControllerDetails) {
            if (controllerDetails.isIntrusionPanel() && !controllerDetails.isOffline())
                return true;
        }
        return false;
    }

    /**
     * True if any controller's type is NetAXS, whatever its status.
     */
    public  boolean hasNetAxsPanel()
    {
        if (mControllerDetails == null)
            return false;

        for (SiteControllerDetails controllerDetails : mControllerDetails) {
            if (controllerDetails.isNetAXS())
                return true;
        }
        return false;
    }

    /**
     * Builds a map keyed by partition GUID from every partition of every intrusion-panel
     * controller. A partition is marked as needing alarm cancellation unless it reports
     * IsAlarmCancelled true, so a missing flag also means cancellation is required. If two
     * partitions share a GUID, only the later one stays in the map.
     */
    public Map<String, PartitionModel> getPartitions()
    {
        Map<String, PartitionModel> partitionMap = new HashMap<>();

        if (mControllerDetails == null)
            return partitionMap;

        for (SiteControllerDetails controllerDetails : mControllerDetails) {
            if (controllerDetails.isIntrusionPanel() && controllerDetails.mPartitionDetails != null) {
                for (SitePartitionDetails partitionDetails : controllerDetails.mPartitionDetails)
                {
                    // Any exception while building one PartitionModel drops just that partition,
                    // and the loop moves on to the next.
                    try {
                        PartitionModel partitionModel = new PartitionModel(controllerDetails, partitionDetails);
                        partitionModel.setAlarmCancellationRequired(!partitionDetails.isAlarmCancelled());
                        partitionMap.put(partitionModel.getGuid(), partitionModel);
                    }
                    catch (Exception ex){}
                }
            }
        }
        return partitionMap;
    }

    /**
     * Only Eagle controllers contribute. Each partition with at least one trouble gets a new list
     * keyed by its raw mPartitionGuid; partitions without troubles get no entry at all.
     */
    public Map<String, ArrayList<SitePartitionSystemTroubles>> getSystemTroubles()
    {
        Map<String, ArrayList<SitePartitionSystemTroubles>> systemTroublesMap = new HashMap<>();
        if (mControllerDetails == null)
            return systemTroublesMap;

        for (SiteControllerDetails controllerDetails : mControllerDetails) {
            if (controllerDetails.isIntrusionPanel() && controllerDetails.mPartitionDetails != null && controllerDetails.isEagle()) {
                for (SitePartitionDetails partitionDetails : controllerDetails.mPartitionDetails) {
                    if (partitionDetails.mAreaSystemTroubles != null && partitionDetails.mAreaSystemTroubles.size() > 0) {
                        ArrayList<SitePartitionSystemTroubles> systemTroublesArrayList = new ArrayList<SitePartitionSystemTroubles>();
                        for (SitePartitionSystemTroubles troubles : partitionDetails.mAreaSystemTroubles) {
                            // The derived status is written back into the shared trouble object
                            // itself, so the isKeypad checks on those same objects see it. For
                            // example, StatusName "Alarm" gives 5551 whatever IsRestored holds.
                            troubles.mTroubleStatus = troubles.getTroubleStatus();
                            systemTroublesArrayList.add(troubles);
                        }
                        systemTroublesMap.put(partitionDetails.mPartitionGuid, systemTroublesArrayList);
                    }
                }
            }
        }
        return systemTroublesMap;
    }

    /**
     * Returns the newest status time across all intrusion-panel partitions. Entries that fail to
     * parse count as 0, and no controllers or no status entries give 0.
     */
    public long getLastUpdateTimestampInGMTMS()
    {
        long timestamp = 0;
        if (mControllerDetails == null)
            return  timestamp;

        for (SiteControllerDetails controllerDetails : mControllerDetails) {
            if (controllerDetails.isIntrusionPanel() && controllerDetails.mPartitionDetails != null) {
                // getPartitions returns the same list that was just checked for null.
                for (SitePartitionDetails partitionDetails : controllerDetails.getPartitions()) {
                    if (timestamp < partitionDetails.getLastUpdateTimestampInGMTMS())
                        timestamp = partitionDetails.getLastUpdateTimestampInGMTMS();
                }
            }
        }
        return timestamp;
    }

    /**
     * A linear search that returns the first entry whose Type matches ignoring case, or null.
     * Every entry scanned must carry a non-null Type.
     */
    private SiteDeviceDetails getDeviceDetails(String deviceType)
    {
        if (mDeviceDetails == null)
            return null;

        for (SiteDeviceDetails deviceDetails : mDeviceDetails) {
            if (deviceDetails.mDeviceType.equalsIgnoreCase(deviceType))
                return deviceDetails;
        }

        return null;
    }

    /**
     * A single Count value; this type is used for both the OpenDoors and the BlockedDoors
     * sections.
     */
    @Parcel
    public static class DoorCountDetails
    {
        @SerializedName(value = "Count")
        public int mDoorCount;
        public DoorCountDetails(){}
    }

    @Parcel
    public static class OutputCountDetails
    {
        @SerializedName(value = "Count")
        public int mOutputCount;
        public OutputCountDetails(){}
    }

    /**
     * One Devices entry per device type. Closed is the value reported as the offline count for
     * doors and cameras.
     */
    @Parcel
    public static class SiteDeviceDetails
    {
        @SerializedName(value = "Count")
        public int    mTotalDeviceCount;

        @SerializedName(value = "Type")
        public String mDeviceType;

        @SerializedName(value = "Closed")
        public int    mClosedDeviceCount;

        public SiteDeviceDetails(){}
    }

    @Parcel
    public static class SitePeopleDetails
    {
        @SerializedName(value = "Count")
        public int mPeopleCount;

        public SitePeopleDetails(){}
    }

    @Parcel
    public static class SiteAlarmDetails
    {
        @SerializedName(value = "Count")
        public int mAlarmCount;

        @SerializedName(value = "LastUpdatedTime")
        public String mLastUpdateTimestamp;

        public SiteAlarmDetails(){}
    }

    /**
     * A controller with its Areas list; its type and status strings decide every is… check below.
     */
    @Parcel
    public static class SiteControllerDetails
    {
        @SerializedName(value = "Type")
        public String mControllerType;

        @SerializedName(value = "Status")
        public String mControllerStatus;

        @SerializedName(value = "Name")
        public String mControllerName;

        @SerializedName(value = "Id")
        public String mControllerId;

        @SerializedName(value = "Mode")
        public String mControllerMode;

        @SerializedName(value = "Areas")
        public ArrayList<SitePartitionDetails> mPartitionDetails;

        public SiteControllerDetails(){}

        public String getControllerId()
        {
            return Utils.emptyIfNull(mControllerId);
        }

        public String getControllerName()
        {
            return Utils.emptyIfNull(mControllerName);
        }

        /**
         * Only the first partition that has a DeviceSyncStatus decides. It gives IN_SYNC when none
         * of that object's known flags is false, and OUT_OF_SYNC otherwise. With no such partition
         * the result stays IN_SYNC. The Areas list must be non-null.
         */
        public SyncStatus getControllerStatus()
        {
            SyncStatus syncStatus = SyncStatus.IN_SYNC;
            for (SitePartitionDetails sitePartitionDetails : mPartitionDetails) {
                if (sitePartitionDetails.mSiteDeviceSyncStatus != null) {
                    if (sitePartitionDetails.isSiteDeviceSynced())
                        syncStatus = SyncStatus.IN_SYNC;
                    else
                        syncStatus = SyncStatus.OUT_OF_SYNC;
                    break;
                }
            }
            return syncStatus;
        }

        /**
         * Uses the same first-partition-with-sync-status rule and returns that partition's
         * partial-fetch answer. With no such partition the result is false. The Areas list must be
         * non-null.
         */
        public boolean isNeedToFetchPartialPartitionStatus()
        {
            boolean isPartialFetchRequired = false;
            for(SitePartitionDetails sitePartitionDetails : mPartitionDetails)
            {
                if ( sitePartitionDetails.mSiteDeviceSyncStatus != null) {
                    isPartialFetchRequired = sitePartitionDetails.isFetchPartialPartitionStatus();
                    break;
                }
            }
            return isPartialFetchRequired;
        }

        public boolean isVista(){
            return SITE_CONTROLLER_TYPE_VISTA.equalsIgnoreCase(mControllerType);
        }

        public boolean isGalaxy(){
            return SITE_CONTROLLER_TYPE_GALAXY.equalsIgnoreCase(mControllerType);
        }

        public boolean isEagle(){
            return SITE_CONTROLLER_TYPE_EAGLE.equalsIgnoreCase(mControllerType);
        }

        public boolean isNetAXS(){
            return SITE_CONTROLLER_TYPE_NETAXS.equalsIgnoreCase(mControllerType);
        }

        /**
         * Vista, Galaxy and Eagle count as intrusion panels; Falcon and NetAXS do not.
         */
        public boolean isIntrusionPanel()
        {
            return isVista() || isGalaxy() || isEagle();
        }

        public boolean isOffline(){
            return SITE_CONTROLLER_STATUS_OFFLINE.equalsIgnoreCase(mControllerStatus);
        }

        public boolean isFalcon(){
            return SITE_CONTROLLER_TYPE_FALCON.equalsIgnoreCase(mControllerType);
        }

        /**
         * Returns the list this controller holds, which may be null.
         */
        public ArrayList<SitePartitionDetails> getPartitions()
        {
            return mPartitionDetails;
        }

        /**
         * Scans every partition without stopping, so with duplicate ids the last match's GUID
         * wins. No match gives "". The raw mAreaId of each partition is compared, so none may be
         * null.
         */
        public String getGuidFromId(String id)
        {
            String partitionGuid = "";
            for(SitePartitionDetails partitionDetails : mPartitionDetails)
            {
                if(partitionDetails.mAreaId.equalsIgnoreCase(id))
                    partitionGuid = partitionDetails.getPartitionGuid();
            }
            return partitionGuid;
        }

        /**
         * Returns the first partition whose id matches ignoring case, or null when none does. Ids
         * are compared through getPartitionId rather than the raw field.
         */
        public SitePartitionDetails getPartitionForId(String id)
        {
            for(SitePartitionDetails partitionDetails : mPartitionDetails)
            {
                if(partitionDetails.getPartitionId().equalsIgnoreCase(id))
                   return partitionDetails;
            }
            return null;
        }
    }

    /**
     * One area of a controller with its status entries, troubles and sync flags. IsAlarmCancelled
     * and IsDisarmInitiated are Boolean objects, so a value missing from the JSON stays null
     * rather than false.
     */
    @Parcel
    public static class SitePartitionDetails {

        @SerializedName(value = "Id")
        public String mAreaId;

        @SerializedName(value = "Name")
        public String mAreaName;

        @SerializedName(value = "StatusInfo")
        public ArrayList<SitePartitionStatusDetails> mAreaStatusDetails;

        @SerializedName(value = "SystemTroubles")
        public ArrayList<SitePartitionSystemTroubles> mAreaSystemTroubles;

        @SerializedName(value = "DeviceSyncStatus")
        public SiteDeviceSyncStatus mSiteDeviceSyncStatus;

        @SerializedName(value = "PartitionGuid")
        public String mPartitionGuid;

        @SerializedName(value = "ExitDelay")
        public String mExitDelay;

        @SerializedName(value = "AssociatedAreas")
        public ArrayList<String> mAssociatedAreas;

        @SerializedName(value = "AssociatedCommonLobby")
        public ArrayList<String> mAssociatedCommonLobby;

        @SerializedName(value = "IsAlarmCancelled")
        public Boolean mIsAlarmCancelled;

        @SerializedName(value = "IsDisarmInitiated")
        public Boolean mIsDisarmInitiated;

        @SerializedName(value = "AreaType")
        public int mAreaType;

        public SitePartitionDetails(){}

        public String getPartitionGuid()
        {
            return Utils.emptyIfNull(mPartitionGuid);
        }

        public String getExitDelay()
        {
            return Utils.emptyIfNull(mExitDelay);
        }

        public String getPartitionId()
        {
            return Utils.emptyIfNull(mAreaId);
        }

        public String getPartitionName()
        {
            return Utils.emptyIfNull(mAreaName);
        }

        /**
         * A partition with no sync status object counts as synced.
         */
        public boolean isSiteDeviceSynced(){
            boolean isSynced = true;
            if(mSiteDeviceSyncStatus != null)
                isSynced = mSiteDeviceSyncStatus.isSiteDeviceSynced();
            return isSynced;
        }

        /**
         * A partition with no sync status object never asks for a partial fetch.
         */
        public boolean isFetchPartialPartitionStatus(){
            boolean isFetchPartial = false;
            if(mSiteDeviceSyncStatus != null)
               isFetchPartial = mSiteDeviceSyncStatus.isFetchPartitionStatus();
            return isFetchPartial;
        }

        // 601: armed, 602: not ready to arm, 603: any other state
        public int getAreaStatus()
        {
            // Entries are scanned in order, and the first armed-type or NotReadyToArm entry
            // decides. Other entries such as Alarm are passed over. For example, [Alarm,
            // NotReadyToArm, Armed] gives 602, and a null or empty list gives 603.
            int areaStatusCode = 603;

            if(mAreaStatusDetails == null)
                return areaStatusCode;

                for(SitePartitionStatusDetails statusDetails : mAreaStatusDetails) {
                    if (SITE_PARTITION_STATUS_ARMED.equalsIgnoreCase(statusDetails.mPartitionStatus) || SITE_PARTITION_STATUS_MAXARMED.equalsIgnoreCase(statusDetails.mPartitionStatus)
                            || SITE_PARTITION_STATUS_FORCEDARM.equalsIgnoreCase(statusDetails.mPartitionStatus) || SITE_PARTITION_STATUS_ARMINSTANT.equalsIgnoreCase(statusDetails.mPartitionStatus)) {
                        areaStatusCode = 601;
                        break;
                    } else if (SITE_PARTITION_STATUS_NOTREADYTOARM.equalsIgnoreCase(statusDetails.mPartitionStatus)) {
                        areaStatusCode = 602;
                        break;
                    }
                }
            return areaStatusCode;
        }

        /**
         * True if any entry's status is Alarm, in any case.
         */
        public boolean hasAlarms()
        {
            if (mAreaStatusDetails != null)
            {
                for (SitePartitionStatusDetails partitionStatusDetails : mAreaStatusDetails) {
                    if (SITE_PARTITION_STATUS_ALARM.equalsIgnoreCase(partitionStatusDetails.mPartitionStatus))
                        return true;
                }
            }
            return false;
        }

        /**
         * The largest parsed time among the status entries. Entries that fail to parse count as 0,
         * and a null list gives 0.
         */
        public long getLastUpdateTimestampInGMTMS()
        {
            long timestamp = 0;

            if (mAreaStatusDetails == null)
                return timestamp;

            for (SitePartitionStatusDetails sitePartitionStatusDetails : mAreaStatusDetails) {
                if (timestamp < sitePartitionStatusDetails.getAreaUpdateTimestampInGMTMS())
                    timestamp = sitePartitionStatusDetails.getAreaUpdateTimestampInGMTMS();
            }
            return timestamp;
        }

        public ArrayList<SitePartitionSystemTroubles> getAreaSystemTroubles()
        {
            return mAreaSystemTroubles;
        }

        /**
         * A null flag counts as not cancelled.
         */
        public boolean isAlarmCancelled()
        {
            boolean isAlarmCancelled = false;
            if (mIsAlarmCancelled != null) {
                isAlarmCancelled = mIsAlarmCancelled.booleanValue();
            }
            return isAlarmCancelled;
        }

        public ArrayList<String> getAssociatedCommonLobby()
        {
            return mAssociatedCommonLobby;
        }

        public ArrayList<String> getAssociatedAreas()
        {
            return mAssociatedAreas;
        }

        /**
         * A partition with at least one associated area counts as a common lobby. This check looks
         * only at the associated areas and not at mAreaType or getAreaType.
         */
        public boolean isCommonLobby()
        {
            boolean isCommonLobby = false;
            if (mAssociatedAreas != null && mAssociatedAreas.size() > 0)
                isCommonLobby = true;
            return isCommonLobby;
        }

        /**
         * Looks for NotReadyToArm anywhere in the list, unlike getAreaStatus, which stops at the
         * first armed entry. For example, [Armed, NotReadyToArm] gives 601 there but true here.
         */
        public boolean isPartitionStatusIsNotReadyState()
        {
            boolean isNotReady = false;
            if (mAreaStatusDetails == null)
                return isNotReady;

            for (SitePartitionStatusDetails statusDetails : mAreaStatusDetails) {
                if (SITE_PARTITION_STATUS_NOTREADYTOARM.equalsIgnoreCase(statusDetails.mPartitionStatus)) {
                    isNotReady = true;
                    break;
                }
            }
            return isNotReady;
        }

        /**
         * Values without a case, including 0 when AreaType is missing from the JSON, map to
         * NORMAL.
         */
        public AreaType getAreaType()
        {
            AreaType areaType = AreaType.NORMAL;
            switch (mAreaType){
                case NORMAL_AREA:
                    areaType = AreaType.NORMAL;
                    break;
                case ATM_AREA:
                    areaType = AreaType.ATM_AREA;
                    break;
                case COMMON_LOBBY_AREA:
                    areaType = AreaType.COMMON_LOBBY;
                    break;
            }
            return areaType;
        }
    }

    /**
     * Four nullable flags; both checks below treat a missing flag as in sync.
     */
    @Parcel
    public static class SiteDeviceSyncStatus
    {
        @SerializedName(value = "IsPeripheralSyncState")
        public Boolean mPeripheralSyncState;

        @SerializedName(value = "IsZoneSyncState")
        public Boolean mZoneSyncState;

        @SerializedName(value = "IsControllerSyncState")
        public Boolean mControllerSyncState;

        @SerializedName(value = "IsAreaSyncState")
        public Boolean mAreaSyncState;

        public SiteDeviceSyncStatus(){}

        /**
         * Synced only when no present flag is false; all four null gives true.
         */
        public Boolean isSiteDeviceSynced(){
            boolean isControllerInSync = true;
            boolean isAreaInSync = true;
            boolean isZoneInSync = true;
            boolean isPeripheralInSync = true;
            if(mControllerSyncState != null)
                isControllerInSync = mControllerSyncState.booleanValue();
            if(mAreaSyncState != null)
                isAreaInSync = mAreaSyncState.booleanValue();
            if(mZoneSyncState != null)
                isZoneInSync = mZoneSyncState.booleanValue();
            if(mPeripheralSyncState != null)
                isPeripheralInSync = mPeripheralSyncState.booleanValue();

            return isControllerInSync && isAreaInSync && isZoneInSync && isPeripheralInSync;
        }
        /**
         * True only when controller and peripheral are in sync while area and zone are both out of
         * sync, with null counting as in sync. For example, controller true, area false, zone
         * false and peripheral null gives true, while area false with zone null gives false.
         */
        public boolean isFetchPartitionStatus(){
            boolean isControllerInSync = true;
            boolean isAreaInSync = true;
            boolean isZoneInSync = true;
            boolean isPeripheralInSync = true;
            if(mControllerSyncState != null)
                isControllerInSync = mControllerSyncState.booleanValue();
            if(mAreaSyncState != null)
                isAreaInSync = mAreaSyncState.booleanValue();
            if(mZoneSyncState != null)
                isZoneInSync = mZoneSyncState.booleanValue();
            if(mPeripheralSyncState != null)
                isPeripheralInSync = mPeripheralSyncState.booleanValue();

            return isControllerInSync && !isAreaInSync && !isZoneInSync && isPeripheralInSync;
        }
    }

    @Parcel
    public static class SitePartitionStatusDetails
    {
        @SerializedName(value = "Status")
        public String mPartitionStatus;

        @SerializedName(value = "LastUpdatedTime")
        public String mPartitionLastUpdateTimestamp;

        public SitePartitionStatusDetails(){}

        /**
         * Parse failures print the stack trace and yield 0.
         */
        public long getAreaUpdateTimestampInGMTMS()
        {
            long timestamp = 0;
            try {
                timestamp = Utils.getTimestampInMilliseconds(mPartitionLastUpdateTimestamp);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return timestamp;
        }
    }

    /**
     * A single trouble or alarm event of an area, with its event-code tables and derived status.
     */
    @Parcel
    public static class SitePartitionSystemTroubles
    {
        @SerializedName(value = "StatusName")
        public String mStatusName;

        @SerializedName(value = "StatusChangedTime")
        public String mStatusChangedTime;

        @SerializedName(value = "ParentName")
        public String mParentName;

        @SerializedName(value = "GroupName")
        public String mGroupName;

        @SerializedName(value = "EventTrouble")
        public String mEventTrouble;

        @SerializedName(value = "EventCode")
        public String mEventCode;

        @SerializedName(value = "IsRestored")
        public boolean mIsRestored;

        /**
         * Private event-code tables with initial values and no SerializedName. The parcel wrapper
         * reads and writes them by field name, and its reader replaces these values with whatever
         * was parcelled.
         */
        private List<Integer> keypadFireAlarmEventCodes = Arrays.asList(24512, 24513);
        private String keypadPoliceAlarmEventCode    = "24514";
        private String keypadMedicalAlarmEventCode   = "24516";
        private String keypadPoliceRestoreEventCode  = "24515";
        private String keypadMedicalRestoreEventCode = "24517";
        // 5551: alarm, 5552: restored, 5553: trouble
        public int mTroubleStatus = 5553;

        public SitePartitionSystemTroubles(){}

        /**
         * Alarm in StatusName, in any case, gives 5551. Otherwise IsRestored picks 5552 or 5553,
         * so an empty or null name behaves like any other non-alarm name. The result is only
         * returned; getSystemTroubles is what stores it in mTroubleStatus.
         */
        public int getTroubleStatus()
        {
            int troubleStatus = 5553;
            if (TextUtils.isEmpty(mStatusName)) {
                if (mIsRestored) {
                    troubleStatus = 5552;
                } else {
                    troubleStatus = 5553;
                }
            } else {
                if (mStatusName.equalsIgnoreCase(ALARM_TYPE_STRING)) {
                    troubleStatus = 5551;
                } else {
                    if (mIsRestored)
                        troubleStatus = 5552;
                    else
                        troubleStatus = 5553;
                }
            }
            return troubleStatus;
        }

        /**
         * Parse failures print the stack trace and yield 0.
         */
        public long getStatusChangedTimestampInGMTMS()
        {
            long timestamp = 0;
            try {
                timestamp = Utils.getTimestampInMilliseconds(mStatusChangedTime);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return timestamp;
        }

        /**
         * Needs mTroubleStatus to be 5551 already, as getSystemTroubles sets it. The event code is
         * parsed as an int and looked up in the fire code list, so a null or non-numeric code
         * gives false.
         */
        public boolean isKeypadFireAlarm()
        {
            boolean isFireAlarm = false;
            try {
                if (mTroubleStatus == 5551 && keypadFireAlarmEventCodes.contains(Integer.parseInt(mEventCode)))
                    isFireAlarm = true;
            } catch (NumberFormatException e) {
                isFireAlarm = false;
            }
            return isFireAlarm;
        }

        /**
         * Needs a 5551 status and a case-insensitive match with the police alarm code; a null
         * event code gives false.
         */
        public boolean isKeypadPoliceAlarm()
        {
            boolean isPoliceAlarm = false;
            if (mTroubleStatus == 5551 && keypadPoliceAlarmEventCode.equalsIgnoreCase(mEventCode))
                isPoliceAlarm = true;
            return isPoliceAlarm;
        }

        /**
         * Needs a 5551 status and a match with the medical alarm code.
         */
        public boolean isKeypadMedicalAlarm()
        {
            boolean isMedicalAlarm = false;
            if (mTroubleStatus == 5551 && keypadMedicalAlarmEventCode.equalsIgnoreCase(mEventCode))
                isMedicalAlarm = true;
            return isMedicalAlarm;
        }

        /**
         * Restore checks need the 5552 status that getTroubleStatus derives from IsRestored.
         */
        public boolean isKeypadMedicalRestore()
        {
            boolean isMedicalRestore = false;
            if (mTroubleStatus == 5552 && keypadMedicalRestoreEventCode.equalsIgnoreCase(mEventCode))
                isMedicalRestore = true;
            return isMedicalRestore;
        }

        /**
         * Needs a 5552 status and a match with the police restore code; a null event code gives
         * false.
         */
        public boolean isKeypadPoliceRestore()
        {
            boolean isPoliceRestore = false;
            if (mTroubleStatus == 5552 && keypadPoliceRestoreEventCode.equalsIgnoreCase(mEventCode))
                isPoliceRestore = true;
            return isPoliceRestore;
        }
    }
}

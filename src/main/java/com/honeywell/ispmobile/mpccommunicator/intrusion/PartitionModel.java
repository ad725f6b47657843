/*
 * Holds one intrusion partition's identity, its arm status, its alarm flags and links to related
 * partitions, and builds it from a WAMP event, another PartitionModel, site controller and
 * partition details, or a PartitionEntity. Each source constructor except the copy first checks
 * the identifiers it needs and throws NWError with a parse-error code rather than leave a
 * half-filled object. Raw status from each source is folded into one of three int codes in
 * mPartitionStatus, which isArmed, isDisarmed and isReadyToArm compare against. The Parceler
 * wrapper creates instances through the no-argument constructor and reads and writes the fields
 * directly, so those fields and that constructor have to stay.
 */
package com.honeywell.ispmobile.mpccommunicator.intrusion;

import android.text.TextUtils;

import com.honeywell.ispmobile.mpccommunicator.event.network.WampEventModel;
import com.honeywell.ispmobile.mpccommunicator.utils.Utils;
import com.honeywell.ispmobile.network.NWError;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

import org.parceler.Parcel;

import proxy.honeywell.security.isom.State;
import proxy.honeywell.security.isom.ac.PartitionSetType;
import proxy.honeywell.security.isom.partitions.PartitionEntity;
import proxy.honeywell.security.isom.partitions.PartitionSetState;
import proxy.honeywell.security.isom.partitions.PartitionState;
import proxy.honeywell.security.isom.partitions.PartitionState_ISPPartitionsExtension;
import proxy.honeywell.security.isom.partitions.StateUpdateTime;
import proxy.honeywell.security.isom.partitions.StateUpdateTimeInformation;

/**
 * This class holds the 'Partition' entity details
 */
@Parcel
public class PartitionModel
{
    /**
     * These three codes are the only values the is-status checks test for; setPartitionStatus(int)
     * and the site-details constructor store any int without checking it.
     */
    public static final int PARTITION_STATUS_ARMED = 601;
    public static final int PARTITION_STATUS_DISARMED = 602;
    public static final int PARTITION_STATUS_READY_TO_ARM = 603;
    //ISM Partition Entity state
    private static final String ENTITY_STATUS_STRING_ARM = "Armed";
    /**
     * Compared with equalsIgnoreCase in the WAMP constructor, so "DISARMED" matches as well.
     */
    private static final String ENTITY_STATUS_STRING_DISARM = "Disarmed";
    private static final String ENTITY_STATUS_STRING_NOT_READY_TO_ARM = "NotReadyToArm";
    private static final String ENTITY_STATUS_STRING_NORMAL = "Normal";
    //Extension key for the state update time
    private static final String PARTITION_STATE_UPDATE_TIME = "ispPartitionStateUpdateTime";
    public String mGuid;
    public String mId;
    public String mName;
    public String mControllerId;
    /**
     * Starts as ready to arm, so any path that never sets a status reads as ready to arm.
     */
    public int mPartitionStatus = PARTITION_STATUS_READY_TO_ARM;
    public boolean mHasAlarms;
    public long mTimestampInGMTMS;
    public boolean mAlarmCancellationRequired = false;
    public int mExitDelay = 0;
    public boolean mIsAlarmCanceled = false;
    public boolean mIsCommonLobby = false;
    /**
     * The lists start empty, but the site-details constructor, the setters and a parcel read can
     * replace them, and a parcel read can leave them null.
     */
    public ArrayList<String> mParentPartitions = new ArrayList<>();
    public ArrayList<String> mAssociatedPartitions = new ArrayList<>();
    /**
     * In the site-details constructor the guid lists are built from the same source lists in the
     * same order as the id lists.
     */
    public ArrayList<String> mParentPartitionsGuid = new ArrayList<>();
    public ArrayList<String> mAssociatedPartitionsGuid = new ArrayList<>();
    public boolean mIsCommonLobbyNotReady = false;
    /**
     * Boxed so that a null taken from site details or a parcel can be held; it starts as false.
     */
    public Boolean mIsDisarmInitiated = false;
    public AreaType mPartitionType;
    /**
     * Private and only set by constructors; the Parceler wrapper reaches it by reflection.
     */
    private boolean mIsPartitionStatusIsNotReady;

    public PartitionModel()
    {

    }

    public PartitionModel(WampEventModel wampEventModel)
            throws NWError
    {
        // Both the entity id and a non-empty status value are required; without them no model is
        // created.
        if (wampEventModel == null || TextUtils.isEmpty(wampEventModel.getEntityId())
                || wampEventModel.mStatusInfo == null || TextUtils.isEmpty(wampEventModel.mStatusInfo.mStatusValue))
        {
            //throw we got invalid details of partition entity, do not create PartitionModel object
            throw new NWError(NWError.NW_ERROR_PARSE_ERROR, null, wampEventModel);
        }

        // guids are stored lowercase
        mGuid = wampEventModel.getEntityId().toLowerCase();
        mName = wampEventModel.getEntityName();
        String partitionStatus = wampEventModel.mStatusInfo.mStatusValue;
        Boolean isAlarmCanceled = wampEventModel.mStatusInfo.mIsAlarmCanceled;
        Boolean isDisarmInitiated = wampEventModel.mStatusInfo.mIsDisarmInitiated;
        // The status string picks the code, for example "armed" gives ARMED, and any string other
        // than the three accepted ones throws.
        if (partitionStatus.equalsIgnoreCase(ENTITY_STATUS_STRING_ARM))
        {
            mPartitionStatus = PARTITION_STATUS_ARMED;
        }
        else if (partitionStatus.equalsIgnoreCase(ENTITY_STATUS_STRING_DISARM))
        {
            // A "Disarmed" entity is stored with the READY_TO_ARM code, not DISARMED.
            mPartitionStatus = PARTITION_STATUS_READY_TO_ARM;
        }
        else if (partitionStatus.equalsIgnoreCase(ENTITY_STATUS_STRING_NOT_READY_TO_ARM))
        {
            // "NotReadyToArm" is the only branch here that sets the not-ready flag, and it stores
            // the DISARMED code.
            mIsPartitionStatusIsNotReady = true;
            mPartitionStatus = PARTITION_STATUS_DISARMED;
        }
        else
        {
            //throw we got invalid details of partition entity, do not create PartitionModel object
            throw new NWError(NWError.NW_ERROR_PARSE_ERROR, null, wampEventModel);
        }

        mTimestampInGMTMS = wampEventModel.mStatusInfo.getUpdateTime();
        // A null from the event leaves the field at its default of false instead of unboxing null.
        if (isAlarmCanceled != null)
        {
            mIsAlarmCanceled = isAlarmCanceled;
        }
        if(isDisarmInitiated != null)
        {
            mIsDisarmInitiated = isDisarmInitiated;
        }
    }

    /**
     * Copies only id, guid, controller id, name, status, timestamp and alarm flag; the lists,
     * lobby flags, exit delay and type keep their defaults.
     */
    public PartitionModel(PartitionModel partitionData)
    {
        mId = partitionData.mId;
        // The guid is lowercased, as in the other constructors.
        mGuid = partitionData.getGuid().toLowerCase();
        mControllerId = partitionData.getControllerId();
        setName(partitionData.getName());
        setPartitionStatus(partitionData.getPartitionStatus());
        setLastUpdateTimestampInGMTMS(partitionData.getLastUpdateTimestampInGMTMS());
        setAlarmStatus(partitionData.hasAlarms());
    }

    public PartitionModel(SiteDetailsModel.SiteControllerDetails controllerDetails,
                          SiteDetailsModel.SitePartitionDetails partitionDetails)
            throws NWError
    {
        // Controller and partition are each checked separately, so the error carries whichever
        // object failed.
        if (controllerDetails == null || TextUtils.isEmpty(controllerDetails.getControllerId()))
        {
            //throw we got invalid details of partition entity, do not create PartitionModel object
            throw new NWError(NWError.NW_ERROR_PARSE_ERROR, null, controllerDetails);
        }

        if (partitionDetails == null || TextUtils.isEmpty(partitionDetails.getPartitionId()))
        {
            //throw we got invalid details of partition entity, do not create PartitionModel object
            throw new NWError(NWError.NW_ERROR_PARSE_ERROR, null, partitionDetails);
        }

        mId = partitionDetails.getPartitionId();
        mGuid = partitionDetails.getPartitionGuid().toLowerCase();
        mName = partitionDetails.getPartitionName();
        mControllerId = controllerDetails.getControllerId();
        // The area status is copied as-is, with no mapping to the three codes.
        mPartitionStatus = partitionDetails.getAreaStatus();
        mHasAlarms = partitionDetails.hasAlarms();
        mTimestampInGMTMS = partitionDetails.getLastUpdateTimestampInGMTMS();
        String exitDelayString = partitionDetails.getExitDelay();

        if (exitDelayString != null && exitDelayString.length() > 0)
        {
            try
            {
                // The first two characters and the last one are dropped before parsing, for
                // example "PT30S" gives substring(2, 4) = "30" and so 30; a non-numeric middle
                // falls back to 0.
                mExitDelay = Integer.parseInt(exitDelayString.substring(2, exitDelayString.length() - 1));
            }
            catch (NumberFormatException nfe)
            {
                mExitDelay = 0;
            }
        }

        mIsCommonLobby = partitionDetails.isCommonLobby();
        // Only present associated areas replace the default empty lists and decide the lobby
        // not-ready flag.
        if (partitionDetails.mAssociatedAreas != null)
        {
            mAssociatedPartitions = partitionDetails.getAssociatedAreas();
            mAssociatedPartitionsGuid = assignPartitionGuid(controllerDetails, partitionDetails.mAssociatedAreas);
            mIsCommonLobbyNotReady = getChildPartitionStatus(controllerDetails, partitionDetails.mAssociatedAreas);
        }

        // Parent lobbies are filled the same way, from mAssociatedCommonLobby.
        if (partitionDetails.mAssociatedCommonLobby != null)
        {
            mParentPartitions = partitionDetails.getAssociatedCommonLobby();
            mParentPartitionsGuid = assignPartitionGuid(controllerDetails, partitionDetails.mAssociatedCommonLobby);
        }

        mIsPartitionStatusIsNotReady = partitionDetails.isPartitionStatusIsNotReadyState();
        mPartitionType= partitionDetails.getAreaType();
        // Copied as-is, so this can become null.
        mIsDisarmInitiated = partitionDetails.mIsDisarmInitiated;
    }

    public PartitionModel(PartitionEntity partitionEntity)
            throws NWError{
        // Every link down to the id is null-checked before the id itself is tested for emptiness.
        if (partitionEntity == null || partitionEntity.getconfig() == null || partitionEntity.getconfig().getidentifiers() == null
                    || TextUtils.isEmpty(partitionEntity.getconfig().getidentifiers().getid()))
        {
            //throw we got invalid details of partition entity, do not create PartitionModel object
            throw new NWError(NWError.NW_ERROR_PARSE_ERROR, null, partitionEntity);
        }

        mId = partitionEntity.getconfig().getidentifiers().getid();
        mGuid = partitionEntity.getconfig().getidentifiers().getguid().toLowerCase();
        mName = partitionEntity.getconfig().getidentifiers().getname();

        // Derives both the alarm flag and the status code from the entity state.
        setPartitionStatus(partitionEntity.getstate());
        mTimestampInGMTMS = getStatusTSInGMTMS(partitionEntity.getstate());
    }

    /**
     * Returns true as soon as any listed partition, looked up on the controller, has the DISARMED
     * code; an empty list gives false. For example, statuses 601 and 602 return true on the
     * second.
     */
    private boolean getChildPartitionStatus(SiteDetailsModel.SiteControllerDetails siteControllerDetails, ArrayList<String> associatedPartitionId){
        for(String partitionIds : associatedPartitionId){
            SiteDetailsModel.SitePartitionDetails partitionDetails = siteControllerDetails.getPartitionForId(partitionIds);
          if(partitionDetails.getAreaStatus() == PARTITION_STATUS_DISARMED){
              return true;
          }
        }
        return false;
    }

    /**
     * Maps each id through getGuidFromId and adds each result as returned, so the output matches
     * the input in length and order.
     */
    private ArrayList<String> assignPartitionGuid(SiteDetailsModel.SiteControllerDetails configuration,
                                                  ArrayList<String> olderPartitionsLists)
    {
        ArrayList<String> newPartitionList = new ArrayList<>();
        String partitionGuid;
        for (String area : olderPartitionsLists)
        {
            partitionGuid = configuration.getGuidFromId(area);
            newPartitionList.add(partitionGuid);
        }
        return newPartitionList;
    }

    /**
     * Null state means ready to arm; otherwise an armed set state wins, then a ready-for-full-set
     * of off gives DISARMED, and anything else gives READY_TO_ARM.
     */
    private void setPartitionStatus(PartitionState state)
    {
        if (state == null)
        {
            mPartitionStatus = PARTITION_STATUS_READY_TO_ARM;
            return;
        }

        // Only ever sets the alarm flag to true and never clears it.
        if (state.getalarmState() != null && state.getalarmState().getstate() != null)
        {
            if (State.on == state.getalarmState().getstate())
            {
                mHasAlarms = true;
            }
        }

        if (state.getsetState() != null)
        {
            PartitionSetState setState = state.getsetState();
            // Only full set, full set max and part set instant count as armed; other set types
            // fall through to the ready check.
            if (PartitionSetType.fullSet == setState.getstate() ||
                    PartitionSetType.fullSetMax == setState.getstate() ||
                    PartitionSetType.partSetInstant == setState.getstate())
            {
                mPartitionStatus = PARTITION_STATUS_ARMED;
                return;
            }
        }

        if (state.getreadyState() != null)
        {
            if (state.getreadyState().getreadyForFullSet() != null)
            {
                if (State.off == state.getreadyState().getreadyForFullSet())
                {
                    mPartitionStatus = PARTITION_STATUS_DISARMED;
                    return;
                }
            }
        }

        mPartitionStatus = PARTITION_STATUS_READY_TO_ARM;
    }

    /**
     * Returns the latest of the parsed update times in the extension, or 0 if the state, the
     * extension or every entry is missing.
     */
    private long getStatusTSInGMTMS(PartitionState state)
    {
        if (state == null)
        {
            return 0;
        }

        long tsInGMTMS = 0;

        StateUpdateTime stateUpdateTime = PartitionState_ISPPartitionsExtension.GetExtensionDataOnStateUpdateTime(state,
                PARTITION_STATE_UPDATE_TIME);
        if (stateUpdateTime != null && stateUpdateTime.getstateUpdateTimeInformation() != null &&
                stateUpdateTime.getstateUpdateTimeInformation().size() != 0)
        {
            //Get the latest time stamp
            for (StateUpdateTimeInformation updateTime : stateUpdateTime.getstateUpdateTimeInformation())
            {
                // Empty entries and entries that fail to parse are skipped, so for example "",
                // 1000 and 2000 give 2000.
                if (TextUtils.isEmpty(updateTime.getstateUpdateTime()))
                {
                    continue;
                }
                try
                {
                    long ts = Utils.getTimestampInMilliseconds(updateTime.getstateUpdateTime());
                    if (tsInGMTMS < ts)
                    {
                        tsInGMTMS = ts;
                    }

                }
                catch (Exception e)
                {
                }
            }
        }

        return tsInGMTMS;
    }

    public boolean isPartitionStatusIsNotReadyState()
    {
        return mIsPartitionStatusIsNotReady;
    }

    public String getId()
    {
        return Utils.emptyIfNull(mId);
    }

    public String getGuid()
    {
        return Utils.emptyIfNull(mGuid);
    }

    public String getName()
    {
        return Utils.emptyIfNull(mName);
    }

    public void setName(String name)
    {
        mName = name;
    }

    public String getControllerId()
    {
        return Utils.emptyIfNull(mControllerId);
    }

    public int getPartitionStatus()
    {
        return mPartitionStatus;
    }

    /**
     * Stores any int, including values outside the three codes, which then match none of the
     * is-status checks.
     */
    public void setPartitionStatus(int status)
    {
        mPartitionStatus = status;
    }

    public boolean isArmed()
    {
        return (mPartitionStatus == PARTITION_STATUS_ARMED);
    }

    public boolean isDisarmed()
    {
        return (mPartitionStatus == PARTITION_STATUS_DISARMED);
    }

    public boolean isReadyToArm()
    {
        return (mPartitionStatus == PARTITION_STATUS_READY_TO_ARM);
    }

    public boolean hasAlarms()
    {
        return mHasAlarms;
    }

    public void setAlarmStatus(boolean hasAlarms)
    {
        mHasAlarms = hasAlarms;
    }

    public long getLastUpdateTimestampInGMTMS()
    {
        return mTimestampInGMTMS;
    }

    public void setLastUpdateTimestampInGMTMS(long lastUpdateTimestampInGMTMS)
    {
        mTimestampInGMTMS = lastUpdateTimestampInGMTMS;
    }

    public boolean isAlarmCancellationRequired()
    {
        return mAlarmCancellationRequired;
    }

    public void setAlarmCancellationRequired(boolean alarmCancellationRequired)
    {
        mAlarmCancellationRequired = alarmCancellationRequired;
    }

    /**
     * Returns the field itself, not a copy, so a caller's changes alter this model.
     */
    public ArrayList<String> getParentPartitionsGuid()
    {
        return mParentPartitionsGuid;
    }

    public void setParentPartitionsGuid(ArrayList<String> mParentPartitionGuid)
    {
        this.mParentPartitionsGuid = mParentPartitionGuid;
    }

    public ArrayList<String> getAssociatedPartitionsGuid()
    {
        return mAssociatedPartitionsGuid;
    }

    public void setAssociatedPartitionsGuid(ArrayList<String> mAssociatedPartitionsGuid)
    {
        this.mAssociatedPartitionsGuid = mAssociatedPartitionsGuid;
    }

    /**
     * All three type checks are false while mPartitionType is null, which it stays unless site
     * details or a parcel set it.
     */
    public boolean isPartitionTypeATM(){
        return (AreaType.ATM_AREA == mPartitionType);
    }

    public boolean isPartitionTypeNormal(){
        return (AreaType.NORMAL == mPartitionType);
    }

    public boolean isPartitionTypeCommonLobby(){
        return (AreaType.COMMON_LOBBY == mPartitionType);
    }
    /**
     * Source-only retention, so this annotation leaves nothing at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PARTITION_STATUS
    {
    }
}

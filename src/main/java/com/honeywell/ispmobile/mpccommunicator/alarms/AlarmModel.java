/*
 * Holds one alarm for the alarm list, built from either a WAMP event model or an event-stream
 * EventMessage; each constructor maps its source into the same public fields. Both constructors
 * start from empty entity details and lists and throw NWError when the event id is missing. They
 * then fill ids, timing, severity, category, entity, partition, site and clip data. The @Parcel
 * annotation, public fields and no-arg constructors let the Parcelable wrappers in this package
 * copy every field by name, so a new field must be written and read there in matching order.
 */
package com.honeywell.ispmobile.mpccommunicator.alarms;

import android.text.TextUtils;

import androidx.core.util.Pair;

import com.honeywell.ispmobile.mpccommunicator.event.network.WampEventModel;
import com.honeywell.ispmobile.mpccommunicator.utils.Utils;
import com.honeywell.ispmobile.network.NWError;

import java.util.ArrayList;

import org.parceler.Parcel;

import proxy.honeywell.security.isom.eventstreams.ClipDetails;
import proxy.honeywell.security.isom.eventstreams.EventMessage;
import proxy.honeywell.security.isom.eventstreams.EventMessage_IsomEventsExtension;
import proxy.honeywell.security.isom.eventstreams.EventPriority;
import proxy.honeywell.security.isom.eventstreams.EventReceptionStatus;
import proxy.honeywell.security.isom.eventstreams.IsomEventDetailExtension;
import proxy.honeywell.security.isom.eventstreams.NotifyType;
import proxy.honeywell.security.isom.eventstreams.RelatedEntity;
import proxy.honeywell.security.isom.eventstreams.maxpro.EventMessage_MPCEventsExtension;
import proxy.honeywell.security.isom.eventstreams.maxpro.MPCEventMessage;

/**
 * Model for alarm event received from backend through WAMP or EventStream
 * Usage: for alarm list
 */
@Parcel
public class AlarmModel {
    public String mAlarmId;
    public String mAlarmCode;
    public int mAlarmCategory;
    public long mCredentialNumber;
    public String mCredentialHolderName;
    public int mSeverity;
    public String mSiteId;
    public String mUserId;
    public String mSiteAddress;
    public String mAlarmDescription;
    public String mStatusDescription;
    public String mEntityNameInExtension;
    public long mTimestamp;
    public String mAlarmType;
    public String mPartitionId;
    public String mPartitionName;
    public boolean mIsAlarm;
    public boolean mIsAcknowledged;
    public EntityDetails mEntityDetails;
    public EntityDetails mParentEntityDetails;
    public ArrayList<EntityDetails> mRelatedEntityDetails;
    public ArrayList<ClipModel> mClips;
    public String mPayload;

    /**
     * Key for looking up the MPC extension on an EventMessage; the next key names the detail
     * extension that supplies acknowledgement, partition, credential and clip data.
     */
    private static final String EVENT_EXTENSION_NAME_MPCEVENTMESSAGE = "mpcEventMessage";
    private static final String EVENT_EXTENSION_NAME_ISOMEVENTDETAILS = "Isom_Event_Details";
    /**
     * These three are matched as substrings of lowercased entity type names, so any type
     * containing "site", "accounts" or "partition" in any case qualifies.
     */
    private static final String RELATED_ENTITY_TYPE_SITE = "site";
    private static final String RELATED_ENTITY_TYPE_ACCOUNT = "accounts";
    private static final String RELATED_ENTITY_TYPE_PARTITION = "partition";
    /**
     * isZoneEvent checks this against the lowercased type but checks the WAMP constant against the
     * type as received, so only the upper-case spelling of the latter matches.
     */
    private static final String EVENT_ENTITY_TYPE_ZONE_CONFIG = "detectorgroups";
    private static final String WAMP_ENTITY_TYPE_ZONE_CONFIG = "ZONECONFIG";

    /**
     * Compared case-insensitively with each WAMP additional info type to find the partition id and
     * name.
     */
    private static final String RELATED_ENTITY_TYPE_PARTITION_CONFIG = "PARTITIONCONFIG";

    @Parcel
    public static class EntityDetails {
        public String mEntityName;
        public String mEntityType;
        public String mEntityId;

        public boolean isCamera() {
            return AlarmUtils.getEntityType(mEntityType) == AlarmFilter.ALARM_ENTITY_CAMERA;
        }

        public boolean isDoor() {
            return AlarmUtils.getEntityType(mEntityType) == AlarmFilter.ALARM_ENTITY_DOOR;
        }

        public boolean isController() {
            return AlarmUtils.getEntityType(mEntityType) == AlarmFilter.ALARM_ENTITY_CONTROLLER;
        }

        public boolean isRule() {
            return AlarmUtils.getEntityType(mEntityType) == AlarmFilter.ALARM_ENTITY_RULE;
        }

        public boolean isIntrusion() {
            return  AlarmUtils.getEntityType(mEntityType) == AlarmFilter.ALARM_ENTITY_INTRUSION;
        }
    }

    @Parcel
    public static class ClipModel {
        public String mClipUrl;
        public String mClipId;

        ClipModel() {
            //For @Parcel
        }

        /**
         * Copies the clip id and URL straight from an event-stream clip entry.
         */
        ClipModel(ClipDetails clipEvent) {
            mClipId = clipEvent.getid();
            mClipUrl = clipEvent.geturl();
        }

        /**
         * For a clip-id feature, mClipUrl stays null and only the id is kept.
         */
        ClipModel(WampEventModel.Feature feature) {
            mClipId = feature.mClipId;
            // The URL is taken only from features that are not clip id features
            if (!feature.isClipIdFeature()) {
                mClipUrl = feature.mClipUrl;
            }
        }
    }

    /**
     * Non-null details and lists let the constructors assign into both EntityDetails and append
     * clips without null checks; Parceler also builds instances here before overwriting every
     * field.
     */
    public AlarmModel() {
        this.mIsAcknowledged = false;
        this.mEntityDetails = new EntityDetails();
        this.mParentEntityDetails = new EntityDetails();
        this.mRelatedEntityDetails = new ArrayList<>();
        this.mClips = new ArrayList<>();
    }

    /**
     * Consturctor from WampEventModel
     *
     * @param eventModel Alarm message from Wamp
     */
    public AlarmModel(WampEventModel eventModel) throws NWError {
        // For WAMP events, mAlarmType, mAlarmDescription, mPayload, mCredentialHolderName and
        // mCredentialNumber keep their null or 0 defaults, and mRelatedEntityDetails stays empty.
        this.mIsAcknowledged = false;
        this.mEntityDetails = new EntityDetails();
        this.mParentEntityDetails = new EntityDetails();
        this.mRelatedEntityDetails = new ArrayList<>();
        this.mClips = new ArrayList<>();

        // A missing model or empty event id is reported as a parse error carrying the event model.
        if (eventModel == null || TextUtils.isEmpty(eventModel.getEventId())) {
            throw new NWError(NWError.NW_ERROR_PARSE_ERROR, null, eventModel);
        }

        // The numeric event code becomes the decimal string used for validation and category
        // lookup; for example, 1130 becomes "1130".
        mAlarmCode = Integer.toString(eventModel.getEventCode());
        if (!AlarmUtils.isValidAlarm(mAlarmCode)) {
            // A code rejected by AlarmUtils.isValidAlarm ends construction with an NWError whose
            // code is 0, not the parse error used above.
            throw new NWError(0, null, eventModel);
        }

        this.mAlarmId = eventModel.getEventId();

        this.mIsAcknowledged = false;
        this.mIsAlarm = eventModel.isAlarm();

        this.mTimestamp = eventModel.getEventTimestamp();
        this.mSeverity = eventModel.getSeverity();
        this.mAlarmCategory = AlarmUtils.getCategory(mAlarmCode);

        this.mEntityDetails.mEntityId = eventModel.getEntityId();
        this.mEntityDetails.mEntityName = eventModel.getEntityName();
        this.mEntityDetails.mEntityType = eventModel.getEntityType();

        this.mParentEntityDetails.mEntityId = eventModel.getParentEntityId();
        this.mParentEntityDetails.mEntityName = eventModel.getParentEntityName();

        this.mSiteId = eventModel.getSiteId();
        this.mSiteAddress = eventModel.getSiteAddress();
        // The entity name serves as a fallback partition name, and a matching PARTITIONCONFIG
        // entry below replaces it.
        this.mPartitionName = eventModel.getEntityName();
        try {
            String userId = eventModel.getUserId();
            // Only a user id that parses to a non-zero int is stored, and the original string is
            // kept. "0" leaves mUserId null, "007" is stored as "007", and null or "abc" throws
            // NumberFormatException, which is caught below and also leaves it null.
            if (Integer.parseInt(userId) != 0) {
                this.mUserId = userId;
            }
        } catch (NumberFormatException e) {
            // User has no user id, do nothing.
        }

        if (eventModel.mAdditionalInfo != null && eventModel.mAdditionalInfo.size() > 0) {
            for (WampEventModel.AdditionalInfo additionalInfo : eventModel.mAdditionalInfo) {
                if (additionalInfo != null
                        && RELATED_ENTITY_TYPE_PARTITION_CONFIG.equalsIgnoreCase(additionalInfo.mAdditionalInfoType)
                        && additionalInfo.mValue != null && additionalInfo.mValue.size() > 0) {
                    // The first value of the first qualifying entry wins, and break stops the scan
                    // so later PARTITIONCONFIG entries are ignored.
                    this.mPartitionId = additionalInfo.mValue.get(0).mId;
                    this.mPartitionName = additionalInfo.mValue.get(0).mName;
                    break;
                }
            }
        }

        // Each feature yields one clip, kept in feature order.
        for (WampEventModel.Feature feature : eventModel.getFeatures()) {
            ClipModel clip = new ClipModel(feature);
            this.mClips.add(clip);
        }

        // The entity name and status description below come from the payload, and they are read
        // only after parseAlarmPayloadXml has run.
        eventModel.parseAlarmPayloadXml();
        this.mEntityNameInExtension = eventModel.getEntityNameInPayload();
        this.mStatusDescription = eventModel.getStatusDescriptionInPayload();
    }

    /**
     * Constructor from EventMessage
     *
     * @param eventMessage Alarm event message
     */
    public AlarmModel(EventMessage eventMessage) throws NWError {
        // Same starting defaults as the WAMP constructor; mPayload stays null on this path.
        this.mIsAcknowledged = false;
        this.mEntityDetails = new EntityDetails();
        this.mParentEntityDetails = new EntityDetails();
        this.mRelatedEntityDetails = new ArrayList<>();
        this.mClips = new ArrayList<>();

        // Same id check as the WAMP path, with the EventMessage attached to the error.
        if (eventMessage == null || TextUtils.isEmpty(eventMessage.getid())) {
            throw new NWError(NWError.NW_ERROR_PARSE_ERROR, null, eventMessage);
        }

        this.mAlarmId = eventMessage.getid();

        // ISOM event: alarm/open/restore are distinguished by notificationType
        if (eventMessage.getnotificationType() == null) {
            // A message with no notification type defaults to an alarm; any type other than
            // NotifyType.Alarm clears the flag.
            this.mIsAlarm = true;
        } else {
            this.mIsAlarm = (eventMessage.getnotificationType() == NotifyType.Alarm)
                    ? true
                    : false;
        }

        // Any failure converting the timestamp is printed and stored as 0 rather than stopping
        // construction.
        try {
            this.mTimestamp = Utils.getTimestampInMilliseconds(eventMessage.gettimeStamp());
        } catch (Exception e) {
            e.printStackTrace();
            this.mTimestamp = 0;
        }
        this.mSeverity = getAlarmSeverity(eventMessage.getpriority());

        this.mAlarmType = eventMessage.gettype();
        // The returned pair carries the category in first and the alarm code string in second, so
        // here the code comes from the event type, not from a number.
        Pair<Integer, String> category = AlarmUtils.getCategory(eventMessage.gettype(),
                mEntityDetails.mEntityType);
        this.mAlarmCategory = category.first;
        this.mAlarmCode = category.second;

        this.mAlarmDescription = eventMessage.getdescription();

        this.mEntityDetails.mEntityId = eventMessage.getentityId();
        // A "|" splits the entity name from a user id. "Door 1|42" gives name "Door 1" and user id
        // "42"; with limit -1, "Door 1|" gives user id "", and any parts after the second are
        // dropped.
        if (eventMessage.getentityName().contains("|")) {
            String[] result = eventMessage.getentityName().split("\\|", -1);
            this.mEntityDetails.mEntityName = result[0];
            this.mUserId = result[1];
        } else {
            this.mEntityDetails.mEntityName = eventMessage.getentityName();
        }
        // The type must be set before isPartitionEvent below, which reads it through
        // getEntityType.
        this.mEntityDetails.mEntityType = eventMessage.getentityType().toString();

        // The source node fills the parent entity, which getControllerName later reads.
        this.mParentEntityDetails.mEntityId = eventMessage.getsrcNodeId();
        this.mParentEntityDetails.mEntityName = eventMessage.getsrcNodeName();
        // A type such as "Partition" makes the entity name the partition name, though related
        // entities may still override it.
        if (isPartitionEvent()) {
            this.mPartitionName = this.mEntityDetails.mEntityName;
        }

        if (eventMessage.getrelatedEntity() != null) {
            // Related entities are scanned in order, so when several match partition or site, the
            // last one's name or id wins.
            for (RelatedEntity entity : eventMessage.getrelatedEntity()) {
                int type = AlarmUtils.getEntityType(entity.getentityType().toString());
                if (entity.getentityType().toString().toLowerCase().contains(RELATED_ENTITY_TYPE_PARTITION)) {
                    this.mPartitionName = entity.getentityName();
                }
                if (entity.getentityType().toString().toLowerCase().contains(RELATED_ENTITY_TYPE_ACCOUNT)
                        || entity.getentityType().toString().toLowerCase().contains(RELATED_ENTITY_TYPE_SITE)) {
                    this.mSiteId = entity.getentityId();
                }
                // Only camera and door entities are kept as related entities
                if ((AlarmFilter.ALARM_ENTITY_CAMERA == type) || (AlarmFilter.ALARM_ENTITY_DOOR == type)) {
                    EntityDetails detail = new EntityDetails();
                    detail.mEntityId = entity.getentityId();
                    detail.mEntityName = entity.getentityName();
                    detail.mEntityType = entity.getentityType().toString();
                    this.mRelatedEntityDetails.add(detail);
                }
            }
        }

        MPCEventMessage mpcEventMessage =
                EventMessage_MPCEventsExtension.GetExtensionDataOnMPCEventMessage(eventMessage,
                        EVENT_EXTENSION_NAME_MPCEVENTMESSAGE);
        if (mpcEventMessage != null) {
            // The site address comes only from the MPC extension's location and stays null without
            // it.
            this.mSiteAddress = mpcEventMessage.getlocation();
        }

        IsomEventDetailExtension isomEventDetailExtension =
                EventMessage_IsomEventsExtension.GetExtensionDataOnIsomEventDetailExtension(eventMessage,
                        EVENT_EXTENSION_NAME_ISOMEVENTDETAILS);
        // Without the detail extension the constructor stops here. Acknowledgement stays false;
        // partition id, credential fields, extension entity name and status description stay
        // unset; and there are no clips.
        if (isomEventDetailExtension == null) {
            return;
        }

        // Only an Acknowledged reception status marks the alarm acknowledged.
        this.mIsAcknowledged = (EventReceptionStatus.Acknowledged == isomEventDetailExtension.getstatus())
                ? true
                : false;

        this.mPartitionId = isomEventDetailExtension.getpartitionId();
        this.mCredentialNumber = isomEventDetailExtension.getcredentialNumber();
        this.mCredentialHolderName = isomEventDetailExtension.getcredentialHolderName();

        this.mEntityNameInExtension = isomEventDetailExtension.getentityname();
        this.mStatusDescription = isomEventDetailExtension.getstatusDesc();

        // On this path clips come only from the detail extension, one per clip entry.
        if (isomEventDetailExtension.getclipDetails() != null
                && isomEventDetailExtension.getclipDetails().size() != 0) {
            for (ClipDetails clipEvent : isomEventDetailExtension.getclipDetails()) {
                ClipModel clip = new ClipModel(clipEvent);
                this.mClips.add(clip);
            }
        }
    }

    /**
     * @param eventPriority For ISOM priority
     * @return alarm severity
     */
    private int getAlarmSeverity(EventPriority eventPriority) {
        // Maps priority to severity as follows: Critical to critical, Alert to moderate, Emergency
        // to major, and every other priority to normal.
        switch (eventPriority) {
            case Critical:
                return AlarmFilter.ALARM_SEVERITY_CRITICAL;
            case Alert:
                return AlarmFilter.ALARM_SEVERITY_MODERATE;
            case Emergency:
                return AlarmFilter.ALARM_SEVERITY_MAJOR;
            default:
                return AlarmFilter.ALARM_SEVERITY_NORMAL;
        }
    }

    public String getAlarmId() {
        return Utils.emptyIfNull(mAlarmId);
    }

    public boolean isAcknowledged() {
        return mIsAcknowledged;
    }

    /**
     * Acknowledgement is one-way: no method here clears it, and once it is set isAlarm returns
     * false.
     */
    public void setAcknowledged() {
        mIsAcknowledged = true;
    }

    public boolean isAlarm() {
        // For example, mIsAlarm true with mIsAcknowledged true gives false, so an acknowledged
        // alarm no longer counts as active.
        return mIsAlarm && !mIsAcknowledged;
    }

    public long getTimestamp() {
        return mTimestamp;
    }

    public int getSeverity() {
        return mSeverity;
    }

    public String getAlarmDescription() {
        return mAlarmDescription;
    }

    public String getAlarmCode() {
        return mAlarmCode;
    }

    public String getAlarmType() {
        return mAlarmType;
    }

    public int getAlarmCategory() {
        return mAlarmCategory;
    }

    public String getSiteId() {
        return Utils.emptyIfNull(mSiteId);
    }

    public String getSiteAddress() {
        return Utils.emptyIfNull(mSiteAddress);
    }

    public String getEntityId() {
        return Utils.emptyIfNull(mEntityDetails.mEntityId);
    }

    public String getEntityName() {
        return Utils.emptyIfNull(mEntityDetails.mEntityName);
    }

    public String getUserId() {
        return Utils.emptyIfNull(mUserId);
    }

    public String getStatusDescription() {
        return Utils.emptyIfNull(mStatusDescription);
    }

    public String getEntityNameInExtension() {
        return Utils.emptyIfNull(mEntityNameInExtension);
    }

    public String getParentEntityId() {
        return Utils.emptyIfNull(mParentEntityDetails.mEntityId);
    }

    public String getParentEntityName() {
        return Utils.emptyIfNull(mParentEntityDetails.mEntityName);
    }

    public String getEntityType() {
        return Utils.emptyIfNull(mEntityDetails.mEntityType);
    }

    public boolean isCamera() {
        // These checks consult only the main entity; parent and related entities play no part.
        return mEntityDetails.isCamera();
    }

    public boolean isDoor() {
        return mEntityDetails.isDoor();
    }

    public boolean isController() {
        return mEntityDetails.isController();
    }

    public boolean isIntrusion() {
        return mEntityDetails.isIntrusion();
    }

    public boolean isRule() {
        return mEntityDetails.isRule();
    }

    public ArrayList<EntityDetails> getRelatedEntities() {
        return Utils.emptyIfNull(mRelatedEntityDetails);
    }

    public String getPayload() {
        return Utils.emptyIfNull(mPayload);
    }

    public String getPartitionId() {
        return Utils.emptyIfNull(mPartitionId);

    }

    public String getPartitionName() {
        return Utils.emptyIfNull(mPartitionName);
    }

    public ArrayList<ClipModel> getClips() {
        return Utils.emptyIfNull(mClips);
    }

    public boolean isPartitionEvent() {
        // The test is a case-insensitive substring match, so "Partition" and "PARTITIONCONFIG"
        // both qualify.
        return getEntityType().toLowerCase().contains(RELATED_ENTITY_TYPE_PARTITION);
    }

    public boolean isZoneEvent() {
        // For example, "DetectorGroups" passes the first test and "ZONECONFIG" the second, while
        // "zoneconfig" passes neither.
        return getEntityType().toLowerCase().contains(EVENT_ENTITY_TYPE_ZONE_CONFIG)
                || getEntityType().contains(WAMP_ENTITY_TYPE_ZONE_CONFIG);
    }

    public long getCredentialNumber() {
        return mCredentialNumber;
    }

    public String getCredentialHolderName() {
        return Utils.emptyIfNull(mCredentialHolderName);
    }

    public String getControllerName() {
        // Returns the text before the first "|", so "Panel A|3" gives "Panel A", and a name
        // without "|" is returned whole.
        String parentName = mParentEntityDetails.mEntityName;
        return (parentName.contains("|"))
                ? parentName.substring(0,
                parentName.indexOf("|"))
                : parentName;
    }
}

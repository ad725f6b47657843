package com.honeywell.ispmobile.mpccommunicator.alarms;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.parceler.Parcel;

/**
 Utility class for filtering AlarmModel objects returned from a query
 */

@Parcel
public class AlarmFilter implements Cloneable {
    /**
     * Maps each intrusion alarm type to the event code strings it stands for, and
     * getCuratedAlarmTypes replaces a listed type with its codes. The keys are compile-time int
     * constants, so using them before their declaration is allowed.
     */
    public static HashMap<Integer, ArrayList<String>> mIntrusionAlarmTypesToEventCodeMapping = new HashMap<Integer, ArrayList<String>>() {{
        put(ALARM_TYPE_ARM_DISARM, new ArrayList<String>(Arrays.asList("22500", "22501", "22502", "22620", "22623", "22621", "22610", "22611", "22613", "22652", "22653", "22615", "22622", "22605", "22607", "22606", "22601", "22600", "22618", "22619", "22614")));
        put(ALARM_TYPE_BURGLARY, new ArrayList<String>(Arrays.asList("21000", "21087", "21088", "21020", "21500", "22602", "21016", "22516", "21098", "24522", "24523", "21151", "21152", "21153")));
        put(ALARM_TYPE_BYPASS, new ArrayList<String>(Arrays.asList("21070", "21069", "21139", "21052", "21056", "21044", "21040", "21048", "21032", "21036", "21136", "21024", "21028", "21012", "21011", "21010", "24534", "23046", "24537", "23049", "21149", "22665", "22666", "23041", "23048", "24529", "24536")));
        put(ALARM_TYPE_EMERGENCY, new ArrayList<String>(Arrays.asList("21001", "22604", "21116", "21041", "21042", "21030", "21035", "21037", "21039", "21038", "21021", "21027", "21029", "21017", "22521", "22657", "22661", "24514", "24515", "24516", "24517", "24518", "24519")));
        put(ALARM_TYPE_ENVIRONMENTAL, new ArrayList<String>(Arrays.asList("21058", "21053", "21051", "21057", "21055", "21054", "21033", "21034", "21031")));
        put(ALARM_TYPE_FIRE_LIFESAFETY, new ArrayList<String>(Arrays.asList("21002", "21081", "21082", "21089", "22655", "21023", "21045", "21046", "21043", "21122", "21026", "21025", "22603", "21019", "21015", "21096", "21095", "21090", "22659", "24512", "24513")));
        put(ALARM_TYPE_SYSTEM, new ArrayList<String>(Arrays.asList("21080", "21083", "21084", "21085", "21086", "21049", "21079", "21078", "21075", "21074", "21077", "21076", "21071", "21073", "21072", "22650", "21064", "21062", "21063", "21061", "22612", "22651", "21059", "21050", "21138", "23011", "23010", "23012", "23015", "23016", "23019", "23018", "21135", "20008", "23000", "23001", "23007", "23004", "23008", "21145", "21144", "21141", "21140", "21143", "21142", "23023", "23025", "23026", "23034", "23035", "21047", "23502", "24500", "24501", "24502", "24503", "24504", "24507", "24508", "24509", "24511", "24600", "24601", "25000", "25001", "25500", "23042", "24530", "24531", "23043", "23044", "24532", "23045", "24533", "24510", "24505", "24506", "23050", "24538", "24524", "23051", "23052", "23037", "24539", "23047", "24535", "23036", "26000", "23038", "23039", "23040", "24526", "24527", "24528", "24540", "24541", "24602", "24603", "25002", "25003", "23065", "23066")));
        put(ALARM_TYPE_UNTYPED, new ArrayList<String>(Arrays.asList("21009", "22624", "22609", "21014", "5033", "5034", "21125", "21126", "21128", "21129", "21130")));
    }};

    public static final int ALARM_CATEGORY_ACCESS = 3000;
    public static final int ALARM_CATEGORY_VIDEO = 3001;
    public static final int ALARM_CATEGORY_FIRE = 3002;
    public static final int ALARM_CATEGORY_GENERAL = 3003;
    /**
     * This is a source-only marker that lists no allowed values, so nothing checks that an
     * argument belongs to this group. The same holds for the other three annotations.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ALARM_CATEGORY {}

    public static final int ALARM_ENTITY_CONTROLLER = 2001;
    public static final int ALARM_ENTITY_DOOR = 2002;
    public static final int ALARM_ENTITY_CAMERA = 2003;
    public static final int ALARM_ENTITY_RULE = 2004;
    public static final int ALARM_ENTITY_INTRUSION = 2005;
    @Retention(RetentionPolicy.SOURCE)
    public @interface ALARM_ENTITY_TYPE {}

    public static final int ALARM_TYPE_VIDEO_HARDWARE_TRIGGER_DETECTION = 10000;
    public static final int ALARM_TYPE_VIDEO_MOTION_DETECTION = 10001;

    /**
     * Only these eight intrusion types are keys of the event code mapping. Any other alarm type
     * passes through getCuratedAlarmTypes unchanged.
     */
    public static final int ALARM_TYPE_ARM_DISARM = 9900001;
    public static final int ALARM_TYPE_BURGLARY = 9900002;
    public static final int ALARM_TYPE_BYPASS = 9900003;
    public static final int ALARM_TYPE_EMERGENCY = 9900004;
    public static final int ALARM_TYPE_ENVIRONMENTAL = 9900005;
    public static final int ALARM_TYPE_FIRE_LIFESAFETY = 9900006;
    public static final int ALARM_TYPE_SYSTEM = 9900007;
    public static final int ALARM_TYPE_UNTYPED = 9900008;

    public static final int ALARM_TYPE_ACCESS_CARD_FOUND = 5000;
    public static final int ALARM_TYPE_ACCESS_CARD_NOT_FOUND = 5001;
    public static final int ALARM_TYPE_ACCESS_HARD_ANTI_PASSBACK_VIOLATION = 5002;
    public static final int ALARM_TYPE_ACCESS_SOFT_ANTI_PASSBACK_VIOLATION = 5003;
    public static final int ALARM_TYPE_ACCESS_TIMEZONE_VIOLATION = 5004;
    public static final int ALARM_TYPE_ACCESS_SITECODE_VIOLATION = 5006;
    public static final int ALARM_TYPE_ACCESS_INVALID_PIN = 5007;
    public static final int ALARM_TYPE_ACCESS_INVALID_FORMAT = 5008;
    public static final int ALARM_TYPE_ACCESS_CARD_EXPIRED = 5010;
    public static final int ALARM_TYPE_ACCESS_SUPERVISOR_CARD_FOUND = 5012;
    public static final int ALARM_TYPE_ACCESS_SUPERVISOR_NOT_ENABLED = 5013;

    public static final int ALARM_TYPE_ACCESS_ALARM_STATE = 5029;
    public static final int ALARM_TYPE_ACCESS_SHORTED_STATE = 5030;
    public static final int ALARM_TYPE_ACCESS_CUT_STATE = 5031;
    public static final int ALARM_TYPE_ACCESS_AJAR_STATE = 5032;

    @Retention(RetentionPolicy.SOURCE)
    public @interface ALARM_TYPE {}

    public static final int ALARM_SEVERITY_NONE = 1000;
    public static final int ALARM_SEVERITY_NORMAL = 1001;
    public static final int ALARM_SEVERITY_MODERATE = 1002;
    public static final int ALARM_SEVERITY_MAJOR = 1003;
    public static final int ALARM_SEVERITY_CRITICAL = 1004;
    @Retention(RetentionPolicy.SOURCE)
    public @interface ALARM_SEVERITY {}

    // List of sites for which Alarms are being sought.
    public Set<String> mSiteIds;
    // AlarmModel source node Id
    public String mSourceNodeId;
    // AlarmModel source node name
    public String mSourceNodeName;
    // List of types of entities (eg: door, camera, ISPDevice, etc) for which alarms are being sought
    public Set<Integer> mEntityTypes;
    // List of Alarm Types that caller wants to filter on
    public Set<String> mAlarmTypes;
    // End of time range in GMT milliseconds for which Alarms are being sought
    public long mEndTimeInGMT = -1;
    // Entity Id for which alarms are being sought
    public String mEntityId;
    // start of time range in GMT milliseconds for which Alarms are being sought
    public long mStartTimeInGMT;

    /**
     * Sets start empty, not null, so add and remove work at once. The start time defaults to 0 and
     * the end time to -1, which the getters describe as not set.
     */
    public AlarmFilter() {
        mSiteIds = new HashSet<>();
        mEntityTypes = new HashSet<>();
        mAlarmTypes = new HashSet<>();
    }

    /**
     Copy Constructor
     */
    public AlarmFilter(AlarmFilter filter) {
        // Fresh sets are built so later changes to one filter never reach the other. The source
        // filter and its three sets must not be null, or addAll throws.
        mSiteIds = new HashSet<>();
        mAlarmTypes = new HashSet<>();
        mEntityTypes = new HashSet<>();
        mSiteIds.addAll(filter.mSiteIds);
        mAlarmTypes.addAll(filter.mAlarmTypes);
        mEntityTypes.addAll(filter.mEntityTypes);
        mEntityId = filter.getEntityId();
        mStartTimeInGMT = filter.getStartTimeInGMT();
        mEndTimeInGMT = filter.getEndTimeInGMT();
        mSourceNodeId = filter.getSourceNodeId();
        mSourceNodeName = filter.getSourceNodeName();
    }

    /**
     Add site id that caller is looking to filter on

     @param siteId site Id
     @return current AlarmFilter object
     */
    public AlarmFilter addSiteId(String siteId) {
        mSiteIds.add(siteId);
        return this;
    }

    /**
     Remove site id that caller is looking to filter on

     @param siteId site id
     @return current AlarmFilter object
     */
    public AlarmFilter removeSiteId(String siteId) {
        mSiteIds.remove(siteId);
        return this;
    }

    /**
     Get list of site ids that caller is looking to filter on

     @return list of site ids
     */
    public Set<String> getSiteIds() {
        // Returns the live set, not a copy, so changes made through it change this filter.
        return mSiteIds;
    }

    /**
     Set Entity Id of entity for which Alarms are being sought

     @param entityId entityId
     @return returns current alarmFilter object
     */
    public AlarmFilter setEntityId(String entityId) {
        mEntityId = entityId;
        return this;
    }

    /**
     Get Entity Id of entity for which Alarms are being sought

     @return entity Id
     */
    public String getEntityId() {
        return mEntityId;
    }

    /**
     Set source node id to filter alarms.

     @param sourceNodeId source node id
     @return returns current alarmFilter object
     */
    public AlarmFilter setSourceNodeId(String sourceNodeId) {
        this.mSourceNodeId = sourceNodeId;
        return this;
    }

    /**
     Get source node id to filter alarms.
     @return source node id
     */
    public String getSourceNodeId() {
        return mSourceNodeId;
    }

    /**
     Set source node name.

     @param sourceNodeName source node name
     @return returns current alarmFilter object
     */
    public AlarmFilter setSourceNodeName(String sourceNodeName) {
        this.mSourceNodeName = sourceNodeName;
        return this;
    }

    /**
     Get source node name.
     @return source node name
     */
    public String getSourceNodeName() {
        return mSourceNodeName;
    }

    /**
     Add entity type to list of types that are the filter for Alarms to search on

     @param entityType entity type
     @return current AlarmFilter object
     */
    public AlarmFilter addEntityType(@ALARM_ENTITY_TYPE int entityType) {
        mEntityTypes.add(entityType);
        return this;
    }

    /**
     Remove entity type from list of types that are the filter for Alarms to search on

     @param entityType entity type
     @return current AlarmFilter object
     */
    public AlarmFilter removeEntityType(@ALARM_ENTITY_TYPE int entityType) {
        mEntityTypes.remove(entityType);
        return this;
    }

    /**
     List of entity types that caller is filtering the search on

     @return list of entity types
     */
    public Set<Integer> getAlarmEntityTypes() {
        return mEntityTypes;
    }

    /**
     Add alarm type to list of types that are the filter for Alarms to search on

     @param alarmType alarmType
     @return current AlarmFilter object
     */
    public AlarmFilter addAlarmType(@ALARM_TYPE int alarmType) {
        // Types are kept as decimal strings, e.g. 5000 becomes "5000". removeAlarmType converts
        // the same way so the entries match.
        mAlarmTypes.add(Integer.toString(alarmType));
        return this;
    }

    /**
     Remove alarm type from list of types that are the filter for Alarms to search on

     @param alarmType alarmType
     @return current AlarmFilter object
     */
    public AlarmFilter removeAlarmType(@ALARM_TYPE int alarmType) {
        mAlarmTypes.remove(Integer.toString(alarmType));
        return this;
    }

    /**
     List of alarm types that caller is filtering the search on

     @return list of alarm types
     */
    public Set<String> getAlarmTypes() {
        return mAlarmTypes;
    }

    // Expands intrusion alarm types into their event codes; other types are kept as they are
    public Set<String> getCuratedAlarmTypes() {
        // The capacity of 50 only sizes the set up front, and it grows as needed.
        Set<String> curatedAlarmTypes = new HashSet<String>(50);
        for(String alarmTypeToBeMapped : mAlarmTypes) {
            // Every entry must be a decimal integer, or parseInt throws NumberFormatException.
            // Example: {"9900002", "5000"} gives the 14 burglary codes plus "5000". A code reached
            // from several types appears once because the result is a set.
            Integer alarmTypeKeyValue = Integer.parseInt(alarmTypeToBeMapped);
            if(mIntrusionAlarmTypesToEventCodeMapping.containsKey(alarmTypeKeyValue)) {
                curatedAlarmTypes.addAll(mIntrusionAlarmTypesToEventCodeMapping.get(alarmTypeKeyValue));
            }
            else {
                curatedAlarmTypes.add(alarmTypeToBeMapped);
            }
        }
        return curatedAlarmTypes;
    }

    /**
     set start of time range in GMT milliseconds for which Alarms are being sought

     @param startTimeInGMT start time of the window in GMT milliseconds since epoch
     @return current AlarmFilter object
     */
    public AlarmFilter setStartTimeInGMT(long startTimeInGMT) {
        mStartTimeInGMT = startTimeInGMT;
        return this;
    }

    /**
     get start of time range in GMT milliseconds for which Alarms are being sought. If mStartTimeInGMT is not set, returns 0

     @return start of time range in GMT milliseconds for which Alarms are being sought
     */
    public long getStartTimeInGMT() {
        return mStartTimeInGMT;
    }

    /**
     set end of time range in GMT milliseconds for which Alarms are being sought

     @param endTimeInGMT end time of the window
     @return current AlarmFilter object
     */
    public AlarmFilter setEndTimeInGMT(long endTimeInGMT) {
        mEndTimeInGMT = endTimeInGMT;
        return this;
    }

    /**
     get end of time range in GMT milliseconds for which Alarms are being sought. If mEndTimeInGMT is not set, returns -1

     @return end of time range in GMT milliseconds for which Alarms are being sought
     */
    public long getEndTimeInGMT() {
        return mEndTimeInGMT;
    }

    @Override
    public Object clone() {
        // Built with the copy constructor rather than super.clone(), so there is no
        // CloneNotSupportedException and the sets are new copies.
        return new AlarmFilter(this);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal filters give equal hash codes.
        int result = mSiteIds.hashCode();
        result = 31 * result + (mEntityId != null ? mEntityId.hashCode() : 0);
        result = 31 * result + mEntityTypes.hashCode();
        result = 31 * result + mAlarmTypes.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object object) {
        // Only site ids, entity id, entity types and alarm types take part in the comparison.
        // Start time, end time, source node id and source node name are ignored.
        if (this == object) return true;
        if ((object == null) || (getClass() != object.getClass())) return false;
        AlarmFilter alarmFilter = (AlarmFilter) object;
        // Compare IDs, only if both of the objects are of same class, the previous check takes care
        if (mSiteIds.size() != alarmFilter.mSiteIds.size()) {
            return false;
        }

        // Equal size plus containsAll means both sets hold the same elements, whatever their
        // order.
        if (!mSiteIds.containsAll(alarmFilter.mSiteIds)) {
            return false;
        }

        // Two null entity ids count as equal, but one null and one set do not.
        if (mEntityId != null && alarmFilter.mEntityId != null) {
            if (!mEntityId.equals(alarmFilter.mEntityId)) {
                return false;
            }
        } else {
            if (mEntityId == null && alarmFilter.mEntityId != null) {
                return false;
            }

            if (mEntityId != null && alarmFilter.mEntityId == null) {
                return false;
            }
        }

        if (mEntityTypes.size() != alarmFilter.mEntityTypes.size()) {
            return false;
        }

        if (!mEntityTypes.containsAll(alarmFilter.mEntityTypes)) {
            return false;
        }

        if (mAlarmTypes.size() != alarmFilter.mAlarmTypes.size()) {
            return false;
        }

        if (!mAlarmTypes.containsAll(alarmFilter.mAlarmTypes)) {
            return false;
        }

        return true;
    }
}

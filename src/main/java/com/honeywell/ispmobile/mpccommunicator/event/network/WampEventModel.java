/*
 * Models one event whose fields Gson fills from the SerializedName keys, and offers accessors that
 * turn those raw fields into values the app uses. Many getters replace null with an empty string
 * or list, and the alarm flag, severity and site id come from the first account-level setting.
 * Several methods scan the XML payload with a pull parser for the text of one tag, and
 * getPartitionActionErrorStatus reads a JSON document embedded in that XML. The two
 * payload-derived strings hold whatever parseAlarmPayloadXml last stored, and Parceler handles
 * moving the whole object through a Parcel.
 */
package com.honeywell.ispmobile.mpccommunicator.event.network;

import android.text.TextUtils;
import android.util.Xml;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.honeywell.ispmobile.mpccommunicator.alarms.AlarmFilter;
import com.honeywell.ispmobile.mpccommunicator.intrusion.IntrusionStatusEventModel;
import com.honeywell.ispmobile.mpccommunicator.intrusion.PartitionActionUtils;
import com.honeywell.ispmobile.mpccommunicator.utils.Utils;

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
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

@Parcel
public class WampEventModel {
    /**
     * Severity and type strings are compared ignoring case against incoming values.
     */
    private static final String ALARM_SEVERITY_STRING_CRITICAL = "Critical";
    private static final String ALARM_SEVERITY_STRING_MAJOR = "Major";
    private static final String ALARM_SEVERITY_STRING_MODERATE = "Moderate";
    private static final String ALARM_TYPE_STRING = "Alarm";
    private static final String NORMAL_TYPE_STRING = "Normal";
    private static final String TROUBLE_TYPE_STRING = "Trouble";
    /**
     * Tag names looked up in mPayloadXml; some lookups match them exactly and others ignore case,
     * as noted on each method.
     */
    private static final String XML_TAG_CREDENTIAL_HOLDER_ID = "CredentialHolderID";
    private static final String XML_TAG_ENTITY_NAME_IN_PAYLOAD = "EntityName";
    private static final String XML_TAG_RELEASE_STATE = "ReleaseState";
    private static final String XML_TAG_REMOTE_USER_ID = "RemoteUserId";
    private static final String XML_TAG_STATUS_DESCRIPTION = "StatusDescription";
    private static final String XML_TAG_USER_PRIVILEGE_JSON_PAYLOAD = "JsonPayload";
    private static final String XML_TAG_ZONE_EVENT_TYPE = "EventType";

    //for Partition Status
    private static final String JSON_TAG_PARTITION_STATUS = "status";
    /**
     * Keys and values of the JSON embedded in the payload under the JsonPayload tag, read by
     * getPartitionActionErrorStatus.
     */
    private static final String JSON_TAG_PARTITION_STATUS_STATUS_DESC = "statusDesc";
    private static final String JSON_TAG_PARTITION_INSTANCE_STATUS = "instanceStatus";
    private static final String JSON_TAG_PARTITION_STATUS_STATUS_GUID = "guid";
    private static final String JSON_VALUE_PARTITION_STATUS_DEVICE_ERROR = "DeviceError";
    private static final String JSON_VALUE_PARTITION_STATUS_SERVICE_ERROR = "ServiceError";

    @SerializedName("ID")
    public String mEventId;
    /**
     * Boxed so a missing code stays null rather than 0; the Parcelable writer keeps that null.
     */
    @SerializedName("EventCode")
    public Integer mEventCode;
    /**
     * Only the first entry is consulted by getSiteId, isAlarm and getSeverity.
     */
    @SerializedName("AccountLevelSettings")
    public ArrayList<AccountLevelSetting> mAccountLevelSettings;
    @SerializedName("OriginTime")
    public OriginTime mEventTimestamp;
    @SerializedName("Location")
    public String mSiteAddress;
    @SerializedName("SourceEntityId")
    public String mSourceEntityId;
    @SerializedName("SourceEntityName")
    public String mSourceEntityName;
    @SerializedName("SourceEntityType")
    public String mSourceEntityType;
    @SerializedName("MasterSourceEntityId")
    public String mMasterSourceEntityId;
    @SerializedName("MasterSourceEntityName")
    public String mMasterSourceEntityName;
    @SerializedName("MasterSourceEntityType")
    public String mMasterSourceEntityType;
    @SerializedName("Features")
    public List<Feature> mFeatures;
    /**
     * getPayload prefers the string payload over this XML one, while the tag lookups read only
     * this field.
     */
    @SerializedName("PayloadXml")
    public String mPayloadXml;
    @SerializedName("PayloadString")
    public String mPayloadString;
    @SerializedName("PartitionStatuses")
    public ArrayList<IntrusionStatusEventModel.PartitionStatus> mPartitionStatuses;
    @SerializedName("StatusInfo")
    public StatusInfo mStatusInfo;
    @SerializedName("StatusNotes")
    public String mStatusNotes;
    @SerializedName("AdditionalInfo")
    public ArrayList<AdditionalInfo> mAdditionalInfo;
    @SerializedName("PartitionWithSystemEventList")
    public ArrayList<PartitionWithSystemEventList> mPartitionWithSystemEventList;
    @SerializedName("DeviceSyncState")
    public DeviceSyncState mDeviceSyncState;

    /**
     * Empty until parseAlarmPayloadXml stores values, or until the Parcelable reader restores
     * them; private, so the generated wrapper reaches them by reflection by name.
     */
    private String mStatusDescriptionInPayload = "";
    private String mEntityNameInPayload = "";

    public String getStatusDescriptionInPayload() {
        return mStatusDescriptionInPayload;
    }

    public String getEntityNameInPayload() {
        return mEntityNameInPayload;
    }

    public String getEventId() {
        return Utils.emptyIfNull(mEventId);
    }

    /**
     * Returns the raw boxed code, which may be null.
     */
    public Integer getEventCode() {
        return mEventCode;
    }

    /**
     * Returns the key of the first account-level setting, or an empty string when the list is
     * null, empty, or that key is null.
     */
    public String getSiteId() {
        if (mAccountLevelSettings == null || mAccountLevelSettings.size() == 0) {
            return "";
        }
        return Utils.emptyIfNull(mAccountLevelSettings.get(0).mSiteId);
    }

    /**
     * False when there are no settings; otherwise the first setting decides.
     */
    public boolean isAlarm() {
        if (mAccountLevelSettings == null || mAccountLevelSettings.size() == 0) {
            return false;
        }
        return mAccountLevelSettings.get(0).isAlarm();
    }

    /**
     * Falls back to the normal severity when there are no settings; otherwise the first setting's
     * severity string is mapped.
     */
    public int getSeverity() {
        if (mAccountLevelSettings == null || mAccountLevelSettings.size() == 0) {
            return AlarmFilter.ALARM_SEVERITY_NORMAL;
        }
        return mAccountLevelSettings.get(0).getSeverity();
    }

    /**
     * Returns 0 when no origin time was sent; otherwise the number parsed out of the date string
     * by OriginTime.getDateTime.
     */
    public long getEventTimestamp() {
        if (mEventTimestamp == null) {
            return 0;
        }
        return mEventTimestamp.getDateTime();
    }

    public String getSiteAddress() {
        return Utils.emptyIfNull(mSiteAddress);
    }

    public String getEntityId() {
        return Utils.emptyIfNull(mSourceEntityId);
    }

    public String getEntityName() {
        return Utils.emptyIfNull(mSourceEntityName);
    }

    public String getEntityType() {
        return Utils.emptyIfNull(mSourceEntityType);
    }

    public String getParentEntityId() {
        return Utils.emptyIfNull(mMasterSourceEntityId);
    }

    public String getParentEntityName() {
        return Utils.emptyIfNull(mMasterSourceEntityName);
    }

    public String getParentEntityType() {
        return Utils.emptyIfNull(mMasterSourceEntityType);
    }

    public List<Feature> getFeatures() {
        return Utils.emptyIfNull(mFeatures);
    }

    /**
     * Unlike getEntityType this returns the raw field and can be null.
     */
    public String getSourceEntityType() {
        return mSourceEntityType;
    }

    /**
     * A non-empty string payload wins; for example with mPayloadString "" and mPayloadXml "<a/>"
     * the XML is returned, and with both null the result is an empty string.
     */
    public String getPayload() {
        if (!TextUtils.isEmpty(mPayloadString)) {
            return mPayloadString;
        }
        return Utils.emptyIfNull(mPayloadXml);
    }

    /**
     * Scans the XML payload for the first CredentialHolderID start tag, matched case-sensitively,
     * and returns the text right after it. If the next event is not text the scan continues, and
     * an empty payload, a missing tag or a parse error all give an empty string.
     */
    public String getUserId() {
        if (TextUtils.isEmpty(mPayloadXml)) {
            return "";
        }
        try {
            XmlPullParser parser = Xml.newPullParser();
            // Namespace processing is off, so tag names are compared as raw strings, prefixes
            // included.
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            parser.setInput(new StringReader(mPayloadXml));
            while (true) {
                // Reaching the end of the document without a match gives an empty string; this is
                // the loop's only normal exit besides a match.
                if (parser.next() == XmlPullParser.END_DOCUMENT) {
                    return "";
                }
                if (parser.getEventType() == XmlPullParser.START_TAG) {
                    if (parser.getName().equals(XML_TAG_CREDENTIAL_HOLDER_ID)) {
                        // next moves past the start tag; an element that is empty or begins with a
                        // child tag is skipped and the scan goes on.
                        if (parser.next() == XmlPullParser.TEXT) {
                            return parser.getText();
                        }
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Same scan as getUserId, but the ReleaseState tag is matched ignoring case, so releasestate
     * also matches.
     */
    public String getOutputReleaseState() {
        if (TextUtils.isEmpty(mPayloadXml)) {
            return "";
        }
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            parser.setInput(new StringReader(mPayloadXml));
            while (true) {
                if (parser.next() == XmlPullParser.END_DOCUMENT) {
                    return "";
                }
                if (parser.getEventType() == XmlPullParser.START_TAG) {
                    if (parser.getName().equalsIgnoreCase(XML_TAG_RELEASE_STATE)) {
                        if (parser.next() == XmlPullParser.TEXT) {
                            return parser.getText();
                        }
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Resets both payload-derived fields, then walks the whole XML payload, storing the text after
     * each StatusDescription and EntityName tag, matched ignoring case. A later tag of the same
     * name overwrites an earlier value, and on a parse error the values found before the error are
     * kept.
     */
    public void parseAlarmPayloadXml() {
        // Clearing first means a call on an event without XML leaves both empty instead of keeping
        // older values.
        mStatusDescriptionInPayload = "";
        mEntityNameInPayload = "";
        if (TextUtils.isEmpty(mPayloadXml)) {
            return;
        }
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            parser.setInput(new StringReader(mPayloadXml));

            while (true) {
                if (parser.next() == XmlPullParser.END_DOCUMENT) {
                    return;
                } else {
                    if (parser.getEventType() != XmlPullParser.START_TAG) {
                        continue;
                    }
                    String name = parser.getName();
                    //gets the name and status description of entity which threw the alarm from the
                    //XML payload
                    if (name.equalsIgnoreCase(XML_TAG_STATUS_DESCRIPTION)) {
                        // When the element has no direct text the field keeps its earlier value.
                        if (parser.next() == XmlPullParser.TEXT) {
                            mStatusDescriptionInPayload = parser.getText();
                        }
                    }
                    if (name.equalsIgnoreCase(XML_TAG_ENTITY_NAME_IN_PAYLOAD)) {
                        if (parser.next() == XmlPullParser.TEXT) {
                            mEntityNameInPayload = parser.getText();
                        }
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the text of the first EventType tag, matched ignoring case, or an empty string when
     * the payload is empty, the tag is missing or parsing fails.
     */
    public String parseZoneStatus() {
        if (TextUtils.isEmpty(mPayloadXml)) {
            return "";
        }
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            parser.setInput(new StringReader(mPayloadXml));

            while (true) {
                if (parser.next() == XmlPullParser.END_DOCUMENT) {
                    return "";
                } else {
                    if (parser.getEventType() != XmlPullParser.START_TAG) {
                        continue;
                    }
                    String name = parser.getName();
                    if (name.equalsIgnoreCase(XML_TAG_ZONE_EVENT_TYPE)) {
                        if (parser.next() == XmlPullParser.TEXT) {
                            return parser.getText();
                        }
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Returns the text of the first JsonPayload tag, matched case-sensitively, which
     * getPartitionActionErrorStatus then parses as JSON; empty when absent or unparsable.
     */
    private String getPartitionStatusJson() {
        if (TextUtils.isEmpty(mPayloadXml)) {
            return "";
        }
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            parser.setInput(new StringReader(mPayloadXml));

            while (true) {
                if (parser.next() == XmlPullParser.END_DOCUMENT) {
                    return "";
                } else {
                    if ((parser.getEventType() == XmlPullParser.START_TAG)) {
                        if (parser.getName().equals(XML_TAG_USER_PRIVILEGE_JSON_PAYLOAD)) {
                            if (parser.next() == XmlPullParser.TEXT) {
                                return parser.getText();
                            }
                        }
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Same scan as getUserId for the RemoteUserId tag, matched case-sensitively.
     */
    public String getRemoteUserId() {
        if (TextUtils.isEmpty(mPayloadXml)) {
            return "";
        }
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            parser.setInput(new StringReader(mPayloadXml));
            while (true) {
                if (parser.next() == XmlPullParser.END_DOCUMENT) {
                    return "";
                }
                if (parser.getEventType() == XmlPullParser.START_TAG) {
                    if (parser.getName().equals(XML_TAG_REMOTE_USER_ID)) {
                        if (parser.next() == XmlPullParser.TEXT) {
                            return parser.getText();
                        }
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Unlike parseZoneStatus, this builds a DOM tree from getPayload, which may be the string
     * payload rather than the XML, and takes the full text content of the first EventType element,
     * including text of nested children. A payload that does not parse leaves the result empty.
     */
    public String parseEventTypeFromPayloadXML() {
        String xmlPayload = getPayload();
        String eventType = "";
        try {
            DocumentBuilder docBuilder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
            InputSource is = new InputSource();
            is.setCharacterStream(new StringReader(xmlPayload));
            Document doc = docBuilder.parse(is);
            // item(0) gives null when no EventType element exists, leaving the result empty.
            Node node = doc.getElementsByTagName("EventType").item(0);
            if (node != null) {
                eventType = node.getTextContent();
            }
        } catch (IOException | SAXException | ParserConfigurationException E) {
            E.printStackTrace();
        }
        return eventType;
    }

    /**
     * Reads the JSON embedded under JsonPayload and maps each instance whose status is DeviceError
     * or ServiceError, ignoring case, to a reason code from PartitionActionUtils. Returns null
     * when there is no embedded JSON and an empty map when it has no failing instances.
     */
    public Map<String, Integer> getPartitionActionErrorStatus() {
        Map<String, Integer> errors = new HashMap<>();

        String partitionStatusResp = getPartitionStatusJson();
        if (TextUtils.isEmpty(partitionStatusResp)) {
            // null here, not an empty map, tells callers the payload carried no partition status
            // at all.
            return null;
        }

        // A response that Utils.parseResponse cannot turn into an object skips the loop, so the
        // result is the empty map.
        JsonObject jsonObj = Utils.parseResponse(partitionStatusResp);
        if (jsonObj != null) {
            JsonArray instanceStatus = jsonObj.getAsJsonArray(JSON_TAG_PARTITION_INSTANCE_STATUS);
            if (instanceStatus != null && instanceStatus.size() > 0) {
                for (int i = 0; i < instanceStatus.size(); i++) {
                    String status = instanceStatus.get(i).getAsJsonObject().get(JSON_TAG_PARTITION_STATUS).getAsString();
                    if (!TextUtils.isEmpty(status)
                            && (status.equalsIgnoreCase(JSON_VALUE_PARTITION_STATUS_DEVICE_ERROR)
                            || status.equalsIgnoreCase(JSON_VALUE_PARTITION_STATUS_SERVICE_ERROR))) {

                        // An instance without a guid falls back to the event's source entity id,
                        // so several such instances share one key and the last one wins; two
                        // failures without guid leave a single map entry.
                        String guid = instanceStatus
                                .get(i).getAsJsonObject().has(JSON_TAG_PARTITION_STATUS_STATUS_GUID) ?
                                instanceStatus.get(i).getAsJsonObject().get(JSON_TAG_PARTITION_STATUS_STATUS_GUID).getAsString()
                                : mSourceEntityId;
                        // A missing description becomes an empty string before it is turned into a
                        // reason code.
                        String statusDesc = instanceStatus.get(i).getAsJsonObject().has(JSON_TAG_PARTITION_STATUS_STATUS_DESC) ?
                                instanceStatus.get(i).getAsJsonObject().get(JSON_TAG_PARTITION_STATUS_STATUS_DESC).getAsString() : "";
                        int statusReason = PartitionActionUtils.getFailedPartitionActionError(statusDesc);
                        errors.put(guid, statusReason);
                    }
                }
            }
        }
        return errors;
    }

    /**
     * Returns the stored list itself when present, so a caller's changes affect this model; a
     * missing list gives a new empty list on each call.
     */
    public ArrayList<IntrusionStatusEventModel.PartitionStatus> getPartitionStatuses() {
        if (mPartitionStatuses != null) {
            return mPartitionStatuses;
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Same rule as getPartitionStatuses: the stored list when present, otherwise a fresh empty
     * list.
     */
    public ArrayList<PartitionWithSystemEventList> getPartitionWithSystemEventList() {
        if (mPartitionWithSystemEventList != null) {
            return mPartitionWithSystemEventList;
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * One partition entry from the PartitionWithSystemEventList array, with its raw status strings
     * and a derived trouble state.
     */
    @Parcel
    public static class PartitionWithSystemEventList {
        /**
         * Values returned by getTroubleStatus for alarm, normal and trouble.
         */
        public static final int TROUBLE_STATUS_ALARM = 5551;
        public static final int TROUBLE_STATUS_NORMAL = 5552;
        public static final int TROUBLE_STATUS_TROUBLE = 5553;

        @SerializedName("GroupName")
        public String mGroupName;
        @SerializedName("IsRestored")
        public boolean mIsRestored;
        @SerializedName("EventCode")
        public String mEventCode;
        @SerializedName("PartitionGuid")
        public String mPartitionGuid;
        @SerializedName("ParentName")
        public String mParentName;
        @SerializedName("EventTrouble")
        public String mEventTrouble;
        @SerializedName("StatusChangedTime")
        public String mStatusChangedTime;
        @SerializedName("StatusName")
        public String mStatusName;
        /**
         * Defaults to the trouble value; it is parceled, but getTroubleStatus does not read it.
         */
        public int mTroubleStatus = PartitionWithSystemEventList.TROUBLE_STATUS_TROUBLE;

        @Retention(RetentionPolicy.SOURCE)
        public @interface TROUBLE_STATUS {
        }

        /**
         * Derives the state from the status name and the restored flag: with no name, restored
         * means normal and otherwise trouble; a name of Alarm in any case means alarm even when
         * restored; any other name falls back to the restored flag. For example name "Alarm" with
         * restored true gives 5551, and name "Trouble" with restored true gives 5552.
         */
        public @PartitionWithSystemEventList.TROUBLE_STATUS
        int getTroubleStatus() {
            if (TextUtils.isEmpty(mStatusName)) {
                return mIsRestored ? TROUBLE_STATUS_NORMAL : TROUBLE_STATUS_TROUBLE;
            } else if (mStatusName.equalsIgnoreCase(ALARM_TYPE_STRING)) {
                return TROUBLE_STATUS_ALARM;
            } else if (mIsRestored) {
                return TROUBLE_STATUS_NORMAL;
            } else {
                return TROUBLE_STATUS_TROUBLE;
            }
        }

        /**
         * Parsing of the raw time string is left to Utils.parseUpdateTimeFromWAMPEvent.
         */
        public long getStatusChangedTime() {
            return Utils.parseUpdateTimeFromWAMPEvent(mStatusChangedTime);
        }
    }

    /**
     * Boxed Booleans so a flag missing from the JSON stays null; the Parcelable writer keeps that
     * distinction.
     */
    @Parcel
    public static class DeviceSyncState {
        @SerializedName("IsPeripheralSyncState")
        public Boolean mIsPeripheralSyncState;
        @SerializedName("IsAreaSyncState")
        public Boolean mIsAreaSyncState;
        @SerializedName("IsAPIError")
        public Boolean mIsAPIError;
        @SerializedName("IsZoneSyncState")
        public Boolean mIsZoneSyncState;
        @SerializedName("IsControllerSyncState")
        public Boolean mIsControllerSyncState;

        /**
         * The public no-argument constructor is what the generated Parcelable reader uses to
         * create an empty instance before filling it.
         */
        public DeviceSyncState() {
        }
    }

    /**
     * Status block of the event: two nullable flags plus the status value, name and raw update
     * time.
     */
    @Parcel
    public static class StatusInfo {
        @SerializedName("IsDisarmInitiated")
        public Boolean mIsDisarmInitiated;
        @SerializedName("IsAlarmCanceled")
        public Boolean mIsAlarmCanceled;
        @SerializedName("StatusValue")
        public String mStatusValue;
        @SerializedName("StatusName")
        public String mStatusName;
        @SerializedName("UpdateTime")
        public String mUpdateTime;

        public StatusInfo() {
        }

        /**
         * Parsing of the raw update time is left to Utils.parseUpdateTimeFromWAMPEvent.
         */
        public long getUpdateTime() {
            return Utils.parseUpdateTimeFromWAMPEvent(mUpdateTime);
        }
    }

    /**
     * One entry of the Features list; the TypeSource key is held as the clip id and Value as the
     * clip URL.
     */
    @Parcel
    public static class Feature {
        @SerializedName("Name")
        public String mFeatureName;
        /**
         * Primitive, so a RepeatIndex missing from the JSON leaves 0.
         */
        @SerializedName("RepeatIndex")
        public int mRepeatIndex;
        @SerializedName("TypeSource")
        public String mClipId;
        @SerializedName("Value")
        public String mClipUrl;

        public Feature() {
        }

        /**
         * Compares the name ignoring case, so clipid also counts.
         */
        public boolean isClipIdFeature() {
            return mFeatureName.equalsIgnoreCase("ClipId");
        }
    }

    /**
     * Wraps the raw OriginTime date string, which is parsed on demand.
     */
    @Parcel
    public static class OriginTime {
        @SerializedName("DateTime")
        public String mDateTime;

        public OriginTime() {
        }

        /**
         * Returns the number between the first "(" and the first ")" in the date string; for
         * example "x(1234)y" gives 1234. If that text is not a valid long, 0 is returned.
         */
        public long getDateTime() {
            String unformattedDate = mDateTime;
            String startIndexString = unformattedDate.substring(mDateTime.indexOf("(") + 1, unformattedDate.indexOf(")"));
            try {
                return Long.parseLong(startIndexString);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            return 0;
        }
    }

    /**
     * Key-value pair from AccountLevelSettings: the key is held as the site id and the value holds
     * the event details.
     */
    @Parcel
    public static class AccountLevelSetting {
        @SerializedName("key")
        public String mSiteId;
        @SerializedName("value")
        public AccountValue mValue;

        public AccountLevelSetting() {
        }

        /**
         * True only when the event type equals Alarm ignoring case; a missing value or empty type
         * gives false.
         */
        public boolean isAlarm() {
            if (mValue == null || TextUtils.isEmpty(mValue.mEventType)) {
                return false;
            }
            return mValue.mEventType.equalsIgnoreCase(ALARM_TYPE_STRING);
        }

        /**
         * Maps Critical, Major and Moderate, in any case, to the matching AlarmFilter levels; a
         * missing value, an empty string or any other text maps to normal, so for example "minor"
         * gives ALARM_SEVERITY_NORMAL.
         */
        public int getSeverity() {
            if (mValue == null || TextUtils.isEmpty(mValue.mSeverity)) {
                return AlarmFilter.ALARM_SEVERITY_NORMAL;
            }
            if (mValue.mSeverity.equalsIgnoreCase(ALARM_SEVERITY_STRING_CRITICAL)) {
                return AlarmFilter.ALARM_SEVERITY_CRITICAL;
            } else if (mValue.mSeverity.equalsIgnoreCase(ALARM_SEVERITY_STRING_MAJOR)) {
                return AlarmFilter.ALARM_SEVERITY_MAJOR;
            } else if (mValue.mSeverity.equalsIgnoreCase(ALARM_SEVERITY_STRING_MODERATE)) {
                return AlarmFilter.ALARM_SEVERITY_MODERATE;
            }
            return AlarmFilter.ALARM_SEVERITY_NORMAL;
        }

        /**
         * Value part of an account-level setting: severity, event type, priority and account id as
         * sent.
         */
        @Parcel
        public static class AccountValue {
            @SerializedName("Severity")
            public String mSeverity;
            @SerializedName("EventType")
            public String mEventType;
            /**
             * Boxed so a missing priority stays null; the Parcelable writer preserves that null.
             */
            @SerializedName("Priority")
            public Integer mPriority;
            @SerializedName("AccountId")
            public String mAccountId;

            public AccountValue() {
            }
        }
    }

    /**
     * Key-value pair where the key names the kind of info and the value is a list of id and name
     * entries.
     */
    @Parcel
    public static class AdditionalInfo {
        @SerializedName("key")
        public String mAdditionalInfoType;

        @SerializedName("value")
        public ArrayList<AdditionalInfoValue> mValue;

        public AdditionalInfo() {
        }

        @Parcel
        public static class AdditionalInfoValue {
            @SerializedName("ID")
            public String mId;

            @SerializedName("Name")
            public String mName;

            public AdditionalInfoValue() {
            }

        }

    }
}

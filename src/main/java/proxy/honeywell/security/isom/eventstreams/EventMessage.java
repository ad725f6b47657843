package proxy.honeywell.security.isom.eventstreams;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomEntityType;
import proxy.honeywell.security.isom.IsomMetadata;
import proxy.honeywell.security.isom.devices.DeviceType;

/**
 * Plain data holder that Gson reads and writes. Gson uses each field name, exactly as declared, as
 * the JSON key. Renaming a field therefore changes the wire format unless a SerializedName
 * annotation keeps the old key. Every property is optional, and object fields stay null when their
 * key is absent.
 */
public class EventMessage implements IEventMessage, IData {

    private String link;
    /**
     * Expansion is read and written only through ExpansionJsonConverter rather than Gson's default
     * reflection, so its JSON shape is whatever that converter produces.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;
    private String id;
    private AckDetails ackDetails;
    private String resourceId;
    /**
     * Primitive flag: when the key is missing from the JSON it reads as false, which cannot be
     * told apart from an explicit false.
     */
    private boolean ackRequired;
    /**
     * Primitive count: a missing value deserializes as 0, so 0 means either nothing outstanding or
     * not supplied.
     */
    private long outstandingAckCount;
    private DeviceType deviceType;
    private String entityName;
    private String entityId;
    private String type;
    private String description;
    private String eventType;
    private EventPriority priority;
    /**
     * Kept as the raw string from the payload. Nothing in this class parses or checks its format.
     */
    private String timeStamp;
    private String srcNodeId;
    private String srcNodeName;
    private IsomEntityType entityType;
    /**
     * Extensions pass through ExtensionJsonConverter. The EventMessage_*Extension helpers append
     * their named entries to this same list.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    private NotifyType notificationType;
    /**
     * Written as "$metadata" on the wire. A dollar-prefixed key cannot come from the field name
     * alone, so the annotation is required.
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;
    private ArrayList<RelatedEntity> relatedEntity;
    /**
     * Primitive like the count above: an absent key gives 0, the same as an explicit zero.
     */
    private long confidenceValue;
    /**
     * The leading underscore is part of the JSON key, because Gson uses the field name unchanged.
     */
    private ArrayList<String> _description_id;


    /**
     * @see <code>honeywell.security.isom.common.IsomExpansion</code>
     * This isomfile property
     * is <code>optional</code>.
     * @return The expand value
     **/
    @Override
    public IsomExpansion getExpand() {
        return expand;
    }

    /**
     * @see <code>honeywell.security.isom.common.IsomExpansion</code>
     * This isomfile property
     * is <code>optional</code>.
     * @param expand The expand argument for setter
     **/
    @Override
    public void setExpand(IsomExpansion expand) {
        this.expand = expand;
    }



    /**
     * @see "Unique ID of the resource."
     * This isomfile property
     * is <code>optional</code>.
     * @return The id value
     **/
    @Override
    public String getid() {
        return id;
    }

    /**
     * @see "Unique ID of the resource."
     * This isomfile property
     * is <code>optional</code>.
     * @param id The id argument for setter
     **/
    @Override
    public void setid(String id) {
        this.id = id;
    }



    /**
     * @see "Time stamp of the event."
     * This isomfile property
     * is <code>optional</code>.
     * @return The timeStamp value
     **/
    @Override
    public String gettimeStamp() {
        return timeStamp;
    }

    /**
     * @see "Time stamp of the event."
     * This isomfile property
     * is <code>optional</code>.
     * @param timeStamp The timeStamp argument for setter
     **/
    @Override
    public void settimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }



    /**
     * @see "Node on which the event occurred on."
     * This isomfile property
     * is <code>optional</code>.
     * @return The srcNodeId value
     **/
    @Override
    public String getsrcNodeId() {
        return srcNodeId;
    }

    /**
     * @see "Node on which the event occurred on."
     * This isomfile property
     * is <code>optional</code>.
     * @param srcNodeId The srcNodeId argument for setter
     **/
    @Override
    public void setsrcNodeId(String srcNodeId) {
        this.srcNodeId = srcNodeId;
    }



    /**
     * @see "Node name on which the event occurred on."
     * This isomfile property
     * is <code>optional</code>.
     * @return The srcNodeName value
     **/
    @Override
    public String getsrcNodeName() {
        return srcNodeName;
    }

    /**
     * @see "Node name on which the event occurred on."
     * This isomfile property
     * is <code>optional</code>.
     * @param srcNodeName The srcNodeName argument for setter
     **/
    @Override
    public void setsrcNodeName(String srcNodeName) {
        this.srcNodeName = srcNodeName;
    }



    /**
     * @see "Notification type of the event."
     * This isomfile property
     * is <code>optional</code>.
     * @return The notificationType value
     **/
    @Override
    public NotifyType getnotificationType() {
        return notificationType;
    }

    /**
     * @see "Notification type of the event."
     * This isomfile property
     * is <code>optional</code>.
     * @param notificationType The notificationType argument for setter
     **/
    @Override
    public void setnotificationType(NotifyType notificationType) {
        this.notificationType = notificationType;
    }



    /**
     * @see "Event raw description without any insertion string"
     * This isomfile property
     * is <code>optional</code>.
     * @return The eventType value
     **/
    @Override
    public String geteventType() {
        return eventType;
    }

    /**
     * @see "Event raw description without any insertion string"
     * This isomfile property
     * is <code>optional</code>.
     * @param eventType The eventType argument for setter
     **/
    @Override
    public void seteventType(String eventType) {
        this.eventType = eventType;
    }



    /**
     * @see "Priority of the event."
     * This isomfile property
     * is <code>optional</code>.
     * @return The priority value
     **/
    @Override
    public EventPriority getpriority() {
        return priority;
    }

    /**
     * @see "Priority of the event."
     * This isomfile property
     * is <code>optional</code>.
     * @param priority The priority argument for setter
     **/
    @Override
    public void setpriority(EventPriority priority) {
        this.priority = priority;
    }



    /**
     * @see "Boolean flag indicating that this event has resulted in an outstanding
     * alert that may be acknowledged"
     * This isomfile property
     * is <code>optional</code>.
     * @return The ackRequired value
     **/
    @Override
    public boolean getackRequired() {
        // Returns false both when the event said false and when the flag was never sent.
        return ackRequired;
    }

    /**
     * @see "Boolean flag indicating that this event has resulted in an outstanding
     * alert that may be acknowledged"
     * This isomfile property
     * is <code>optional</code>.
     * @param ackRequired The ackRequired argument for setter
     **/
    @Override
    public void setackRequired(boolean ackRequired) {
        this.ackRequired = ackRequired;
    }



    /**
     * @see "The ackDetails value."
     * This isomfile property
     * is <code>optional</code>.
     * @return The ackDetails value
     **/
    @Override
    public AckDetails getackDetails() {
        return ackDetails;
    }

    /**
     * @see "The ackDetails value."
     * This isomfile property
     * is <code>optional</code>.
     * @param ackDetails The ackDetails argument for setter
     **/
    @Override
    public void setackDetails(AckDetails ackDetails) {
        this.ackDetails = ackDetails;
    }



    /**
     * @see "Identifiers that reference a message's description type."
     * This isomfile property
     * is <code>optional</code>.
     * @return The _description_id value
     **/
    @Override
    public ArrayList<String> get_description_id() {
        // Returns the stored list itself, not a copy. Changes made by the caller show up in this
        // message.
        return _description_id;
    }

    /**
     * @see "Identifiers that reference a message's description type."
     * This isomfile property
     * is <code>optional</code>.
     * @param _description_id The _description_id argument for setter
     **/
    @Override
    public void set_description_id(ArrayList<String> _description_id) {
        // Keeps the caller's list reference without copying. Later changes to that list alter this
        // message.
        this._description_id = _description_id;
    }



    /**
     * @see "Event Description"
     * This isomfile property
     * is <code>optional</code>.
     * @return The description value
     **/
    @Override
    public String getdescription() {
        return description;
    }

    /**
     * @see "Event Description"
     * This isomfile property
     * is <code>optional</code>.
     * @param description The description argument for setter
     **/
    @Override
    public void setdescription(String description) {
        this.description = description;
    }



    /**
     * @see "URL of the link header"
     * This isomfile property
     * is <code>optional</code>.
     * @return The link value
     **/
    @Override
    public String getlink() {
        return link;
    }

    /**
     * @see "URL of the link header"
     * This isomfile property
     * is <code>optional</code>.
     * @param link The link argument for setter
     **/
    @Override
    public void setlink(String link) {
        this.link = link;
    }



    /**
     * @see "The relatedEntity value."
     * This isomfile property
     * is <code>optional</code>.
     * @return The relatedEntity value
     **/
    @Override
    public ArrayList<RelatedEntity> getrelatedEntity() {
        // Returns the live list, or null when no related entities were sent. Callers should handle
        // both null and empty.
        return relatedEntity;
    }

    /**
     * @see "The relatedEntity value."
     * This isomfile property
     * is <code>optional</code>.
     * @param relatedEntity The relatedEntity argument for setter
     **/
    @Override
    public void setrelatedEntity(ArrayList<RelatedEntity> relatedEntity) {
        this.relatedEntity = relatedEntity;
    }



    /**
     * @see "Represents the number of outstanding alarms existing for the entity
     * that is producing the event."
     * This isomfile property
     * is <code>optional</code>.
     * @return The outstandingAckCount value
     **/
    @Override
    public long getoutstandingAckCount() {
        // Returns 0 when the count was absent, see the field note.
        return outstandingAckCount;
    }

    /**
     * @see "Represents the number of outstanding alarms existing for the entity
     * that is producing the event."
     * This isomfile property
     * is <code>optional</code>.
     * @param outstandingAckCount The outstandingAckCount argument for setter
     **/
    @Override
    public void setoutstandingAckCount(long outstandingAckCount) {
        this.outstandingAckCount = outstandingAckCount;
    }



    /**
     * @see "entity type"
     * This isomfile property
     * is <code>optional</code>.
     * @return The entityType value
     **/
    @Override
    public IsomEntityType getentityType() {
        return entityType;
    }

    /**
     * @see "entity type"
     * This isomfile property
     * is <code>optional</code>.
     * @param entityType The entityType argument for setter
     **/
    @Override
    public void setentityType(IsomEntityType entityType) {
        this.entityType = entityType;
    }



    /**
     * @see "Id of the entity that produced the event."
     * This isomfile property
     * is <code>optional</code>.
     * @return The entityId value
     **/
    @Override
    public String getentityId() {
        return entityId;
    }

    /**
     * @see "Id of the entity that produced the event."
     * This isomfile property
     * is <code>optional</code>.
     * @param entityId The entityId argument for setter
     **/
    @Override
    public void setentityId(String entityId) {
        this.entityId = entityId;
    }



    /**
     * @see "Readable entity Name"
     * This isomfile property
     * is <code>optional</code>.
     * @return The entityName value
     **/
    @Override
    public String getentityName() {
        return entityName;
    }

    /**
     * @see "Readable entity Name"
     * This isomfile property
     * is <code>optional</code>.
     * @param entityName The entityName argument for setter
     **/
    @Override
    public void setentityName(String entityName) {
        this.entityName = entityName;
    }



    /**
     * @see "Type of the resource."
     * This isomfile property
     * is <code>optional</code>.
     * @return The type value
     **/
    @Override
    public String gettype() {
        return type;
    }

    /**
     * @see "Type of the resource."
     * This isomfile property
     * is <code>optional</code>.
     * @param type The type argument for setter
     **/
    @Override
    public void settype(String type) {
        this.type = type;
    }



    /**
     * @see "Device type"
     * This isomfile property
     * is <code>optional</code>.
     * @return The deviceType value
     **/
    @Override
    public DeviceType getdeviceType() {
        return deviceType;
    }

    /**
     * @see "Device type"
     * This isomfile property
     * is <code>optional</code>.
     * @param deviceType The deviceType argument for setter
     **/
    @Override
    public void setdeviceType(DeviceType deviceType) {
        this.deviceType = deviceType;
    }



    /**
     * @see "Confidence value of the event."
     * This isomfile property
     * is <code>optional</code>.
     * @return The confidenceValue value
     **/
    @Override
    public long getconfidenceValue() {
        return confidenceValue;
    }

    /**
     * @see "Confidence value of the event."
     * This isomfile property
     * is <code>optional</code>.
     * @param confidenceValue The confidenceValue argument for setter
     **/
    @Override
    public void setconfidenceValue(long confidenceValue) {
        this.confidenceValue = confidenceValue;
    }



    /**
     * @see "ResourceId of the Registry/Entity."
     * This isomfile property
     * is <code>optional</code>.
     * @return The resourceId value
     **/
    @Override
    public String getresourceId() {
        return resourceId;
    }

    /**
     * @see "ResourceId of the Registry/Entity."
     * This isomfile property
     * is <code>optional</code>.
     * @param resourceId The resourceId argument for setter
     **/
    @Override
    public void setresourceId(String resourceId) {
        this.resourceId = resourceId;
    }



    /**
     * @see "Metadata associated with the Event Message."
     * This isomfile property
     * is <code>optional</code>.
     * @return The metadata value
     **/
    @Override
    public IsomMetadata getmetadata() {
        return metadata;
    }

    /**
     * @see "Metadata associated with the Event Message."
     * This isomfile property
     * is <code>optional</code>.
     * @param metadata The metadata argument for setter
     **/
    @Override
    public void setmetadata(IsomMetadata metadata) {
        this.metadata = metadata;
    }



    /**
     * @see "This contains information about Extension"
     * This isomfile property
     * is <code>optional</code>.
     * @return The extension value
     **/
    @Override
    public ArrayList<IsomExtension> getExtension() {
        // Returns the live list, not a copy. The extension helpers rely on this to append through
        // it. The list is null until it is set or until a helper first creates it.
        return extension;
    }

    /**
     * @see "This contains information about Extension"
     * This isomfile property
     * is <code>optional</code>.
     * @param extension The extension argument for setter
     **/
    @Override
    public void setExtension(ArrayList<IsomExtension> extension) {
        // Replacing the list drops any entries the helpers added. Passing null makes the next
        // helper call start a fresh empty list.
        this.extension = extension;
    }
}

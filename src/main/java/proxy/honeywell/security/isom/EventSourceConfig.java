package proxy.honeywell.security.isom;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

/**
 * Special source message type represents that user clicked on the layout or media part.
 *
 */
public class EventSourceConfig implements IEventSourceConfig, IData {
    /**
     * entityType for EventSourceConfig
     */
    private IsomEntityType entityType;

    /**
     * These fields have no SerializedName, so their JSON keys are exactly "entityId" and "type".
     * Renaming either field changes the JSON format.
     */
    private String entityId;
    private String type;
    /**
     * eventId for EventSourceConfig
     */
    private String eventId;
    /**
     * Metadata imbedded in JSON object
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;

    /**
     * Extension for EventSourceConfig
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    /**
     * Expansion for EventSourceConfig
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    /**
     * Get the entityType property: entityType for EventSourceConfig.
     * 
     * @return the entityType value.
     */
    @Override
    public IsomEntityType getentityType() {
        // This is null when absent from the JSON or never set.
        return this.entityType;
    }

    /**
     * Set the entityType property: entityType for EventSourceConfig.
     * 
     * @param entityType
     *            the entityType value to set.
     */
    @Override
    public void setentityType(final IsomEntityType entityTypeInput) {
        this.entityType = entityTypeInput;
    }

    /**
     * Get the entityId property: entityId for EventSourceConfig.
     * 
     * @return the entityId value.
     */
    @Override
    public String getentityId() {
        return this.entityId;
    }

    /**
     * Set the entityId property: entityId for EventSourceConfig.
     * 
     * @param entityId
     *            the entityId value to set.
     */
    @Override
    public void setentityId(final String entityIdInput) {
        this.entityId = entityIdInput;
    }

    /**
     * Get the type property: type for EventSourceConfig.
     * 
     * @return the type value.
     */
    @Override
    public String gettype() {
        // This is free text, not an enum, so any value received is kept unchanged.
        return this.type;
    }

    /**
     * Set the type property: type for EventSourceConfig.
     * 
     * @param type
     *            the type value to set.
     */
    @Override
    public void settype(final String typeInput) {
        this.type = typeInput;
    }

    /**
     * Get the eventId property: eventId for EventSourceConfig.
     * 
     * @return the eventId value.
     */
    @Override
    public String geteventId() {
        // This is null until set. Nothing here links it to entityId.
        return this.eventId;
    }

    /**
     * Set the eventId property: eventId for EventSourceConfig.
     * 
     * @param eventId
     *            the eventId value to set.
     */
    @Override
    public void seteventId(final String eventIdInput) {
        this.eventId = eventIdInput;
    }

    /**
     * Get the metadata property: Metadata imbedded in JSON object.
     * 
     * @return the metadata value.
     */
    @Override
    public IsomMetadata getmetadata() {
        // This is mapped to the JSON key "$metadata" by the field's SerializedName.
        return this.metadata;
    }

    /**
     * Set the metadata property: Metadata imbedded in JSON object.
     * 
     * @param metadata
     *            the metadata value to set.
     */
    @Override
    public void setmetadata(final IsomMetadata metadataInput) {
        this.metadata = metadataInput;
    }

    /**
     * Get the extension property: Extension for EventSourceConfig.
     * 
     * @return the extension value.
     */
    @Override
    public ArrayList<IsomExtension> getExtension() {
        // This returns the stored list, not a copy. Adding to it changes this object.
        return this.extension;
    }

    /**
     * Set the extension property: Extension for EventSourceConfig.
     * 
     * @param extension
     *            the extension value to set.
     */
    @Override
    public void setExtension(final ArrayList<IsomExtension> extensionInput) {
        this.extension = extensionInput;
    }

    /**
     * Get the Expand property: Expansion for EventSourceConfig.
     * 
     * @return the Expand value.
     */
    @Override
    public IsomExpansion getExpand() {
        // Expansion is converted by ExpansionJsonConverter instead of plain field mapping.
        return this.expand;
    }

    /**
     * Set the Expand property: Expansion for EventSourceConfig.
     * 
     * @param Expand
     *            the Expand value to set.
     */
    @Override
    public void setExpand(final IsomExpansion expandInput) {
        this.expand = expandInput;
    }
}

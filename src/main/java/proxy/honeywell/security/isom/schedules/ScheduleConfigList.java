package proxy.honeywell.security.isom.schedules;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

/**
 * <p>POJO class for ISOM Schedules.ScheduleConfigList.</p>
 *
 */
public class ScheduleConfigList implements IScheduleConfigList, IData {
    /**
     * The key "schedule" comes from this field name; the list is null, not empty, until set or
     * read.
     */
    private ArrayList<ScheduleConfig> schedule;
    /**
     * Kept under the JSON key "$metadata" regardless of the field name.
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;
    /**
     * Expansion is read and written through ExpansionJsonConverter.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;
    /**
     * Extension list is read and written through ExtensionJsonConverter.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    /**
     * <p>Method for getter of ScheduleConfig.</p>
     *
     * @return schedule.
     */
    public ArrayList<ScheduleConfig> getschedule() {
        // Returns the stored list itself, so edits by the caller change this object.
        return schedule;
    }

    /**
     * <p>Method for setter of ScheduleConfig.</p>
     *
     * @param   schedule - ScheduleConfig.
     *
     */
    public void setschedule(ArrayList<ScheduleConfig> schedule) {
        // Keeps the reference given; null clears it.
        this.schedule = schedule;
    }

    /**
     * <p>Method for getter of IsomMetadata.</p>
     *
     * @return metadata.
     */
    public IsomMetadata getmetadata() {
        return metadata;
    }

    /**
     * <p>Method for setter of IsomMetadata.</p>
     *
     * @param   metadata - IsomMetadata.
     *
     */
    public void setmetadata(IsomMetadata metadata) {
        this.metadata = metadata;
    }

    /**
     * <p>Method for getter of ArrayList of IsomExtension.</p>
     *
     * @return extension.
     */
    public ArrayList<IsomExtension> getExtension() {
        return extension;
    }

    /**
     * <p>Method for setter of ArrayList of IsomExtension.</p>
     *
     * @param   extension - ArrayList of IsomExtension.
     *
     */
    public void setExtension(ArrayList<IsomExtension> extension) {
        this.extension = extension;
    }

    /**
     * <p>Method for getter of IsomExpansion.</p>
     *
     * @return expand.
     */
    public IsomExpansion getExpand() {
        return expand;
    }

    /**
     * <p>Method for setter of IsomExpansion.</p>
     *
     * @param   expand - IsomExpansion.
     *
     */
    public void setExpand(IsomExpansion expand) {
        this.expand = expand;
    }
}

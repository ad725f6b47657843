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
import proxy.honeywell.security.isom.timemgmt.CalendarBlock;

/**
 * <p>POJO class for ISOM Schedules.ScheduleConfig.</p>
 *
 */
public class ScheduleConfig implements IScheduleConfig,IData {
    /**
     * Object fields are null until set or read. The primitive enable and priority fields are never
     * null.
     */
    private ScheduleIdentifiers identifiers;
    private ArrayList<ScheduleRelation> relation;
    /**
     * As a primitive, enable is false when absent from the JSON, so absent and an explicit false
     * look the same.
     */
    private boolean enable;
    /**
     * Priority is 0 when absent. The setter takes any long, including negatives.
     */
    private long priority;
    /**
     * The key "scheduleEntry" comes from this field name; the list holds CalendarBlock items.
     */
    private ArrayList<CalendarBlock> scheduleEntry;
    /**
     * Read and written under "$metadata", not the field name.
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;
    /**
     * Expansion goes through ExpansionJsonConverter; the _eExtension helpers fill it.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    /**
     * <p>Method for getter of ScheduleIdentifiers.</p>
     *
     * @return identifiers.
     */
    public ScheduleIdentifiers getidentifiers() {
        return identifiers;
    }

    /**
     * <p>Method for setter of ScheduleIdentifiers.</p>
     *
     * @param   identifiers - ScheduleIdentifiers.
     *
     */
    public void setidentifiers(ScheduleIdentifiers identifiers) {
        this.identifiers = identifiers;
    }

    /**
     * <p>Method for getter of ArrayList of ScheduleRelation.</p>
     *
     * @return relation.
     */
    public ArrayList<ScheduleRelation> getrelation() {
        // Returns the stored list itself, not a copy.
        return relation;
    }

    /**
     * <p>Method for setter of ArrayList of ScheduleRelation.</p>
     *
     * @param   relation - ArrayList of ScheduleRelation.
     *
     */
    public void setrelation(ArrayList<ScheduleRelation> relation) {
        this.relation = relation;
    }

    /**
     * <p>Method for getter of enable.</p>
     *
     * @return enable.
     */
    public boolean getenable() {
        // Always returns a value, never null, unlike the object getters.
        return enable;
    }

    /**
     * <p>Method for setter of enable.</p>
     *
     * @param   enable - enable.
     *
     */
    public void setenable(boolean enable) {
        this.enable = enable;
    }

    /**
     * <p>Method for getter of priority.</p>
     *
     * @return priority.
     */
    public long getpriority() {
        return priority;
    }

    /**
     * <p>Method for setter of priority.</p>
     *
     * @param   priority - priority.
     *
     */
    public void setpriority(long priority) {
        this.priority = priority;
    }

    /**
     * <p>Method for getter of ArrayList of CalendarBlock.</p>
     *
     * @return scheduleEntry.
     */
    public ArrayList<CalendarBlock> getscheduleEntry() {
        return scheduleEntry;
    }

    /**
     * <p>Method for setter of ArrayList of CalendarBlock.</p>
     *
     * @param   scheduleEntry - ArrayList of CalendarBlock.
     *
     */
    public void setscheduleEntry(ArrayList<CalendarBlock> scheduleEntry) {
        // Stores the caller's list by reference.
        this.scheduleEntry = scheduleEntry;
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

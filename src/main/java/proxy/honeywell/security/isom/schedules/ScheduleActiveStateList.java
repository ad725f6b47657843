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
 * <p>POJO class for ISOM Schedules.ScheduleActiveStateList.</p>
 *
 */
public class ScheduleActiveStateList implements IScheduleActiveStateList,IData {
    /**
     * The JSON key "scheduleActiveState" comes from this field name; renaming it changes the key.
     * The list is null until set or read.
     */
    private ArrayList<ScheduleActiveState> scheduleActiveState;
    /**
     * Kept under "$metadata" regardless of the field name.
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;
    /**
     * Expansion is handled by ExpansionJsonConverter.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;
    /**
     * Extension list is handled by ExtensionJsonConverter.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    /**
     * <p>Method for getter of ScheduleActiveState.</p>
     *
     * @return scheduleActiveState.
     */
    public ArrayList<ScheduleActiveState> getscheduleActiveState() {
        // Returns the stored list, not a copy, so caller changes affect this object.
        return scheduleActiveState;
    }

    /**
     * <p>Method for setter of ScheduleActiveState.</p>
     *
     * @param   scheduleActiveState - ScheduleActiveState.
     *
     */
    public void setscheduleActiveState(ArrayList<ScheduleActiveState> scheduleActiveState) {
        // Keeps the caller's list by reference, with no copy.
        this.scheduleActiveState = scheduleActiveState;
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

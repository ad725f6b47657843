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
 * <p>POJO class for ISOM Schedules.ScheduleActiveState.</p>
 *
 */
public class ScheduleActiveState implements IScheduleActiveState,IData {
    /**
     * Gson maps id and state by field name; both are null until set or read.
     */
    private String id;
    private ScheduleStates state;
    /**
     * Read and written under the key "$metadata", whatever the field is called.
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;
    /**
     * Expansion uses ExpansionJsonConverter instead of default field handling.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;
    /**
     * Extension list uses ExtensionJsonConverter.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    /**
     * <p>Method for getter of id.</p>
     *
     * @return id.
     */
    public String getid() {
        // Null when no id was set or read.
        return id;
    }

    /**
     * <p>Method for setter of id.</p>
     *
     * @param   id - key.
     *
     */
    public void setid(String id) {
        // Stored as given, with no check on null or empty text.
        this.id = id;
    }

    /**
     * <p>Method for getter of ScheduleStates.</p>
     *
     * @return state.
     */
    public ScheduleStates getstate() {
        // Null when the JSON had no state.
        return state;
    }

    /**
     * <p>Method for setter of ScheduleStates.</p>
     *
     * @param   state - ScheduleStates.
     *
     */
    public void setstate(ScheduleStates state) {
        this.state = state;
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
        // Returns the stored list, not a copy.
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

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
 * <p>POJO class for ISOM Schedules.ScheduleEnableState.</p>
 *
 */
public class ScheduleEnableState implements IScheduleEnableState,IData {
    /**
     * Gson maps id and state by field name; id is null until set or read.
     */
    private String id;
    /**
     * As a primitive, state is false when absent from the JSON, so a missing value and an explicit
     * false cannot be told apart.
     */
    private boolean state;
    /**
     * Read and written under "$metadata", not the field name.
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;
    /**
     * Expansion goes through ExpansionJsonConverter rather than default reflection.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    /**
     * <p>Method for getter of id.</p>
     *
     * @return id.
     */
    public String getid() {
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
     * <p>Method for getter of state.</p>
     *
     * @return state.
     */
    public boolean getstate() {
        // Always returns a value, never null.
        return state;
    }

    /**
     * <p>Method for setter of state.</p>
     *
     * @param   state - boolean.
     *
     */
    public void setstate(boolean state) {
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
        // Returns the stored list itself, not a copy.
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

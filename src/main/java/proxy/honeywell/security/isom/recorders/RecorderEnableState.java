/*
 * Records whether one recorder, identified by id, is enabled. It is a Gson-mapped bean that also
 * carries the ISOM metadata, extension and expansion slots. Accessors read and write the fields
 * directly without checks.
 */
package proxy.honeywell.security.isom.recorders;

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
 * This class defines the recorders enable state configuration. State of the recorders, that indicates if the recorder
 * is
 * enabled or disabled.
 */
public class RecorderEnableState implements IRecorderEnableState, IData {
    /**
     * The field name is lowercase, so the JSON key is "id" under default naming, not the "ID" used
     * by RecorderDiscoveryState.
     */
    private String id;
    /**
     * A primitive, so it cannot be null. When the key is missing from parsed JSON, or setstate is
     * never called, it reads false, the same as an explicit disable.
     */
    private boolean state;
    @SerializedName("$metadata")
    private IsomMetadata metadata;
    /**
     * Handled by ExtensionJsonConverter instead of Gson's reflective mapping.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    @Override
    public String getid() {
        return this.id;
    }

    @Override
    public void setid(String id) {
        this.id = id;
    }

    @Override
    public boolean getstate() {
        return this.state;
    }

    @Override
    public void setstate(boolean state) {
        this.state = state;
    }

    @Override
    public IsomMetadata getmetadata() {
        return this.metadata;
    }

    @Override
    public void setmetadata(IsomMetadata $metadata) {
        this.metadata = $metadata;
    }

    @Override
    public ArrayList<IsomExtension> getExtension() {
        return this.extension;
    }

    @Override
    public void setExtension(ArrayList<IsomExtension> extension) {
        this.extension = extension;
    }

    @Override
    public IsomExpansion getExpand() {
        return this.expand;
    }

    @Override
    public void setExpand(IsomExpansion expand) {
        this.expand = expand;
    }

}

/*
 * Pairs one program's configuration with its current state, so Gson reads and writes both as
 * nested JSON objects under the keys "config" and "state". The two parts are independent: either
 * can be null, and nothing checks that their identifiers match. The accessors store and return
 * references directly, so sharing a ProgramConfig or ProgramState between entities shares its
 * changes. ProgramEntityList collects these.
 */
package proxy.honeywell.security.isom.programs;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

public class ProgramEntity implements IProgramEntity, IData {

    /**
     * Same type that ProgramConfigList holds, so one configuration object can appear in either
     * shape.
     */
    private ProgramConfig config;
    /**
     * Holds run state through ProgramState.runState; null when the JSON carries no state.
     */
    private ProgramState state;

    @SerializedName(value = "$metadata")
    private IsomMetadata metadata;

    /**
     * Serialized by ExtensionJsonConverter instead of the Gson default.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    @Override
    public ProgramConfig getconfig() {
        return config;
    }

    @Override
    public void setconfig(ProgramConfig config) {
        this.config = config;
    }

    @Override
    public ProgramState getstate() {
        return state;
    }

    @Override
    public void setstate(ProgramState state) {
        this.state = state;
    }

    @Override
    public IsomMetadata getmetadata() {
        return metadata;
    }

    @Override
    public void setmetadata(IsomMetadata metadata) {
        this.metadata = metadata;
    }

    @Override
    public ArrayList<IsomExtension> getExtension() {
        return extension;
    }

    @Override
    public void setExtension(ArrayList<IsomExtension> extension) {
        this.extension = extension;
    }

    @Override
    public IsomExpansion getExpand() {
        return expand;
    }

    @Override
    public void setExpand(IsomExpansion expand) {
        this.expand = expand;
    }
}

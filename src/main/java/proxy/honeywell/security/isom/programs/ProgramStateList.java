/*
 * Wraps a list of ProgramState objects for JSON transfer through Gson, next to the metadata,
 * extension and expansion fields shared by the package. Accessors hand out and replace references
 * without copying, and a key missing from the JSON leaves its field null.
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

public class ProgramStateList implements IProgramStateList, IData {

    /**
     * Filled from the JSON key "state"; duplicate ids are kept as they arrive.
     */
    private ArrayList<ProgramState> state;

    /**
     * Mapped to the JSON key "$metadata".
     */
    @SerializedName(value = "$metadata")
    private IsomMetadata metadata;

    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    @Override
    public ArrayList<ProgramState> getstate() {
        // Returns the stored list itself, which may be null.
        return state;
    }

    @Override
    public void setstate(ArrayList<ProgramState> state) {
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

/*
 * Wraps a single ProgramRunStates value as a JSON object, so a program's run state travels as
 * "state" inside ProgramState.runState rather than as a bare value. Like the other classes in this
 * package, it also carries metadata, extension and expansion fields, and its accessors only store
 * and return references with no checks.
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

public class ProgramRunState implements IProgramRunState, IData {

    /**
     * Left null when the JSON object has no "state" key, so callers must allow for a missing
     * value.
     */
    private ProgramRunStates state;

    /**
     * Uses the JSON key "$metadata" in place of the field name.
     */
    @SerializedName(value = "$metadata")
    private IsomMetadata metadata;

    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    /**
     * Gson reads and writes this field through ExpansionJsonConverter.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    @Override
    public ProgramRunStates getstate() {
        return state;
    }

    @Override
    public void setstate(ProgramRunStates state) {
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

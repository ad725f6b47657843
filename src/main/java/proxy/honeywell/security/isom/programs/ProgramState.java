/*
 * Describes one program's current state: a string id and a nested ProgramRunState that holds the
 * run state value, read and written by Gson as "id" and "runState". ProgramEntity holds one of
 * these beside its configuration, and ProgramStateList collects many. The accessors store and
 * return references directly, so no field is copied, checked or given a default.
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

public class ProgramState implements IProgramState, IData {

    /**
     * Stored as given; nothing here checks its format or that it is unique within a list.
     */
    private String id;
    /**
     * Nested object rather than a bare value, so reading the run state needs two null checks: here
     * and in ProgramRunState.getstate.
     */
    private ProgramRunState runState;

    @SerializedName(value = "$metadata")
    private IsomMetadata metadata;

    /**
     * ExtensionJsonConverter controls how this list appears in JSON.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    @Override
    public String getid() {
        return id;
    }

    @Override
    public void setid(String id) {
        this.id = id;
    }

    @Override
    public ProgramRunState getrunState() {
        return runState;
    }

    @Override
    public void setrunState(ProgramRunState runState) {
        this.runState = runState;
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

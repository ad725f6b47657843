/*
 * Wraps a list of ProgramEntity objects, each holding a configuration and a state, for JSON
 * transfer through Gson, next to the shared metadata, extension and expansion fields. The getters
 * return fields as stored and the setters replace them without copying, so fields stay null until
 * set or read from JSON.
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

public class ProgramEntityList implements IProgramEntityList, IData {

    /**
     * Filled from the JSON key "entity"; the elements keep the order they have in the JSON array.
     */
    private ArrayList<ProgramEntity> entity;

    @SerializedName(value = "$metadata")
    private IsomMetadata metadata;

    /**
     * ExtensionJsonConverter handles this list in place of the default Gson handling.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    @Override
    public ArrayList<ProgramEntity> getentity() {
        // Returns the list itself; changes made to it show in this object.
        return entity;
    }

    @Override
    public void setentity(ArrayList<ProgramEntity> entity) {
        this.entity = entity;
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

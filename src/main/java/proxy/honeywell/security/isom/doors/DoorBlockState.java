/*
 * Records one block state of a door for Gson: an id, a DoorBlockType value, metadata under the
 * JSON key "$metadata", and extension and expansion data handled by the annotated converters.
 * DoorBlockStateList holds these in an ArrayList, so each element of that list's JSON array is
 * read into this class.
 */
package proxy.honeywell.security.isom.doors;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

public class DoorBlockState implements IDoorBlockState, IData {

    //properties
    private String id;
    /**
     * The id is a free-form string; nothing here checks it for null, emptiness or uniqueness
     * within a list.
     */
    @Override
    public String getid() {
        return this.id;
    }
    @Override
    public void setid(String value) {
        this.id = value;
    }

    private DoorBlockType state;
    @Override
    public DoorBlockType getstate() {
        return this.state;
    }
    @Override
    public void setstate(DoorBlockType value) {
        this.state = value;
    }

    /**
     * Gson maps metadata to the "$metadata" key rather than to the field name.
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;
    @Override
    public IsomMetadata getmetadata() {
        return this.metadata;
    }
    @Override
    public void setmetadata(IsomMetadata value) {
        this.metadata = value;
    }

    //meta
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    @Override
    public ArrayList<IsomExtension> getExtension() {
        return this.extension;
    }
    @Override
    public void setExtension(ArrayList<IsomExtension> value) {
        this.extension = value;
    }

    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    @Override
    public IsomExpansion getExpand() {
        return expand;
    }

    @Override
    public void setExpand(IsomExpansion value) {
        this.expand = value;
    }
}

/*
 * Carries a door's bolt-sense state as a Gson-mapped record: a DoorBoltSenseType value, metadata
 * under the JSON key "$metadata", and extension and expansion data handled by annotated
 * converters. Its shape matches DoorBlockSenseState field for field, differing only in the state
 * type.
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

public class DoorBoltSenseState implements IDoorBoltSenseState, IData {

    //properties
    private DoorBoltSenseType state;
    /**
     * Returns the stored DoorBoltSenseType, or null until one is set or read from JSON.
     */
    @Override
    public DoorBoltSenseType getstate() {
        return this.state;
    }
    @Override
    public void setstate(DoorBoltSenseType value) {
        this.state = value;
    }

    /**
     * The annotation fixes the JSON key as "$metadata"; changing it changes what Gson reads and
     * writes.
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

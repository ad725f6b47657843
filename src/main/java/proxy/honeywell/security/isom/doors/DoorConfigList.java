/*
 * Wraps a list of DoorConfig records as one Gson-mapped object, with list-level metadata under the
 * JSON key "$metadata" and extension and expansion data passed to their annotated converters. By
 * default Gson builds each config element as a DoorConfig.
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

public class DoorConfigList implements IDoorConfigList, IData {

    //properties
    private ArrayList<DoorConfig> config;
    /**
     * Returns the live list, or null if none was set; no empty list is created in its place.
     */
    @Override
    public ArrayList<DoorConfig> getconfig() {
        return this.config;
    }
    @Override
    public void setconfig(ArrayList<DoorConfig> value) {
        this.config = value;
    }

    /**
     * This metadata belongs to the list; each DoorConfig has its own separate metadata field.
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

    /**
     * Gson uses ExpansionJsonConverter here instead of reflective mapping.
     */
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

/*
 * Carries a door's block-sense state as a Gson-mapped record: a DoorBlockSenseType value, a
 * metadata object, and extension and expansion data handled by annotated converters. Unlike the
 * device records, it adds metadata, which Gson maps to and from the JSON key "$metadata"
 * regardless of field naming. Accessors only store and return references.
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

public class DoorBlockSenseState implements IDoorBlockSenseState, IData {

    //properties
    private DoorBlockSenseType state;
    @Override
    public DoorBlockSenseType getstate() {
        return this.state;
    }
    @Override
    public void setstate(DoorBlockSenseType value) {
        this.state = value;
    }

    /**
     * Changing this string changes the JSON key Gson reads and writes, so existing payloads would
     * no longer populate metadata.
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
     * Gson uses ExpansionJsonConverter for this field rather than its default mapping.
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

/*
 * Records one holiday's identifier together with its current HolidayStates value, plus metadata,
 * extension and expansion, as a Gson-mapped bean. The accessors only store and return references,
 * with no validation of the id or the state.
 */
package proxy.honeywell.security.isom.holidays;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

public class HolidayActiveState implements IHolidayActiveState, IData {

    /**
     * Any String is accepted, including null or empty, since the setter performs no check.
     */
    private String id;
    /**
     * An object reference rather than a primitive, so a missing JSON key leaves it null, not some
     * default state.
     */
    private HolidayStates state;
    /**
     * Serialized under the JSON key "$metadata", not under the field name.
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;

    /**
     * Converted through ExtensionJsonConverter rather than Gson's default reflection.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    public String getid() {
        return id;
    }

    public void setid(String id) {
        this.id = id;
    }

    public HolidayStates getstate() {
        return state;
    }

    public void setstate(HolidayStates state) {
        this.state = state;
    }

    public IsomMetadata getmetadata() {
        return metadata;
    }

    public void setmetadata(IsomMetadata metadata) {
        this.metadata = metadata;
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

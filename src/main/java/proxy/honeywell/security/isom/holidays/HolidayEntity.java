/*
 * Pairs one holiday's configuration with its state, plus metadata, extension and expansion, in a
 * Gson-mapped bean. Config and state are set independently, and either may be null.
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

public class HolidayEntity implements IHolidayEntity, IData {

    /**
     * Nested HolidayConfig keeps its own "$metadata" and converter handling, separate from this
     * object's.
     */
    private HolidayConfig config;
    /**
     * Not tied to config by any check here; a caller may set one without the other.
     */
    private HolidayState state;
    @SerializedName("$metadata")
    private IsomMetadata metadata;

    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    public HolidayConfig getconfig() {
        return config;
    }

    public void setconfig(HolidayConfig config) {
        this.config = config;
    }

    /**
     * Returns the stored reference, or null when the JSON had no state key.
     */
    public HolidayState getstate() {
        return state;
    }

    public void setstate(HolidayState state) {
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

/*
 * Wraps a list of HolidayConfig definitions with metadata, extension and expansion data, as a
 * Gson-mapped bean. The list is stored and returned by reference, and each element follows
 * HolidayConfig's own mapping rules.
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

public class HolidayConfigList implements IHolidayConfigList, IData {

    /**
     * Stays null if the JSON has no holiday key, so looping over the result of getholiday() then
     * throws NullPointerException.
     */
    private ArrayList<HolidayConfig> holiday;
    @SerializedName("$metadata")
    private IsomMetadata metadata;

    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    public ArrayList<HolidayConfig> getholiday() {
        return this.holiday;
    }

    /**
     * Keeps the caller's list instance itself, so later changes by the caller show here as well.
     */
    public void setholiday(ArrayList<HolidayConfig> holiday) {
        this.holiday = holiday;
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

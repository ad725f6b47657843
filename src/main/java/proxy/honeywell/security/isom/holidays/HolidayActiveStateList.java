/*
 * Collects HolidayActiveState records into one Gson-mapped bean, alongside metadata, extension and
 * expansion data. The list goes in and out by reference, so callers and this object share the same
 * ArrayList.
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

public class HolidayActiveStateList implements IHolidayActiveStateList, IData {

    /**
     * Stays null when the JSON has no holidayActiveState key, so callers need a null check before
     * iterating.
     */
    private ArrayList<HolidayActiveState> holidayActiveState;
    @SerializedName("$metadata")
    private IsomMetadata metadata;

    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    /**
     * Returns the live list; adding to or removing from it changes this object directly.
     */
    public ArrayList<HolidayActiveState> getholidayActiveState() {
        return this.holidayActiveState;
    }

    /**
     * Stores the given list without copying it, and accepts null.
     */
    public void setholidayActiveState(ArrayList<HolidayActiveState> holidayActiveState) {
        this.holidayActiveState = holidayActiveState;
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

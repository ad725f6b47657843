/*
 * Describes one holiday definition as a Gson-mapped bean: its identifiers and relations, an enable
 * flag, categories, a priority, and a list of calendar blocks for its dates, along with metadata,
 * extension and expansion. Each accessor only stores or returns a reference or primitive. Nothing
 * here checks that entries are consistent with each other or ordered.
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
import proxy.honeywell.security.isom.timemgmt.CalendarBlock;

public class HolidayConfig implements IHolidayConfig, IData {

    private HolidayIdentifiers identifiers;
    private ArrayList<HolidayRelation> relation;
    /**
     * As a primitive, this is false whenever the JSON leaves it out, so an omitted flag behaves
     * exactly like a disabled holiday.
     */
    private boolean enable;
    /**
     * Any strings are accepted, including duplicates; nothing here checks or deduplicates them.
     */
    private ArrayList<String> category;
    /**
     * Any long is accepted, including negatives, and a missing key leaves 0; nothing here compares
     * priorities between holidays.
     */
    private long priority;
    /**
     * Holds CalendarBlock objects as given, with no sorting or overlap check, and stays null when
     * the key is absent.
     */
    private ArrayList<CalendarBlock> holidayEntry;
    /**
     * Read and written under the JSON key "$metadata".
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;

    /**
     * Handled by ExtensionJsonConverter instead of the default field mapping.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    public HolidayIdentifiers getidentifiers() {
        return identifiers;
    }

    public void setidentifiers(HolidayIdentifiers identifiers) {
        this.identifiers = identifiers;
    }

    public ArrayList<HolidayRelation> getrelation() {
        return relation;
    }

    public void setrelation(ArrayList<HolidayRelation> relation) {
        this.relation = relation;
    }

    public boolean getenable() {
        return enable;
    }

    public void setenable(boolean enable) {
        this.enable = enable;
    }

    public ArrayList<String> getcategory() {
        return category;
    }

    public void setcategory(ArrayList<String> category) {
        this.category = category;
    }

    public long getpriority() {
        return priority;
    }

    public void setpriority(long priority) {
        this.priority = priority;
    }

    public ArrayList<CalendarBlock> getholidayEntry() {
        return holidayEntry;
    }

    public void setholidayEntry(ArrayList<CalendarBlock> holidayEntry) {
        this.holidayEntry = holidayEntry;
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

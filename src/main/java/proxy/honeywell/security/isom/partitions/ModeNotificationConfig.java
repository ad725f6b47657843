/*
 * Holds the notification settings for one set mode, chiefly its chime volume, and is the element
 * type of the list in DASNotificationConfig. Gson reads and writes the fields directly, using the
 * custom converters for extension and expansion.
 */
package proxy.honeywell.security.isom.partitions;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.ac.PartitionSetType;

public class ModeNotificationConfig implements IModeNotificationConfig, IData {

    /**
     * PartitionSetType value for the mode; it is null until set, and nothing prevents two entries
     * in the same list from naming the same mode.
     */
    private PartitionSetType setMode;

    public PartitionSetType getsetMode() {
        return this.setMode;
    }

    public void setsetMode(PartitionSetType setMode) {
        this.setMode = setMode;
    }

    /**
     * Kept as a long with no range check, so any value, negatives included, is stored and
     * serialized as given.
     */
    private long chimeVolume;

    public long getchimeVolume() {
        return this.chimeVolume;
    }

    public void setchimeVolume(long chimeVolume) {
        this.chimeVolume = chimeVolume;
    }

    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    public ArrayList<IsomExtension> getExtension() {
        return this.extension;
    }

    public void setExtension(ArrayList<IsomExtension> extension) {
        this.extension = extension;
    }

    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    public IsomExpansion getExpand() {
        return this.expand;
    }

    public void setExpand(IsomExpansion expand) {
        this.expand = expand;
    }

}

/*
 * Holds per-mode switches for one set mode and is the element type of DasConfig's
 * modeRelatedConfig list. Fields map through Gson to JSON keys of the same name, with extension
 * and expansion handled by their own converters, and setters store references without copying.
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

public class ModeRelatedConfig implements IModeRelatedConfig, IData {

    /**
     * Names the mode these switches apply to; it is null until set, and duplicates across a list
     * are not detected here.
     */
    private PartitionSetType setMode;

    public PartitionSetType getsetMode() {
        return this.setMode;
    }

    public void setsetMode(PartitionSetType setMode) {
        this.setMode = setMode;
    }

    /**
     * Both flags default to false, so a mode entry read from JSON without these keys comes out
     * with both switches off.
     */
    private boolean enableBaseCamera;

    public boolean getenableBaseCamera() {
        return this.enableBaseCamera;
    }

    public void setenableBaseCamera(boolean enableBaseCamera) {
        this.enableBaseCamera = enableBaseCamera;
    }

    private boolean enableAllAlarms;

    public boolean getenableAllAlarms() {
        return this.enableAllAlarms;
    }

    public void setenableAllAlarms(boolean enableAllAlarms) {
        this.enableAllAlarms = enableAllAlarms;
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

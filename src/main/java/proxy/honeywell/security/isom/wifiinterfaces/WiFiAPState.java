/*
 * Describes a Wi-Fi interface's access-point status for JSON exchange through Gson: an apMode
 * State and a nested WiFiAPModeTimerState, plus the shared metadata, extension and expand fields.
 * The timer is embedded as a JSON sub-object. The accessors store and return the same object
 * references without copying them.
 */
package proxy.honeywell.security.isom.wifiinterfaces;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;
import proxy.honeywell.security.isom.State;

public class WiFiAPState implements IWiFiAPState, IData {

    private State apMode;
    /**
     * This stays null until it is set or the JSON carries the apTimerState key, so readers of
     * getapTimerState must handle a missing timer.
     */
    private WiFiAPModeTimerState apTimerState;
    @SerializedName("$metadata")
    private IsomMetadata metadata;
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    public State getapMode(){ return this.apMode; }

    public void setapMode(State apMode){ this.apMode = apMode; }

    public WiFiAPModeTimerState getapTimerState(){ return this.apTimerState; }

    public void setapTimerState(WiFiAPModeTimerState apTimerState){ this.apTimerState = apTimerState; }

    public IsomMetadata getmetadata(){ return this.metadata; }

    public void setmetadata(IsomMetadata metadata){ this.metadata = metadata; }

    public ArrayList<IsomExtension> getExtension(){ return this.extension; }

    public void setExtension(ArrayList<IsomExtension> extension){ this.extension = extension; }

    public IsomExpansion getExpand(){ return this.expand; }

    public void setExpand(IsomExpansion expand){ this.expand = expand; }
}

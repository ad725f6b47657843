/*
 * Carries one Wi-Fi interface's communication status as a Gson-mapped object: an id, a list of
 * CommState values, link quality with the time since it was measured, RSSI and a WPS flag, plus
 * the shared metadata fields. WiFiInterfaceState embeds one of these, and
 * WiFiInterfaceCommStateList groups many of them.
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
import proxy.honeywell.security.isom.CommState;
import proxy.honeywell.security.isom.IsomMetadata;

public class WiFiInterfaceCommState implements IWiFiInterfaceCommState, IData {

    private String id;
    /**
     * This is a list, so several CommState entries can be held at once. getstate returns the
     * stored list itself, so edits made through it change this object.
     */
    private ArrayList<CommState> state;
    /**
     * The field is a primitive, so a missing JSON key leaves it at 0 and it is always written out.
     * A reported 0 cannot be told apart from a value that was never reported.
     */
    private long linkQuality;
    private String _timeSinceLastLQMeasured_nanoSecs;
    private String timeSinceLastLQMeasured;
    /**
     * The same primitive rule as linkQuality applies: an absent key reads as 0.
     */
    private long rssi;
    /**
     * It defaults to false when the key is absent, which looks the same as an explicit false.
     */
    private boolean wps;
    @SerializedName("$metadata")
    private IsomMetadata metadata;
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    public String getid(){ return this.id; }

    public void setid(String id){ this.id = id; }

    public ArrayList<CommState> getstate(){ return this.state; }

    public void setstate(ArrayList<CommState> state){ this.state = state; }

    public long getlinkQuality(){ return this.linkQuality; }

    public void setlinkQuality(long linkQuality){ this.linkQuality = linkQuality; }

    public String get_timeSinceLastLQMeasured_nanoSecs(){ return this._timeSinceLastLQMeasured_nanoSecs; }

    public void set_timeSinceLastLQMeasured_nanoSecs(String _timeSinceLastLQMeasured_nanoSecs){ this._timeSinceLastLQMeasured_nanoSecs = _timeSinceLastLQMeasured_nanoSecs; }

    public String gettimeSinceLastLQMeasured(){ return this.timeSinceLastLQMeasured; }

    public void settimeSinceLastLQMeasured(String timeSinceLastLQMeasured){ this.timeSinceLastLQMeasured = timeSinceLastLQMeasured; }

    public long getrssi(){ return this.rssi; }

    public void setrssi(long rssi){ this.rssi = rssi; }

    public boolean getwps(){ return this.wps; }

    public void setwps(boolean wps){ this.wps = wps; }

    public IsomMetadata getmetadata(){ return this.metadata; }

    public void setmetadata(IsomMetadata metadata){ this.metadata = metadata; }

    public ArrayList<IsomExtension> getExtension(){ return this.extension; }

    public void setExtension(ArrayList<IsomExtension> extension){ this.extension = extension; }

    public IsomExpansion getExpand(){ return this.expand; }

    public void setExpand(IsomExpansion expand){ this.expand = expand; }
}

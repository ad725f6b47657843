/*
 * Holds the access-point-mode timer reading as a Gson-mapped object. It has two String fields for
 * the remaining time and the same metadata, extension and expand fields that the other Wi-Fi
 * interface types here carry. Gson reads and writes the fields directly, so the JSON keys come
 * from the field names and annotations, not from the accessor names.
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

public class WiFiAPModeTimerState implements IWiFiAPModeTimerState, IData {

    /**
     * Both time fields are plain Strings. Nothing here parses them or keeps the two in step, so a
     * caller sets each one separately.
     */
    private String _timeRemaining_nanoSecs;
    private String timeRemaining;
    @SerializedName("$metadata")
    private IsomMetadata metadata;
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    public String get_timeRemaining_nanoSecs(){ return this._timeRemaining_nanoSecs; }

    public void set_timeRemaining_nanoSecs(String _timeRemaining_nanoSecs){ this._timeRemaining_nanoSecs = _timeRemaining_nanoSecs; }

    public String gettimeRemaining(){ return this.timeRemaining; }

    public void settimeRemaining(String timeRemaining){ this.timeRemaining = timeRemaining; }

    public IsomMetadata getmetadata(){ return this.metadata; }

    public void setmetadata(IsomMetadata metadata){ this.metadata = metadata; }

    public ArrayList<IsomExtension> getExtension(){ return this.extension; }

    public void setExtension(ArrayList<IsomExtension> extension){ this.extension = extension; }

    public IsomExpansion getExpand(){ return this.expand; }

    public void setExpand(IsomExpansion expand){ this.expand = expand; }
}

/*
 * Wraps a list of WiFiInterfaceCommState records in one Gson-mapped envelope with its own
 * metadata, extension and expand fields, so a single JSON object can carry the communication
 * status of several Wi-Fi interfaces. Each element keeps its own id and metadata. The list level
 * adds no logic of its own.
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

public class WiFiInterfaceCommStateList implements IWiFiInterfaceCommStateList, IData {
    /**
     * This is null until it is set or deserialized. An empty JSON array gives an empty list rather
     * than null, so a null check is needed only for the absent case.
     */
    private ArrayList<WiFiInterfaceCommState> commState;
    @SerializedName("$metadata")
    private IsomMetadata metadata;
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    public ArrayList<WiFiInterfaceCommState> getcommState() {
        return this.commState;
    }

    public void setcommState(ArrayList<WiFiInterfaceCommState> commState) {
        this.commState = commState;
    }

    public IsomMetadata getmetadata() {
        return this.metadata;
    }

    public void setmetadata(IsomMetadata metadata) {
        this.metadata = metadata;
    }

    public ArrayList<IsomExtension> getExtension() {
        return this.extension;
    }

    public void setExtension(ArrayList<IsomExtension> extension) {
        this.extension = extension;
    }

    public IsomExpansion getExpand() {
        return this.expand;
    }

    public void setExpand(IsomExpansion expand) {
        this.expand = expand;
    }
}

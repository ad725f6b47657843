/*
 * Carries a set of WiFiInterfaceState objects in one Gson-mapped envelope with its own metadata,
 * extension and expand fields. The status of several Wi-Fi interfaces can then be sent or read as
 * a single JSON object under the key state.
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

public class WiFiInterfaceStateList implements IWiFiInterfaceStateList, IData {
    /**
     * Unlike WiFiInterfaceCommStateList, which holds only the communication part, each element
     * here is a full state. That state has its own id and its own nested comm and access-point
     * states.
     */
    private ArrayList<WiFiInterfaceState> state;
    @SerializedName("$metadata")
    private IsomMetadata metadata;
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    public ArrayList<WiFiInterfaceState> getstate() {
        return this.state;
    }

    public void setstate(ArrayList<WiFiInterfaceState> state) {
        this.state = state;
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

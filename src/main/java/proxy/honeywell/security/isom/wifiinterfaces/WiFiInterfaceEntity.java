/*
 * Combines one Wi-Fi interface's configuration and state into a single Gson-mapped object, nesting
 * each as a JSON sub-object under the keys config and state, alongside the shared metadata fields.
 * The two parts are independent. Nothing here checks that the state's id matches the config's
 * identifiers.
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

public class WiFiInterfaceEntity implements IWiFiInterfaceEntity, IData {

    private WiFiInterfaceConfig config;
    /**
     * Either part may be missing from the JSON and then stays null. A reader must therefore handle
     * a config without a state, and a state without a config.
     */
    private WiFiInterfaceState state;
    @SerializedName("$metadata")
    private IsomMetadata metadata;
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    public WiFiInterfaceConfig getconfig(){ return this.config; }

    public void setconfig(WiFiInterfaceConfig config){ this.config = config; }

    public WiFiInterfaceState getstate(){ return this.state; }

    public void setstate(WiFiInterfaceState state){ this.state = state; }

    public IsomMetadata getmetadata(){ return this.metadata; }

    public void setmetadata(IsomMetadata metadata){ this.metadata = metadata; }

    public ArrayList<IsomExtension> getExtension(){ return this.extension; }

    public void setExtension(ArrayList<IsomExtension> extension){ this.extension = extension; }

    public IsomExpansion getExpand(){ return this.expand; }

    public void setExpand(IsomExpansion expand){ this.expand = expand; }
}

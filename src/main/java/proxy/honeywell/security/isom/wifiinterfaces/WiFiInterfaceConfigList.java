/*
 * Bundles several WiFiInterfaceConfig objects in one Gson-mapped envelope with list-level
 * metadata, extension and expand fields. It has the same shape as WiFiInterfaceStateList and
 * WiFiInterfaceEntityList and differs only in the element type and the JSON key, which here is
 * config.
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

public class WiFiInterfaceConfigList implements IWiFiInterfaceConfigList, IData {

    /**
     * A null field and an empty list are different: only an empty JSON array produces a non-null,
     * empty list.
     */
    private ArrayList<WiFiInterfaceConfig> config;
    @SerializedName("$metadata")
    private IsomMetadata metadata;
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    public ArrayList<WiFiInterfaceConfig> getconfig(){ return this.config; }

    public void setconfig(ArrayList<WiFiInterfaceConfig> config){ this.config = config; }

    public IsomMetadata getmetadata(){ return this.metadata; }

    public void setmetadata(IsomMetadata metadata){ this.metadata = metadata; }

    public ArrayList<IsomExtension> getExtension(){ return this.extension; }

    public void setExtension(ArrayList<IsomExtension> extension){ this.extension = extension; }

    public IsomExpansion getExpand(){ return this.expand; }

    public void setExpand(IsomExpansion expand){ this.expand = expand; }
}

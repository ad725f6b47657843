/*
 * Groups WiFiInterfaceEntity objects, each a config-plus-state pair, in one Gson-mapped envelope
 * with list-level metadata, extension and expand fields. A whole set of Wi-Fi interfaces can then
 * travel as one JSON object under the key entity.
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

public class WiFiInterfaceEntityList implements IWiFiInterfaceEntityList, IData {

    private ArrayList<WiFiInterfaceEntity> entity;
    @SerializedName("$metadata")
    private IsomMetadata metadata;
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    /**
     * This returns the stored list, not a copy, so changes made through it show up the next time
     * this object is serialized.
     */
    public ArrayList<WiFiInterfaceEntity> getentity(){ return this.entity; }

    public void setentity(ArrayList<WiFiInterfaceEntity> entity){ this.entity = entity; }

    public IsomMetadata getmetadata(){ return this.metadata; }

    public void setmetadata(IsomMetadata metadata){ this.metadata = metadata; }

    public ArrayList<IsomExtension> getExtension(){ return this.extension; }

    public void setExtension(ArrayList<IsomExtension> extension){ this.extension = extension; }

    public IsomExpansion getExpand(){ return this.expand; }

    public void setExpand(IsomExpansion expand){ this.expand = expand; }
}

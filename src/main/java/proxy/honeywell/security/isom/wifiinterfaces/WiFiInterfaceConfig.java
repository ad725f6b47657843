/*
 * Holds the configuration side of a Wi-Fi interface as a Gson-mapped object: identifiers,
 * relations, omit setting, sub-type, security configuration and network type, plus the shared
 * metadata, extension and expand fields. WiFiInterfaceEntity pairs one of these with a
 * WiFiInterfaceState, and WiFiInterfaceConfigList groups many of them. Every field is a reference
 * type and none is validated or defaulted here, so any of them may be null after deserialization.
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
import proxy.honeywell.security.isom.devices.DeviceOmitType;
import proxy.honeywell.security.isom.interfaces.InterfaceSecurityConfiguration;

public class WiFiInterfaceConfig implements IWiFiInterfaceConfig, IData {

    private WiFiInterfaceIdentifiers identifiers;
    /**
     * getrelation returns the stored list itself, so adding to it changes this config.
     */
    private ArrayList<WiFiInterfaceRelation> relation;
    private DeviceOmitType omit;
    /**
     * Under Gson's default naming, the JSON key is the field name including the leading
     * underscore. This list and subType are separate fields, and nothing here keeps them
     * consistent.
     */
    private ArrayList<String> _subType_id;
    private String subType;
    /**
     * The type comes from the interfaces package rather than this one, so its JSON form is
     * whatever that class defines.
     */
    private InterfaceSecurityConfiguration secConfig;
    private WiFiInterfaceNetworkType networkType;
    @SerializedName("$metadata")
    private IsomMetadata metadata;
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    public WiFiInterfaceIdentifiers getidentifiers(){ return this.identifiers; }

    public void setidentifiers(WiFiInterfaceIdentifiers identifiers){ this.identifiers = identifiers; }

    public ArrayList<WiFiInterfaceRelation> getrelation(){ return this.relation; }

    public void setrelation(ArrayList<WiFiInterfaceRelation> relation){ this.relation = relation; }

    public DeviceOmitType getomit(){ return this.omit; }

    public void setomit(DeviceOmitType omit){ this.omit = omit; }

    public ArrayList<String> get_subType_id(){ return this._subType_id; }

    public void set_subType_id(ArrayList<String> _subType_id){ this._subType_id = _subType_id; }

    public String getsubType(){ return this.subType; }

    public void setsubType(String subType){ this.subType = subType; }

    public InterfaceSecurityConfiguration getsecConfig(){ return this.secConfig; }

    public void setsecConfig(InterfaceSecurityConfiguration secConfig){ this.secConfig = secConfig; }

    public WiFiInterfaceNetworkType getnetworkType(){ return this.networkType; }

    public void setnetworkType(WiFiInterfaceNetworkType networkType){ this.networkType = networkType; }

    public IsomMetadata getmetadata(){ return this.metadata; }

    public void setmetadata(IsomMetadata metadata){ this.metadata = metadata; }

    public ArrayList<IsomExtension> getExtension(){ return this.extension; }

    public void setExtension(ArrayList<IsomExtension> extension){ this.extension = extension; }

    public IsomExpansion getExpand(){ return this.expand; }

    public void setExpand(IsomExpansion expand){ this.expand = expand; }
}

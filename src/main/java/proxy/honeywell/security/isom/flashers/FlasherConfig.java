package proxy.honeywell.security.isom.flashers;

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

/**
 * Configuration of one flasher: its identifiers, relations and omit setting, with metadata and the
 * extension containers.
 */
public class FlasherConfig implements IFlasherConfig, IData
{


    /**
     * The JSON key is "$metadata"; renaming the field leaves the key unchanged.
     */
    @SerializedName("$metadata")                        
    private  IsomMetadata metadata;                 // resource metadata

    private  FlasherIdentifiers identifiers;                 // resource identifiers

    /**
     * Null, not empty, when the JSON has no relation array.
     */
    private  ArrayList<FlasherRelation> relation;

    private  DeviceOmitType omit;

    
    /**
     * Written and read through ExtensionJsonConverter; null until set.
     */
    @JsonAdapter(ExtensionJsonConverter.class)      
    private  ArrayList<IsomExtension> extension;          /// container for all extended properties


    /**
     * Written and read through ExpansionJsonConverter; null until set.
     */
    @JsonAdapter(ExpansionJsonConverter.class)                              
    private  IsomExpansion expand;                       /// container for all optional are not plain properties  (but runtime attibutes like  devices specification...) 

    // section to set and get the propety values.

    public FlasherIdentifiers getidentifiers(){return identifiers;}// getter
    public void setidentifiers(FlasherIdentifiers value){identifiers = value;}// setter

    /**
     * The getter returns the live list, so adding through it changes this config.
     */
    public ArrayList<FlasherRelation> getrelation(){return relation;}//getter
    public void setrelation(ArrayList<FlasherRelation> value){relation = value;}//setter

    public DeviceOmitType getomit(){return omit;}//getter
    public void setomit(DeviceOmitType value){omit = value;}//setter

    public IsomMetadata getmetadata(){return metadata;}// getter
    public void setmetadata(IsomMetadata Value){metadata = Value;}// setter

    public ArrayList<IsomExtension> getExtension(){return extension;}// getter
    public void setExtension(ArrayList<IsomExtension> Value){extension = Value;}// setter

    public IsomExpansion getExpand(){return expand;}// getter
    public void setExpand(IsomExpansion Value){expand = Value;}// setter

    
}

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

/**
 * A collection of flasher configurations with its own metadata, separate from each entry's
 * metadata.
 */
public class FlasherConfigList implements IFlasherConfigList,IData
{
    /**
     * The array sits under the singular key "config"; it is null, not empty, when absent.
     */
    private  ArrayList<FlasherConfig> config;

    /**
     * The JSON key is "$metadata"; renaming the field leaves the key unchanged.
     */
    @SerializedName("$metadata")
    private  IsomMetadata metadata;                 // resource metadata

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

    public ArrayList<FlasherConfig> getconfig(){return config;}// getter
    public void setconfig(ArrayList<FlasherConfig> value){config = value;}// setter

    public IsomMetadata getmetadata(){return metadata;}// getter
    public void setmetadata(IsomMetadata Value){metadata = Value;}// setter

    public ArrayList<IsomExtension> getExtension(){return extension;}// getter
    public void setExtension(ArrayList<IsomExtension> Value){extension = Value;}// setter

    public IsomExpansion getExpand(){return expand;}// getter
    public void setExpand(IsomExpansion Value){expand = Value;}// setter

}

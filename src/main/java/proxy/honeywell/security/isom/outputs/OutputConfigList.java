package proxy.honeywell.security.isom.outputs;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

/// <summary>
/// ISOM Output Device Configuration List.
/// </summary>
public class OutputConfigList implements IOutputConfigList, IData
{
    /// <summary>
    /// List of Output Configuration.
    /// </summary>
    private ArrayList<OutputConfig> config;
    /**
     * Null, not an empty list, when the JSON omits it.
     */
    public ArrayList<OutputConfig> getconfig() {return config;}
    public void setconfig(ArrayList<OutputConfig> value) {config = value;}

    /// <summary>
    /// Identifies a location URI for the entity and the GMT-based timestamps when Create and Updated.
    /// </summary>
    @SerializedName("$metadata")
    private IsomMetadata metadata;
    public IsomMetadata getmetadata() {return metadata;}
    public void setmetadata(IsomMetadata value) {metadata = value;}

    /// <summary>
    /// An optional list of extensions data that provide legacy and integration specific data.
    /// </summary>
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    /**
     * ExtensionJsonConverter writes and reads this list.
     */
    public ArrayList<IsomExtension> getExtension() {return extension;}
    public void setExtension(ArrayList<IsomExtension> value) {extension = value;}


    /// <summary>
    /// Extension Data Expand.
    /// </summary>
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;
    /**
     * ExpansionJsonConverter writes and reads this expansion, and it may be null.
     */
    public IsomExpansion getExpand(){ return expand; }
    public void setExpand(IsomExpansion value){ expand = value; }
}

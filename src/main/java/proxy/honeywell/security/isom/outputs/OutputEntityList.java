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
/// ISOM Output Device Entity List.
/// </summary>
public class OutputEntityList implements IOutputEntityList, IData
{
    /// <summary>
    /// List of Output Entities.
    /// </summary>
    private ArrayList<OutputEntity> entity;
    /**
     * Null, not an empty list, when the JSON omits it.
     */
    public ArrayList<OutputEntity> getentity() {return entity;}
    public void setentity(ArrayList<OutputEntity> value) {entity = value;}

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
     * ExtensionJsonConverter writes and reads this list, and it may be null.
     */
    public ArrayList<IsomExtension> getExtension() {return extension;}
    public void setExtension(ArrayList<IsomExtension> value) {extension = value;}


    /// <summary>
    /// Extension Data Expand.
    /// </summary>
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;
    /**
     * ExpansionJsonConverter handles this field. It stays null until assigned.
     */
    public IsomExpansion getExpand(){ return expand; }
    public void setExpand(IsomExpansion value){ expand = value; }
}

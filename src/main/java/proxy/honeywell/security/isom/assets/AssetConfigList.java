package proxy.honeywell.security.isom.assets;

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
 * Gson-mapped wrapper holding several AssetConfig items plus the shared metadata, extension and
 * expansion parts. Fields stay null until set or parsed.
 */
public class AssetConfigList implements IAssetConfigList, IData {
    /**
     * Null when the JSON has no config array, which is not the same as an empty list.
     */
    private ArrayList<AssetConfig> config;

    /**
     * Written to JSON as "$metadata"; the key comes from this annotation, not the field name.
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;

    /**
     * ExtensionJsonConverter decides the JSON form of this list.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;  //Array list of ISOMExtension Type

    /**
     * ExpansionJsonConverter decides the JSON form of this object.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand; //ISOM Expanded Attribute Type

    /**
     * get/set function of the ISOM AssetConfigList<config/> Tag. See proxy.honeywell.security.isom.assets.AssetConfig type for details.
     * @return : ArrayList of AssetConfig type.
     * @see AssetConfig
     */
    @Override
    public ArrayList<AssetConfig> getconfig() {
        // Returns the live list, not a copy.
        return config;
    }

    /**
     * get/set function of the ISOM AssetConfigList<config/> Tag. See proxy.honeywell.security.isom.assets.AssetConfig type for details.
     * @param config : ArrayList of AssetConfig type.
     * @see AssetConfig
     */
    @Override
    public void setconfig(ArrayList<AssetConfig> config) {
        // Keeps the caller's list reference as is.
        this.config = config;
    }

    /**
     * get/set function of the ISOM AssetConfigList<$metadata/> Tag. See proxy.honeywell.security.isom.IsomMetadata type for details.
     * @return : IsomMetadata type.
     * @see IsomMetadata
     */
    @Override
    public IsomMetadata getmetadata() {
        return metadata;
    }

    /**
     * get/set function of the ISOM AssetConfigList<$metadata/> Tag. See proxy.honeywell.security.isom.IsomMetadata type for details.
     * @param metadata : IsomMetadata type.
     * @see IsomMetadata
     */
    @Override
    public void setmetadata(IsomMetadata metadata) {
        this.metadata = metadata;
    }

    /**
     * get the ISOM Data Extension Attribute <extension/>
     * @return : ISOMExtension Type. See IsomExtension structure for details.
     * @see IsomExtension
     */
    @Override
    public ArrayList<IsomExtension> getExtension() { return this.extension; }

    /**
     * set the ISOM Data Extension Attribute <extension/>
     * @param ext : sets the the ISOMExtension, See IsomExtension structure for details
     * @see IsomExtension
     */
    @Override
    public void setExtension(ArrayList<IsomExtension> ext) { this.extension = ext; }

    /**
     * get the ISOM Data Expansion Attribute <expand/. See IsomExpansion structure for details.>
     * @return : ISOMExpansion Type
     * @see IsomExpansion
     */
    @Override
    public IsomExpansion getExpand() { return this.expand; }

    /**
     * set the ISOM Data Expansion Attribute <expand/. See IsomExpansion structure for details.>
     * @param exp : sets the IsomExpansion type
     * @see IsomExpansion
     */
    @Override
    public void setExpand(IsomExpansion exp) { this.expand = exp; }
}

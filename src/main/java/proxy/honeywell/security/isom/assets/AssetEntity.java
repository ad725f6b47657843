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
 * Gson-mapped pairing of one asset's configuration and its state. Both parts, and the metadata,
 * extension and expansion, stay null until set or present in the parsed JSON.
 */
public class AssetEntity implements IAssetEntity, IData {
    /**
     * Holds one AssetConfig, not a list as in AssetConfigList.
     */
    private AssetConfig config;
    private AssetState state;

    /**
     * Serialized under the key "$metadata" set by this annotation.
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;

    /**
     * The custom converters on extension and expand decide their JSON form instead of Gson's
     * default mapping.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;  //Array list of ISOMExtension Type

    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand; //ISOM Expanded Attribute Type

    /**
     * get/set function of the ISOM AssetEntity<config/> Tag. See proxy.honeywell.security.isom.assets.AssetConfig type for details.
     * @return : AssetConfig type.
     * @see AssetConfig
     */
    @Override
    public AssetConfig getconfig() {
        // Returns the stored object itself; changes made through it alter this entity.
        return config;
    }

    /**
     * get/set function of the ISOM AssetEntity<config/> Tag. See proxy.honeywell.security.isom.assets.AssetConfig type for details.
     * @param config : AssetConfig type.
     * @see AssetConfig
     */
    @Override
    public void setconfig(AssetConfig config) {
        // Keeps the caller's object without copying.
        this.config = config;
    }

    /**
     * get/set function of the ISOM AssetEntity<state/> Tag. See proxy.honeywell.security.isom.assets.AssetState type for details.
     * @return : AssetState type.
     * @see AssetState
     */
    @Override
    public AssetState getstate() {
        // Returns the stored AssetState itself, not a copy.
        return state;
    }

    /**
     * get/set function of the ISOM AssetEntity<state/> Tag. See proxy.honeywell.security.isom.assets.AssetState type for details.
     * @param state : AssetState type.
     * @see AssetState
     */
    @Override
    public void setstate(AssetState state) {
        // Null clears the state part.
        this.state = state;
    }

    /**
     * get/set function of the ISOM AssetEntity<$metadata/> Tag. See proxy.honeywell.security.isom.IsomMetadata type for details.
     * @return : IsomMetadata type.
     * @see IsomMetadata
     */
    @Override
    public IsomMetadata getmetadata() {
        return metadata;
    }

    /**
     * get/set function of the ISOM AssetEntity<$metadata/> Tag. See proxy.honeywell.security.isom.IsomMetadata type for details.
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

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
 * Gson-mapped wrapper for several AssetState items with shared metadata, extension and expansion.
 * Fields stay null until set or parsed.
 */
public class AssetStateList implements IAssetStateList, IData {
    /**
     * Null if the JSON has no state array; an empty array gives an empty list.
     */
    private ArrayList<AssetState> state;

    /**
     * Key "$metadata" comes from this annotation.
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;

    /**
     * Handled by ExtensionJsonConverter instead of Gson's default.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;  //Array list of ISOMExtension Type

    /**
     * Handled by ExpansionJsonConverter.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand; //ISOM Expanded Attribute Type

    /**
     * get/set function of the ISOM AssetStateList<state/> Tag. See proxy.honeywell.security.isom.assets.AssetState type for details.
     * @return : ArrayList of AssetState type.
     * @see AssetState
     */
    @Override
    public ArrayList<AssetState> getstate() {
        // Returns the stored list itself, not a copy.
        return state;
    }

    /**
     * get/set function of the ISOM AssetStateList<state/> Tag. See proxy.honeywell.security.isom.assets.AssetState type for details.
     * @param state : ArrayList of AssetState type.
     * @see AssetState
     */
    @Override
    public void setstate(ArrayList<AssetState> state) {
        // Keeps the caller's list reference.
        this.state = state;
    }

    /**
     * get/set function of the ISOM AssetStateList<$metadata/> Tag. See proxy.honeywell.security.isom.IsomMetadata type for details.
     * @return : IsomMetadata type.
     * @see IsomMetadata
     */
    @Override
    public IsomMetadata getmetadata() {
        return metadata;
    }

    /**
     * get/set function of the ISOM AssetStateList<$metadata/> Tag. See proxy.honeywell.security.isom.IsomMetadata type for details.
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

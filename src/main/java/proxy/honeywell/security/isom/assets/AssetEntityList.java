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
 * Gson-mapped wrapper for several AssetEntity items with shared metadata, extension and expansion.
 * Fields stay null until set or parsed.
 */
public class AssetEntityList implements IAssetEntityList, IData {
    /**
     * Null when the JSON lacks the entity array; an empty array gives an empty list instead.
     */
    private ArrayList<AssetEntity> entity;

    /**
     * JSON key is "$metadata", fixed by this annotation.
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;

    /**
     * Converted by ExtensionJsonConverter rather than Gson's default list handling.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;  //Array list of ISOMExtension Type

    /**
     * Converted by ExpansionJsonConverter.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand; //ISOM Expanded Attribute Type

    /**
     * get/set function of the ISOM AssetEntityList<entity/> Tag. See proxy.honeywell.security.isom.assets.AssetEntity type for details.
     * @return : ArrayList of AssetEntity Type
     * @see AssetEntity
     */
    @Override
    public ArrayList<AssetEntity> getentity() {
        // Returns the live list; adding entries changes this object.
        return entity;
    }

    /**
     * get/set function of the ISOM AssetEntityList<entity/> Tag. See proxy.honeywell.security.isom.assets.AssetEntity type for details.
     * @param entity : ArrayList of AssetEntity type.
     * @see AssetEntity
     */
    @Override
    public void setentity(ArrayList<AssetEntity> entity) {
        // Stores the reference given, without copying.
        this.entity = entity;
    }

    /**
     * get/set function of the ISOM AssetEntityList<$metadata/> Tag. See proxy.honeywell.security.isom.IsomMetadata type for details.
     * @return : IsomMetadata type.
     * @see IsomMetadata
     */
    @Override
    public IsomMetadata getmetadata() {
        return metadata;
    }

    /**
     * get/set function of the ISOM AssetEntityList<$metadata/> Tag. See proxy.honeywell.security.isom.IsomMetadata type for details.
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

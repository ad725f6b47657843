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
 * Gson-mapped runtime state of one asset. Every field stays null until set or present in the
 * parsed JSON.
 */
public class AssetState implements IAssetState, IData {
    /**
     * The JSON key is "ID" in capitals, because Gson uses the field name as is; renaming it
     * changes the wire format.
     */
    private String ID;
    /**
     * Enum-typed, so only AssetInventoryStateTypes values can be set, unlike the free-string type
     * in AssetConfig.
     */
    private AssetInventoryStateTypes inventoryState;

    /**
     * Serialized as "$metadata" through this annotation.
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;

    /**
     * ExtensionJsonConverter and ExpansionJsonConverter decide the JSON form of extension and
     * expand.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;  //Array list of ISOMExtension Type

    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand; //ISOM Expanded Attribute Type

    /**
     * get/set function of the ISOM AssetState<ID/> Tag.
     * @return : String type.
     */
    @Override
    public String getID() {
        return ID;
    }

    /**
     * get/set function of the ISOM AssetState<ID/> Tag.
     * @param ID : String type
     */
    @Override
    public void setID(String ID) {
        // Any string is accepted; nothing checks that it is non-null or unique.
        this.ID = ID;
    }

    /**
     * get/set function of the ISOM AssetState<inventoryState/> Tag. See proxy.honeywell.security.isom.assets.AssetInventoryStateTypes type for details.
     * @return : AssetInventoryStateTypes type.
     * @see AssetInventoryStateTypes
     */
    @Override
    public AssetInventoryStateTypes getinventoryState() {
        return inventoryState;
    }

    /**
     * get/set function of the ISOM AssetState<inventoryState/> Tag. See proxy.honeywell.security.isom.assets.AssetInventoryStateTypes type for details.
     * @param inventoryState : AssetInventoryStateTypes type.
     * @see AssetInventoryStateTypes
     */
    @Override
    public void setinventoryState(AssetInventoryStateTypes inventoryState) {
        // Null clears the inventory state.
        this.inventoryState = inventoryState;
    }

    /**
     * get/set function of the ISOM AssetState<$metadata/> Tag. See proxy.honeywell.security.isom.IsomMetadata type for details.
     * @return : IsomMetadata type.
     * @see IsomMetadata
     */
    @Override
    public IsomMetadata getmetadata() {
        return metadata;
    }

    /**
     * get/set function of the ISOM AssetState<$metadata/> Tag. See proxy.honeywell.security.isom.IsomMetadata type for details.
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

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
 * Gson-mapped configuration of one asset. No field has a default: each is null until a setter runs
 * or the parsed JSON carries it, and nothing here checks that required parts are present.
 */
public class AssetConfig implements IAssetConfig, IData{

    /**
     * The four date-time values are plain strings. Nothing in this class parses or checks their
     * format, so whatever text is set is what gets serialized.
     */
    private String returnedDateTime;
    private AssetIdentifiers identifiers;
    /**
     * May be null rather than empty when the JSON has no relation array.
     */
    private ArrayList<AssetRelation> relation;
    /**
     * Free text; the setter accepts any string, not only names listed in AssetTypes.
     */
    private String type;
    private String issuedDateTime;
    private String dueDateTime;

    /**
     * Serialized under the key "$metadata". The leading dollar sign comes from this annotation, so
     * the field can be renamed but the annotation must stay.
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;

    /**
     * Read and written by ExtensionJsonConverter, not Gson's default list handling; the helper
     * classes create this list if it is null and then append entries to it.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;  //Array list of ISOMExtension Type

    /**
     * Read and written by ExpansionJsonConverter; the expand helpers create it on first use.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand; //ISOM Expanded Attribute Type

    //////////////////////////////////////// get/set functions of the ISOM Defined data items ///////////////////////////////////
    /**
     * get/set function of the ISOM AssetConfig<identifiers/> Tag. See proxy.honeywell.security.isom.assets.AssetIdentifiers type for details.
     * @return : AssetIdentifiers type
     * @see AssetIdentifiers
     */
    @Override
    public AssetIdentifiers getidentifiers() {
        return identifiers;
    }

    /**
     * get/set function of the ISOM AssetConfig<identifiers/> Tag. See proxy.honeywell.security.isom.assets.AssetIdentifiers type for details.
     * @param identifiers : sets the AssetIdentifiers in AssetConfig Type
     * @see AssetIdentifiers
     */
    @Override
    public void setidentifiers(AssetIdentifiers identifiers) {
        // Replaces the whole identifiers object; null clears it.
        this.identifiers = identifiers;
    }

    /**
     * get/set function of the ISOM AssetConfig<relation/> Tag. See proxy.honeywell.security.isom.assets.AssetRelation type for details.
     * @return ArrayList of AssetRelation Type
     * @see AssetRelation
     */
    @Override
    public ArrayList<AssetRelation> getrelation() {
        // Hands out the stored list itself, so adding or removing entries changes this config
        // directly.
        return relation;
    }

    /**
     * get/set function of the ISOM AssetConfig<relation/> Tag. See proxy.honeywell.security.isom.assets.AssetRelation type for details.
     * @param relation sets the AssetRelation array list in AssetConfig structure
     * @see AssetRelation
     */
    @Override
    public void setrelation(ArrayList<AssetRelation> relation) {
        // Stores the caller's list without copying; later edits by the caller are seen here.
        this.relation = relation;
    }

    /**
     * get/set function of the ISOM AssetConfig<type/> Tag. See proxy.honeywell.security.isom.assets.AssetTypes type for details.
     * @return String type.
     * @see AssetTypes
     */
    @Override
    public String gettype() {
        return type;
    }

    /**
     * get/set function of the ISOM AssetConfig<type/> Tag. See proxy.honeywell.security.isom.assets.AssetTypes type for details.
     * @param type String type
     * @see AssetTypes
     */
    @Override
    public void settype(String type) {
        this.type = type;
    }

    /**
     * get/set function of the ISOM AssetConfig<issuedDateTime/> Tag. See proxy.honeywell.security.isom.IsomDateTime for details.
     * @return : String representation of IsomDateTime.
     * @see IsomDateTime
     */
    @Override
    public String getissuedDateTime() {
        return issuedDateTime;
    }

    /**
     * get/set function of the ISOM AssetConfig<issuedDateTime/> Tag. See proxy.honeywell.security.isom.IsomDateTime for details.
     * @param issuedDateTime : String representation of IsomDateTime
     * @see IsomDateTime
     */
    @Override
    public void setissuedDateTime(String issuedDateTime) {
        this.issuedDateTime = issuedDateTime;
    }

    /**
     * get/set function of the ISOM AssetConfig<dueDateTime/> Tag. See proxy.honeywell.security.isom.IsomDateTime for details.
     * @return : String representation of IsomDateTime
     * @see IsomDateTime
     */
    @Override
    public String getdueDateTime() {
        return dueDateTime;
    }

    /**
     * get/set function of the ISOM AssetConfig<dueDateTime/> Tag. See proxy.honeywell.security.isom.IsomDateTime for details.
     * @param dueDateTime : String representation of IsomDateTime
     * @see IsomDateTime
     */
    @Override
    public void setdueDateTime(String dueDateTime) {
        this.dueDateTime = dueDateTime;
    }

    /**
     * get/set function of the ISOM AssetConfig<returnedDateTime/> Tag. See proxy.honeywell.security.isom.IsomDateTime for details.
     * @return : String representation of IsomDateTime
     * @see IsomDateTime
     */
    @Override
    public String getreturnedDateTime() {
        return returnedDateTime;
    }

    /**
     * get/set function of the ISOM AssetConfig<returnedDateTime/> Tag. See proxy.honeywell.security.isom.IsomDateTime for details.
     * @param returnedDateTime : String representation of IsomDateTime
     * @see IsomDateTime
     */
    @Override
    public void setreturnedDateTime(String returnedDateTime) {
        this.returnedDateTime = returnedDateTime;
    }

    /**
     * get/set function of the ISOM AssetConfig<$metadata/> Tag. See proxy.honeywell.security.isom.IsomMetadata for details.
     * @return : IsomMetadata type.
     * @see IsomMetadata
     */
    @Override
    public IsomMetadata getmetadata() {
        return metadata;
    }

    /**
     * get/set function of the ISOM AssetConfig<$metadata/> Tag. See proxy.honeywell.security.isom.IsomMetadata for details.
     * @param metadata : IsomMetadata type
     * @see IsomMetadata
     */
    @Override
    public void setmetadata(IsomMetadata metadata) {
        this.metadata = metadata;
    }

    /////////////////////////////////// get/set functions of the ISOM Data Extension and Expansion/////////////////////////////////////
    /**
     * get the ISOM Data Extension Attribute <extension/>
     * @return : ISOMExtension Type. See IsomExtension structure for details.
     * @see IsomExtension
     */
    @Override
    public ArrayList<IsomExtension> getExtension() { return this.extension; }

    /**
     * set the ISOM Data Extension Attribute <extension/>
     * @param ext : sets the the ISOMExtension, See IsomExtension structure for details.
     * @see IsomExtension
     */
    @Override
    public void setExtension(ArrayList<IsomExtension> ext) { this.extension = ext; }

    /**
     * get the ISOM Data Expansion Attribute <expand/. See IsomExpansion structure for details.>
     * @return : ISOMExpansion Type.
     * @see IsomExpansion
     */
    @Override
    public IsomExpansion getExpand() { return this.expand; }

    /**
     * set the ISOM Data Expansion Attribute <expand/. See IsomExpansion structure for details.>
     * @param exp : sets the IsomExpansion type.
     * @see IsomExpansion
     */
    @Override
    public void setExpand(IsomExpansion exp) { this.expand = exp; }

}

/*
 * Describes one camera patrol as a plain Gson-mapped data object. It has an id, a name, a
 * description and an ordered list of PatrolPresetItem entries, plus $metadata, the extension list
 * and the expansion. PatrolConfigList gathers several of these under its patrol field. Each
 * accessor reads or replaces one field without checks.
 */
package proxy.honeywell.security.isom.cameras;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

public class PatrolConfig implements IPatrolConfig, IData {

    /**
     * There is no uniqueness or non-null check on the id; it is kept exactly as it is set or read.
     */
    private String id;
    private String name;
    private String description;
    private ArrayList<PatrolPresetItem> preset;

    /*$metadata*/
    @SerializedName("$metadata")
    private IsomMetadata metadata;

    // extension
    /*extension */	     @JsonAdapter(ExtensionJsonConverter.class)    private ArrayList<IsomExtension> extension;

	/*isomExpansion*/    @JsonAdapter(ExpansionJsonConverter.class)	 private IsomExpansion expand;


    /* Getter and Setter methods for patrolconfig*/

    public String getid(){
        return this.id;
    }

    public void setid(String value){
        this.id = value;
    }

    public String getname(){
        return  this.name;
    }

    public void setname(String value){
        this.name = value;
    }

    public String getdescription(){
        return  this.description;
    }

    public void setdescription(String value){
        this.description = value;
    }

    /**
     * Returns the live list, so adding or removing items through it changes this patrol. It is
     * null if it was never set.
     */
    public ArrayList<PatrolPresetItem> getpreset(){
        return  this.preset;
    }

    public void setpreset(ArrayList<PatrolPresetItem> value){
        this.preset = value;
    }

    public IsomMetadata getmetadata() {
        return this.metadata;
    }

    /**
     * The parameter name $metadata is a legal Java identifier and only mirrors the JSON key; the
     * mapping comes from the annotation on the field.
     */
    public void setmetadata(IsomMetadata $metadata) {
        this.metadata = $metadata;
    }

    // extension
    public ArrayList<IsomExtension> getExtension() {
        return this.extension;
    }

    public void setExtension(ArrayList<IsomExtension> value) {
        this.extension= value;
    }

    public IsomExpansion getExpand() {
        return this.expand;
    }

    public void setExpand(IsomExpansion value) {
        this.expand = value;
    }
}

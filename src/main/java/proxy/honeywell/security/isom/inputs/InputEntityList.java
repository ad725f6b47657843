/*
 * Wraps a list of InputEntity objects, each pairing one input's config and state, with its own
 * metadata, extension and expand slots for JSON exchange.
 */
package proxy.honeywell.security.isom.inputs;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

public class InputEntityList implements IInputEntityList,  IData {

    public void setentity(ArrayList<InputEntity> entity){this.entity = entity;}
    public ArrayList<InputEntity> getentity(){return entity;}

    public void setmetadata(IsomMetadata metadata){this.metadata = metadata;}
    public IsomMetadata getmetadata(){return metadata;}

    public void setExtension(ArrayList<IsomExtension> extension){this.extension = extension;}
    public ArrayList<IsomExtension> getExtension(){return extension;}

    public void setExpand(IsomExpansion expand){this.expand = expand;}
    public IsomExpansion getExpand(){return expand;}

    /**
     * Held by reference and null until set; the getter returns the live list, so changes made
     * through it show up in this object.
     */
    private ArrayList<InputEntity> entity;
    /**
     * Gson maps this field to the JSON key "$metadata"; the extension and expand fields below go
     * through dedicated adapter classes.
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

}

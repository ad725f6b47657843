/*
 * Wraps a list of InputConfig objects for JSON exchange. It carries the same metadata, extension
 * and expand slots that each InputConfig has.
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

public class InputConfigList implements IInputConfigList, IData  {

    public void setinputs(ArrayList<InputConfig> inputs){this.inputs = inputs;}
    public ArrayList<InputConfig> getinputs(){return inputs;}

    public void setmetadata(IsomMetadata metadata){this.metadata = metadata;}
    public IsomMetadata getmetadata(){return metadata;}

    public void setExtension(ArrayList<IsomExtension> extension){this.extension = extension;}
    public ArrayList<IsomExtension> getExtension(){return extension;}

    public void setExpand(IsomExpansion expand){this.expand = expand;}
    public IsomExpansion getExpand(){return expand;}

    /**
     * The list is stored by reference and stays null until set; getinputs returns that same list,
     * so adding to it changes this object.
     */
    private ArrayList<InputConfig> inputs;

    /**
     * Gson maps this field to the JSON key "$metadata"; the two fields below go through their own
     * adapter classes.
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

}

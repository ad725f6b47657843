/*
 * Pairs an input's configuration with its runtime state in one Gson-mapped object, alongside its
 * own metadata, extension and expand slots; InputEntityList holds a list of these.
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

public class InputEntity implements IInputEntity,  IData {

    public void setconfig(InputConfig config){this.config = config;}
    public InputConfig getconfig(){return config;}

    public void setstate(InputState state){this.state = state;}
    public InputState getstate(){return state;}

    public void setmetadata(IsomMetadata metadata){this.metadata = metadata;}
    public IsomMetadata getmetadata(){return metadata;}

    public void setExtension(ArrayList<IsomExtension> extension){this.extension = extension;}
    public ArrayList<IsomExtension> getExtension(){return extension;}

    public void setExpand(IsomExpansion expand){this.expand = expand;}
    public IsomExpansion getExpand(){return expand;}


    /**
     * config and state are independent references; either may be null, and nothing here checks
     * that the state's id belongs to the configured input.
     */
    private InputConfig config;
    private InputState state;
    /**
     * Written to and read from JSON under the key "$metadata".
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;

    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

}

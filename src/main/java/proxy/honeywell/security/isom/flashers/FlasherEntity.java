package proxy.honeywell.security.isom.flashers;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;
import proxy.honeywell.security.isom.devices.DeviceState;

/**
 * One flasher as a whole: its configuration and its device state, plus metadata.
 */
public class FlasherEntity implements IFlasherEntity, IData {


    /**
     * The JSON key is "$metadata"; this is the entity's metadata, distinct from the nested
     * config's own.
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;                 // resource metadata

    /**
     * A full nested FlasherConfig, so its identifiers, relations and metadata travel with the
     * entity.
     */
    private FlasherConfig config;

    private DeviceState state;

    /**
     * Written and read through ExtensionJsonConverter; null until set.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private  ArrayList<IsomExtension> extension;          /// container for all extended properties

    /**
     * Written and read through ExpansionJsonConverter; null until set.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private  IsomExpansion expand;                       /// container for all optional are not plain properties  (but runtime attibutes like  devices specification...)



    // section to set and get the propety values.

    public FlasherConfig getconfig(){return config;}// getter
    public void setconfig(FlasherConfig value){config = value;}// setter

    public DeviceState getstate(){return state;}// getter
    public void setstate(DeviceState value){state = value;}// setter

    public IsomMetadata getmetadata(){return metadata;}// getter
    public void setmetadata(IsomMetadata Value){metadata = Value;}// setter

    public ArrayList<IsomExtension> getExtension(){return extension;}// getter
    public void setExtension(ArrayList<IsomExtension> Value){extension = Value;}// setter

    public IsomExpansion getExpand(){return expand;}// getter
    public void setExpand(IsomExpansion Value){expand = Value;}// setter
}

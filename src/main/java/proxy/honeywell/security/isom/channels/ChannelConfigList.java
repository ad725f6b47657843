/*
 * Groups several channel configurations under one set of metadata, extension and expand parts, as
 * a Gson-mapped data object. Each accessor pair reads or replaces one field without checks.
 */
package proxy.honeywell.security.isom.channels;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

@SuppressWarnings("unused")
public class ChannelConfigList implements IChannelConfigList, IData
{

    /**
     * Order and contents follow whatever list was set or deserialized; an empty list and a null
     * field are both possible and stay distinct.
     */
    private ArrayList<ChannelConfig> channelConfig;

    /**
     * Uses the JSON key "$metadata" instead of the field name.
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;

    /**
     * Extension and expand conversion is delegated to the annotated converter classes.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    /**
     * Returns the stored list directly, so edits made through it change this object.
     */
    @Override
    public ArrayList<ChannelConfig> getchannelConfig()
    {
        return channelConfig;
    }

    @Override
    public void setchannelConfig(ArrayList<ChannelConfig> channelConfig)
    {
        this.channelConfig = channelConfig;
    }

    @Override
    public IsomMetadata getmetadata()
    {
        return metadata;
    }

    @Override
    public void setmetadata(IsomMetadata metadata)
    {
        this.metadata = metadata;
    }

    @Override
    public ArrayList<IsomExtension> getExtension()
    {
        return extension;
    }

    @Override
    public void setExtension(ArrayList<IsomExtension> extension)
    {
        this.extension = extension;
    }

    @Override
    public IsomExpansion getExpand()
    {
        return expand;
    }

    @Override
    public void setExpand(IsomExpansion expand)
    {
        this.expand = expand;
    }

}

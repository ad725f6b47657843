/*
 * Pairs one channel configuration with metadata, extension and expand parts as a Gson-mapped data
 * object. Unlike the cellular interface entity contract, it has no state part, and its accessors
 * only read or replace fields.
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
public class ChannelEntity implements IChannelEntity, IData
{

    /**
     * Holds the ChannelConfig reference as given; that config keeps its own metadata, extension
     * and expand, separate from this entity's fields.
     */
    private ChannelConfig config;

    /**
     * Serialized under the JSON key "$metadata".
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;

    /**
     * Each of these two fields is handled by its own converter class when Gson reads or writes it.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    @Override
    public ChannelConfig getconfig()
    {
        return config;
    }

    @Override
    public void setconfig(ChannelConfig config)
    {
        this.config = config;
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

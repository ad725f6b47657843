/*
 * Collects channel entities under one set of metadata, extension and expand parts, as a
 * Gson-mapped data object, so the data nests ChannelEntity, then ChannelConfig, then identifiers
 * and relations. Each accessor pair reads or replaces one field.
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
public class ChannelEntityList implements IChannelEntityList, IData
{

    /**
     * Stored and returned by reference; a null field and an empty list are distinct states.
     */
    private ArrayList<ChannelEntity> entity;

    /**
     * Mapped to the JSON key "$metadata".
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;

    /**
     * Converted through ExtensionJsonConverter, while expand below uses ExpansionJsonConverter.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    @Override
    public ArrayList<ChannelEntity> getentity()
    {
        return entity;
    }

    /**
     * Replaces the whole list and does not merge it with entries already held.
     */
    @Override
    public void setentity(ArrayList<ChannelEntity> entity)
    {
        this.entity = entity;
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

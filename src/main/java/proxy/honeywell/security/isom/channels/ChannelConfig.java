/*
 * Describes one channel's configuration as a Gson-mapped data object: its identifiers, a list of
 * ChannelRelation entries, and the shared metadata, extension and expand parts. Accessors only
 * read or replace fields without checks, and the list setters store the caller's list itself
 * rather than a copy. ChannelConfigList and ChannelEntity both hold instances of this type.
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
public class ChannelConfig implements IChannelConfig, IData
{

    /**
     * Null until it is set or deserialized; nothing here derives it from other fields.
     */
    private ChannelIdentifiers identifiers;

    /**
     * May hold any number of relations, including none, and duplicates are not filtered.
     */
    private ArrayList<ChannelRelation> relation;

    /**
     * Read and written under the JSON key "$metadata".
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;

    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    @Override
    public ChannelIdentifiers getidentifiers()
    {
        return identifiers;
    }

    @Override
    public void setidentifiers(ChannelIdentifiers identifiers)
    {
        this.identifiers = identifiers;
    }

    @Override
    public ArrayList<ChannelRelation> getrelation()
    {
        return relation;
    }

    @Override
    public void setrelation(ArrayList<ChannelRelation> relation)
    {
        this.relation = relation;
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

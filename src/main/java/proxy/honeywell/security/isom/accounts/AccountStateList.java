/*
 * Groups several AccountState objects into one JSON document, with the list under "state" and the
 * same $metadata, extension and expansion slots used elsewhere.
 */
package proxy.honeywell.security.isom.accounts;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

public class AccountStateList implements IAccountStateList,IData
{
    /**
     * Named state although it holds a list. The field name is the JSON key, so renaming it changes
     * the wire format.
     */
    private ArrayList<AccountState> state;

    @SerializedName("$metadata")
    private IsomMetadata metadata;

    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    /**
     * Returns the stored list itself, or null if none was set or read.
     */
    public ArrayList<AccountState> getstate()
    {
        return this.state;
    }

    public void setstate(ArrayList<AccountState> state)
    {
        this.state=state;
    }

    public IsomMetadata getmetadata()
    {
        return this.metadata;
    }

    public void setmetadata(IsomMetadata metadata)
    {
        this.metadata=metadata;
    }

    public ArrayList<IsomExtension> getExtension()
    {
        return this.extension;
    }
    public void setExtension(ArrayList<IsomExtension> extensions)
    {
        this.extension=extensions;
    }

    /**
     * The expansion starts as null, and nothing in this class creates one.
     */
    @Override
    public IsomExpansion getExpand()
    {
        return this.expand;
    }
    @Override
    public void setExpand(IsomExpansion expansion)
    {
        this.expand=expansion;
    }
}

/*
 * Wraps a list of cellular interface state objects together with metadata, extension and expand
 * parts, as a Gson-mapped data object. Each accessor pair reads or replaces one field without
 * checks, and fields left unset stay null.
 */
package proxy.honeywell.security.isom.cellularinterfaces;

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
public class CellularInterfaceStateList implements ICellularInterfaceStateList, IData
{

    /**
     * The setter stores the passed list itself, so later edits to that list by the caller also
     * change this object.
     */
    private ArrayList<CellularInterfaceState> state;

    /**
     * Mapped to the JSON key "$metadata" instead of the field name.
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;

    /**
     * Extension and expand each go through their own converter class instead of Gson's default
     * mapping.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    @Override
    public ArrayList<CellularInterfaceState> getstate()
    {
        return state;
    }

    @Override
    public void setstate(ArrayList<CellularInterfaceState> state)
    {
        this.state = state;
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

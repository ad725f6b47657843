/*
 * Wraps a list of PMState entries with the shared metadata, extension and expansion fields, as a
 * data object that Gson maps to and from JSON. The accessors only pass references in and out, and
 * every field starts null.
 */
package proxy.honeywell.security.isom.pms;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

public class PMStateList implements IPMStateList, IData 
{
	/**
	 * Initializes a new instance of the PMStateList class.
	 */
	public PMStateList()
	{
	}
	
	/**
	 * Gson maps this field from the JSON key states. The setter keeps the caller's list itself,
	 * not a copy, so later edits to that list show through getstates.
	 */
	private ArrayList<PMState> states;

    @Override
	public ArrayList<PMState> getstates() {
		return states;
	}

    @Override
	public void setstates(ArrayList<PMState> states) {
		this.states = states;
	}


    /**
     * This field is mapped to the key "$metadata" on the wire.
     */
    @SerializedName(value = "$metadata")
    private IsomMetadata metadata;
    @Override
	public IsomMetadata getmetadata() {
		return metadata;
	}

    @Override
	public void setmetadata(IsomMetadata metadata) {
		this.metadata = metadata;
	}

    /**
     * Gson serializes this field with ExtensionJsonConverter rather than its default collection
     * handling. The JSON shape of each extension therefore depends on that converter.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    @Override
    public ArrayList<IsomExtension> getExtension() {
        return this.extension;
    }

    @Override
    public void setExtension(ArrayList<IsomExtension> extension) {
       this.extension = extension;
    }

    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    @Override
    public IsomExpansion getExpand() {
        return this.expand;
    }

    @Override
    public void setExpand(IsomExpansion expand) {
        this.expand = expand;
    }
}

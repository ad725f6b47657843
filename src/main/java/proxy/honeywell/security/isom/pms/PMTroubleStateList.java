/*
 * Wraps a list of PMTroubleState entries with the shared metadata, extension and expansion fields,
 * as a data object that Gson maps to and from JSON. Each getter and setter reads or stores one
 * field directly, so every field is null until set.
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

public class PMTroubleStateList implements IPMTroubleStateList, IData 
{
	/**
	 * Initializes a new instance of the PMTroubleStateList class.
	 */
	public PMTroubleStateList()
	{
	}
	
	/**
	 * Gson maps this field from the JSON key troubleState. The setter keeps the given list itself
	 * rather than a copy.
	 */
	private ArrayList<PMTroubleState> troubleState;

    @Override
	public ArrayList<PMTroubleState> gettroubleState() {
		return troubleState;
	}

    @Override
	public void settroubleState(ArrayList<PMTroubleState> troubleState) {
		this.troubleState = troubleState;
	}

    /**
     * This field is mapped to the JSON key "$metadata".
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
     * Gson delegates this list to ExtensionJsonConverter.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList <IsomExtension> extension;

    @Override
    public ArrayList<IsomExtension> getExtension() {
        return extension;
    }

    @Override
    public void setExtension(ArrayList<IsomExtension> extension) {
       this.extension = extension;
    }

    /**
     * Gson delegates this field to ExpansionJsonConverter.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    @Override
    public IsomExpansion getExpand() {
        return expand;
    }

    @Override
    public void setExpand(IsomExpansion expand) {
        this.expand = expand;
    }
}

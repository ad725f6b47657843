/*
 * Holds a list of PMSupervisoryState entries with the shared metadata, extension and expansion
 * fields, as a data object mapped by Gson. Its accessors pass references straight through, with no
 * copying or validation.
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

public class PMSupervisoryStateList implements IPMSupervisoryStateList, IData 
{
	/**
	 * Initializes a new instance of the PMSupervisoryStateList class.
	 */
	public PMSupervisoryStateList()
	{
	}
	
	/**
	 * Gson maps this field from the JSON key supervisoryState. It starts null, and the setter
	 * keeps the caller's list rather than a copy, so later changes to that list are visible
	 * through the getter.
	 */
	private ArrayList<PMSupervisoryState> supervisoryState;

    @Override
	public ArrayList<PMSupervisoryState> getsupervisoryState() {
		return supervisoryState;
	}

    @Override
	public void setsupervisoryState(ArrayList<PMSupervisoryState> supervisoryState) {
		this.supervisoryState = supervisoryState;
	}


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
     * Gson uses ExtensionJsonConverter for this field instead of its default list handling.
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

    /**
     * Gson uses ExpansionJsonConverter for this field when reading or writing JSON.
     */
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

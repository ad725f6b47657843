/*
 * Pairs an id with one PMTroubleType value, plus the shared metadata, extension and expansion
 * fields, in a data object that Gson maps to and from JSON. Fields are stored and returned exactly
 * as given, with no validation, and each starts null.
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

public class PMTroubleState implements IPMTroubleState, IData 
{
	/**
	 * Initializes a new instance of the PMTroubleState class.
	 */
	public PMTroubleState()
	{
	}
	
	private String id;

    @Override
	public String getid() {
		return id;
	}

    @Override
	public void setid(String id) {
		this.id = id;
	}


	/**
	 * Gson maps this field from the JSON key state. It is null until set or read from JSON, so a
	 * missing value comes back as null.
	 */
	private PMTroubleType state;

    @Override
	public PMTroubleType getstate() {
		return state;
	}

    @Override
	public void setstate(PMTroubleType state) {
		this.state = state;
	}


    /**
     * Gson serializes this field under "$metadata" rather than the field name.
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
     * ExtensionJsonConverter, not Gson's default handling, reads and writes this list.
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
     * ExpansionJsonConverter handles this field in both directions.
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

/*
 * Pairs an id with one PMSupervisoryType value, plus the shared metadata, extension and expansion
 * fields, in a data object that Gson maps to and from JSON. The accessors read and store fields
 * directly with no checks. An unset state is therefore null rather than some default value.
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

public class PMSupervisoryState implements IPMSupervisoryState, IData 
{
	/**
	 * Initializes a new instance of the PMSupervisoryState class.
	 */
	public PMSupervisoryState()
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
	 * Gson maps this field from the JSON key state. Because it is an object type, a missing key
	 * leaves it null.
	 */
	private PMSupervisoryType state;

    @Override
	public PMSupervisoryType getstate() {
		return state;
	}

    @Override
	public void setstate(PMSupervisoryType state) {
		this.state = state;
	}



    /**
     * The JSON key for this field is "$metadata", not the field name.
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
     * Gson uses ExpansionJsonConverter for this field when it reads or writes this object.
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

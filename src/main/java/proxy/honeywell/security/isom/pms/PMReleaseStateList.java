/*
 * Carries a list of PMReleaseState entries plus the shared metadata, extension and expansion
 * fields, as a plain data object that Gson can build from JSON or write to JSON. The getters and
 * setters only read and store references, with no copying or checks. Every field therefore stays
 * null until a setter or Gson fills it.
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

public class PMReleaseStateList implements IPMReleaseStateList, IData 
{
	/**
	 * Initializes a new instance of the PMReleaseStateList class.
	 */
	public PMReleaseStateList()
	{
	}
	
	/**
	 * Gson maps this field to the JSON key releaseState because it has no annotation. If that key
	 * is absent, the list stays null rather than empty.
	 */
	private ArrayList<PMReleaseState> releaseState;

    @Override
	public ArrayList<PMReleaseState> getreleaseState() {
		return releaseState;
	}

    @Override
	public void setreleaseState(ArrayList<PMReleaseState> releaseState) {
		this.releaseState = releaseState;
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
     * Gson hands this field to ExtensionJsonConverter instead of using its default list handling.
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

/*
 * Holds a list of interface trouble states together with ISOM metadata, expansion and extension
 * data, in a shape Gson can read and write. Each field maps to a JSON key, and annotations route
 * two fields through custom converters and rename a third. Getters and setters only store and
 * return references, with no validation, copying or defaults, so any field can be null until it is
 * set.
 */
package proxy.honeywell.security.isom.interfaces;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

public class InterfaceTroubleStateList implements IInterfaceTroubleStateList, IData
{
        /**
         * Gson hands this field to the named expansion converter instead of reflecting over it.
         */
        @JsonAdapter(honeywell.security.isom.customformatter.ExpansionJsonConverter.class)
	private IsomExpansion  expand;
	 @JsonAdapter(honeywell.security.isom.customformatter.ExtensionJsonConverter.class)
	private ArrayList<IsomExtension>   extension;
	/**
	 * Read and written under the JSON key "$metadata" rather than the field name.
	 */
	@SerializedName("$metadata")
	private IsomMetadata  metadata;
	private ArrayList<InterfaceTroubleState>  troubleState;


	public ArrayList<InterfaceTroubleState> gettroubleState( ) {
		return this.troubleState;
	}

	public void settroubleState( ArrayList<InterfaceTroubleState> troubleState ) {
		this.troubleState = troubleState;
	}

	public IsomMetadata getmetadata( ) {
		return this.metadata;
	}

	public void setmetadata( IsomMetadata metadata ) {
		this.metadata = metadata;
	}

        public ArrayList<IsomExtension> getExtension() {
        return this.extension;
    }

    public void setExtension(ArrayList<IsomExtension> val) {
        this.extension = val;
    }

    public IsomExpansion getExpand() {
        return this.expand;
    }

    public void setExpand(IsomExpansion val) {
        this.expand = val;
    }


}

/*
 * Records the trouble status of an IP interface, keyed by an id, with one current state, a list of
 * active troubles, and ISOM metadata, expansion and extension. Accessors only assign and return
 * fields. The code does not relate the single state to the contents of the active-troubles list.
 */
package proxy.honeywell.security.isom.ipinterfaces;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

public class IpInterfaceTroubleState implements IIpInterfaceTroubleState, IData
{
        @JsonAdapter(honeywell.security.isom.customformatter.ExpansionJsonConverter.class)
	private IsomExpansion  expand;
	 @JsonAdapter(honeywell.security.isom.customformatter.ExtensionJsonConverter.class)
	private ArrayList<IsomExtension>   extension;
	private String  id;
	/**
	 * Appears in JSON as "$metadata" because of the annotation.
	 */
	@SerializedName("$metadata")
	private IsomMetadata  metadata;
	/**
	 * Stored by reference: the getter returns the same list the setter received, so edits through
	 * either side are shared.
	 */
	private ArrayList<IpInterfaceTroubleType>  activeTroubles;
	/**
	 * Same type as the list elements but held on its own, so setting it does not change the list.
	 */
	private IpInterfaceTroubleType  state;


	public String getid( ) {
		return this.id;
	}

	public void setid( String id ) {
		this.id = id;
	}

	public IpInterfaceTroubleType getstate( ) {
		return this.state;
	}

	public void setstate( IpInterfaceTroubleType state ) {
		this.state = state;
	}

	public ArrayList<IpInterfaceTroubleType> getactiveTroubles( ) {
		return this.activeTroubles;
	}

	public void setactiveTroubles( ArrayList<IpInterfaceTroubleType> activeTroubles ) {
		this.activeTroubles = activeTroubles;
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

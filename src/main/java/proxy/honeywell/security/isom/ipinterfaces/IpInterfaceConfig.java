/*
 * Mutable IP interface configuration record implementing IIpInterfaceConfig, holding an address,
 * identifiers, an enable flag, relations and ISOM metadata, expansion and extension. Gson
 * serializes it field by field, writing metadata under "$metadata" and sending expansion and
 * extension through custom converters. Accessors only store and return references.
 * IpInterfaceConfigList keeps instances of this class in its config list.
 */
package proxy.honeywell.security.isom.ipinterfaces;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

public class IpInterfaceConfig implements IIpInterfaceConfig, IData
{
        @JsonAdapter(honeywell.security.isom.customformatter.ExpansionJsonConverter.class)
	private IsomExpansion  expand;
	 @JsonAdapter(honeywell.security.isom.customformatter.ExtensionJsonConverter.class)
	private ArrayList<IsomExtension>   extension;
	private IpInterfaceAddress  address;
	/**
	 * A primitive boolean, so an unset or missing flag reads as false rather than null.
	 */
	private boolean enable;
	private IpInterfaceIdentifiers  identifiers;
	/**
	 * Renamed in JSON to "$metadata".
	 */
	@SerializedName("$metadata")
	private IsomMetadata  metadata;
	/**
	 * The getter returns this same list, so changes made through it alter this object.
	 */
	private ArrayList<IpInterfaceRelation>  relation;


	public IpInterfaceIdentifiers getidentifiers( ) {
		return this.identifiers;
	}

	public void setidentifiers( IpInterfaceIdentifiers identifiers ) {
		this.identifiers = identifiers;
	}

	public ArrayList<IpInterfaceRelation> getrelation( ) {
		return this.relation;
	}

	public void setrelation( ArrayList<IpInterfaceRelation> relation ) {
		this.relation = relation;
	}

	public boolean getenable( ) {
		return this.enable;
	}

	public void setenable( boolean enable ) {
		this.enable = enable;
	}

	public IpInterfaceAddress getaddress( ) {
		return this.address;
	}

	public void setaddress( IpInterfaceAddress address ) {
		this.address = address;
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

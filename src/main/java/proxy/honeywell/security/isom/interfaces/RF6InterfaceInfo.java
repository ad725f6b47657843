/*
 * Mutable settings record for an interface, mixing string fields for address prefix, region, panel
 * origin and name with several numeric fields, plus ISOM expansion and extension data. Accessors
 * assign and return fields directly with no range or format checks, so the code puts no limits on
 * any value.
 */
package proxy.honeywell.security.isom.interfaces;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

import proxy.data.IData;

public class RF6InterfaceInfo implements IRF6InterfaceInfo, IData
{
        @JsonAdapter(honeywell.security.isom.customformatter.ExpansionJsonConverter.class)
	private IsomExpansion  expand;
	 @JsonAdapter(honeywell.security.isom.customformatter.ExtensionJsonConverter.class)
	private ArrayList<IsomExtension>   extension;
	/**
	 * The string fields stay null until they are set or read from input.
	 */
	private String  addressPrefix;
	private String  region;
	private String  panelOrigin;
	/**
	 * Primitive long fields default to 0 when absent from input, so a stored 0 cannot be told
	 * apart from a value that was never set.
	 */
	private long  newPANID;
	private long  infoChannel;
	/**
	 * Its accessors are getFAStatus and setFAStatus, without the lowercase first letter the other
	 * accessors use, and the JSON key is FAStatus as written.
	 */
	private long  FAStatus;
	private long  newChannelNumber;
	private String  name;


	public String getaddressPrefix( ) {
		return this.addressPrefix;
	}

	public void setaddressPrefix( String addressPrefix ) {
		this.addressPrefix = addressPrefix;
	}

	public String getregion( ) {
		return this.region;
	}

	public void setregion( String region ) {
		this.region = region;
	}

	public String getpanelOrigin( ) {
		return this.panelOrigin;
	}

	public void setpanelOrigin( String panelOrigin ) {
		this.panelOrigin = panelOrigin;
	}

	public long getnewPANID( ) {
		return this.newPANID;
	}

	public void setnewPANID( long newPANID ) {
		this.newPANID = newPANID;
	}

	public long getinfoChannel( ) {
		return this.infoChannel;
	}

	public void setinfoChannel( long infoChannel ) {
		this.infoChannel = infoChannel;
	}

	public long getFAStatus( ) {
		return this.FAStatus;
	}

	public void setFAStatus( long FAStatus ) {
		this.FAStatus = FAStatus;
	}

	public long getnewChannelNumber( ) {
		return this.newChannelNumber;
	}

	public void setnewChannelNumber( long newChannelNumber ) {
		this.newChannelNumber = newChannelNumber;
	}

	public String getname( ) {
		return this.name;
	}

	public void setname( String name ) {
		this.name = name;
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

/*
 * Wraps a list of IpInterfaceConfig entries with ISOM metadata, expansion and extension for JSON
 * transfer through Gson. Setters replace whole references and getters return them as stored, so
 * callers edit the live list. Nothing checks for null, empty or duplicate entries.
 */
package proxy.honeywell.security.isom.ipinterfaces;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

public class IpInterfaceConfigList implements IIpInterfaceConfigList, IData
{
        @JsonAdapter(honeywell.security.isom.customformatter.ExpansionJsonConverter.class)
	private IsomExpansion  expand;
	 @JsonAdapter(honeywell.security.isom.customformatter.ExtensionJsonConverter.class)
	private ArrayList<IsomExtension>   extension;
	@SerializedName("$metadata")
	private IsomMetadata  metadata;
	/**
	 * Typed with the concrete class rather than IIpInterfaceConfig, which lets Gson construct the
	 * elements on read; a null list and an empty one are kept distinct.
	 */
	private ArrayList<IpInterfaceConfig>  config;


	public ArrayList<IpInterfaceConfig> getconfig( ) {
		return this.config;
	}

	public void setconfig( ArrayList<IpInterfaceConfig> config ) {
		this.config = config;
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

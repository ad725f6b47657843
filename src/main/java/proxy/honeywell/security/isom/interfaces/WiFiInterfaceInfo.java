/*
 * Mutable record pairing an interface name with a video recovery selection, plus ISOM expansion
 * and extension data that Gson passes through custom converters. Getters and setters only read and
 * write the fields, so any of them may be null until assigned.
 */
package proxy.honeywell.security.isom.interfaces;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

import proxy.data.IData;

public class WiFiInterfaceInfo implements IWiFiInterfaceInfo, IData
{
        @JsonAdapter(honeywell.security.isom.customformatter.ExpansionJsonConverter.class)
	private IsomExpansion  expand;
	 @JsonAdapter(honeywell.security.isom.customformatter.ExtensionJsonConverter.class)
	private ArrayList<IsomExtension>   extension;
	/**
	 * Whatever selection is set is stored and serialized as is; the field has no default value.
	 */
	private WiFiVideoRecoverySelection  videoRecoverySelect;
	private String  name;


	public WiFiVideoRecoverySelection getvideoRecoverySelect( ) {
		return this.videoRecoverySelect;
	}

	public void setvideoRecoverySelect( WiFiVideoRecoverySelection videoRecoverySelect ) {
		this.videoRecoverySelect = videoRecoverySelect;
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

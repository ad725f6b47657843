package proxy.honeywell.security.isom.cameras;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

/**
 * Camera configuration properties applicable to Dahua cameras.<br>
 */
public class DahuaCameraConfig implements IDahuaCameraConfig, IData  {
	
	/**
	 * Protocol for the communication between the server and the camera.
	 */
	private ConnectionProtocol connectionProtocol;
	/**
	 * Name of the camera.
	 */
	private String name;
	/**
	 * ArrayList of extensions.
	 */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    /**
	 * Object to hold expanded structured form data.
	 */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;
    
	/**
	 * Unlike the other camera types, this class has no $metadata field, so default Gson ignores
	 * such a key in input.
	 */
	public ConnectionProtocol getconnectionProtocol() {
		return this.connectionProtocol;
	}
	/**
	 * Null is accepted. Only ONVIF and DAHUA exist, and an unknown protocol name in JSON reads as
	 * null with default Gson.
	 */
	public void setconnectionProtocol(ConnectionProtocol connectionProtocolValue) {
		this.connectionProtocol = connectionProtocolValue;
	}
	/**
	 * The name is stored as given, with no length or empty check.
	 */
	public String getname() {
		return this.name;
	}
	public void setname(String nameValue) {
		this.name = nameValue;
	}
	public ArrayList<IsomExtension> getExtension() {
		return this.extension;
	}
	public void setExtension(ArrayList<IsomExtension> extension) {
		this.extension = extension;
	}
	public IsomExpansion getExpand() {
		return this.expand;
	}
	public void setExpand(IsomExpansion expand) {
		this.expand = expand;
	}
	
}

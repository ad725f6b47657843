/*
 * Holds one camera as a Gson-mapped record that pairs its configuration with its current state,
 * along with the shared ISOM metadata, extension list and expansion holder. Gson fills and writes
 * the private fields directly, so the JSON keys follow the field names except metadata, which maps
 * to "$metadata". The getters and setters only read and replace references and never copy them.
 */
package proxy.honeywell.security.isom.cameras;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

/**
 * The metadata for a Camera device.<br>
 */
public class CameraEntity implements ICameraEntity, IData  {
	
	/**
	 * Both may be null when the JSON leaves them out, and nothing here creates defaults, so
	 * callers must check for null before reading nested values.
	 */
	private CameraConfig config;
	private CameraState state;
	/**
	 * Standard ISOM metadata for an object.
	 */
    @SerializedName("$metadata")
	private IsomMetadata metadata;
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
    
	public CameraConfig getconfig() {
		return this.config;
	}
	public void setconfig(CameraConfig configValue) {
		this.config = configValue;
	}
	public CameraState getstate() {
		return this.state;
	}
	public void setstate(CameraState stateValue) {
		this.state = stateValue;
	}
	public IsomMetadata getmetadata()  {
		return this.metadata;
	}
	public void setmetadata(IsomMetadata metadataValue)  {
		this.metadata = metadataValue;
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

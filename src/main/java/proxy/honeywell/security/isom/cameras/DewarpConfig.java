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
 * Stores the configuration of the static dewarp portion of a fisheye camera capture device.<br>
 */
public class DewarpConfig implements IDewarpConfig, IData  {
	
	/**
	 * Standard ISOM optional metadata for an object.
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

	/**
	 * The mount position of the fisheye lens.
	 */
	private FisheyeMountMode mountMode;
	/**
	 * The view region information.
	 */
	private ArrayList<DewarpRegion> region;
	/**
	 * Both mountMode and region may be null. Nothing here checks that a region fits the mount
	 * mode.
	 */
	public FisheyeMountMode getmountMode() {
		return this.mountMode;
	}
	public void setmountMode(FisheyeMountMode mountModeValue) {
		this.mountMode = mountModeValue;
	}
	/**
	 * Returns the stored list, so changes made through it alter this config.
	 */
	public ArrayList<DewarpRegion> getregion() {
		return this.region;
	}
	/**
	 * Stores the list itself. As the type comment says, regions are added or removed by editing
	 * this list, and each is identified by its DewarpRegion id.
	 */
	public void setregion(ArrayList<DewarpRegion> regionValue) {
		this.region = regionValue;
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

package proxy.honeywell.security.isom.cameras;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

/**
 * Stores view region configuration for the fisheye camera.<br>
 * <br>
 * This structure allows following configuration changes:<br>
 * -add new regions<br>
 * -delete existing regions<br>
 * -modify region view mode.<br>
 */
public class DewarpRegion implements IDewarpRegion, IData  {
	
	/**
	 * ISOM identifier for this region.
	 */
	private String id;
	/**
	 * View mode for this region.
	 */
	private DewarpViewMode viewMode;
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
	 * The id is what tells regions apart when they are added, deleted or modified. This class does
	 * not check it for null or duplicates.
	 */
	public String getid() {
		return this.id;
	}
	public void setid(String idValue) {
		this.id = idValue;
	}
	/**
	 * The view mode may be null, and no default is set here.
	 */
	public DewarpViewMode getviewMode() {
		return this.viewMode;
	}
	public void setviewMode(DewarpViewMode viewModeValue) {
		this.viewMode = viewModeValue;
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

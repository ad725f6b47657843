package proxy.honeywell.security.isom.peripheral;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

/**
 * Defines metadata information for an ISOM Resource.
 */
public class IsomResourceMetaData implements IIsomResourceMetaData, IData {

	/**
	 * The date and time when the resource was initially created.
	 */
	private String createdDateTime;
	/**
	 * Stored as a String; no date format is parsed or checked here.
	 */
	public String getcreatedDateTime() {
		return createdDateTime;
	}
	public void setcreatedDateTime(String createdDateTime) {
		this.createdDateTime = createdDateTime;
	}

	/**
	 * The name of the user or process that created the resource.
	 */
	private String creatorName;
	public String getcreatorName() {
		return creatorName;
	}
	public void setcreatorName(String creatorName) {
		this.creatorName = creatorName;
	}

	/**
	 * The name of the resource, if known, that links to the module where the initial configuration
	 for the resource was specified. The peripheral resource is not instantiated from any
	 other resources so this field is an empty string.
	 */
	private String name;
	/**
	 * A null name and an empty name serialize differently: with Gson's defaults a null leaves the
	 * key out, while an empty string is written.
	 */
	public String getname() {
		return name;
	}
	public void setname(String name) {
		this.name = name;
	}

	/**
	 * Read and written only through ExtensionJsonConverter.
	 */
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	public ArrayList<IsomExtension> getExtension() {
		return extension;
	}
	public void setExtension(ArrayList<IsomExtension> extension) {
		this.extension = extension;
	}

	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;
	public IsomExpansion getExpand() {
		return expand;
	}
	public void setExpand(IsomExpansion expand) {
		this.expand = expand;
	}
}

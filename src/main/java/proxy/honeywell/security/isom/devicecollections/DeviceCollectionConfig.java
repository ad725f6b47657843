/*
 * Holds a device collection's configuration as a Gson-mapped data object: identifiers, relations,
 * a release pattern and the shared metadata, extension and expansion fields. Two helper classes
 * work on it. One writes and reads Netaxs data as named JSON strings in the extension list, and
 * the other stores a list of DeviceConfig objects as JSON under a key in the expansion.
 */
package proxy.honeywell.security.isom.devicecollections;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;
import proxy.honeywell.security.isom.devices.ReleasePattern;

public class DeviceCollectionConfig implements IDeviceCollectionConfig, IData {

	private DeviceCollectionIdentifiers identifiers;
	/**
	 * Null until set or read from JSON; getrelation returns this same list.
	 */
	private ArrayList<DeviceCollectionRelation> relation;
	/**
	 * Comes from the devices package, so its JSON shape is whatever that type defines.
	 */
	private ReleasePattern releasePattern;
	/**
	 * Read and written under the JSON key "$metadata".
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	/**
	 * Created on demand by SetExpandViewOnDeviceCollectionAssignedDevice when null, so a config
	 * read from JSON without this key can still receive expansion data.
	 */
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;

	public DeviceCollectionIdentifiers getidentifiers() {
		return identifiers;
	}

	public void setidentifiers(DeviceCollectionIdentifiers value) {
		this.identifiers = value;
	}

	public ArrayList<DeviceCollectionRelation> getrelation() {
		return relation;
	}

	public void setrelation(ArrayList<DeviceCollectionRelation> value) {
		this.relation = value;
	}

	public ReleasePattern getreleasePattern() {
		return releasePattern;
	}

	public void setreleasePattern(ReleasePattern value) {
		this.releasePattern = value;
	}

	public IsomMetadata getmetadata() {
		return metadata;
	}

	public void setmetadata(IsomMetadata value) {
		this.metadata = value;
	}

	/**
	 * Returns the live list, which the Netaxs helper appends to directly.
	 */
	public ArrayList<IsomExtension> getExtension() {
		return extension;
	}

	public void setExtension(ArrayList<IsomExtension> value) {
		extension = value;
	}

	public IsomExpansion getExpand() {
		return expand;
	}

	public void setExpand(IsomExpansion value) {
		this.expand = value;
	}
}

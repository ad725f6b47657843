/*
 * Represents one device collection as an entity record that holds its DeviceCollectionConfig
 * together with the usual metadata, extension and expansion fields. Gson maps each field directly;
 * metadata uses the key "$metadata", and the extension and expand fields go through the custom
 * converters.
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

public class DeviceCollectionEntity implements IDeviceCollectionEntity, IData {

	/**
	 * Serialised as a nested JSON object; null when the incoming document has no config key.
	 */
	private DeviceCollectionConfig config;
	/**
	 * Read and written under the JSON key "$metadata".
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;
	/**
	 * Handled by ExtensionJsonConverter; the expand field below uses ExpansionJsonConverter.
	 */
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;

	public DeviceCollectionConfig getconfig() {
		return config;
	}

	public void setconfig(DeviceCollectionConfig value) {
		this.config = value;
	}

	public IsomMetadata getmetadata() {
		return metadata;
	}

	public void setmetadata(IsomMetadata value) {
		this.metadata = value;
	}

	/**
	 * Returns the stored list, not a copy.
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

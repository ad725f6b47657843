/*
 * Pairs a sounder's SounderConfig with its DeviceState in one Gson-mapped bean, so a single JSON
 * object can carry both configuration and state alongside metadata, extension and expansion.
 */
package proxy.honeywell.security.isom.sounders;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;
import proxy.honeywell.security.isom.devices.DeviceState;

public class SounderEntity implements ISounderEntity, IData {

	/**
	 * Stored by reference, so the same SounderConfig instance may also sit in a SounderConfigList,
	 * and changes made through getconfig show up in both places.
	 */
	private SounderConfig config;
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;
	/**
	 * Handled by ExtensionJsonConverter rather than reflection.
	 */
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	/**
	 * Mapped to the JSON key "$metadata".
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;
	/**
	 * Null until set or parsed, in which case getstate returns null rather than a default state.
	 */
	private DeviceState state;

	@Override
	public SounderConfig getconfig() {
		return config;
	}

	@Override
	public void setconfig(SounderConfig config) {
		this.config = config;
	}

	@Override
	public DeviceState getstate() {
		return state;
	}

	@Override
	public void setstate(DeviceState state) {
		this.state = state;
	}

	@Override
	public IsomMetadata getmetadata() {
		return metadata;
	}

	@Override
	public void setmetadata(IsomMetadata metadata) {
		this.metadata = metadata;
	}

	@Override
	public ArrayList<IsomExtension> getExtension() {
		return extension;
	}

	@Override
	public void setExtension(ArrayList<IsomExtension> extension) {
		this.extension = extension;
	}

	@Override
	public IsomExpansion getExpand() {
		return expand;
	}

	@Override
	public void setExpand(IsomExpansion expand) {
		this.expand = expand;
	}

}

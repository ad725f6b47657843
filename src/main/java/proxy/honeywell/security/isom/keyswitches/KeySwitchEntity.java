/*
 * Wraps one KeySwitchConfig in the metadata, extension and expand envelope so Gson can map a key
 * switch entity as a single JSON object. Unlike LEDEntity, it has no state part.
 */
package proxy.honeywell.security.isom.keyswitches;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

public class KeySwitchEntity implements IKeySwitchEntity, IData {
	/**
	 * The nested config has its own metadata, extension and expand, separate from this entity's.
	 * Expansions written by KeySwitchConfig_KeySwitches_eExtension therefore land on the config,
	 * not here.
	 */
	private KeySwitchConfig config;
	
	@SerializedName("$metadata")
	private IsomMetadata metadata;

	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	
	/**
	 * This entity-level expand is the one that KeySwitchEntity_KeySwitches_eExtension creates and
	 * writes to.
	 */
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;

	public KeySwitchConfig getconfig() {
		return config;
	}

	public void setconfig(KeySwitchConfig config) {
		this.config = config;
	}

	public IsomMetadata getmetadata() {
		return metadata;
	}

	public void setmetadata(IsomMetadata metadata) {
		this.metadata = metadata;
	}

	public ArrayList<IsomExtension> getExtension() {
		return extension;
	}

	public void setExtension(ArrayList<IsomExtension> extension) {
		this.extension = extension;
	}

	public IsomExpansion getExpand() {
		return expand;
	}

	public void setExpand(IsomExpansion expand) {
		this.expand = expand;
	}
	
}

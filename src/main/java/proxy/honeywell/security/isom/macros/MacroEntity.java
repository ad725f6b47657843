package proxy.honeywell.security.isom.macros;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

/*
 * This Data Model provides group of configuration state and resources object.
 * */
public class MacroEntity implements IMacroEntity, IData {

	/**
	 * Pairs one macro's configuration with its runtime state. Either may be null when absent from
	 * the JSON Gson reads.
	 */
	private MacroConfig config;

	private MacroState state;

	/**
	 * Stored under the JSON key "$metadata", which no Java field name can match.
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;

	/**
	 * Extension and expand use their converter classes, not Gson's default mapping, so their JSON
	 * form depends on those converters.
	 */
	@SuppressWarnings("CheckStyle")
	@JsonAdapter(value = ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;

	@SuppressWarnings("CheckStyle")
	@JsonAdapter(value = ExpansionJsonConverter.class)
	private IsomExpansion expand;

	/**
	 * @return the config
	 */
	public MacroConfig getconfig() {
		// Returns the held object itself, so edits by the caller change this entity.
		return config;
	}

	/**
	 * @param config
	 *            the config to set
	 */
	public void setconfig(MacroConfig config) {
		this.config = config;
	}

	/**
	 * @return the state
	 */
	public MacroState getstate() {
		return state;
	}

	/**
	 * @param state
	 *            the state to set
	 */
	public void setstate(MacroState state) {
		this.state = state;
	}

	/**
	 * @return the metadata
	 */
	public IsomMetadata getmetadata() {
		return metadata;
	}

	/**
	 * @param metadata
	 *            the metadata to set
	 */
	public void setmetadata(IsomMetadata metadata) {
		this.metadata = metadata;
	}

	/**
	 * @return the extension
	 */
	public ArrayList<IsomExtension> getExtension() {
		return extension;
	}

	/**
	 * @param extension
	 *            the extension to set
	 */
	public void setExtension(ArrayList<IsomExtension> extension) {
		this.extension = extension;
	}

	/**
	 * @return the expand
	 */
	public IsomExpansion getExpand() {
		return expand;
	}

	/**
	 * @param expand
	 *            the expand to set
	 */
	public void setExpand(IsomExpansion expand) {
		this.expand = expand;
	}

}

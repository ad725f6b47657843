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
 * This Data Model provides list of macros.
 * 
 */
public class MacroConfigList implements IMacroConfigList, IData {

	/**
	 * Gson reads and writes each field under its own name. A missing config array leaves this null
	 * rather than empty.
	 */
	private ArrayList<MacroConfig> config;

	/**
	 * Mapped to the JSON key "$metadata", which is not a legal Java field name.
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;

	/**
	 * Read and written through ExtensionJsonConverter rather than Gson's default list handling.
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
	public ArrayList<MacroConfig> getconfig() {
		// Hands back the stored list, not a copy.
		return config;
	}

	/**
	 * @param config
	 *            the config to set
	 */
	public void setconfig(ArrayList<MacroConfig> config) {
		this.config = config;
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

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
 * This Data Model provides macro runtime state.
 * */
public class MacroState implements IMacroState, IData {

	/**
	 * Field names are the JSON keys under Gson, so id, mode and triggerState must keep these exact
	 * names. Absent keys leave them null.
	 */
	private String id;

	private MacroExecutionMode mode;

	private MacroTriggerState triggerState;

	/**
	 * Read and written under "$metadata", a key no Java field name can match.
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;

	/**
	 * extension and expand bypass Gson's default mapping and use the named converters.
	 */
	@SuppressWarnings("CheckStyle")
	@JsonAdapter(value = ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;

	@SuppressWarnings("CheckStyle")
	@JsonAdapter(value = ExpansionJsonConverter.class)
	private IsomExpansion expand;

	/**
	 * @return the id
	 */
	public String getid() {
		return id;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setid(String id) {
		this.id = id;
	}

	/**
	 * @return the mode
	 */
	public MacroExecutionMode getmode() {
		return mode;
	}

	/**
	 * @param mode
	 *            the mode to set
	 */
	public void setmode(MacroExecutionMode mode) {
		this.mode = mode;
	}

	/**
	 * @return the triggerState
	 */
	public MacroTriggerState gettriggerState() {
		// Returns the stored object itself, so changes by the caller reach this state.
		return triggerState;
	}

	/**
	 * @param triggerState
	 *            the triggerState to set
	 */
	public void settriggerState(MacroTriggerState triggerState) {
		this.triggerState = triggerState;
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

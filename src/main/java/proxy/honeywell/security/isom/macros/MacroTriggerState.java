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

/**
 * This Data Model provides active state of trigger for current
 * macro.
 * 
 */
public class MacroTriggerState implements IMacroTriggerState, IData {

	/**
	 * Gson uses the field name, so this maps to the JSON key "ID" in capitals, unlike the
	 * lowercase "id" in MacroState.
	 */
	private String ID;
	private MacroTriggerType state;
	/**
	 * Left null, not empty, when the JSON has no activeTrigger key.
	 */
	private ArrayList<String> activeTrigger;
	/**
	 * Read and written under "$metadata", a key no Java field name can spell.
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;
	/**
	 * extension and expand go through their converter classes rather than Gson's default handling.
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
	public String getID() {
		return ID;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setID(String id) {
		this.ID = id;
	}

	/**
	 * @return the state
	 */
	public MacroTriggerType getstate() {
		return state;
	}

	/**
	 * @param state
	 *            the state to set
	 */
	public void setstate(MacroTriggerType state) {
		this.state = state;
	}

	/**
	 * @return the activeTrigger
	 */
	public ArrayList<String> getactiveTrigger() {
		// Returns the stored list itself, so changes by the caller show in this object.
		return activeTrigger;
	}

	/**
	 * @param activeTrigger
	 *            the activeTrigger to set
	 */
	public void setactiveTrigger(ArrayList<String> activeTrigger) {
		this.activeTrigger = activeTrigger;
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

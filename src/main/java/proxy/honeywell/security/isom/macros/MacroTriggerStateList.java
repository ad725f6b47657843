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
 * This Data Model provides list of macro trigger states.
 * 
 */
public class MacroTriggerStateList implements IMacroTriggerStateList, IData {

	/**
	 * Gson fills this from the JSON key "triggerState". A missing key leaves it null rather than
	 * empty.
	 */
	private ArrayList<MacroTriggerState> triggerState;
	/**
	 * The annotation supplies the key "$metadata", which cannot be a Java field name.
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;
	/**
	 * Handled by ExtensionJsonConverter instead of Gson's default list mapping.
	 */
	@SuppressWarnings("CheckStyle")
	@JsonAdapter(value = ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	@SuppressWarnings("CheckStyle")
	@JsonAdapter(value = ExpansionJsonConverter.class)
	private IsomExpansion expand;

	/**
	 * @return the triggerState
	 */
	public ArrayList<MacroTriggerState> gettriggerState() {
		// Returns the held list, not a copy, so caller edits change this object.
		return triggerState;
	}

	/**
	 * @param triggerState
	 *            the triggerState to set
	 */
	public void settriggerState(ArrayList<MacroTriggerState> triggerState) {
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

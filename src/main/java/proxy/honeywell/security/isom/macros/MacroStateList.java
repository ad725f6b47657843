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
 * This Data Model provides list of MacroState.
 * 
 */
public class MacroStateList implements IMacroStateList, IData {

	/**
	 * Named state to match the JSON key Gson reads. A missing key leaves the list null rather than
	 * empty.
	 */
	private ArrayList<MacroState> state;
	/**
	 * Maps the JSON key "$metadata", which a Java field name cannot spell.
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;
	/**
	 * Converted by ExtensionJsonConverter instead of Gson's default list handling.
	 */
	@SuppressWarnings("CheckStyle")
	@JsonAdapter(value = ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	@SuppressWarnings("CheckStyle")
	@JsonAdapter(value = ExpansionJsonConverter.class)
	private IsomExpansion expand;

	/**
	 * @return the state
	 */
	public ArrayList<MacroState> getstate() {
		// Returns the held list, not a copy. Callers that modify it change this object.
		return state;
	}

	/**
	 * @param state
	 *            the state to set
	 */
	public void setstate(ArrayList<MacroState> state) {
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

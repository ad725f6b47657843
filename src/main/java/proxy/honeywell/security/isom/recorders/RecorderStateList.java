package proxy.honeywell.security.isom.recorders;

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
 * Wrapper for a list of RecorderState. Under Gson's default naming the list travels under the JSON
 * key "state", so renaming the field breaks existing payloads.
 */
public class RecorderStateList implements IRecorderStateList, IData {
	/**
	 * array of RecorderState objects
	 */
	private ArrayList<RecorderState> state;

	/**
	 * JSON Object: Meta data for the object.
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;

	/**
	 * <code>extension</code>, <code>expand</code> fields for HSP array
	 */
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;

	/**
	 * Serialized through ExpansionJsonConverter instead of Gson's field reflection, like extension
	 * above.
	 */
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;


	/**
	 * Gets array of RecorderState objects.
	 * 
	 * @return state array of RecorderState objects.
	 */
	@Override
	public ArrayList<RecorderState> getstate() {
		// Hands back the held list, not a copy. It is null if the payload had no "state" key.
		return state;
	}


	/**
	 * Sets array of RecorderState objects.
	 * 
	 * @param state
	 *            array of RecorderState objects.
	 */
	@Override
	public void setstate(ArrayList<RecorderState> state) {
		// Stores the reference without copying, so later edits by the caller are seen here too.
		this.state = state;
	}

	/**
	 * Gets JSON Object: Meta data for the object.
	 * 
	 * @return metadata JSON Object: Meta data for the object.
	 */
	@Override
	public IsomMetadata getmetadata() {
		return metadata;
	}

	/**
	 * Sets JSON Object: Meta data for the object.
	 * 
	 * @param metadata
	 *            JSON Object: Meta data for the object.
	 */
	@Override
	public void setmetadata(IsomMetadata metadata) {
		this.metadata = metadata;
	}

	/**
	 * Gets <code>extension</code> fields for HSP array.
	 * 
	 * @return extension <code>extension</code> fields for HSP array.
	 */
	@Override
	public ArrayList<IsomExtension> getExtension() {
		return extension;
	}

	/**
	 * Sets <code>extension</code> fields for HSP array.
	 * 
	 * @param extension
	 *            <code>extension</code> fields for HSP array.
	 */
	@Override
	public void setExtension(ArrayList<IsomExtension> extension) {
		this.extension = extension;
	}

	/**
	 * Gets <code>expand</code> fields for HSP array.
	 * 
	 * @return expand <code>expand</code> fields for HSP array.
	 */
	@Override
	public IsomExpansion getExpand() {
		return expand;
	}

	/**
	 * Sets <code>expand</code> fields for HSP array.
	 * 
	 * @param expand
	 *            <code>expand</code> fields for HSP array.
	 */
	@Override
	public void setExpand(IsomExpansion expand) {
		this.expand = expand;
	}
}

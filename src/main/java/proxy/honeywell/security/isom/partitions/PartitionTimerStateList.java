package proxy.honeywell.security.isom.partitions;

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
 * Gson-bound wrapper around the timerState array. The JSON key comes from the field name, so
 * renaming the field breaks parsing of that array.
 */
public class PartitionTimerStateList implements IPartitionTimerStateList, IData {

	/**
	 * This is the timerStateList class
	 * 
	 */

	private ArrayList<PartitionTimerState> timerState;

	/**
	 * Maps the JSON key "$metadata" to this field. Without the annotation it would be read and
	 * written under "metadata".
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;

	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;

	/**
	 * This represents the expand property
	 */
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;

	/**
	 * This is the setter and getter functions
	 */

	/**
	 * settimerState and gettimerState methods gets and sets the value of the
	 * timerState
	 */

	@Override
	public ArrayList<PartitionTimerState> gettimerState() {
		return timerState;
	}

	/**
	 * Keeps the list by reference. It stays null, not empty, when the JSON has no timerState key.
	 */
	@Override
	public void settimerState(ArrayList<PartitionTimerState> timerState) {
		this.timerState = timerState;
	}

	/**
	 * metadata the Isom specific metadata
	 */
	@Override
	public IsomMetadata getmetadata() {
		return metadata;
	}

	@Override
	public void setmetadata(IsomMetadata metadata) {
		this.metadata = metadata;
	}

	/**
	 * ============================ ISOM property Expansion extension
	 * definitions ============================
	 */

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

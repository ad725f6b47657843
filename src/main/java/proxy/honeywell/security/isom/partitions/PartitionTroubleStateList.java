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
 * Gson-bound wrapper whose troubleState array holds one PartitionTroubleState per entry, kept in
 * the order parsed.
 */
public class PartitionTroubleStateList implements IPartitionTroubleStateList, IData {

	/**
	 * This is the troubleStateList class
	 * 
	 */

	private ArrayList<PartitionTroubleState> troubleState;

	/**
	 * The JSON key is "$metadata". Renaming the field leaves that key unchanged.
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;

	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;

	/**
	 * This represents Partition Expand property
	 */
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;

	/**
	 * This is the setter and getter functions
	 */

	/**
	 * settroubleState and gettroubleState methods gets and sets the value of
	 * the State
	 */

	@Override
	public ArrayList<PartitionTroubleState> gettroubleState() {
		return troubleState;
	}

	/**
	 * Stores the list by reference, not a copy. It is null when the key is absent, so callers must
	 * not assume an empty list.
	 */
	@Override
	public void settroubleState(ArrayList<PartitionTroubleState> troubleState) {
		this.troubleState = troubleState;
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

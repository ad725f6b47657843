/*
 * Carries a partition's setting configuration: a selection for each of full, part, quick full and
 * quick part setting, a default set type and an auto part-set flag, plus the shared metadata,
 * extension and expansion fields. It is a Gson-mapped carrier with no logic, and each setter
 * stores the given reference for its getter to return unchanged. Reference fields stay null until
 * set. autoPartSet defaults to false, both on a new instance and when Gson reads JSON that lacks
 * that key.
 */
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
import proxy.honeywell.security.isom.ac.PartitionSetType;
import proxy.honeywell.security.isom.ac.PartitionSetTypeSelection;

public class PartitionSetConfig implements IPartitionSetConfig, IData {

	@SerializedName("$metadata")
	private IsomMetadata metadata;
	
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;
	
	/**
	 * The four allow...From fields are independent, and nothing here checks that they agree with
	 * one another or with defaultState.
	 */
	private PartitionSetTypeSelection allowFullSetFrom;
	
	private PartitionSetTypeSelection allowPartSetFrom;
	
	private PartitionSetTypeSelection allowQuickFullSetFrom;
	
	private PartitionSetTypeSelection allowQuickPartSetFrom;
	
	/**
	 * Its JSON key is "defaultState". How the enum value itself is written depends on how
	 * PartitionSetType is mapped.
	 */
	private PartitionSetType defaultState;
	
	/**
	 * Being a primitive, this can never be null. An absent value reads as false and can't be told
	 * apart from an explicit false.
	 */
	private boolean autoPartSet;
	
	/**
	 * Returns whatever was last stored, which may be null when no default state was given.
	 */
	@Override
	public PartitionSetType getdefaultState() {
		
		return this.defaultState;
		
	}

	@Override
	public void setdefaultState(PartitionSetType value) {
		
		this.defaultState = value;
		
	}

	@Override
	public PartitionSetTypeSelection getallowFullSetFrom() {
		
		return this.allowFullSetFrom;
		
	}

	@Override
	public void setallowFullSetFrom(PartitionSetTypeSelection value) {
		
		this.allowFullSetFrom = value;
		
	}

	@Override
	public PartitionSetTypeSelection getallowPartSetFrom() {
		
		return this.allowPartSetFrom;
		
	}

	@Override
	public void setallowPartSetFrom(PartitionSetTypeSelection value) {
		
		this.allowPartSetFrom = value;
		
	}

	@Override
	public PartitionSetTypeSelection getallowQuickFullSetFrom() {
		
		return this.allowQuickFullSetFrom;
		
	}

	@Override
	public void setallowQuickFullSetFrom(PartitionSetTypeSelection value) {
		this.allowQuickFullSetFrom = value;
		
	}

	@Override
	public PartitionSetTypeSelection getallowQuickPartSetFrom() {
		return this.allowQuickPartSetFrom;
	}

	@Override
	public void setallowQuickPartSetFrom(PartitionSetTypeSelection value) {
		this.allowQuickPartSetFrom = value;
	}

	/**
	 * Named getautoPartSet rather than with an is prefix, to match the interface method it
	 * overrides.
	 */
	@Override
	public boolean getautoPartSet() {
		return this.autoPartSet;
	}

	@Override
	public void setautoPartSet(boolean value) {
		this.autoPartSet = value;
	}

	@Override
	public IsomMetadata getmetadata() {
		return this.metadata;
	}

	@Override
	public void setmetadata(IsomMetadata value) {
		this.metadata = value;
	}

	@Override
	public ArrayList<IsomExtension> getExtension() {
		return this.extension;
	}

	@Override
	public void setExtension(ArrayList<IsomExtension> value) {
		this.extension = value;
	}

	@Override
	public IsomExpansion getExpand() {
		return this.expand;
	}

	@Override
	public void setExpand(IsomExpansion value) {
		this.expand = value;
	}

}

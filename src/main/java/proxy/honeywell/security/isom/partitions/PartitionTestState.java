/*
 * Records the test status of one partition, identified by id, as four separate State values named
 * state, walk, comms and maintenance, with the shared metadata, extension and expansion fields.
 * The four values share the State type but are independent fields, and nothing derives one from
 * another. PartitionState holds one of these objects and PartitionTestStateList holds many.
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
import proxy.honeywell.security.isom.State;

public class PartitionTestState implements IPartitionTestState, IData {

	@SerializedName("$metadata")
	private IsomMetadata metadata;
	
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;
	
	/**
	 * Free-form identifier with no checks for null or emptiness.
	 */
	private String id;
	
	/**
	 * All four State fields start null, and Gson writes each under its field name as the JSON key.
	 */
	private State state;
	
	private State walk;
	
	private State comms;
	
	private State maintenance;

	@Override
	public String getid() {
		return this.id;
	}

	@Override
	public void setid(String value) {
		this.id = value;
	}

	@Override
	public State getstate() {
		return this.state;
	}

	@Override
	public void setstate(State value) {
		this.state = value;
	}

	@Override
	public State getwalk() {
		return this.walk;
	}

	@Override
	public void setwalk(State value) {
		this.walk = value;
	}

	@Override
	public State getcomms() {
		return this.comms;
	}

	@Override
	public void setcomms(State value) {
		this.comms = value;
	}

	@Override
	public State getmaintenance() {
		return this.maintenance;
	}

	/**
	 * Stores the reference as given. Passing null clears only this one of the four values.
	 */
	@Override
	public void setmaintenance(State value) {
		this.maintenance = value;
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

/*
 * Holds one peripheral's communication report for Gson. It carries an id, a list of CommState
 * values, a link quality number and two string fields for time since the last measurement, along
 * with the metadata, extension and expansion blocks. Accessors pass values straight through
 * without checks or copies.
 */
package proxy.honeywell.security.isom.peripheral;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.CommState;
import proxy.honeywell.security.isom.IsomMetadata;

public class PeripheralCommState implements IPeripheralCommState,IData{
	private String id;
	private ArrayList<CommState> state;
	/**
	 * A primitive long, so it reads as 0 when the JSON omits the key.
	 */
	private long linkQuality;
	/**
	 * Separate from timeSinceLastLQMeasured; setting one does not update the other.
	 */
	private String _timeSinceLastLQMeasured_nanoSecs;
	private String timeSinceLastLQMeasured;
	/**
	 * Gson maps this field to the JSON key "$metadata".
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;

	/**
	 * Serialized through ExtensionJsonConverter rather than Gson's default list handling.
	 */
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;

	public String getid() {
		return this.id;
	}

	public void setid(String id) {
		this.id = id;
	}

	/**
	 * Returns the live list, or null if the JSON had no state key.
	 */
	public ArrayList<CommState> getstate() {
		return this.state;
	}

	public void setstate(ArrayList<CommState> state) {
		this.state = state;
	}

	public long getlinkQuality() {
		return this.linkQuality;
	}

	public void setlinkQuality(long linkQuality) {
		this.linkQuality = linkQuality;
	}

	public String get_timeSinceLastLQMeasured_nanoSecs() {
		return this._timeSinceLastLQMeasured_nanoSecs;
	}

	public void set_timeSinceLastLQMeasured_nanoSecs(String _timeSinceLastLQMeasured_nanoSecs) {
		this._timeSinceLastLQMeasured_nanoSecs = _timeSinceLastLQMeasured_nanoSecs;
	}

	public String gettimeSinceLastLQMeasured() {
		return this.timeSinceLastLQMeasured;
	}

	public void settimeSinceLastLQMeasured(String timeSinceLastLQMeasured) {
		this.timeSinceLastLQMeasured = timeSinceLastLQMeasured;
	}


	public IsomMetadata getmetadata() {
		return metadata;
	}

	public void setmetadata(IsomMetadata metadata) {
		this.metadata = metadata;
	}

	public ArrayList<IsomExtension> getExtension() {
		return this.extension;
	}

	public void setExtension(ArrayList<IsomExtension> value) {
		this.extension = value;
	}

	public IsomExpansion getExpand() {
		return this.expand;
	}

	public void setExpand(IsomExpansion value) {
		this.expand = value;
	}
}

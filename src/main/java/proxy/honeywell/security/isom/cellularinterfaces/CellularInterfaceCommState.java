/*
 * Carries the communication status of one cellular interface as a Gson-mapped data object: an id,
 * a list of CommState values, a link quality reading with two time fields, and four long signal
 * readings. Instances are collected in the commState list of CellularInterfaceCommStateList. Every
 * accessor stores or returns its field directly, with no validation or copying.
 */
package proxy.honeywell.security.isom.cellularinterfaces;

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

public class CellularInterfaceCommState
implements ICellularInterfaceCommState, IData {

	private String id;
	
	/**
	 * The list is held by reference, so the getter returns the same ArrayList that was set, and a
	 * null stays null.
	 */
	private ArrayList<CommState> state;
	
	/**
	 * The numeric readings are primitive longs, so a value missing from the JSON stays 0 after
	 * Gson reads it and cannot be told apart from a real reading of 0.
	 */
	private long linkQuality;
	
	/**
	 * Both time fields are plain strings, and nothing here parses them or checks that they agree
	 * with each other.
	 */
	private String _timeSinceLastLQMeasured_nanoSecs;
	
	private String timeSinceLastLQMeasured;
	
	private long rssi;
	
	private long rscp;
	
	private long Ec_s_No;
	
	private long Ec_s_Io;
	
	/**
	 * Mapped to the JSON key "$metadata". The extension and expand fields below use the converter
	 * classes named in their JsonAdapter annotations instead of Gson's default field mapping.
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;
	
	@JsonAdapter(ExtensionJsonConverter.class)	
    private ArrayList<IsomExtension> extension;
	
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;
	
	@Override
	public String getid()
	{
		return id;
	}

	@Override
	public void setid(String id) 
	{
		this.id = id;
	}	
	
	@Override
	public ArrayList<CommState> getstate() 
	{
		return state;
	}

	@Override
	public void setstate(ArrayList<CommState> state) 
	{
		this.state = state;
	}
	
	@Override
	public long getlinkQuality() 
	{
		return linkQuality;
	}

	@Override
	public void setlinkQuality(long linkQuality) 
	{
		this.linkQuality = linkQuality;
	}
	
	@Override
	public String get_timeSinceLastLQMeasured_nanoSecs()
	{
		return _timeSinceLastLQMeasured_nanoSecs;
	}

	@Override
	public void set_timeSinceLastLQMeasured_nanoSecs(String value) 
	{
		this._timeSinceLastLQMeasured_nanoSecs = value;
	}
	
	@Override
	public String gettimeSinceLastLQMeasured()
	{
		return timeSinceLastLQMeasured;
	}

	@Override
	public void settimeSinceLastLQMeasured(String timeSinceLastLQMeasured) 
	{
		this.timeSinceLastLQMeasured = timeSinceLastLQMeasured;
	}	
	
	@Override
	public long getrssi() 
	{
		return rssi;
	}

	@Override
	public void setrssi(long rssi) 
	{
		this.rssi = rssi;
	}
	
	@Override
	public long getrscp() 
	{
		return rscp;
	}

	@Override
	public void setrscp(long rscp) 
	{
		this.rscp = rscp;
	}
	
	@Override
	public long getEc_s_No() 
	{
		return Ec_s_No;
	}

	@Override
	public void setEc_s_No(long value) 
	{
		this.Ec_s_No = value;
	}
	
	@Override
	public long getEc_s_Io() 
	{
		return Ec_s_Io;
	}

	@Override
	public void setEc_s_Io(long value) 
	{
		this.Ec_s_Io = value;
	}	

	
	@Override
	public IsomMetadata getmetadata()
	{
		return metadata;
	}

	@Override
	public void setmetadata(IsomMetadata metadata) 
	{
		this.metadata = metadata;
	}	
		
	
	
	@Override
	public ArrayList<IsomExtension> getExtension() {
		return this.extension;
	}

	@Override
	public void setExtension(ArrayList<IsomExtension> extension) {
		this.extension = extension;
	}

	@Override
	public IsomExpansion getExpand()
	{
		return this.expand;
	}

	@Override
	public void setExpand(IsomExpansion expand)
	{
		this.expand = expand;
	}	
}

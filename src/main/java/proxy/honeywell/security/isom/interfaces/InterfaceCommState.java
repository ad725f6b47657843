package proxy.honeywell.security.isom.interfaces;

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

/**
 * Communication state of one interface. It holds a list of comm states, link quality, rssi,
 * counters and the time since the last link-quality measurement.
 */
public class InterfaceCommState implements IInterfaceCommState, IData
{
	
	/** id of type id. */
	private String id;
	
	/** list of type state. */
	private ArrayList<CommState> state;
	
	/** id of type linkQuality. */
	private long linkQuality;
	
	/** id of type _timeSinceLastLQMeasured_nanoSecs. */
	private String _timeSinceLastLQMeasured_nanoSecs;
	
	/** id of type timeSinceLastLQMeasured. */
	private String timeSinceLastLQMeasured;
	
	/** id of type commCounters. */
	private InterfaceCommCounters commCounters;
	
	/** id of type rssi. */
	private long rssi;
	
	/**
	 * In JSON this field is keyed "$metadata", not "metadata". Renaming the field keeps the wire
	 * key, but removing the annotation changes it.
	 */
	@SerializedName("$metadata")
	/** id of type metadata. */
	private IsomMetadata metadata;
	
	/**
	 * Gson routes extensions through ExtensionJsonConverter.
	 */
	@JsonAdapter(ExtensionJsonConverter.class)
	/** list of type Extension. */
	private ArrayList<IsomExtension> extension;
	
	/**
	 * Gson routes the expand object through ExpansionJsonConverter.
	 */
	@JsonAdapter(ExpansionJsonConverter.class)
	/** expand object representing the HoneyBadgerExpendableInformation. */
	private IsomExpansion expand;
	
	
/**
* gets data at field id 
*/	 
	public String getid( )
	{
		return this.id;
	}

/**
* sets data at field id
* __required__ this field should be initialized with data
*/	 	
	public void setid(String _id)
	{
		this.id= _id;

	}

/**
* gets data at field state 
*/	 
	public ArrayList<CommState> getstate( )
	{
		// The list object itself is returned, so changes made by the caller show up in this state.
		return this.state;
	}

/**
* sets data at field state
* __required__ this field should be initialized with data
*/	 	
	public void setstate(ArrayList<CommState> _state)
	{
		this.state= _state;

	}

/**
* gets data at field linkQuality 
*/	 
	public long getlinkQuality( )
	{
		// This is a primitive long, so it reads 0 when the JSON omits it. A missing value cannot
		// be told apart from a measured 0.
		return this.linkQuality;
	}

/**
* sets data at field linkQuality
*/	 	
	public void setlinkQuality(long _linkQuality)
	{
		this.linkQuality= _linkQuality;
	}

/**
* gets data at field _timeSinceLastLQMeasured_nanoSecs 
*/	 
	public String get_timeSinceLastLQMeasured_nanoSecs( )
	{
		return this._timeSinceLastLQMeasured_nanoSecs;
	}

/**
* sets data at field _timeSinceLastLQMeasured_nanoSecs
*/	 	
	public void set_timeSinceLastLQMeasured_nanoSecs(String __timeSinceLastLQMeasured_nanoSecs)
	{
		// Both this string and timeSinceLastLQMeasured are set independently. Nothing keeps the
		// two in agreement.
		this._timeSinceLastLQMeasured_nanoSecs= __timeSinceLastLQMeasured_nanoSecs;
	}

/**
* gets data at field timeSinceLastLQMeasured 
*/	 
	public String gettimeSinceLastLQMeasured( )
	{
		return this.timeSinceLastLQMeasured;
	}

/**
* sets data at field timeSinceLastLQMeasured
*/	 	
	public void settimeSinceLastLQMeasured(String _timeSinceLastLQMeasured)
	{
		this.timeSinceLastLQMeasured= _timeSinceLastLQMeasured;
	}

/**
* gets data at field commCounters 
*/	 
	public InterfaceCommCounters getcommCounters( )
	{
		return this.commCounters;
	}

/**
* sets data at field commCounters
*/	 	
	public void setcommCounters(InterfaceCommCounters _commCounters)
	{
		this.commCounters= _commCounters;
	}

/**
* gets data at field rssi 
*/	 
	public long getrssi( )
	{
		// This is a primitive long, so it reads 0 when absent, just as linkQuality does.
		return this.rssi;
	}

/**
* sets data at field rssi
*/	 	
	public void setrssi(long _rssi)
	{
		this.rssi= _rssi;
	}

/**
* gets data at field metadata 
*/	 
	public IsomMetadata getmetadata( )
	{
		return this.metadata;
	}

/**
* sets data at field metadata
*/	 	
	public void setmetadata(IsomMetadata _metadata)
	{
		this.metadata= _metadata;

	}

/**
* gets data at field extension 
*/	 
	public ArrayList<IsomExtension> getExtension( )
	{
		return this.extension;
	}

/**
* sets data at field extension
*/	 	
	public void setExtension(ArrayList<IsomExtension> _extension)
	{
		this.extension= _extension;

	}

/**
* gets data at field expand 
*/	 
	public IsomExpansion getExpand( )
	{
		return this.expand;
	}

/**
* sets data at field expand
*/	 	
	public void setExpand(IsomExpansion _expand)
	{
		this.expand= _expand;

	}

}

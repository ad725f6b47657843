package proxy.honeywell.security.isom;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

/**
 * Describes the recording state of a stream
 * 
 * Classes implementing IRecordingState must also implement IData
 */
public class RecordingState implements IRecordingState, IData
{
	/**
	 * The constructor sets nothing, so every flag starts false and every reference starts null.
	 * Gson leaves these defaults in place for any key missing from the JSON.
	 */
	public RecordingState()
	{
		
	}
	
	/**
	 * Gets a value indicating whether recording is enable
	 */
	private boolean enable;
	/**
	 * Accessor names keep the lowercase casing declared by IRecordingState, so renaming one breaks
	 * the interface override.
	 */
	@Override
	public boolean getenable() 
	{
		return this.enable;
	}
	@Override
	public void setenable(boolean value) 
	{
		this.enable = value;	
	}
	
	/**
	 * Gets a value indicating whether recording is in response to a user command
	 */
	private boolean userInitiated;
	@Override
	public boolean getuserInitiated() 
	{
		return this.userInitiated;
	}
	@Override
	public void setuserInitiated(boolean value) 
	{
		this.userInitiated = value;
	}
	
	/**
	 * Gets a value indicating that recording placed in in the background 
	 */
	private boolean background;
	@Override
	public boolean getbackground() 
	{
		return this.background;
	}
	@Override
	public void setbackground(boolean value) 
	{
		this.background = value;
	}
	
	/**
	 * Gets a value indicating whether recording is triggered by a VmdEvent
	 */
	private boolean vmdTriggered;
	/**
	 * Each trigger flag is stored on its own. Nothing here stops several flags, or none, from
	 * being true at once.
	 */
	@Override
	public boolean getvmdTriggered() 
	{
		return this.vmdTriggered;
	}
	@Override
	public void setvmdTriggered(boolean value) 
	{
		this.vmdTriggered = value;
	}
	
	/**
	 * Gets a value indicating whether recording is triggered by events
	 */
	private boolean eventTriggered;
	@Override
	public boolean geteventTriggered() 
	{
		return this.eventTriggered;
	}
	@Override
	public void seteventTriggered(boolean value) 
	{
		this.eventTriggered = value;
	}
	
	/**
	 * Gets a value indicating whether recording is based upon a scheduled
	 */
	private boolean scheduled;
	@Override
	public boolean getscheduled() 
	{
		return this.scheduled;
	}
	@Override
	public void setscheduled(boolean value) 
	{
		this.scheduled = value;
	}
	
	/**
	 * Gets a value indicating whether recording is triggered by a macro
	 */
	private boolean macroTriggered;
	@Override
	public boolean getmacroTriggered() 
	{
		return this.macroTriggered;
	}
	@Override
	public void setmacroTriggered(boolean value)
	{
		this.macroTriggered = value;	
	}
	
	/**
	 * type has no annotation, so Gson reads and writes it under the JSON key "type". A null value
	 * is left out when serialized with default settings.
	 */
	@Override
	public String gettype() 
	{
		return this.type;
	}
	@Override
	public void settype(String value) 
	{
		this.type = value;
		
	}
	private String type;
	
	
	/**
	 * The JSON key is "$metadata", not "metadata". Without this annotation an incoming "$metadata"
	 * value would be silently ignored.
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;
	@Override
	public IsomMetadata getmetadata()
	{
		return this.metadata;
	}
	@Override
	public void setmetadata(IsomMetadata metadata) 
	{
		this.metadata = metadata;	
	}
	
	/**
	 * The list goes through ExtensionJsonConverter, not Gson's default list handling. The getter
	 * returns the stored list itself, so adding to it changes this object.
	 */
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	@Override
	public ArrayList<IsomExtension> getExtension()
	{
		return this.extension;
	}
	@Override
	public void setExtension(ArrayList<IsomExtension> value) 
	{
		this.extension = value;
		
	}
	
	/**
	 * expand is converted by ExpansionJsonConverter and stays null until set or read.
	 */
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;
	@Override
	public IsomExpansion getExpand()
	{
		return this.expand;
	}
	@Override
	public void setExpand(IsomExpansion value) 
	{
		this.expand = value;		
	}
	
}

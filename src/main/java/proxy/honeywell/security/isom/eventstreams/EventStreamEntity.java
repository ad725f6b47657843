package proxy.honeywell.security.isom.eventstreams;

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
 * Definition of an event stream
 */
public class EventStreamEntity implements IEventStreamEntity, IData {
	/**Configuration information for the event stream*/
	private EventStreamConfig config;
	/**Metadata*/
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;
	/**Metadata*/
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	/**Metadata for the entity*/
	@SerializedName("$metadata")
	private IsomMetadata metadata;
	/**State of the event stream*/
	private EventStreamState state;

	 
	/**
	 * No-argument constructor leaves every field null; Gson can fill them on deserialization, and
	 * keys absent from the JSON stay null.
	 */
	public EventStreamEntity() {
	}

	/**
	 * Configuration information for the event stream
	 */
	public EventStreamConfig getconfig()
	{
		return config;
	}
	
	public void setconfig(EventStreamConfig config)
	{
		this.config = config;
	}

	/**
	 * State of the event stream
	 */
	public EventStreamState getstate()
	{
		return state;
	}
	
	public void setstate(EventStreamState state)
	{
		this.state = state;
	}

	/**
	 * Metadata for the entity
	 */
	public IsomMetadata getmetadata()
	{
		// Serialized under the JSON key "$metadata", not "metadata", because of the field's
		// SerializedName.
		return metadata;
	}
	
	public void setmetadata(IsomMetadata metadata)
	{
		this.metadata = metadata;
	}

	/**
	 * Metadata
	 */
	public ArrayList<IsomExtension> getExtension()
	{
		// Returns the stored list itself, so adding to it changes this entity. It is null until
		// set or deserialized.
		return extension;
	}
	
	public void setExtension(ArrayList<IsomExtension> extension)
	{
		this.extension = extension;
	}
	public IsomExpansion getExpand() 
	{
		return expand;
	}

	public void setExpand(IsomExpansion expand) {
		this.expand = expand;
	}
}

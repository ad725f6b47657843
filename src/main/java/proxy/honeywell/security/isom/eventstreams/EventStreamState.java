/*
 * Carries the state of one event stream as a Gson data object: an id string, an
 * EventStreamStateValues value, and the ISOM metadata, extensions and expansion. The accessors
 * only read or replace fields, so anything missing from the JSON stays null. EventStreamEntity
 * keeps one of these objects in its state field.
 */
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
 * State of the event stream
 */
public class EventStreamState implements IEventStreamState, IData {
	/**
	 * Free-form identifier; no format or uniqueness is checked here.
	 */
	private String id;
	/**
	 * No default is assigned, so this is null when the JSON leaves it out.
	 */
	private EventStreamStateValues state;
	/**Metadata for the entity*/
	@SerializedName("$metadata")
	private IsomMetadata metadata;
	/**Metadata*/
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	/**
	 * Read and written through ExpansionJsonConverter instead of Gson's default field mapping, as
	 * the extension list above is.
	 */
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;

	 
	public EventStreamState() {
	}

	public String getid()
	{
		return id;
	}
	
	public void setid(String id)
	{
		this.id = id;
	}

	public EventStreamStateValues getstate()
	{
		return state;
	}
	
	public void setstate(EventStreamStateValues state)
	{
		this.state = state;
	}

	/**
	 * Metadata for the entity
	 */
	public IsomMetadata getmetadata()
	{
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

/*
 * Holds a collection of EventStreamEntity items together with the ISOM metadata, extension list
 * and expansion that go with the collection, as a plain data object for Gson. Each getter returns
 * the stored reference and each setter replaces it, with no copying, checks or defaults, so a
 * field stays null until it is set or filled from JSON. The metadata field maps to the JSON key
 * "$metadata", and the extension and expand fields are handled by their own Gson adapter classes.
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
 * Collection of event stream entities.
 */
public class EventStreamEntityList implements IEventStreamEntityList, IData {
	/**ISOM root container which encapsulates the event streams*/
	private ArrayList<EventStreamEntity> entity;
	/**Metadata*/
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;
	/**Metadata*/
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	/**Metadata for the collection*/
	@SerializedName("$metadata")
	private IsomMetadata metadata;

	 
	public EventStreamEntityList() {
	}

	/**
	 * ISOM root container which encapsulates the event streams
	 */
	public ArrayList<EventStreamEntity> getentity()
	{
		// Returns the live list, so any change a caller makes to it shows up in this object; the
		// result is null when the list was never set or was absent from the JSON.
		return entity;
	}
	
	public void setentity(ArrayList<EventStreamEntity> entity)
	{
		this.entity = entity;
	}

	/**
	 * Metadata for the collection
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

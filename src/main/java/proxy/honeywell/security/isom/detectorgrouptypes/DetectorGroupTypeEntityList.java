/*
 * Wraps a list of DetectorGroupTypeEntity records with metadata, extension and expansion fields,
 * so that a set of entities moves as one JSON document. The accessors simply store and return the
 * references they are given.
 */
package proxy.honeywell.security.isom.detectorgrouptypes;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

	public class DetectorGroupTypeEntityList implements IDetectorGroupTypeEntityList, IData{
		
		/**
		 * Null until set or read from JSON. getentity hands out this same list, so callers can add
		 * or remove entities through it.
		 */
		private ArrayList<DetectorGroupTypeEntity> entity;
		/**
		 * Maps to the JSON key "$metadata" instead of the field name.
		 */
		@SerializedName("$metadata")
		private IsomMetadata metadata;
		/**
		 * Serialised by ExtensionJsonConverter; the expand field below uses ExpansionJsonConverter
		 * in the same way.
		 */
		@JsonAdapter(ExtensionJsonConverter.class)
		private ArrayList<IsomExtension> extension;
				@JsonAdapter(ExpansionJsonConverter.class)
		private IsomExpansion expand;

		public ArrayList<DetectorGroupTypeEntity> getentity() { return entity; } 
		public void setentity(ArrayList<DetectorGroupTypeEntity> value) { this.entity = value; }

		public IsomMetadata getmetadata() { return metadata; } 
		public void setmetadata(IsomMetadata value) { this.metadata = value; }

		/**
		 * Returns the live list; replacing it with setExtension drops the previous reference.
		 */
		public ArrayList<IsomExtension> getExtension()
		{
			return extension;
		}

		public void setExtension(ArrayList<IsomExtension> value)
		{
			extension = value;
		}

				public IsomExpansion getExpand()
		{
			return expand;
		}

		public void setExpand(IsomExpansion value)
		{
			this.expand = value;
		}
	}

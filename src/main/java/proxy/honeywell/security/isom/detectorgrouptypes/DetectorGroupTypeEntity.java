/*
 * Represents one detector group type as an entity record that holds its DetectorGroupTypeConfig
 * together with the usual metadata, extension and expansion fields. Gson maps the fields directly,
 * using "$metadata" as the metadata key and the custom converters for extension and expand.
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

	public class DetectorGroupTypeEntity implements IDetectorGroupTypeEntity, IData{
		
		/**
		 * Serialised as a nested JSON object; null when the incoming document has no config key.
		 */
		private DetectorGroupTypeConfig config;
		/**
		 * Read and written under the JSON key "$metadata".
		 */
		@SerializedName("$metadata")
		private IsomMetadata metadata;
		/**
		 * Gson uses the named converter classes for this field and the next one instead of its
		 * reflective defaults.
		 */
		@JsonAdapter(ExtensionJsonConverter.class)
		private ArrayList<IsomExtension> extension;
				@JsonAdapter(ExpansionJsonConverter.class)
		private IsomExpansion expand;

		public DetectorGroupTypeConfig getconfig() { return config; } 
		public void setconfig(DetectorGroupTypeConfig value) { this.config = value; }

		public IsomMetadata getmetadata() { return metadata; } 
		public void setmetadata(IsomMetadata value) { this.metadata = value; }

		/**
		 * Returns the stored list itself, not a copy.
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

/*
 * Holds the payload that the Optimus extension helper turns into JSON and stores inside a
 * DetectorGroupTypeConfig extension entry: a beep pattern, a name and its own extension and
 * expansion fields. It has no $metadata field, unlike the config and entity types.
 */
package proxy.honeywell.security.isom.detectorgrouptypes;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

	public class OptimusDetectorGroupType implements IOptimusDetectorGroupType, IData{
		
		private DGTypeBeepPatterns beepPattern;
		/**
		 * SetExtension overwrites this with the extension name before serialising, so any value
		 * set earlier is replaced.
		 */
		private String name;
		/**
		 * Gson uses ExtensionJsonConverter here, even when this object is itself nested as a JSON
		 * string inside another extension.
		 */
		@JsonAdapter(ExtensionJsonConverter.class)
		private ArrayList<IsomExtension> extension;
		@JsonAdapter(ExpansionJsonConverter.class)
		private IsomExpansion expand;

		public DGTypeBeepPatterns getbeepPattern() { return beepPattern; } 
		public void setbeepPattern(DGTypeBeepPatterns value) { this.beepPattern = value; }

		/**
		 * After a round trip through the helper, this returns the extension name the entry was
		 * stored under.
		 */
		public String getname() { return name; } 
		public void setname(String value) { this.name = value; }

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

/*
 * Holds a partition's test configuration, a periodic test report frequency, as two string fields
 * next to the shared metadata, extension and expansion fields, for mapping by Gson. No parsing
 * happens here: both values are stored and returned as the strings given.
 */
package proxy.honeywell.security.isom.partitions;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

public class PartitionTestConfig implements IPartitionTestConfig, IData {

	@SerializedName("$metadata")
	private IsomMetadata metadata;
	
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;
	
	/**
	 * Kept as an unparsed string. Nothing here checks its format or whether it is empty.
	 */
	private String periodicTestReportFreq;
	
	/**
	 * Separate from periodicTestReportFreq: setting one never changes the other, so any agreement
	 * between them is up to the caller. Its JSON key keeps the leading underscore.
	 */
	private String _periodicTestReportFreq_nanoSecs;

	/**
	 * Accessor names follow the field exactly, underscore included, matching the interface they
	 * override.
	 */
	@Override
	public String get_periodicTestReportFreq_nanoSecs() {
		
		return this._periodicTestReportFreq_nanoSecs;
		
	}

	@Override
	public void set_periodicTestReportFreq_nanoSecs(String value) {
		
		this._periodicTestReportFreq_nanoSecs = value;
		
	}

	@Override
	public String getperiodicTestReportFreq() {
		
		return this.periodicTestReportFreq;
		
	}

	@Override
	public void setperiodicTestReportFreq(String value) {
		
		this.periodicTestReportFreq = value;
		
	}

	@Override
	public IsomMetadata getmetadata() {
		
		return this.metadata;
		
	}

	@Override
	public void setmetadata(IsomMetadata value) {
		
		this.metadata = value;
		
	}

	@Override
	public ArrayList<IsomExtension> getExtension() {
		
		return this.extension;
		
	}

	@Override
	public void setExtension(ArrayList<IsomExtension> value) {
		
		this.extension = value;
		
	}

	@Override
	public IsomExpansion getExpand() {
		
		return this.expand;
		
	}

	@Override
	public void setExpand(IsomExpansion value) {
		
		this.expand = value;
		
	}

}

/*
 * Describes a request to export a span of a clip: an id, start and end time strings, the duration
 * in two string forms, the output ClipFormat and a ConnectionDetail, with the shared metadata,
 * extension and expansion slots. It is a plain Gson holder. Accessors store and return references
 * with no validation, so an end before start, or a duration that disagrees with the times, passes
 * through unchanged.
 */
package proxy.honeywell.security.isom.clips;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.ConnectionDetail;
import proxy.honeywell.security.isom.IsomMetadata;

public class ClipExportConfig implements IClipExportConfig , IData
{
	private String id;

	private String startTime;

	private String endTime;

	/**
	 * Set and read separately from duration; neither accessor derives one from the other or from
	 * startTime and endTime.
	 */
	private String _duration_nanoSecs;

	private String duration;

	private ClipFormat exportFormat;

	/**
	 * Kept by reference, so a ConnectionDetail shared with another export is changed for both.
	 */
	private ConnectionDetail connectionDetail;

	/**
	 * Gson uses the JSON key $metadata for this field.
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;

	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;

	/**
	 * Gson routes this field through ExpansionJsonConverter, and extension above through
	 * ExtensionJsonConverter.
	 */
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;

	//#region IClipExportConfig

	@Override
	public String getid() { return this.id; }
	@Override
	public void setid(String value) { this.id = value; }

	@Override
	public String getstartTime() { return this.startTime; }
	@Override
	public void setstartTime(String value) { this.startTime = value; }

	@Override
	public String getendTime() { return this.endTime; }
	@Override
	public void setendTime(String value) { this.endTime = value; }

	@Override
	public String get_duration_nanoSecs() { return this._duration_nanoSecs; }
	@Override
	public void set_duration_nanoSecs(String value) { this._duration_nanoSecs = value; }

	@Override
	public String getduration() { return duration; }
	@Override
	public void setduration(String value) { this.duration = value; }

	@Override
	public ClipFormat getexportFormat() { return exportFormat; }
	@Override
	public void setexportFormat(ClipFormat value) { this.exportFormat = value; }

	@Override
	public ConnectionDetail getconnectionDetail() { return connectionDetail; }
	@Override
	public void setconnectionDetail(ConnectionDetail value) { this.connectionDetail = value; }

	@Override
	public IsomMetadata getmetadata() { return metadata; }
	@Override
	public void setmetadata(IsomMetadata value) { this.metadata = value; }

	@Override
	public ArrayList<IsomExtension> getExtension() { return this.extension; }
	@Override
	public void setExtension(ArrayList<IsomExtension> value) { this.extension = value; }

	@Override
	public IsomExpansion getExpand() { return this.expand; }
	@Override
	public void setExpand(IsomExpansion value) { this.expand = value; }

	//#endregion
}

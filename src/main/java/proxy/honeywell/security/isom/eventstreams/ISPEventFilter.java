package proxy.honeywell.security.isom.eventstreams;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

/**
 * Filter expression to support event streaming api session(s).
 */
public class ISPEventFilter implements IISPEventFilter, IData {
	/**
	 * No field is parsed or validated. Setters store values as given, including null.
	 */
	private String _relativeDuration_nanoSecs;
	private String relativeDuration;
	private String startDateTime;
	private String endDateTime;
	private String name;
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;

	 
	/**
	 * Every field starts null, so an unconfigured filter has no time bounds.
	 */
	public ISPEventFilter() {
	}

	public String get_relativeDuration_nanoSecs()
	{
		return _relativeDuration_nanoSecs;
	}
	
	public void set_relativeDuration_nanoSecs(String _relativeDuration_nanoSecs)
	{
		this._relativeDuration_nanoSecs = _relativeDuration_nanoSecs;
	}

	/**
	 * A combination of up to 3 durations expressed in weeks, days, hours and (or) minutes respectively delimited by a 'w', 'd', 'h' or 'm', where the largest duration is specified first ('w' before 'd', 'w' and 'd' before 'h', 'w', 'd', and 'h' before 'm"). Intended use is to indicate the logging duration relative to the current date time.
	 */
	public String getrelativeDuration()
	{
		return relativeDuration;
	}
	
	public void setrelativeDuration(String relativeDuration)
	{
		// Stored unparsed. A value like "1w2d" is not checked against the ordering rule.
		this.relativeDuration = relativeDuration;
	}

	/**
	 * dateTime in ISOM e.g. year-month-day ([yyyy]-[mm]-[dd]) time (T[hh]:[mm]:[ss].[ddddddd])([+|-][hh]:[mm]), where precision of time can be to whole milliseconds
	 */
	public String getstartDateTime()
	{
		return startDateTime;
	}
	
	public void setstartDateTime(String startDateTime)
	{
		// Start and end are not compared, so an end earlier than the start is accepted.
		this.startDateTime = startDateTime;
	}

	/**
	 * dateTime in ISOM e.g. year-month-day ([yyyy]-[mm]-[dd]) time (T[hh]:[mm]:[ss].[ddddddd])([+|-][hh]:[mm]), where precision of time can be to whole milliseconds
	 */
	public String getendDateTime()
	{
		return endDateTime;
	}
	
	public void setendDateTime(String endDateTime)
	{
		this.endDateTime = endDateTime;
	}

	/**
	 * Optional name of the event filter
	 */
	public String getname()
	{
		return name;
	}
	
	public void setname(String name)
	{
		this.name = name;
	}

	/**
	 * Metadata
	 */
	public ArrayList<IsomExtension> getExtension()
	{
		// Returns the stored list itself, which is null until set.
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

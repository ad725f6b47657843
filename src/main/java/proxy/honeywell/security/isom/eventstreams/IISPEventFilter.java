package proxy.honeywell.security.isom.eventstreams;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

/**
 * Filter expression to control the set of data to be returned by an event streaming api session.
 */
 interface IISPEventFilter {
	 
	/**
	 * Kept as a String beside relativeDuration. Nothing in this interface keeps the two values
	 * consistent.
	 */
	String get_relativeDuration_nanoSecs(); 
	
	void set_relativeDuration_nanoSecs(String _relativeDuration_nanoSecs); 
	
	/** A combination of up to 3 durations expressed in weeks, days, hours and (or) minutes respectively delimited by a 'w', 'd', 'h' or 'm', where the largest duration is specified first ('w' before 'd', 'w' and 'd' before 'h', 'w', 'd', and 'h' before 'm"). Intended use is to indicate the logging duration relative to the current date time. */
	String getrelativeDuration();
	
	/**
	 * Following the rule above, "2d4h30m" is valid, while "30m2d" is not because minutes come
	 * before days.
	 */
	void setrelativeDuration(String relativeDuration);

	/** dateTime in ISOM e.g. year-month-day ([yyyy]-[mm]-[dd]) time (T[hh]:[mm]:[ss].[ddddddd])([+|-][hh]:[mm]), where precision of time can be to whole milliseconds */
	String getstartDateTime();
	
	void setstartDateTime(String startDateTime);

	/** dateTime in ISOM e.g. year-month-day ([yyyy]-[mm]-[dd]) time (T[hh]:[mm]:[ss].[ddddddd])([+|-][hh]:[mm]), where precision of time can be to whole milliseconds */
	String getendDateTime();
	
	void setendDateTime(String endDateTime);

	/** Optional name of the event filter */
	String getname();
	
	void setname(String name);

	/** Metadata */
	ArrayList<IsomExtension> getExtension();
	
	void setExtension(ArrayList<IsomExtension> extension);
	IsomExpansion getExpand();

	void setExpand(IsomExpansion expand);
}

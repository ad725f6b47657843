/*
 * Declares the accessors for a statistics overlay: an IsomRect display area, the statistics text
 * and its color as a String, plus extensions and an expansion, each read and set through a paired
 * getter and setter.
 */
package proxy.honeywell.security.isom.analytics;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;
import proxy.honeywell.security.isom.IsomRect;

interface IAnalyticsStatistics {
	IsomRect getdisplayArea();
	void setdisplayArea(IsomRect displayArea);
	String getstatisticsText();
	void setstatisticsText(String statisticsText);
	String getstatisticsColor();
	void setstatisticsColor(String statisticsColor);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> extension);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);
}

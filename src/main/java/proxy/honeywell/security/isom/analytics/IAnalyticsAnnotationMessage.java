/*
 * Declares the accessors for one annotation message tied to a frame id. It carries lists of
 * detected objects, display zones, detect actions and statistics, plus extensions and an
 * expansion.
 */
package proxy.honeywell.security.isom.analytics;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;

interface IAnalyticsAnnotationMessage {
	String getframeId();
	void setframeId(String frameId);
	/**
	 * Every list accessor takes and returns ArrayList itself, so a caller cannot pass any other
	 * List implementation.
	 */
	ArrayList<DetectObject> getdetectObject();
	void setdetectObject(ArrayList<DetectObject> detectObject);
	ArrayList<DisplayZone> getzone();
	void setzone(ArrayList<DisplayZone> zone);
	ArrayList<DetectAction> getaction();
	void setaction(ArrayList<DetectAction> action);
	ArrayList<AnalyticsStatistics> getstatistics();
	void setstatistics(ArrayList<AnalyticsStatistics> statistics);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> extension);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);
}

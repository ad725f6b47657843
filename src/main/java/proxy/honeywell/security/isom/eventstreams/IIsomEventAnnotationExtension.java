/*
 * Declares accessors for a named event extension that carries an AnalyticsAnnotationMessage, plus
 * extensions and expansion. Like the other named extension interfaces here, it has a name property
 * but no metadata.
 */
package proxy.honeywell.security.isom.eventstreams;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;
import proxy.honeywell.security.isom.analytics.AnalyticsAnnotationMessage;

interface IIsomEventAnnotationExtension {
	AnalyticsAnnotationMessage getanalyticsAnnotation();
	void setanalyticsAnnotation(AnalyticsAnnotationMessage value);
	String getname();
	void setname(String value);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> value);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion value);
}

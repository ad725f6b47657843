/*
 * Declares package-private getter and setter pairs for a salvo view's configuration: identifiers,
 * a relation list and an ArrayList of LayoutPane objects, plus metadata, extensions and an
 * expansion. Because the panes sit in an ArrayList, their order is kept as set.
 */
package proxy.honeywell.security.isom.salvoviews;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;
import proxy.honeywell.security.isom.IsomMetadata;

interface ISalvoViewConfig {
	SalvoViewIdentifiers getidentifiers();
	void setidentifiers(SalvoViewIdentifiers identifiers);
	ArrayList<SalvoViewRelation> getrelation();
	void setrelation(ArrayList<SalvoViewRelation> relation);
	ArrayList<LayoutPane> getlayoutPanes();
	void setlayoutPanes(ArrayList<LayoutPane> layoutPanes);
	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata metadata);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> extension);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);
}

/*
 * Declares package-private getter and setter pairs for one layout pane: an int ID, its rectangle
 * as an IsomRect, and an ArrayList of PaneSource entries, plus extensions and an expansion.
 */
package proxy.honeywell.security.isom.salvoviews;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;
import proxy.honeywell.security.isom.IsomRect;

interface ILayoutPane {
	/**
	 * The ID is a primitive int, so an unset pane reads as 0 and cannot be told apart from a pane
	 * numbered 0 through this interface.
	 */
	int getlayoutPaneID();
	void setlayoutPaneID(int layoutPaneID);
	IsomRect getlayoutPaneRect();
	void setlayoutPaneRect(IsomRect layoutPaneRect);
	ArrayList<PaneSource> getpaneSourceDetails();
	void setpaneSourceDetails(ArrayList<PaneSource> paneSourceDetails);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> extension);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);
}

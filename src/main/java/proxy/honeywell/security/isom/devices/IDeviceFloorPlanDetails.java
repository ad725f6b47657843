/*
 * Declares accessors for a floorplan's name and for whether a floorplan is associated, plus
 * extensions and an expansion, for use only inside this package.
 */
package proxy.honeywell.security.isom.devices;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

interface IDeviceFloorPlanDetails {
	/**
	 * The name assigned to a floorplan
	 * @defaultType String
	 */
	String getname();
	void setname(String name);
	/**
	 * @defaultType boolean
	 */
	boolean getfloorPlanAssociated();
	/**
	 * Takes a primitive boolean, so an absent value cannot be passed or returned as null.
	 */
	void setfloorPlanAssociated(boolean floorPlanAssociated);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> extension);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);
}

/*
 * Declares the accessors for a cellular interface's configuration: identifiers, a relation list, a
 * DeviceOmitType, a subtype, a channel number, a nested APN config, metadata, a name, extensions
 * and an expansion.
 */
package proxy.honeywell.security.isom.cellularinterfaces;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;
import proxy.honeywell.security.isom.IsomMetadata;
import proxy.honeywell.security.isom.devices.DeviceOmitType;

interface ICellularInterfaceConfig {
	CellularInterfaceIdentifiers getidentifiers();
	void setidentifiers(CellularInterfaceIdentifiers identifiers);
	ArrayList<CellularInterfaceRelation> getrelation();
	void setrelation(ArrayList<CellularInterfaceRelation> relation);
	DeviceOmitType getomit();
	void setomit(DeviceOmitType omit);
	/**
	 * The subtype is exposed twice, as a _subType_id list of Strings and as a single subType
	 * String, and the interface keeps no rule tying the two together.
	 */
	ArrayList<String> get_subType_id();
	void set_subType_id(ArrayList<String> value);
	String getsubType();
	void setsubType(String subType);
	/**
	 * channelNumber is a primitive long, so it always has a value and cannot be left absent.
	 */
	long getchannelNumber();
	void setchannelNumber(long value);
	CellularAPNConfig getapnConfig();
	void setapnConfig(CellularAPNConfig apnConfig);
	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata metadata);
	String getname();
	void setname(String name);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> extension);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);
}

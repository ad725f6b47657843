/*
 * Declares the accessors for a cellular interface's identifiers: id, guid, name, description, a
 * MAC address string and several equipment and card identifiers, plus extensions and an expansion.
 * Unlike its sibling records it has no metadata property.
 */
package proxy.honeywell.security.isom.cellularinterfaces;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;

interface ICellularInterfaceIdentifiers {
	/**
	 * Every single-valued identifier is a plain String, and the interface enforces no format or
	 * length on any of them.
	 */
	String getid();
	void setid(String id);
	String getguid();
	void setguid(String guid);
	String getname();
	void setname(String name);
	String getdescription();
	void setdescription(String description);
	String getmacAddress();
	void setmacAddress(String macAddress);
	String getinternationalMobEquipId();
	void setinternationalMobEquipId(String internationalMobEquipId);
	String getelectronicSerialNumber();
	void setelectronicSerialNumber(String electronicSerialNumber);
	String getmobileEquipmentId();
	void setmobileEquipmentId(String mobileEquipmentId);
	String getintegratedCircuitCardID();
	void setintegratedCircuitCardID(String integratedCircuitCardID);
	/**
	 * This is the only identifier held as a list, so one record can carry several such numbers at
	 * once.
	 */
	ArrayList<String> getmobileStationISDNNumber();
	void setmobileStationISDNNumber(ArrayList<String> mobileStationISDNNumber);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> extension);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);
}

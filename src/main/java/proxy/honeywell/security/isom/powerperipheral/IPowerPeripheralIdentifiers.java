/*
 * Declares the accessors for how one power peripheral is named, addressed and located. Every
 * identifier and address (id, guid, name, serial, MAC, short, IP, chip id) is a plain String, so
 * the types enforce no format on any of them. The location is an IsomLocation. Unlike the state
 * contracts, this interface carries no metadata, only an extension list and an expansion.
 */
package proxy.honeywell.security.isom.powerperipheral;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;
import proxy.honeywell.security.isom.IsomLocation;

interface IPowerPeripheralIdentifiers {
	String getid();
	void setid(String id);
	String getguid();
	void setguid(String guid);
	String getname();
	void setname(String name);
	String getdescription();
	void setdescription(String description);
	String getserialNumber();
	void setserialNumber(String serialNumber);
	String getmacAddress();
	void setmacAddress(String macAddress);
	String getshortAddress();
	void setshortAddress(String shortAddress);
	IsomLocation getlocation();
	void setlocation(IsomLocation location);
	String getipAddress();
	void setipAddress(String ipAddress);
	String getchipId();
	void setchipId(String chipId);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> extension);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);
}

/*
 * Declares package-private accessors for one peripheral resistance record, keyed by a string id,
 * plus the shared metadata, extension and expand values.
 */
package proxy.honeywell.security.isom.peripheral;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;
import proxy.honeywell.security.isom.IsomMetadata;

interface IPeripheralResistanceState {
	String getid();
	void setid(String value);
	/**
	 * PeripheralResistanceType has no constants, so only null can be passed or returned here.
	 */
	PeripheralResistanceType getstate();
	void setstate(PeripheralResistanceType value);
	/**
	 * The resistance value is a primitive long, so it cannot be null.
	 */
	long getresistance();
	void setresistance(long value);
	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata value);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> value);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion value);
}

package proxy.honeywell.security.isom.peripheral;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

/**
 * Defines device specific information for a Z-wave Peripheral.
 */
interface IZwavePeripheralInfo{
	/**
	 * The Specific type of device.
	 * Z-Wave allows manufacturers to define sub-type devices for each Z-Wave defined class.
	 */
	long getspecifictype();
	/**
	 * Held as a long; no range for the sub-type number is declared.
	 */
	void setspecifictype(long specifictype);

	/**
	 * Name of the system connected to the bridge.
	 */
	String getname();
	void setname(String name);

	/**
	 * Associated state of a device.
	 * 1: if the device is external to the controller and is associated with it. Also controller is
	also part of the association group of another device
	0: if the device part of the controller and it belongs to a association group*/
	boolean getassociationstate();
	/**
	 * The 1 and 0 described above correspond to true and false of this boolean.
	 */
	void setassociationstate(boolean associationstate);

	/**
	 * Router capability to denote ability of a device to participate in routing or not.
	 */
	boolean getroutercapability();
	void setroutercapability(boolean routercapability);

	/**
	 * A flag indicating whether this Z-wave device supports security features and includes the security command
	 * class in its NIF.
	 */
	boolean getdevicesecurity();
	void setdevicesecurity(boolean devicesecurity);

	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> extension);

	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);
}

package proxy.honeywell.security.isom.peripheral;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

/**
 * State transaction for Eagle Peripherals.
 * Tag: pnl-peripheral.batterystate.extn
 */
interface IEaglePeripheralBatteryStateExtn{
	/**
	 * Name of the system connected to the eagle peripheral.
	 */
	String getname();
	/**
	 * Gson works on fields, so these accessors do not shape the JSON; the keys come from the
	 * implementing class.
	 */
	void setname(String name);

	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> extension);

	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);
}

package proxy.honeywell.security.isom.peripheral;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

/**
 * State transaction for Eagle Peripherals.
 * Tag: pnl-peripheral.mainspsustate.extn
 */
interface IEaglePeripheralMainsPSUStateExtn{
	/**
	 * The aux2 reading in volts.
	 */
	float getaux2VoltageReadingInVolts();
	/**
	 * Volts here and amps in the pair below; the unit is fixed only by the name, and no conversion
	 * is done.
	 */
	void setaux2VoltageReadingInVolts(float aux2VoltageReadingInVolts);

	/**
	 * The aux2 reading in amps.
	 */
	float getaux2CurrentReadingInAmps();
	void setaux2CurrentReadingInAmps(float aux2CurrentReadingInAmps);

	/**
	 * Name of the system connected to the eagle peripheral.
	 */
	String getname();
	void setname(String name);

	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> extension);

	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);
}

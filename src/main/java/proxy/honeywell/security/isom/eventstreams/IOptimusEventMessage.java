package proxy.honeywell.security.isom.eventstreams;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

/**
 * An optimus device event message
 */
 interface IOptimusEventMessage {
	
	/** The name of the Optimus device */
	String getname();
	
	void setname(String name);

	/** Battery level reported by the Optimus device */
	String getbatteryLevel();
	
	/**
	 * Held as a String, so no numeric range is enforced here.
	 */
	void setbatteryLevel(String batteryLevel);

	/** Job details as reported by the Optimus device */
	ONDJobStatus getjobStatus();
	
	void setjobStatus(ONDJobStatus jobStatus);

	/** Metadata */
	ArrayList<IsomExtension> getExtension();
	
	void setExtension(ArrayList<IsomExtension> extension);
	IsomExpansion getExpand();

	void setExpand(IsomExpansion expand);
}

package proxy.honeywell.security.isom.system;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;

/**
 * Declares package-private getter and setter pairs for communicator settings: a communications
 * path, an APL switch, two long timing values, a name, extensions and an expansion.
 */
interface IOptimusCommunicatorConfig {
	/**
	 * CommunicationsPath declares no constants, so getpaths can only return null.
	 */
	CommunicationsPath getpaths();
	void setpaths(CommunicationsPath paths);
	boolean getenableAPL();
	void setenableAPL(boolean enableAPL);
	/**
	 * Both timing values are primitive longs with no unit given here, and each reads as 0 when
	 * unset.
	 */
	long getoldAlarmTime();
	void setoldAlarmTime(long oldAlarmTime);
	long getfaultTimeout();
	void setfaultTimeout(long faultTimeout);
	String getname();
	void setname(String name);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> extension);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);
}

/*
 * Package-private contract of get and set pairs for a recording state: an enable flag, six
 * booleans for how recording was started (userInitiated, background, vmdTriggered, eventTriggered,
 * scheduled, macroTriggered), a type string, plus metadata, extension list and expand object.
 */
package proxy.honeywell.security.isom;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;

interface IRecordingState {
	boolean getenable();
	void setenable(boolean value);
	boolean getuserInitiated();
	void setuserInitiated(boolean value);
	boolean getbackground();
	void setbackground(boolean value);
	boolean getvmdTriggered();
	void setvmdTriggered(boolean value);
	boolean geteventTriggered();
	void seteventTriggered(boolean value);
	boolean getscheduled();
	void setscheduled(boolean value);
	boolean getmacroTriggered();
	void setmacroTriggered(boolean value);
	String gettype();
	void settype(String value);
	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata metadata);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> value);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion value);
}

/*
 * Declares package-private getter and setter pairs for system behaviour: boolean switches, long
 * counters and delays, an RF jam selection, two IsomDuration slide values, alarm options, a video
 * service, a name, extensions and an expansion. Every setter parameter is called value, so the
 * getter name is the only label for each setting.
 */
package proxy.honeywell.security.isom.system;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;
import proxy.honeywell.security.isom.IsomDuration;

interface IOptimusSystemConfig {
	boolean gettwoWayVoice();
	void settwoWayVoice(boolean value);
	boolean getlocalProgrammingLockOut();
	void setlocalProgrammingLockOut(boolean value);
	boolean getsilentMode();
	void setsilentMode(boolean value);
	/**
	 * These long settings carry no unit or range in the contract, take negatives as freely as
	 * positives, and read as 0 when unset.
	 */
	long getinactivityNotification();
	void setinactivityNotification(long value);
	long getintruderAlarmDelay();
	void setintruderAlarmDelay(long value);
	long getswingerShutdownLimit();
	void setswingerShutdownLimit(long value);
	long getfirstTestReportOffset();
	void setfirstTestReportOffset(long value);
	boolean getenableCRL();
	void setenableCRL(boolean value);
	boolean getenableDiagnostics();
	void setenableDiagnostics(boolean value);
	/**
	 * RFJamSelection declares no constants, so getrfJam can only return null.
	 */
	RFJamSelection getrfJam();
	void setrfJam(RFJamSelection value);
	long getreadOnlySmartAction();
	void setreadOnlySmartAction(long value);
	/**
	 * The slide values use IsomDuration, unlike the long timing settings above, so they can be
	 * null while the longs cannot.
	 */
	IsomDuration getslideIntervalValue();
	void setslideIntervalValue(IsomDuration value);
	IsomDuration getslideAfterValue();
	void setslideAfterValue(IsomDuration value);
	/**
	 * AlarmOptions declares no constants, so this pair can only carry null.
	 */
	AlarmOptions getalarmOptions();
	void setalarmOptions(AlarmOptions value);
	VideoService getvideoService();
	void setvideoService(VideoService value);
	String getname();
	void setname(String value);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> value);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion value);
}

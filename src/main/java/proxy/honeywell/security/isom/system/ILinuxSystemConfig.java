/*
 * Declares package-private getter and setter pairs for system settings: several boolean switches,
 * a String list of csid values, a phone notification setting, corporate user name and PIN Strings,
 * language support, a phone detect time, alarm options, a name, extensions and an expansion.
 */
package proxy.honeywell.security.isom.system;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;

interface ILinuxSystemConfig {
	/**
	 * The switches are primitive booleans, so an unset one reads as false and cannot be told apart
	 * from an explicit false.
	 */
	boolean getremoteAccessSerial();
	void setremoteAccessSerial(boolean remoteAccessSerial);
	boolean getmultiModeSerial();
	void setmultiModeSerial(boolean multiModeSerial);
	boolean getspeakerPhone();
	void setspeakerPhone(boolean speakerPhone);
	ArrayList<String> getcsid();
	void setcsid(ArrayList<String> csids);
	boolean getremotePhone();
	void setremotePhone(boolean remotePhone);
	/**
	 * PhoneStateNotification declares no constants, so this pair can only carry null.
	 */
	PhoneStateNotification getphoneNotification();
	void setphoneNotification(PhoneStateNotification phoneNotification);
	String getcorporateUserPIN();
	void setcorporateUserPIN(String corporateUserPIN);
	String getcorporateUserName();
	void setcorporateUserName(String corporateUserName);
	String getlanguageSupport();
	void setlanguageSupport(String languageSupport);
	/**
	 * A primitive long with no unit stated in this contract; an unset value reads as 0.
	 */
	long getPhoneDetectTime();
	void setPhoneDetectTime(long phoneDetectTime);
	/**
	 * AlarmOptions declares no constants, so getalarmoptins can only return null.
	 */
	AlarmOptions getalarmoptins();
	void setalarmoptins(AlarmOptions alarmoptins);
	String getname();
	void setname(String name);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> extension);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion expand);
}

/*
 * Carries one system configuration as a plain data object: alarm options, phone settings, a list
 * of csid strings, corporate user name and PIN, serial and speaker flags, a language string and a
 * name, plus the extension and expansion parts. Each accessor reads or replaces one field with no
 * checks and no links between fields, so anything not set stays null, false or 0. When Gson
 * handles the class, the two @JsonAdapter fields go through the named converters and the rest
 * through its field-by-field handling.
 */
package proxy.honeywell.security.isom.system;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

/**
 * With no constructor declared, the implicit no-argument one creates an empty instance that
 * setters or Gson then fill.
 */
public class LinuxSystemConfig implements ILinuxSystemConfig, IData {
    private AlarmOptions alarmoptins;
    /**
     * Capitalised unlike the other fields, so under Gson's default naming its JSON key is
     * PhoneDetectTime; renaming the field changes the key.
     */
    private long PhoneDetectTime;
    private String languageSupport;
    private String corporateUserName;
    private String corporateUserPIN;
    private PhoneStateNotification phoneNotification;
    private boolean remotePhone;
    /**
     * Holds the very list the setter was given, not a copy.
     */
    private ArrayList<String> csid;
    private boolean speakerPhone;
    private boolean multiModeSerial;
    private boolean remoteAccessSerial;
    private String name;
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;


    @Override
    public boolean getremoteAccessSerial() {
        return remoteAccessSerial;
    }

    @Override
    public void setremoteAccessSerial(boolean remoteAccessSerial) {
        this.remoteAccessSerial = remoteAccessSerial;
    }


    @Override
    public boolean getmultiModeSerial() {
        return multiModeSerial;
    }

    @Override
    public void setmultiModeSerial(boolean multiModeSerial) {
        this.multiModeSerial = multiModeSerial;
    }

    @Override
    public boolean getspeakerPhone() {
        return speakerPhone;
    }

    @Override
    public void setspeakerPhone(boolean speakerPhone) {
        this.speakerPhone = speakerPhone;
    }

    /**
     * Returns the stored list itself, so a caller that edits it edits this object too.
     */
    @Override
    public ArrayList<String> getcsid() {
        return csid;
    }

    @Override
    public void setcsid(ArrayList<String> csids) {
        this.csid = csids;
    }

    @Override
    public boolean getremotePhone() {
        return remotePhone;
    }

    @Override
    public void setremotePhone(boolean remotePhone) {
        this.remotePhone = remotePhone;
    }

    @Override
    public PhoneStateNotification getphoneNotification() {
        return phoneNotification;
    }

    @Override
    public void setphoneNotification(PhoneStateNotification phoneNotification) {
        this.phoneNotification = phoneNotification;
    }

    @Override
    public String getcorporateUserPIN() {
        return corporateUserPIN;
    }

    @Override
    public void setcorporateUserPIN(String corporateUserPIN) {
        this.corporateUserPIN = corporateUserPIN;
    }

    @Override
    public String getcorporateUserName() {
        return corporateUserName;
    }

    @Override
    public void setcorporateUserName(String corporateUserName) {
        this.corporateUserName = corporateUserName;
    }

    @Override
    public String getlanguageSupport() {
        return languageSupport;
    }

    @Override
    public void setlanguageSupport(String languageSupport) {
        this.languageSupport = languageSupport;
    }

    @Override
    public long getPhoneDetectTime() {
        return PhoneDetectTime;
    }

    /**
     * The assignment reaches the field without a this prefix because the parameter starts
     * lowercase and the field uppercase, so they are different names.
     */
    @Override
    public void setPhoneDetectTime(long phoneDetectTime) {
        PhoneDetectTime = phoneDetectTime;
    }

    @Override
    public AlarmOptions getalarmoptins() {
        return alarmoptins;
    }

    @Override
    public void setalarmoptins(AlarmOptions alarmoptins) {
        this.alarmoptins = alarmoptins;
    }

    @Override
    public String getname() {
        return name;
    }

    @Override
    public void setname(String name) {
        this.name = name;
    }

    @Override
    public ArrayList<IsomExtension> getExtension() {
        return extension;
    }

    @Override
    public void setExtension(ArrayList<IsomExtension> extension) {
        this.extension = extension;
    }

    @Override
    public IsomExpansion getExpand() {
        return expand;
    }

    @Override
    public void setExpand(IsomExpansion expand) {
        this.expand = expand;
    }


}

/*
 * Mutable state record for an interface, holding an encryption test result, two registration
 * statuses and a name alongside ISOM expansion and extension data. It has no logic: setters
 * overwrite a field reference and getters return it unchanged. Callers therefore share any list or
 * object they pass in.
 */
package proxy.honeywell.security.isom.interfaces;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

import proxy.data.IData;

public class OptimusInterfaceStateInfo implements IOptimusInterfaceStateInfo, IData
{
        @JsonAdapter(honeywell.security.isom.customformatter.ExpansionJsonConverter.class)
	private IsomExpansion  expand;
	 /**
	  * Serialized through the extension converter; the setter stores the list it is given rather
	  * than a copy.
	  */
	 @JsonAdapter(honeywell.security.isom.customformatter.ExtensionJsonConverter.class)
	private ArrayList<IsomExtension>   extension;
	private EncryptionTestResult  EncryptionTest;
	private RegistrationStatus  AlarmnetRegistration;
	private RegistrationStatus  RadioRegistration;
	private String  name;


	public EncryptionTestResult getEncryptionTest( ) {
		return this.EncryptionTest;
	}

	public void setEncryptionTest( EncryptionTestResult EncryptionTest ) {
		this.EncryptionTest = EncryptionTest;
	}

	public RegistrationStatus getAlarmnetRegistration( ) {
		return this.AlarmnetRegistration;
	}

	public void setAlarmnetRegistration( RegistrationStatus AlarmnetRegistration ) {
		this.AlarmnetRegistration = AlarmnetRegistration;
	}

	public RegistrationStatus getRadioRegistration( ) {
		return this.RadioRegistration;
	}

	public void setRadioRegistration( RegistrationStatus RadioRegistration ) {
		this.RadioRegistration = RadioRegistration;
	}

	public String getname( ) {
		return this.name;
	}

	public void setname( String name ) {
		this.name = name;
	}

        public ArrayList<IsomExtension> getExtension() {
        return this.extension;
    }

    public void setExtension(ArrayList<IsomExtension> val) {
        this.extension = val;
    }

    public IsomExpansion getExpand() {
        return this.expand;
    }

    public void setExpand(IsomExpansion val) {
        this.expand = val;
    }


}

/*
 * Carries a named set of arming options, namely a force-bypass flag, an arm-confirmation choice
 * and an entry-delay flag, for reading and writing as JSON through Gson. Each accessor is a direct
 * field read or write, so no option constrains another and no value is checked.
 */
package proxy.honeywell.security.isom.partitions;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

public class OptimusConfig implements IOptimusConfig, IData {

    private boolean forceBypass;

    public boolean getforceBypass() {
        return this.forceBypass;
    }

    public void setforceBypass(boolean forceBypass) {
        this.forceBypass = forceBypass;
    }

    /**
     * Holds an ArmConfirmType value that is null until set or read from JSON, so code that
     * switches on it must handle null first or the switch throws NullPointerException.
     */
    private ArmConfirmType armConfirm;

    public ArmConfirmType getarmConfirm() {
        return this.armConfirm;
    }

    public void setarmConfirm(ArmConfirmType armConfirm) {
        this.armConfirm = armConfirm;
    }

    /**
     * Defaults to false, so a newly built object or JSON missing this key leaves it off.
     */
    private boolean entryDelayForArmCustom;

    public boolean getentryDelayForArmCustom() {
        return this.entryDelayForArmCustom;
    }

    public void setentryDelayForArmCustom(boolean entryDelayForArmCustom) {
        this.entryDelayForArmCustom = entryDelayForArmCustom;
    }

    private String name;

    public String getname() {
        return this.name;
    }

    public void setname(String name) {
        this.name = name;
    }

    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    public ArrayList<IsomExtension> getExtension() {
        return this.extension;
    }

    public void setExtension(ArrayList<IsomExtension> extension) {
        this.extension = extension;
    }

    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    public IsomExpansion getExpand() {
        return this.expand;
    }

    public void setExpand(IsomExpansion expand) {
        this.expand = expand;
    }

}

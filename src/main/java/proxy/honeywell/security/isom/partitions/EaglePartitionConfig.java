/*
 * Carries the arming and bypass options of a partition as plain fields that Gson maps to JSON keys
 * named after each field, with extension and expansion data routed through their custom
 * converters. Every setter just assigns, so no range or consistency check ties the options
 * together; for example, forceBypass and allowBypassWhenArmed may both be true. Fields left out of
 * incoming JSON keep the Java defaults: false for the flags, 0 for the counts and null for the
 * rest.
 */
package proxy.honeywell.security.isom.partitions;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

public class EaglePartitionConfig implements IEaglePartitionConfig, IData {

    /**
     * The four boolean flags start as false on a new object, so an unset flag and an explicit
     * false look the same once serialized.
     */
    private boolean forceBypass;

    public boolean getforceBypass() {
        return this.forceBypass;
    }

    public void setforceBypass(boolean forceBypass) {
        this.forceBypass = forceBypass;
    }

    private boolean twoManDisarm;

    public boolean gettwoManDisarm() {
        return this.twoManDisarm;
    }

    public void settwoManDisarm(boolean twoManDisarm) {
        this.twoManDisarm = twoManDisarm;
    }

    private boolean removeBypassOnDisarm;

    public boolean getremoveBypassOnDisarm() {
        return this.removeBypassOnDisarm;
    }

    public void setremoveBypassOnDisarm(boolean removeBypassOnDisarm) {
        this.removeBypassOnDisarm = removeBypassOnDisarm;
    }

    private boolean allowBypassWhenArmed;

    public boolean getallowBypassWhenArmed() {
        return this.allowBypassWhenArmed;
    }

    public void setallowBypassWhenArmed(boolean allowBypassWhenArmed) {
        this.allowBypassWhenArmed = allowBypassWhenArmed;
    }

    /**
     * Holds one FactorsForEntry constant, written in JSON as its annotated string, such as "Dual",
     * rather than as its numeric value.
     */
    private FactorsForEntry factorsForEntry;

    public FactorsForEntry getfactorsForEntry() {
        return this.factorsForEntry;
    }

    public void setfactorsForEntry(FactorsForEntry factorsForEntry) {
        this.factorsForEntry = factorsForEntry;
    }

    /**
     * Stored as a long with no bound, so negative or very large values are kept and serialized
     * unchanged.
     */
    private long numberOfAlarmSoundings;

    public long getnumberOfAlarmSoundings() {
        return this.numberOfAlarmSoundings;
    }

    public void setnumberOfAlarmSoundings(long numberOfAlarmSoundings) {
        this.numberOfAlarmSoundings = numberOfAlarmSoundings;
    }

    /**
     * Also unbounded; the long type sets no unit, so a value of 0 and a value never set cannot be
     * told apart.
     */
    private long intruderAlarmDelay;

    public long getintruderAlarmDelay() {
        return this.intruderAlarmDelay;
    }

    public void setintruderAlarmDelay(long intruderAlarmDelay) {
        this.intruderAlarmDelay = intruderAlarmDelay;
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

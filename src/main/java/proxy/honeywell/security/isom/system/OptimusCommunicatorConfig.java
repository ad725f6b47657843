/*
 * Holds a communicator configuration as a plain data object: the communication paths, an APL flag,
 * two long time settings, a name, and the extension and expansion parts. Each accessor reads or
 * replaces one field with no checks, and Gson handles the two @JsonAdapter fields through the
 * named converters.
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
 * With only the implicit constructor, paths and the other references start null, enableAPL false,
 * and both times 0.
 */
public class OptimusCommunicatorConfig implements IOptimusCommunicatorConfig, IData {
    private CommunicationsPath paths;
    private boolean enableAPL;
    /**
     * Its unit is not fixed here; the long is stored and returned unchanged, and a negative value
     * is accepted as is.
     */
    private long oldAlarmTime;
    private long faultTimeout;
    private String name;
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;


    /**
     * Returns the same CommunicationsPath object held, so changes made through it reach this
     * configuration.
     */
    @Override
    public CommunicationsPath getpaths() {
        return paths;
    }

    @Override
    public void setpaths(CommunicationsPath paths) {
        this.paths = paths;
    }

    @Override
    public boolean getenableAPL() {
        return enableAPL;
    }

    @Override
    public void setenableAPL(boolean enableAPL) {
        this.enableAPL = enableAPL;
    }

    @Override
    public long getoldAlarmTime() {
        return oldAlarmTime;
    }

    @Override
    public void setoldAlarmTime(long oldAlarmTime) {
        this.oldAlarmTime = oldAlarmTime;
    }

    @Override
    public long getfaultTimeout() {
        return faultTimeout;
    }

    @Override
    public void setfaultTimeout(long faultTimeout) {
        this.faultTimeout = faultTimeout;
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

/*
 * Holds one set of panel-wide options as a plain data object: restore reporting, keypad event
 * display and exit-error handling as enums, two flags, a name, and the extension and expansion
 * parts. Each getter returns its field as stored and each setter overwrites it, with no checks,
 * defaults or links between fields. When Gson handles the class, the two @JsonAdapter fields go
 * through the named converters and the rest field by field. Each enum is written as its
 * @SerializedName string, such as ZoneRestoreOrDisarm, not as its int value like 11.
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
 * With no constructor declared, the implicit one leaves every reference null and both booleans
 * false, so callers must expect null enums until they are set.
 */
public class EagleGlobalSystemOptions implements IEagleGlobalSystemOptions,IData {
    private BurgAlarmRestoreReportOptions burgRestoreOptions;
    private TroubleRestoreOptions troubleRestoreOptions;
    private ImmediateKeypadEventsDisplay immediateKeypadEventsDisplay;
    private boolean exitError;
    /**
     * Stored apart from exitError; nothing here makes one depend on the other, so a mode may be
     * set while exitError is false.
     */
    private ExitErrorMode exitErrorMode;
    private boolean powerUpInPreviousState;
    private String name;
    /**
     * Gson uses ExtensionJsonConverter for this field in place of its default list handling.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;


    @Override
    public BurgAlarmRestoreReportOptions getburgRestoreOptions() {
        return burgRestoreOptions;
    }

    @Override
    public void setburgRestoreOptions(BurgAlarmRestoreReportOptions burgRestoreOptions) {
        this.burgRestoreOptions = burgRestoreOptions;
    }

    @Override
    public TroubleRestoreOptions gettroubleRestoreOptions() {
        return troubleRestoreOptions;
    }

    @Override
    public void settroubleRestoreOptions(TroubleRestoreOptions troubleRestoreOptions) {
        this.troubleRestoreOptions = troubleRestoreOptions;
    }

    @Override
    public ImmediateKeypadEventsDisplay getimmediateKeypadEventsDisplay() {
        return immediateKeypadEventsDisplay;
    }

    @Override
    public void setimmediateKeypadEventsDisplay(ImmediateKeypadEventsDisplay immediateKeypadEventsDisplay) {
        this.immediateKeypadEventsDisplay = immediateKeypadEventsDisplay;
    }

    @Override
    public boolean getexitError() {
        return exitError;
    }

    @Override
    public void setexitError(boolean exitError) {
        this.exitError = exitError;
    }

    @Override
    public ExitErrorMode getexitErrorMode() {
        return exitErrorMode;
    }

    @Override
    public void setexitErrorMode(ExitErrorMode exitErrorMode) {
        this.exitErrorMode = exitErrorMode;
    }

    @Override
    public boolean getpowerUpInPreviousState() {
        return powerUpInPreviousState;
    }

    @Override
    public void setpowerUpInPreviousState(boolean powerUpInPreviousState) {
        this.powerUpInPreviousState = powerUpInPreviousState;
    }

    @Override
    public String getname() {
        return name;
    }

    @Override
    public void setname(String name) {
        this.name = name;
    }

    /**
     * Returns the list itself, not a copy, so adding to it changes this object.
     */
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

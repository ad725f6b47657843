/*
 * Declares the accessor pairs that EagleGlobalSystemOptions implements, one getter and one setter
 * per option, with the lowercase names after get and set kept as they stand.
 */
package proxy.honeywell.security.isom.system;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

/**
 * Having no access modifier, the interface is visible only inside this package, so code elsewhere
 * reaches these options through the class type.
 */
interface IEagleGlobalSystemOptions {

    BurgAlarmRestoreReportOptions getburgRestoreOptions();

    void setburgRestoreOptions(BurgAlarmRestoreReportOptions burgAlarmRestoreReportOptions);

    TroubleRestoreOptions gettroubleRestoreOptions();

    void settroubleRestoreOptions(TroubleRestoreOptions troubleRestoreOptions);

    ImmediateKeypadEventsDisplay getimmediateKeypadEventsDisplay();

    void setimmediateKeypadEventsDisplay(ImmediateKeypadEventsDisplay immediateKeypadEventsDisplay);

    boolean getexitError();

    void setexitError(boolean exitError);

    ExitErrorMode getexitErrorMode();

    void setexitErrorMode(ExitErrorMode exitErrorMode);

    boolean getpowerUpInPreviousState();

    void setpowerUpInPreviousState(boolean powerUpInPreviousState);

    String getname();

    void setname(String name);

    ArrayList<IsomExtension> getExtension();

    void setExtension(ArrayList<IsomExtension> extension);

    IsomExpansion getExpand();

    void setExpand(IsomExpansion expand);



}

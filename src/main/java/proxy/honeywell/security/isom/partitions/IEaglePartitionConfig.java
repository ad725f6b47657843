/*
 * Declares the package-private accessor contract that EaglePartitionConfig fulfils, with a get and
 * set pair for every field that class stores. Because the interface is package-private, only code
 * in this package can refer to it, so outside callers must work with the concrete class.
 */
package proxy.honeywell.security.isom.partitions;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

interface IEaglePartitionConfig {

    boolean getforceBypass();

    void setforceBypass(boolean forceBypass);

    boolean gettwoManDisarm();

    void settwoManDisarm(boolean twoManDisarm);

    boolean getremoveBypassOnDisarm();

    void setremoveBypassOnDisarm(boolean removeBypassOnDisarm);

    boolean getallowBypassWhenArmed();

    void setallowBypassWhenArmed(boolean allowBypassWhenArmed);

    FactorsForEntry getfactorsForEntry();

    void setfactorsForEntry(FactorsForEntry factorsForEntry);

    long getnumberOfAlarmSoundings();

    void setnumberOfAlarmSoundings(long numberOfAlarmSoundings);

    long getintruderAlarmDelay();

    void setintruderAlarmDelay(long intruderAlarmDelay);

    String getname();

    void setname(String name);

    ArrayList<IsomExtension> getExtension();

    void setExtension(ArrayList<IsomExtension> extension);

    IsomExpansion getExpand();

    void setExpand(IsomExpansion expand);

}

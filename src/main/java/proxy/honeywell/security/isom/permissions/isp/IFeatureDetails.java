/*
 * Package-private accessor contract that FeatureDetails implements.
 */
package proxy.honeywell.security.isom.permissions.isp;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

interface IFeatureDetails
{
    String getname();

    void setname(String value);

    /**
     * Properties here is this package's class, not java.util.Properties, because only ArrayList is
     * imported from java.util.
     */
    ArrayList<Properties> getproperties();

    void setproperties(ArrayList<Properties> value);

    ArrayList<IsomExtension> getExtension();

    void setExtension(ArrayList<IsomExtension> value);

    IsomExpansion getExpand();

    void setExpand(IsomExpansion value);
}

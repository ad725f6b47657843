/*
 * Package-private contract that ISPPriviligeBlock implements: a privilege name, a FeatureDetails
 * list, a separate name, and extension and expansion accessors.
 */
package proxy.honeywell.security.isom.permissions.isp;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

interface IISPPriviligeBlock
{
    String getprivilegeName();

    void setprivilegeName(String value);

    ArrayList<FeatureDetails> getfeatures();

    void setfeatures(ArrayList<FeatureDetails> value);

    /**
     * Distinct from privilegeName. This is the name that the extension helper overwrites with its
     * key.
     */
    String getname();

    void setname(String value);

    ArrayList<IsomExtension> getExtension();

    void setExtension(ArrayList<IsomExtension> value);

    IsomExpansion getExpand();

    void setExpand(IsomExpansion value);
}

/*
 * Package-private contract that Properties implements, exposing one name/value string pair plus
 * extension and expansion accessors.
 */
package proxy.honeywell.security.isom.permissions.isp;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

interface IProperties
{
    String getname();

    void setname(String value);

    /**
     * The value is a plain string, with no typed conversion.
     */
    String getvalue();

    void setvalue(String value);

    ArrayList<IsomExtension> getExtension();

    void setExtension(ArrayList<IsomExtension> value);

    IsomExpansion getExpand();

    void setExpand(IsomExpansion value);
}

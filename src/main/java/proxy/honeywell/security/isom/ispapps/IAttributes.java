/*
 * Package-private accessor contract for Attributes, covering one name/value string pair and the
 * shared extension and expansion accessors. DeviceTypes and AppConfig refer to the class, not to
 * this interface.
 */
package proxy.honeywell.security.isom.ispapps;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

interface IAttributes {
    String getname();
    void setname(String name);

    String getvalue();
    void setvalue(String value);

    ArrayList<IsomExtension> getExtension();
    void setExtension(ArrayList<IsomExtension> jsonExtension);

    IsomExpansion getExpand();
    void setExpand(IsomExpansion jsonExpand);
}

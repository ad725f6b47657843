/*
 * Declares paired getters and setters for the identifiers of a battery peripheral. Most
 * identifiers are plain Strings: id, guid, name, description, serial number, chip id, MAC, IP and
 * short address. There is also an IsomLocation and the shared expand and extension fields. The
 * interface sets no format, range or null rule on any of these strings.
 */
package proxy.honeywell.security.isom.batteryperipheral;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

import proxy.honeywell.security.isom.IsomLocation;

interface IBatteryPeripheralIdentifiers {
    IsomExpansion getExpand();

    ArrayList<IsomExtension> getExtension();

    String getchipId();

    String getdescription();

    String getguid();

    String getid();

    String getipAddress();

    IsomLocation getlocation();

    String getmacAddress();

    String getname();

    String getserialNumber();

    String getshortAddress();

    void setExpand(IsomExpansion isomExpansion);

    void setExtension(ArrayList<IsomExtension> arrayList);

    void setchipId(String str);

    void setdescription(String str);

    void setguid(String str);

    void setid(String str);

    void setipAddress(String str);

    void setlocation(IsomLocation isomLocation);

    void setmacAddress(String str);

    void setname(String str);

    void setserialNumber(String str);

    void setshortAddress(String str);
}

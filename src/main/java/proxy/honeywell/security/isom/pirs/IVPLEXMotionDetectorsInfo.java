/*
 * Declares accessors for the motion-detector extension payload: a smart-contact flag, the name it
 * is stored under, nested extensions and an expansion.
 */
package proxy.honeywell.security.isom.pirs;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

interface IVPLEXMotionDetectorsInfo {

    boolean getsmartContact();
    void    setsmartContact(boolean _value);

    String getname();
    void   setname(String _value);

    ArrayList<IsomExtension> getExtension();
    void setExtension(ArrayList<IsomExtension> extension);

    IsomExpansion getExpand();
    void setExpand(IsomExpansion expand);
}

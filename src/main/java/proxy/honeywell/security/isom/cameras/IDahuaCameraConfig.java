/*
 * Declares the accessors a camera configuration of this kind must offer: a name, a connection
 * protocol, and the shared extension list and expansion. It is visible only inside this package.
 */
package proxy.honeywell.security.isom.cameras;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

interface IDahuaCameraConfig {

    public String getname();

    public void setname(String value);

    public ConnectionProtocol getconnectionProtocol();

    public void setconnectionProtocol(ConnectionProtocol  value);

    public ArrayList<IsomExtension> getExtension();

    public void setExtension(ArrayList<IsomExtension> extension);

    public IsomExpansion getExpand();

    public void setExpand(IsomExpansion expand);

}

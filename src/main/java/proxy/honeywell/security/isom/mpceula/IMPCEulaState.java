/*
 * Declares the get/set pairs that MPCEulaState implements: the acceptance state, the accepted
 * version and time, the EULA type, and the shared extension list and expansion.
 */
package proxy.honeywell.security.isom.mpceula;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

/**
 * Package-private like the other contracts in this package.
 */
interface IMPCEulaState
{
    public MPCEulaStateType getstate();
    public void setstate(MPCEulaStateType value);

    public String getacceptedVersion();
    public void setacceptedVersion(String value);

    public String getacceptedOn();
    public void setacceptedOn(String value);

    public MPCEulaType getmpcEulaType();
    public void setmpcEulaType(MPCEulaType value);

    public ArrayList<IsomExtension> getExtension();
    public void setExtension(ArrayList<IsomExtension> value);

    public IsomExpansion getExpand();
    public void setExpand(IsomExpansion value);

}

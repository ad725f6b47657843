/*
 * Declares the accessors that MPCEulaStateList implements: a list of MPCEulaState entries plus the
 * extension list and expansion.
 */
package proxy.honeywell.security.isom.mpceula;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

interface IMPCEulaStateList
{
    /**
     * The type is the concrete ArrayList, so implementations cannot return other List kinds.
     */
    public ArrayList<MPCEulaState> getmpcEulaState();
    public void setmpcEulaState(ArrayList<MPCEulaState> value);

    public ArrayList<IsomExtension> getExtension();
    public void setExtension(ArrayList<IsomExtension> value);

    public IsomExpansion getExpand();
    public void setExpand(IsomExpansion value);

}

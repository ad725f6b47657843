/*
 * Declares the get/set pairs that MPCEulaConfig implements for one EULA record: its identifiers,
 * relation, product name, creation time, text, version and type, plus the extension list and
 * expansion shared by these records.
 */
package proxy.honeywell.security.isom.mpceula;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

/**
 * Package-private, so only types in this package can refer to this contract directly.
 */
interface IMPCEulaConfig
{
    public MPCEulaIdentifiers getidentifiers();
    public void setidentifiers(MPCEulaIdentifiers value);

    public MPCEulaRelation getrelation();
    public void setrelation(MPCEulaRelation value);

    public MPCProductName getmpcProductName();
    public void setmpcProductName(MPCProductName value);

    public String getcreatedDateTime();
    public void setcreatedDateTime(String value);

    public String gettext();
    public void settext(String value);

    public String getversion();
    public void setversion(String value);

    public MPCEulaType geteulaType();
    public void seteulaType(MPCEulaType value);

    public ArrayList<IsomExtension> getExtension();
    public void setExtension(ArrayList<IsomExtension> value);

    public IsomExpansion getExpand();
    public void setExpand(IsomExpansion value);

}

/*
 * Plain mutable holder for one EULA record, read and written field by field through the
 * IMPCEulaConfig accessors and marked as IData. Getters return the stored references unchanged,
 * with no copying or checks, and every field is null until it is set. Gson serializes the private
 * fields directly and uses the annotated converters for the extension list and the expansion.
 */
package proxy.honeywell.security.isom.mpceula;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

public class MPCEulaConfig implements IMPCEulaConfig, IData
{
    private MPCEulaIdentifiers identifiers;

    @Override
    public MPCEulaIdentifiers getidentifiers()
    {
        return identifiers;
    }

    @Override
    public void setidentifiers(MPCEulaIdentifiers value)
    {
        identifiers = value;
    }
    private MPCEulaRelation relation;

    @Override
    public MPCEulaRelation getrelation()
    {
        return relation;
    }

    @Override
    public void setrelation(MPCEulaRelation value)
    {
        relation = value;
    }
    private MPCProductName mpcProductName;

    @Override
    public MPCProductName getmpcProductName()
    {
        return mpcProductName;
    }

    @Override
    public void setmpcProductName(MPCProductName value)
    {
        mpcProductName = value;
    }
    /**
     * Kept as a plain string, with no parsing or format check in this class.
     */
    private String createdDateTime;

    @Override
    public String getcreatedDateTime()
    {
        return createdDateTime;
    }

    @Override
    public void setcreatedDateTime(String value)
    {
        createdDateTime = value;
    }
    /**
     * Holds the EULA text as given; null and empty values are both accepted.
     */
    private String text;

    @Override
    public String gettext()
    {
        return text;
    }

    @Override
    public void settext(String value)
    {
        text = value;
    }
    private String version;

    @Override
    public String getversion()
    {
        return version;
    }

    @Override
    public void setversion(String value)
    {
        version = value;
    }
    private MPCEulaType eulaType;

    @Override
    public MPCEulaType geteulaType()
    {
        return eulaType;
    }

    @Override
    public void seteulaType(MPCEulaType value)
    {
        eulaType = value;
    }
    /**
     * Gson uses ExtensionJsonConverter for this field instead of its default list handling. The
     * getter returns the live list, so a caller that adds to it changes this object.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    @Override
    public ArrayList<IsomExtension> getExtension()
    {
        return extension;
    }

    @Override
    public void setExtension(ArrayList<IsomExtension> value)
    {
        extension = value;
    }
    /**
     * ExpansionJsonConverter handles this field's JSON form.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    @Override
    public IsomExpansion getExpand()
    {
        return expand;
    }

    @Override
    public void setExpand(IsomExpansion value)
    {
        expand = value;
    }

}

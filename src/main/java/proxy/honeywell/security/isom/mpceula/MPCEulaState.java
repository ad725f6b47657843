/*
 * Mutable record of whether and when a EULA of a given type was accepted, exposed through the
 * IMPCEulaState accessors and marked as IData. Each setter replaces its field and each getter
 * returns it unchanged. Nothing here ties acceptedVersion or acceptedOn to the state value.
 */
package proxy.honeywell.security.isom.mpceula;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

public class MPCEulaState implements IMPCEulaState, IData
{
    private MPCEulaStateType state;

    @Override
    public MPCEulaStateType getstate()
    {
        return state;
    }

    @Override
    public void setstate(MPCEulaStateType value)
    {
        state = value;
    }
    /**
     * Stored as a string, with no comparison against any MPCEulaConfig version.
     */
    private String acceptedVersion;

    @Override
    public String getacceptedVersion()
    {
        return acceptedVersion;
    }

    @Override
    public void setacceptedVersion(String value)
    {
        acceptedVersion = value;
    }
    private String acceptedOn;

    @Override
    public String getacceptedOn()
    {
        return acceptedOn;
    }

    @Override
    public void setacceptedOn(String value)
    {
        acceptedOn = value;
    }
    /**
     * Gson writes this through the SerializedName labels on MPCEulaType, so the JSON carries
     * "General" or "ServiceLevel" rather than 11 or 12.
     */
    private MPCEulaType mpcEulaType;

    @Override
    public MPCEulaType getmpcEulaType()
    {
        return mpcEulaType;
    }

    @Override
    public void setmpcEulaType(MPCEulaType value)
    {
        mpcEulaType = value;
    }
    /**
     * Converted by ExtensionJsonConverter when Gson reads or writes this object, and it may stay
     * null.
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

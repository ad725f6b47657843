/*
 * Wraps a list of MPCEulaState records together with the shared extension list and expansion, so a
 * set of acceptance states can travel as one IData object. The setters store the references as
 * given.
 */
package proxy.honeywell.security.isom.mpceula;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

public class MPCEulaStateList implements IMPCEulaStateList, IData
{
    /**
     * The getter hands out this same list, so a caller's additions show up here. It stays null
     * until it is set.
     */
    private ArrayList<MPCEulaState> mpcEulaState;

    @Override
    public ArrayList<MPCEulaState> getmpcEulaState()
    {
        return mpcEulaState;
    }

    @Override
    public void setmpcEulaState(ArrayList<MPCEulaState> value)
    {
        mpcEulaState = value;
    }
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
     * Gson uses ExpansionJsonConverter for this field.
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

/*
 * Runtime status of one account, joining a state enum with nested AccountEULAState and
 * AccountMaintenanceState records so that one object carries all three. AccountEntity holds it as
 * its state, and AccountStateList gathers several of them. Gson reads and writes the whole tree
 * through these fields.
 */
package proxy.honeywell.security.isom.accounts;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.IsomMetadata;

public class AccountState implements IAccountState,IData
{
    private String ID;
    private AccountStateType state;
    /**
     * Serialized as the nested JSON object "eulaState", with its own $metadata, extension and
     * expand inside it.
     */
    private AccountEULAState eulaState;
    /**
     * Null until set, and getmaintenanceState then returns null, so callers must check it before
     * reading dates from it.
     */
    private AccountMaintenanceState maintenanceState;

    /**
     * Mapped to the JSON key "$metadata", as in the nested records, so every level carries its own
     * metadata.
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;

    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    @Override
    public String getID()
    {
        return this.ID;
    }

    @Override
    public void setID(String id)
    {
        this.ID=id;
    }

    @Override
    public AccountStateType getstate()
    {
        return this.state;
    }
    @Override
    public void setstate(AccountStateType state)
    {
        this.state=state;
    }

    @Override
    public AccountEULAState geteulaState()
    {
        return this.eulaState;
    }
    @Override
    public void seteulaState(AccountEULAState eulaState)
    {
        this.eulaState=eulaState;
    }

    @Override
    public AccountMaintenanceState getmaintenanceState()
    {
        return this.maintenanceState;
    }
    @Override
    public void setmaintenanceState(AccountMaintenanceState maintenanceState)
    {
        this.maintenanceState=maintenanceState;
    }

    @Override
    public IsomMetadata getmetadata()
    {
        return this.metadata;
    }
    @Override
    public void setmetadata(IsomMetadata metadata)
    {
        this.metadata=metadata;
    }

    @Override
    public ArrayList<IsomExtension> getExtension()
    {
        return this.extension;
    }
    @Override
    public void setExtension(ArrayList<IsomExtension> extensions)
    {
        this.extension=extensions;
    }

    @Override
    public IsomExpansion getExpand()
    {
        return this.expand;
    }
    @Override
    public void setExpand(IsomExpansion expansion)
    {
        this.expand=expansion;
    }
}

/*
 * A serializable record of an account's EULA acceptance: an ID, a state enum, and the accepted
 * version and time, each kept as given. It also has the $metadata, extension list and expansion
 * slots that Gson fills and writes through the annotated fields. AccountState holds one of these
 * in its eulaState field, so it is read and written as part of that larger object.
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

public class AccountEULAState implements IAccountEULAState,IData
{
    private String ID;
    private AccountEULAStateType state;
    private String acceptedVersion;
    /**
     * Kept as a raw string, and nothing here parses or checks its format, so whatever text the
     * JSON carries comes back unchanged from getacceptedOn.
     */
    private String acceptedOn;

    /**
     * Gson reads and writes this field under the JSON key "$metadata" rather than under the field
     * name.
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;

    /**
     * The converter classes, not Gson's default reflection, decide the JSON form of the extension
     * list and of the expansion below.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    public String getID()
    {
        return this.ID;
    }

    public void setID(String id)
    {
        this.ID=id;
    }

    public AccountEULAStateType getstate()
    {
        return this.state;
    }
    public void setstate(AccountEULAStateType state)
    {
        this.state=state;
    }

    public String getacceptedVersion()
    {
        return this.acceptedVersion;
    }
    public void setacceptedVersion(String acceptedVersion)
    {
        this.acceptedVersion=acceptedVersion;
    }

    public String getacceptedOn()
    {
        return this.acceptedOn;
    }
    public void setacceptedOn(String acceptedOn)
    {
        this.acceptedOn=acceptedOn;
    }

    public IsomMetadata getmetadata()
    {
        return this.metadata;
    }
    public void setmetadata(IsomMetadata metadata)
    {
        this.metadata=metadata;
    }

    public ArrayList<IsomExtension> getExtension()
    {
        return this.extension;
    }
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

/*
 * Serializable maintenance-schedule record for an account: an ID, when maintenance was last
 * performed and when it is next due, with both times held as strings. It also has the usual
 * $metadata, extension and expansion slots. AccountState carries one in its maintenanceState
 * field.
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

public class AccountMaintenanceState implements IAccountMaintenanceState,IData
{
    private String ID;
    /**
     * Neither date string is parsed or compared here, so keeping nextDue after lastPerformedOn is
     * up to whoever sets them.
     */
    private String lastPerformedOn;
    private String nextDue;

    /**
     * Mapped to the JSON key "$metadata" instead of "metadata".
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;

    /**
     * Both converters control how extension and expand appear in JSON, in place of Gson's
     * field-by-field handling.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    public String getID()
    {
        return this.ID;
    }

    /**
     * Stores the value as given, so null or duplicate IDs pass through.
     */
    public void setID(String id)
    {
        this.ID=id;
    }

    public String getlastPerformedOn()
    {
        return this.lastPerformedOn;
    }
    public void setlastPerformedOn(String lastPerformedOn)
    {
        this.lastPerformedOn=lastPerformedOn;
    }

    public String getnextDue()
    {
        return this.nextDue;
    }
    public void setnextDue(String nextDue)
    {
        this.nextDue=nextDue;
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

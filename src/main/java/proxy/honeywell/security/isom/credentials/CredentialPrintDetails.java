/*
 * Carries a credential's print details: last print date, print count and a name, with extensions
 * and expansion. CredentialState_ProwatchCredentialsExtension overwrites the name with its
 * extension key, serializes the whole object into an extension entry of a CredentialState, and
 * later parses that JSON back into this type.
 */
package proxy.honeywell.security.isom.credentials;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

public class CredentialPrintDetails implements ICredentialPrintDetails , IData
{

    private String lastPrintDate;
    public String getlastPrintDate(){
        return this.lastPrintDate;
    }
    public void setlastPrintDate(String val)
    {
        this.lastPrintDate=val;
    }

    /**
     * Primitive long, so a fresh object, or JSON without this key, reads 0 rather than null.
     */
    private long printCount;
    public long getprintCount(){
        return this.printCount;
    }
    public void setprintCount(long val)
    {
        this.printCount=val;
    }

    /**
     * Overwritten by CredentialState_ProwatchCredentialsExtension.SetExtension with the key the
     * object is stored under, so the stored JSON names itself.
     */
    private String name;
    public String getname(){
        return this.name;
    }
    public void setname(String val)
    {
        this.name=val;
    }

    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    public ArrayList<IsomExtension> getExtension()
    {
        return this.extension;
    }
    public void setExtension(ArrayList<IsomExtension> val)
    {
        this.extension = val;
    }
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;
    public IsomExpansion getExpand()
    {
        return this.expand;
    }
    public void setExpand(IsomExpansion val)
    {
        this.expand = val;
    }

}

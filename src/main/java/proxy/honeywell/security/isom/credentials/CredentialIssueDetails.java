/*
 * Holds a credential's issue details as a Gson-mapped bean. It keeps a return date as an unparsed
 * string, plus the extension list and expansion that every model in this package carries, each
 * read and written through its own JSON converter.
 */
package proxy.honeywell.security.isom.credentials;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

public class CredentialIssueDetails implements ICredentialIssueDetails , IData
{

    /**
     * Stored exactly as given, since no date format is checked here; it stays null until set or
     * parsed.
     */
    private String returnDate;
    public String getreturnDate(){
        return this.returnDate;
    }
    public void setreturnDate(String val)
    {
        this.returnDate=val;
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

/*
 * Holds details for associating credentials: a name, an expiry date kept as a string, and a flag
 * for updating permissions on associated credentials, plus extension and expansion slots. Unlike
 * the account state records, it has no $metadata field.
 */
package proxy.honeywell.security.isom.accounts;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

public class CredentailAssocaitionDetails  implements ICredentailAssocaitionDetails,IData
{
    private String name;
    /**
     * Stored as raw text, with no date parsing or range check here.
     */
    private String credentialExpiryDate;
    /**
     * A primitive boolean, so it is false when the JSON omits it and can never be null.
     */
    private boolean updatePermissionForAssociatedCredentials;

    /**
     * ExtensionJsonConverter, not Gson's default handling, controls how this list is read and
     * written.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;



public String getname()
{
	return this.name;
}
public void setname(String name)
{
	this.name=name;
}
public String getcredentialExpiryDate()
{
	return this.credentialExpiryDate;
}
public void setcredentialExpiryDate(String credentialExpiryDate)
{
	this.credentialExpiryDate=credentialExpiryDate;
}
public boolean getupdatePermissionForAssociatedCredentials()
{
	return this.updatePermissionForAssociatedCredentials;
}
public void setupdatePermissionForAssociatedCredentials(boolean updatePermissionForAssociatedCredentials)
{
	this.updatePermissionForAssociatedCredentials=updatePermissionForAssociatedCredentials;
}

public ArrayList<IsomExtension> getExtension()
{
 return this.extension;
}
public void setExtension(ArrayList<IsomExtension> extensions)
{
  this.extension=extensions;
}

public IsomExpansion getExpand()
{
 return this.expand;
}
public void setExpand(IsomExpansion expansion)
{
this.expand =expansion;
}

}

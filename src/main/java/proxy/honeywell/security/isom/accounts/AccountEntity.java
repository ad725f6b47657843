/*
 * Top-level account object that pairs an AccountConfig with an AccountState, plus the same
 * $metadata, extension and expansion slots as its parts. AccountEntityList holds lists of these.
 * AccountEntity_IsomAccounts_eExtension stores related entities as JSON strings inside the
 * expansion.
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

public class AccountEntity  implements IAccountEntity,IData
{
    private AccountConfig config;
    /**
     * The nested AccountState holds its own eulaState and maintenanceState, so this one field
     * reaches the account's whole status tree.
     */
    private AccountState state;

    @SerializedName("$metadata")
    private IsomMetadata metadata;

    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;



public AccountConfig getconfig()
{
	return this.config;
}
public void setconfig(AccountConfig config)
{
	this.config=config;
}
public AccountState getstate()
{
	return this.state;
}
public void setstate(AccountState state)
{
	this.state=state;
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

/**
 * Starts as null, and the extension helpers create an IsomExpansion here on the first non-null
 * write.
 */
public IsomExpansion getExpand()
{
 return this.expand;
}
public void setExpand(IsomExpansion expansion)
{
this.expand =expansion;
}

}

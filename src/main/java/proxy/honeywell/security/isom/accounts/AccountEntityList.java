/*
 * Wraps a list of AccountEntity objects as one JSON document, with the $metadata, extension and
 * expansion slots that each entity also has.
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

public class AccountEntityList  implements IAccountEntityList,IData
{
    /**
     * Serialized under the key "entity". It stays null until set or read from JSON, so callers
     * must check it before iterating.
     */
    private ArrayList<AccountEntity> entity;

    @SerializedName("$metadata")
    private IsomMetadata metadata;

    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;



/**
 * Returns the list itself, so changes made through it show up in this object and in what Gson
 * writes next.
 */
public ArrayList<AccountEntity> getentity()
{
	return this.entity;
}
public void setentity(ArrayList<AccountEntity> entity)
{
	this.entity=entity;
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

public IsomExpansion getExpand()
{
 return this.expand;
}
public void setExpand(IsomExpansion expansion)
{
this.expand =expansion;
}

}

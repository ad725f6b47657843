/*
 * Serializable account services settings: a homeKitEnable flag and a name, with extension and
 * expansion slots handled by custom converters and no $metadata field.
 */
package proxy.honeywell.security.isom.accounts;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

public class OptimusAccountServices  implements IOptimusAccountServices,IData
{
    /**
     * A primitive boolean, so a JSON document without this field yields false.
     */
    private boolean homeKitEnable;
    private String name;

    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;



/**
 * Named with get rather than is, as are the other boolean accessors in this package.
 */
public boolean gethomeKitEnable()
{
	return this.homeKitEnable;
}
public void sethomeKitEnable(boolean homeKitEnable)
{
	this.homeKitEnable=homeKitEnable;
}
public String getname()
{
	return this.name;
}
public void setname(String name)
{
	this.name=name;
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
/**
 * Replaces the whole expansion, without merging it with the previous one.
 */
public void setExpand(IsomExpansion expansion)
{
this.expand =expansion;
}

}

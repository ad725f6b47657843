package proxy.honeywell.security.isom.outputs;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

/// <summary>
/// Netaxs Extension Data.
/// </summary>
public class NetaxsOutputConfig implements INetaxsOutputConfig, IData
{
    /// <summary>
    /// Parameter: Interlock Disable.
    /// </summary>
    private boolean interlockDisable;
    /**
     * A primitive boolean, so JSON without this field leaves it false.
     */
    public boolean getinterlockDisable() {return interlockDisable;}
    public void setinterlockDisable(boolean value) {interlockDisable = value;}

    /// <summary>
    /// Parameter: Output Name.
    /// </summary>
    private String name;
    /**
     * OutputConfig_NetaxsOutputsExtension.SetExtension sets this to the extension name, so the
     * serialized payload repeats its own key.
     */
    public String getname(){ return name; }
    public void setname(String value){ name = value; }

    /// <summary>
    /// An optional list of extensions data that provide legacy and integration specific data.
    /// </summary>
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    /**
     * ExtensionJsonConverter, not Gson's default list handling, writes and reads this field.
     */
    public ArrayList<IsomExtension> getExtension() {return extension;}
    public void setExtension(ArrayList<IsomExtension> value) {extension = value;}


    /// <summary>
    /// Extension Data Expand.
    /// </summary>
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;
    /**
     * ExpansionJsonConverter handles this field, and it stays null until assigned.
     */
    public IsomExpansion getExpand(){ return expand; }
    public void setExpand(IsomExpansion value){ expand = value; }
}

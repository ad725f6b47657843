package proxy.honeywell.security.isom.outputs;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

/// <summary>
/// Base Interface For Netaxs Output Config.
/// </summary>
interface INetaxsOutputConfig
{
    /// <summary>
    /// Parameter: Interlock Disable.
    /// </summary>
    boolean getinterlockDisable();
    /**
     * Primitive boolean, so an unset or absent value reads as false.
     */
    void setinterlockDisable(boolean value);

    /// <summary>
    /// Parameter: Output Name.
    /// </summary>
    String getname();
    /**
     * The extension helpers overwrite this with the extension name before serializing, so a value
     * set here does not survive.
     */
    void setname(String value);

    /// <summary>
    /// An optional list of extensions data that provide legacy and integration specific data.
    /// </summary>
    ArrayList<IsomExtension> getExtension();
    /**
     * No default is supplied, so this can be null until something sets it.
     */
    void setExtension(ArrayList<IsomExtension> value);

    /// <summary>
    /// Extension Data Expand.
    /// </summary>
    IsomExpansion getExpand();
    void setExpand(IsomExpansion value);
}

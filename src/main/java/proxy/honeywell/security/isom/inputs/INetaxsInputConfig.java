package proxy.honeywell.security.isom.inputs;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

/**
 * Payload kept inside an InputConfig extension. InputConfig_NetaxsInputsExtension.SetExtension
 * overwrites name with the extension name before serializing.
 */
interface INetaxsInputConfig {

    void setname(String name);
    String getname();

	// true if the input has Autorelock Enabled
    void setisAutorelockEnabled(boolean isAutorelockEnabled);
    boolean getisAutorelockEnabled();

    // The ID of the output device related to the input
    void setautorelockOutputId(String autorelockOutputId);
    String getautorelockOutputId();

    void setExtension(ArrayList<IsomExtension> extension);
    ArrayList<IsomExtension> getExtension();

    void setExpand(IsomExpansion expand);
    IsomExpansion getExpand();
}

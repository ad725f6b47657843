package proxy.honeywell.security.isom.macros;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

/**
* Bag of settings for rule triggers on specific optimus devices. NOT fixed layout.
**/
public class OptimusTriggerEventTypes implements IOptimusTriggerEventTypes, proxy.data.IData
{
    /** There is a bell timeout event **/
    private boolean bellTimeout;

    /** There is an system end of exit delay event **/
    private boolean endOfExitDelay;

    /**
    * There is a chime event
    */
    private boolean chime;

    /**
    * There is a change in start type associated with this trigger *Start detector group type in entity
    */
    private java.lang.String startDetectorGroupType;

    /**
    * There is a change in end type associated with this trigger *End detector group type in entity
    */
    private java.lang.String endDetectorGroupType;

    /**
    * There is a system entry delay event **/
    private boolean startOfEntryDelay;

    /**
    * There is a kiss off event **/
    private boolean kissOff;

    /**
    * Name of trigger
    */
    private java.lang.String name;


    /**
     * Serialized through ExtensionJsonConverter. Null until set or read from JSON that carries it.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private java.util.ArrayList<honeywell.security.isom.common.IsomExtension> extension;

    @JsonAdapter(ExpansionJsonConverter.class)
    private honeywell.security.isom.common.IsomExpansion expand;


    /**
     * Every boolean flag here reads false when the JSON omits it, so an absent event and a cleared
     * one look the same.
     */
    public boolean getbellTimeout()
    {
        return bellTimeout;
    }

    public void setbellTimeout(boolean val)
    {
        bellTimeout = val; 
    }


    public boolean getendOfExitDelay()
    {
        return endOfExitDelay;
    }

    public void setendOfExitDelay(boolean val)
    {
        endOfExitDelay = val; 
    }

    /**
    * There is a chime event
    */
    public boolean getchime()
    {
        return chime;
    }

    public void setchime(boolean val)
    {
        chime = val; 
    }

    /**
    * There is a change in start type associated with this trigger *Start detector group type in entity
    */
    public java.lang.String getstartDetectorGroupType()
    {
        // Null when absent from the JSON. Unlike the flags, this field has no default value.
        return startDetectorGroupType;
    }

    public void setstartDetectorGroupType(java.lang.String val)
    {
        startDetectorGroupType = val; 
    }

    /**
    * There is a change in end type associated with this trigger *End detector group type in entity
    */
    public java.lang.String getendDetectorGroupType()
    {
        return endDetectorGroupType;
    }

    public void setendDetectorGroupType(java.lang.String val)
    {
        endDetectorGroupType = val; 
    }


    public boolean getstartOfEntryDelay()
    {
        return startOfEntryDelay;
    }

    public void setstartOfEntryDelay(boolean val)
    {
        startOfEntryDelay = val; 
    }

    /**
    * There is a kiss off event **/
    public boolean getkissOff()
    {
        return kissOff;
    }

    public void setkissOff(boolean val)
    {
        kissOff = val; 
    }

    /**
    * Name of trigger
    */
    public java.lang.String getname()
    {
        return name;
    }

    /**
     * RuleTriggerElementOperand_OptimusMacroExtension.SetExtension overwrites this with the
     * extension key before serializing, so a name set earlier is lost there.
     */
    public void setname(java.lang.String val)
    {
        name = val; 
    }

    /**
    * Array that can include any number of extensions.
    */
    public java.util.ArrayList<honeywell.security.isom.common.IsomExtension> getExtension()
    {
        // Returns the live list, so changes made through it show up in this object.
        return extension;
    }

    public void setExtension(java.util.ArrayList<honeywell.security.isom.common.IsomExtension> val)
    {
        extension = val; 
    }

    public honeywell.security.isom.common.IsomExpansion getExpand()
    {
        return expand;
    }

    public void setExpand(honeywell.security.isom.common.IsomExpansion val)
    {
        expand = val; 
    }

}

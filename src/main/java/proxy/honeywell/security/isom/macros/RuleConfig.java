package proxy.honeywell.security.isom.macros;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import proxy.honeywell.security.isom.IsomMetadata;

/**
*  Contains the trigger, the delay time, and the commands used to configure a macro. 
**/
public class RuleConfig implements IRuleConfig, proxy.data.IData
{
    /**
    * Rule trigger
    */
    private RuleTrigger trigger;

    /**
    * Delay in nanoseconds.
    */
    private java.lang.String _delay_nanoSecs;

    /**
    * Length of delay
    */
    private java.lang.String delay;

    /**
    * Actions (e.g. turn on a lamp)
    */
    private java.util.ArrayList<RuleAction> action;

    /**
     * Written and read under the JSON key "$metadata". Renaming the field keeps that key, but
     * changing the annotation changes the key that readers expect.
     */
    @com.google.gson.annotations.SerializedName("$metadata")
    private IsomMetadata metadata;

    @JsonAdapter(ExtensionJsonConverter.class)
    private java.util.ArrayList<honeywell.security.isom.common.IsomExtension> extension;

    @JsonAdapter(ExpansionJsonConverter.class)
    private honeywell.security.isom.common.IsomExpansion expand;


    /**
    * Rule trigger
    */
    public RuleTrigger gettrigger()
    {
        return trigger;
    }

    public void settrigger(RuleTrigger val)
    {
        trigger = val; 
    }

    /**
    * Delay in nanoseconds.
    */
    public java.lang.String get_delay_nanoSecs()
    {
        // Returned exactly as stored. No parsing or unit conversion happens here.
        return _delay_nanoSecs;
    }

    /**
     * Kept as text and stored apart from delay. Setting either one never updates the other.
     */
    public void set_delay_nanoSecs(java.lang.String val)
    {
        _delay_nanoSecs = val; 
    }

    /**
    * Length of delay
    */
    public java.lang.String getdelay()
    {
        return delay;
    }

    public void setdelay(java.lang.String val)
    {
        delay = val; 
    }

    /**
    * Actions (e.g. turn on a lamp)
    */
    public java.util.ArrayList<RuleAction> getaction()
    {
        // Returns the live action list, which is null until set. Callers that add actions modify
        // this config directly.
        return action;
    }

    public void setaction(java.util.ArrayList<RuleAction> val)
    {
        action = val; 
    }


    public IsomMetadata getmetadata()
    {
        return metadata;
    }

    public void setmetadata(IsomMetadata val)
    {
        metadata = val; 
    }

    /**
    * Array that can include any number of extensions.
    */
    public java.util.ArrayList<honeywell.security.isom.common.IsomExtension> getExtension()
    {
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

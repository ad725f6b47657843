package proxy.honeywell.security.isom.macros;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import proxy.honeywell.security.isom.IsomEntityType;
import proxy.honeywell.security.isom.eventstreams.IsomEventDetailExtension;

/**
* IsomElement Operands (entity and histogram tuple type)
**/
public class RuleTriggerElementOperand implements IRuleTriggerElementOperand, proxy.data.IData
{
    /** Entity Type of related device **/
    private IsomEntityType entityType;

    /** Id of related device **/
    private java.util.ArrayList<java.lang.String> entityId;

    /**
    * Clearly describes the nature of the rule element operand.
    */
    private java.lang.String type;

    /**
    * Optional field for each trigger to specify specifics (e.g. Specific histogram event types).
    */
    private IsomEventDetailExtension additionalTriggerInfo;

    /**
     * Entries added by RuleTriggerElementOperand_OptimusMacroExtension land here. That helper
     * creates the list when it is null.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private java.util.ArrayList<honeywell.security.isom.common.IsomExtension> extension;

    @JsonAdapter(ExpansionJsonConverter.class)
    private honeywell.security.isom.common.IsomExpansion expand;


    /** Entity Type of related device **/
    public IsomEntityType getentityType()
    {
        // Null when the JSON omits it.
        return entityType;
    }

    public void setentityType(IsomEntityType val)
    {
        entityType = val; 
    }

    /** Id of related device **/
    public java.util.ArrayList<java.lang.String> getentityId()
    {
        // Holds a list, so one operand can name several ids. The stored list itself is returned.
        return entityId;
    }

    public void setentityId(java.util.ArrayList<java.lang.String> val)
    {
        entityId = val; 
    }

    /**
    * Clearly describes the nature of the rule element operand.
    */
    public java.lang.String gettype()
    {
        return type;
    }

    public void settype(java.lang.String val)
    {
        type = val; 
    }

    /**
    * Optional field for each trigger to specify specifics (e.g. Specific histogram event types).
    */
    public IsomEventDetailExtension getadditionalTriggerInfo()
    {
        // A typed field that Gson serializes directly, unlike extension, which passes through
        // ExtensionJsonConverter.
        return additionalTriggerInfo;
    }

    public void setadditionalTriggerInfo(IsomEventDetailExtension val)
    {
        additionalTriggerInfo = val; 
    }

    /**
    * Array that can include any number of extensions.
    */
    public java.util.ArrayList<honeywell.security.isom.common.IsomExtension> getExtension()
    {
        // Returns the live list. RuleTriggerElementOperand_OptimusMacroExtension appends to it
        // through this getter.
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

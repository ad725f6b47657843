package proxy.honeywell.security.isom;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

/**
 * Schema with static (properties) and dynamic (patternProperties) property names.
 */
public class IsomSchema implements IIsomSchema, IData
{

    /**
     * Under default Gson naming the field names double as JSON keys, so x_h_id and
     * IsomSchema_required appear in the JSON with these exact spellings.
     */
    private String x_h_id;

    private IsomSchemaType type;

    private ArrayList<String> IsomSchema_required;

    private String description;

    /**
     * properties and patternProperties are held as lists of strings, not as nested schemas.
     * Nothing here checks that names in IsomSchema_required appear in either list.
     */
    private ArrayList<String> properties;

    private ArrayList<String> patternProperties;
	
    /**
     * Get x_h_id value
     */
    public String getx_h_id()
    {
        return x_h_id;
    }

    /**
     * Set x_h_id value
     *
     * @param x_h_id The new value
     */
    public void setx_h_id(String x_h_id)
    {
        this.x_h_id = x_h_id;
    }

    /**
     * Get type value
     */
    public IsomSchemaType gettype()
    {
        return type;
    }

    /**
     * Set type value
     *
     * @param type The new value
     */
    public void settype(IsomSchemaType type)
    {
        this.type = type;
    }

    /**
     * Get IsomSchemaRequired value
     */
    public ArrayList<String> getIsomSchema_required()
    {
        return IsomSchema_required;
    }

    /**
     * Set IsomSchemaRequired value
     *
     * @param IsomSchema_required The new value
     */
    public void setIsomSchema_required(ArrayList<String> IsomSchema_required)
    {
        this.IsomSchema_required = IsomSchema_required;
    }

    /**
     * Get description value
     */
    public String getdescription()
    {
        return description;
    }

    /**
     * Set description value
     *
     * @param description The new value
     */
    public void setdescription(String description)
    {
        this.description = description;
    }

    /**
     * Get properties value
     */
    public ArrayList<String> getproperties()
    {
        return properties;
    }

    /**
     * Set properties value
     *
     * @param properties The new value
     */
    public void setproperties(ArrayList<String> properties)
    {
        // The list reference is stored as passed, so the caller and this schema share it. Null is
        // kept as is.
        this.properties = properties;
    }

    /**
     * Get patternProperties value
     */
    public ArrayList<String> getpatternProperties()
    {
        return patternProperties;
    }

    /**
     * Set patternProperties value
     *
     * @param patternProperties The new value
     */
    public void setpatternProperties(ArrayList<String> patternProperties)
    {
        this.patternProperties = patternProperties;
    }
    

    /**
     * Gson reads this field through the named converter. Its place below the accessors does not
     * affect the JSON.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
	
    /**
     * Get Extension value
     */
	public ArrayList<IsomExtension> getExtension()
	{
		return extension;
	}

    /**
     * Set Extension value
     *
     * @param extension The new value
     */
	public void setExtension(ArrayList<IsomExtension> extension)
	{
		this.extension = extension;
	}

    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;
	
    /**
     * Get Expand value
     */
	public IsomExpansion getExpand()
	{
		return expand;
	}

    /**
     * Set Expand value
     *
     * @param expand The new value
     */
	public void setExpand(IsomExpansion expand)
	{
		this.expand = expand;
	}
}

package proxy.honeywell.security.isom;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

/**
 * Describes a single schema property; for arrays, items holds the schema of the elements.
 */
public class IsomPropertySchema implements IIsomPropertySchema, IData
{

    /**
     * Gson fills these fields by reflection. Unless the Gson instance sets a naming policy, each
     * JSON key is the field name exactly as written, so renaming a field changes the wire format.
     */
    private String title;

    private IsomSchemaType type;

    private IsomSchemaFormat format;

    /**
     * maximum, minimum and minLength are primitives. A key missing from the JSON leaves 0, so a
     * stored 0 cannot be told apart from a bound of zero. Nothing here checks that minimum is at
     * most maximum.
     */
    private long maximum;

    private long minimum;

    private long minLength;

    private String pattern;

    private String IsomPropertySchema_default;

    private ArrayList<String> IsomPropertySchema_enum;

    private ArrayList<String> IsomPropertySchema_required;

    /**
     * Nothing here requires this list, x_h_enumDesc and IsomPropertySchema_enum to have matching
     * lengths or order.
     */
    private ArrayList<String> x_h_pEnumVal;

    private ArrayList<String> x_h_enumDesc;

    private String description;

    private ArrayList<String> properties;

    /**
     * An absent maxItems or minItems reads back as 0, the same as maximum and minimum. No check
     * keeps minItems at or below maxItems.
     */
    private long maxItems;

    private long minItems;

    /**
     * items and readOnly nest further schemas of this same type. Gson does not detect cycles, so a
     * schema that reaches itself through either field overflows the stack when serialized.
     */
    private IsomPropertySchema items;

    private ArrayList<String> examples;

    private IsomPropertySchema readOnly;

    /**
     * Gson hands this field to the named converter instead of reflecting over it. expand below is
     * paired with its own converter in the same way.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;
	
    /**
     * Get title value
     */
    public String gettitle()
    {
        return title;
    }

    /**
     * Set title value
     *
     * @param title The new value
     */
    public void settitle(String title)
    {
        this.title = title;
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
     * Get format value
     */
    public IsomSchemaFormat getformat()
    {
        return format;
    }

    /**
     * Set format value
     *
     * @param format The new value
     */
    public void setformat(IsomSchemaFormat format)
    {
        this.format = format;
    }

    /**
     * Get maximum value
     */
    public long getmaximum()
    {
        return maximum;
    }

    /**
     * Set maximum value
     *
     * @param maximum The new value
     */
    public void setmaximum(long maximum)
    {
        this.maximum = maximum;
    }

    /**
     * Get minimum value
     */
    public long getminimum()
    {
        return minimum;
    }

    /**
     * Set minimum value
     *
     * @param minimum The new value
     */
    public void setminimum(long minimum)
    {
        this.minimum = minimum;
    }

    /**
     * Get minLength value
     */
    public long getminLength()
    {
        return minLength;
    }

    /**
     * Set minLength value
     *
     * @param minLength The new value
     */
    public void setminLength(long minLength)
    {
        this.minLength = minLength;
    }

    /**
     * Get pattern value
     */
    public String getpattern()
    {
        return pattern;
    }

    /**
     * Set pattern value
     *
     * @param pattern The new value
     */
    public void setpattern(String pattern)
    {
        this.pattern = pattern;
    }

    /**
     * Get IsomPropertySchemaDefault value
     */
    public String getIsomPropertySchema_default()
    {
        return IsomPropertySchema_default;
    }

    /**
     * Set IsomPropertySchemaDefault value
     *
     * @param IsomPropertySchema_default The new value
     */
    public void setIsomPropertySchema_default(String IsomPropertySchema_default)
    {
        this.IsomPropertySchema_default = IsomPropertySchema_default;
    }

    /**
     * Get IsomPropertySchemaEnum value
     */
    public ArrayList<String> getIsomPropertySchema_enum()
    {
        return IsomPropertySchema_enum;
    }

    /**
     * Set IsomPropertySchemaEnum value
     *
     * @param IsomPropertySchema_enum The new value
     */
    public void setIsomPropertySchema_enum(ArrayList<String> IsomPropertySchema_enum)
    {
        // The list reference is stored as passed, so later changes by the caller show through the
        // getter. Null is kept as is.
        this.IsomPropertySchema_enum = IsomPropertySchema_enum;
    }

    /**
     * Get IsomPropertySchemaRequired value
     */
    public ArrayList<String> getIsomPropertySchema_required()
    {
        return IsomPropertySchema_required;
    }

    /**
     * Set IsomPropertySchemaRequired value
     *
     * @param IsomPropertySchema_required The new value
     */
    public void setIsomPropertySchema_required(ArrayList<String> IsomPropertySchema_required)
    {
        this.IsomPropertySchema_required = IsomPropertySchema_required;
    }

    /**
     * Get x_h_pEnumVal value
     */
    public ArrayList<String> getx_h_pEnumVal()
    {
        return x_h_pEnumVal;
    }

    /**
     * Set x_h_pEnumVal value
     *
     * @param x_h_pEnumVal The new value
     */
    public void setx_h_pEnumVal(ArrayList<String> x_h_pEnumVal)
    {
        this.x_h_pEnumVal = x_h_pEnumVal;
    }

    /**
     * Get x_h_enumDesc value
     */
    public ArrayList<String> getx_h_enumDesc()
    {
        return x_h_enumDesc;
    }

    /**
     * Set x_h_enumDesc value
     *
     * @param x_h_enumDesc The new value
     */
    public void setx_h_enumDesc(ArrayList<String> x_h_enumDesc)
    {
        this.x_h_enumDesc = x_h_enumDesc;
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
        this.properties = properties;
    }

    /**
     * Get maxItems value
     */
    public long getmaxItems()
    {
        return maxItems;
    }

    /**
     * Set maxItems value
     *
     * @param maxItems The new value
     */
    public void setmaxItems(long maxItems)
    {
        this.maxItems = maxItems;
    }

    /**
     * Get minItems value
     */
    public long getminItems()
    {
        return minItems;
    }

    /**
     * Set minItems value
     *
     * @param minItems The new value
     */
    public void setminItems(long minItems)
    {
        this.minItems = minItems;
    }

    /**
     * Get items value
     */
    public IsomPropertySchema getitems()
    {
        return items;
    }

    /**
     * Set items value
     *
     * @param items The new value
     */
    public void setitems(IsomPropertySchema items)
    {
        // Any schema is accepted here, including this one. See the note on the items field about
        // cycles.
        this.items = items;
    }

    /**
     * Get examples value
     */
    public ArrayList<String> getexamples()
    {
        return examples;
    }

    /**
     * Set examples value
     *
     * @param examples The new value
     */
    public void setexamples(ArrayList<String> examples)
    {
        this.examples = examples;
    }

    /**
     * Get readOnly value
     */
    public IsomPropertySchema getreadOnly()
    {
        return readOnly;
    }

    /**
     * Set readOnly value
     *
     * @param readOnly The new value
     */
    public void setreadOnly(IsomPropertySchema readOnly)
    {
        this.readOnly = readOnly;
    }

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

package proxy.honeywell.security.isom;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

/**
 * recordUpdated is a primitive, so a response without that key reads back as false, the same as an
 * explicit false. logFilename and name stay null when absent.
 */
public class OptimusResponseStatus implements IOptimusResponseStatus, IData
{

    private boolean recordUpdated;

    private String logFilename;

    private String name;
	
    /**
     * Get recordUpdated value
     */
    public boolean getrecordUpdated()
    {
        return recordUpdated;
    }

    /**
     * Set recordUpdated value
     *
     * @param recordUpdated The new value
     */
    public void setrecordUpdated(boolean recordUpdated)
    {
        this.recordUpdated = recordUpdated;
    }

    /**
     * Get logFilename value
     */
    public String getlogFilename()
    {
        return logFilename;
    }

    /**
     * Set logFilename value
     *
     * @param logFilename The new value
     */
    public void setlogFilename(String logFilename)
    {
        this.logFilename = logFilename;
    }

    /**
     * Get name value
     */
    public String getname()
    {
        return name;
    }

    /**
     * Set name value
     *
     * @param name The new value
     */
    public void setname(String name)
    {
        this.name = name;
    }

    /**
     * Gson serializes this field through the named converter, not by reflection.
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

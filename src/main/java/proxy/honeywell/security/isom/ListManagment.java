package proxy.honeywell.security.isom;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

/**
 * count is a primitive, so a missing key reads back as 0. lastID stays null when absent. No check
 * ties the two values together.
 */
public class ListManagment implements IListManagment, IData
{

    private String lastID;

    private long count;
	
    /**
     * Get lastID value
     */
    public String getlastID()
    {
        return lastID;
    }

    /**
     * Set lastID value
     *
     * @param lastID The new value
     */
    public void setlastID(String lastID)
    {
        this.lastID = lastID;
    }

    /**
     * Get count value
     */
    public long getcount()
    {
        return count;
    }

    /**
     * Set count value
     *
     * @param count The new value
     */
    public void setcount(long count)
    {
        this.count = count;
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

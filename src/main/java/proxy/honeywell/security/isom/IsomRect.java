package proxy.honeywell.security.isom;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

/*
 * Rectangular region given by its left, right, top and bottom sides.
 */
public class IsomRect implements IIsomRect, IData
{

    /**
     * These are plain floats with no checks. left may exceed right, top may exceed bottom, and NaN
     * or infinite values are stored as given. Absent keys read back as 0.
     */
    private float left;

    private float right;

    private float top;

    private float bottom;

    /**
     * Get left value
     */
    public float getleft()
    {
        return left;
    }

    /**
     * Set left value
     *
     * @param left The new value
     */
    public void setleft(float left)
    {
        this.left = left;
    }

    /**
     * Get right value
     */
    public float getright()
    {
        return right;
    }

    /**
     * Set right value
     *
     * @param right The new value
     */
    public void setright(float right)
    {
        this.right = right;
    }

    /**
     * Get top value
     */
    public float gettop()
    {
        return top;
    }

    /**
     * Set top value
     *
     * @param top The new value
     */
    public void settop(float top)
    {
        this.top = top;
    }

    /**
     * Get bottom value
     */
    public float getbottom()
    {
        return bottom;
    }

    /**
     * Set bottom value
     *
     * @param bottom The new value
     */
    public void setbottom(float bottom)
    {
        this.bottom = bottom;
    }
    

    /**
     * Gson serializes this list through the named converter, not element by element by reflection.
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

package proxy.honeywell.security.isom;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

/**
 * MPEG4 profile configuration.
 */
public class MPEG4ProfileConfig implements IMPEG4ProfileConfig, IData
{

    private long gop;

    private MPEG4Profile mpeg4Profile;

    /**
     * iFrameOnly is a long, not a boolean. Any number that arrives is kept, with no check for 0 or
     * 1. A missing key reads back as 0, and so does a missing gop.
     */
    private long iFrameOnly;

    /**
     * The JSON key is "$metadata" while the Java field is metadata. Renaming the field leaves the
     * wire key unchanged, but editing this annotation changes it.
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;
	
    /**
     * Get gop value
     */
    public long getgop()
    {
        return gop;
    }

    /**
     * Set gop value
     *
     * @param gop The new value
     */
    public void setgop(long gop)
    {
        this.gop = gop;
    }

    /**
     * Get mpeg4Profile value
     */
    public MPEG4Profile getmpeg4Profile()
    {
        return mpeg4Profile;
    }

    /**
     * Set mpeg4Profile value
     *
     * @param mpeg4Profile The new value
     */
    public void setmpeg4Profile(MPEG4Profile mpeg4Profile)
    {
        this.mpeg4Profile = mpeg4Profile;
    }

    /**
     * Get iFrameOnly value
     */
    public long getiFrameOnly()
    {
        return iFrameOnly;
    }

    /**
     * Set iFrameOnly value
     *
     * @param iFrameOnly The new value
     */
    public void setiFrameOnly(long iFrameOnly)
    {
        this.iFrameOnly = iFrameOnly;
    }

    /**
     * Get metadata value
     */
    public IsomMetadata getmetadata()
    {
        return metadata;
    }

    /**
     * Set metadata value
     *
     * @param metadata The new value
     */
    public void setmetadata(IsomMetadata metadata)
    {
        this.metadata = metadata;
    }
    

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

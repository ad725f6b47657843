package proxy.honeywell.security.isom;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

/**
 * Query String Parameters
 */
public class IsomQSP implements IIsomQSP, IData
{
    /**
     * The ref and time values are held as plain strings. Nothing here parses them, checks their
     * format, or checks that a start comes before its end.
     */
    private String startRef;

    private String lastRef;

    private String endRef;

    private String startTime;

    private String lastTime;

    private String endTime;

    /**
     * count and duration are primitives, so a missing key reads back as 0 and cannot be told apart
     * from an explicit 0.
     */
    private long count;
	
    private long duration;

    /**
     * These flags read back as false when their key is absent, so false and "not given" look the
     * same to callers.
     */
    private boolean modified;
	
    private boolean added;
	
    private boolean deleted;
	
    private boolean partialResource;

	private boolean quickResponse;

    private String c;

    private String ci;
    
    private String e;

    private String ei;
    
    private String q;

    private String qi;

    private String dvi;
    
    private String dviParams;

    private String orderBy;
	
    private String r;
    
    private String ri;
    
    private String metadata;

    private String metadataFilter;

	private String x_h_id;
    
	/**
	 * Get startRef value
	 */
	public String getstartRef()
	{
	    return startRef;
	}
	
	/**
	 * Set startRef value
	 * @param startRef
	 * 				startRef
	 */
	public void setstartRef(String startRef)
	{
	    this.startRef = startRef;
	}
	
	/**
	 * Get lastRef value
	 */
	public String getlastRef()
	{
	    return lastRef;
	}
	
	/**
	 * Set lastRef value
	 * @param lastRef
	 * 				lastRef
	 */
	public void setlastRef(String lastRef)
	{
	    this.lastRef = lastRef;
	}
	
	/**
	 * Get endRef value
	 */
	public String getendRef()
	{
	    return endRef;
	}
	
	/**
	 * Set endRef value
	 * @param endRef
	 * 				endRef
	 */
	public void setendRef(String endRef)
	{
	    this.endRef = endRef;
	}
	
	/**
	 * Get startTime value
	 */
	public String getstartTime()
	{
	    return startTime;
	}
	
	/**
	 * Set startTime value
	 * @param startTime
	 * 				startTime
	 */
	public void setstartTime(String startTime)
	{
	    this.startTime = startTime;
	}
	
	/**
	 * Get lastTime value
	 */
	public String getlastTime()
	{
	    return lastTime;
	}
	
	/**
	 * Set lastTime value
	 * @param lastTime
	 * 				lastTime
	 */
	public void setlastTime(String lastTime)
	{
	    this.lastTime = lastTime;
	}
	
	/**
	 * Get endTime value
	 */
	public String getendTime()
	{
	    return endTime;
	}
	
	/**
	 * Set endTime value
	 * @param endTime
	 * 				endTime
	 */
	public void setendTime(String endTime)
	{
	    this.endTime = endTime;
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
	 * @param count
	 * 				count
	 */
	public void setcount(long count)
	{
	    this.count = count;
	}
	
	/**
	 * Get duration value
	 */
	public long getduration()
	{
	    return duration;
	}
	
	/**
	 * Set duration value
	 * @param duration
	 * 				duration
	 */
	public void setduration(long duration)
	{
	    this.duration = duration;
	}
	
	/**
	 * Get modified value
	 */
	public boolean getmodified()
	{
	    return modified;
	}
	
	/**
	 * Set modified value
	 * @param modified
	 * 				modified
	 */
	public void setmodified(boolean modified)
	{
	    this.modified = modified;
	}
	
	/**
	 * Get added value
	 */
	public boolean getadded()
	{
	    return added;
	}
	
	/**
	 * Set added value
	 * @param added
	 * 				added
	 */
	public void setadded(boolean added)
	{
	    this.added = added;
	}
		
	/**
	 * Get deleted value
	 */
	public boolean getdeleted()
	{
	    return deleted;
	}
	
	/**
	 * Set deleted value
	 * @param deleted
	 * 				deleted
	 */
	public void setdeleted(boolean deleted)
	{
	    this.deleted = deleted;
	}
	
	/**
	 * Get partialResource value
	 */
	public boolean getpartialResource()
	{
	    return partialResource;
	}
	
	/**
	 * Set partialResource value
	 * @param partialResource
	 * 				partialResource
	 */
	public void setpartialResource(boolean partialResource)
	{
	    this.partialResource = partialResource;
	}
	
	/**
	 * Get quickResponse value
	 */
	public boolean getquickResponse()
	{
	    return quickResponse;
	}

	
	/**
	 * Set quickResponse value
	 * @param quickResponse
	 * 				quickResponse
	 */
	public void setquickResponse(boolean quickResponse)
	{
	    this.quickResponse = quickResponse;
	}
	
	/**
	 * Get c value
	 */
	public String getc()
	{
	    return c;
	}
	
	/**
	 * Set c value
	 * @param c
	 * 				c
	 */
	public void setc(String c)
	{
	    this.c = c;
	}
	
	/**
	 * Get ci value
	 */
	public String getci()
	{
	    return ci;
	}
	
	/**
	 * Set ci value
	 * @param ci
	 * 				ci
	 */
	public void setci(String ci)
	{
	    this.ci = ci;
	}
	
	/**
	 * Get q value
	 */
	public String getq()
	{
	    return q;
	}
	
	/**
	 * Set q value
	 * @param q
	 * 				q
	 */
	public void setq(String q)
	{
	    this.q = q;
	}
	
	/**
	 * Get qi value
	 */
	public String getqi()
	{
	    return qi;
	}
	
	/**
	 * Set qi value
	 * @param qi
	 * 				qi
	 */
	public void setqi(String qi)
	{
	    this.qi = qi;
	}
	
	/**
	 * Get e value
	 */
	public String gete()
	{
	    return e;
	}
	
	/**
	 * Set e value
	 * @param e
	 * 				e
	 */
	public void sete(String e)
	{
	    this.e = e;
	}
	
	/**
	 * Get ei value
	 */
	public String getei()
	{
	    return ei;
	}
	
	/**
	 * Set ei value
	 * @param ei
	 * 				ei
	 */
	public void setei(String ei)
	{
	    this.ei = ei;
	}
	
	/**
	 * dvi and dviParams are stored and returned unchanged. Nothing ties dviParams to dvi being
	 * set.
	 */
	public String getdvi() 
	{
	    return dvi;
	}
	
	public void setdvi(String dvi)
	{
	    this.dvi = dvi;
	}

	public String getdviParams()
	{
	    return dviParams;
	}
	
	public void setdviParams(String dviParams)
	{
	    this.dviParams = dviParams;
	}	
	
	/**
	 * orderBy is kept as a raw string. Nothing here checks it against any field name.
	 */
	public String getorderBy()
	{
	    return orderBy;
	}
	
	public void setorderBy(String orderBy)
	{
	    this.orderBy = orderBy;
	}	
	
	/**
	 * Get r value
	 */
	public String getr()
	{
	    return r;
	}
	
	/**
	 * Set r value
	 * @param r
	 * 				r
	 */
	public void setr(String r)
	{
	    this.r = r;
	}
	
	public String getri()
	{
	    return ri;
	}
	
	/**
	 * Set ri value
	 * @param ri
	 * 				ri
	 */
	public void setri(String ri)
	{
	    this.ri = ri;
	}
	
	/**
	 * metadata and metadataFilter are independent strings. Either one may be set without the
	 * other.
	 */
	public String getmetadata()
	{
	    return metadata;
	}
	
	public void setmetadata(String metadata)
	{
	    this.metadata = metadata;
	}	
	
	public String getmetadataFilter() 
	{
	    return metadataFilter;
	}
	
	public void setmetadataFilter(String metadataFilter)
	{
	    this.metadataFilter = metadataFilter;
	}
	
	/**
	 * Get x_h_id value
	 */
	public String getx_h_id()
	{
	    return x_h_id;
	}
	
	/**
	 * Set x_h_id value
	 * @param x_h_id
	 * 			x_h_id
	 */
	public void setx_h_id(String x_h_id)
	{
	    this.x_h_id = x_h_id;
	}
    
    /**
     * This field is declared after the accessors. Gson reads fields wherever they sit in the
     * class, so moving it does not change the JSON.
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

    /**
     * Gson hands this field to the named converter, not to reflection. The same pairing is used on
     * every class in this package that has expand.
     */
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

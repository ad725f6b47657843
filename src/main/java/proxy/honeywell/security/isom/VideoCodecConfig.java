/*
 * Holds the codec settings of one video stream as a Gson-mapped bean. It combines the compression
 * choice, a profile setting for each codec, the picture size and several numeric rate and quality
 * values. Each member is a field whose getter and setter return and store the value with no
 * validation or conversion. Metadata is read and written under the JSON key "$metadata", and
 * extension and expand go through ExtensionJsonConverter and ExpansionJsonConverter.
 */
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
 * Describes the codec settings of a video stream
 * 
 * Classes implementing IVideoCodecConfig must also implement IData
 */
public class VideoCodecConfig implements IVideoCodecConfig, IData 
{

	public VideoCodecConfig()
	{
	
	}
	
	private VideoCompressionType compressionType;
	@Override
	public VideoCompressionType getcompressionType()
	{
		return this.compressionType;
	}
	@Override
	public void setcompressionType(VideoCompressionType value)
	{
		this.compressionType = value;
		
	}
	
	private long compressionLevel;
	@Override
	public long getcompressionLevel()
	{
		return this.compressionLevel;
	}
	@Override
	public void setcompressionLevel(long value)
	{
		this.compressionLevel = value;
		
	}
	
	/**
	 * The MPEG-4 and H.264 profile fields exist side by side. Nothing here ties either one to
	 * compressionType, so both can be set at once or both left null.
	 */
	private MPEG4ProfileConfig mpeg4ProfileSettings;
	@Override
	public MPEG4ProfileConfig getmpeg4ProfileSettings()
	{
		return this.mpeg4ProfileSettings;
	}
	@Override
	public void setmpeg4ProfileSettings(MPEG4ProfileConfig value)
	{
		this.mpeg4ProfileSettings = value;
		
	}
	
	private H264ProfileConfig h264ProfileSettings;
	@Override
	public H264ProfileConfig geth264ProfileSettings() 
	{
		return this.h264ProfileSettings;
	}
	@Override
	public void seth264ProfileSettings(H264ProfileConfig value)
	{
		this.h264ProfileSettings = value;
	}
	
	private Resolution resolution;
	@Override
	public Resolution getresolution() 
	{
		return this.resolution;
	}
	@Override
	public void setresolution(Resolution value) 
	{
		this.resolution = value;
	}
	
	/**
	 * fps, bitrate, quality and compressionLevel are primitive longs, so an unset value reads as 0
	 * rather than null, and Gson writes it out as 0.
	 */
	private long fps;
	@Override
	public long getfps()
	{
		return this.fps;
	}
	@Override
	public void setfps(long value)
	{
		this.fps = value;
	}
	
	private long bitrate;
	@Override
	public long getbitrate()
	{
		return this.bitrate;
	}
	@Override
	public void setbitrate(long value)
	{
		this.bitrate = value;
	}
	
	private long quality;
	@Override
	public long getquality()
	{
		return this.quality;
	}
	@Override
	public void setquality(long value)
	{
		this.quality = value;
	}
	
	private BitRateModes bitRateMode;
	@Override
	public BitRateModes getbitRateMode()
	{
		return this.bitRateMode;
	}
	@Override
	public void setbitRateMode(BitRateModes value)
	{
		this.bitRateMode = value;
	}
	
	/**
	 * The SerializedName maps this field to the "$metadata" key in JSON, for both reading and
	 * writing.
	 */
	@SerializedName("$metadata")
	private IsomMetadata metadata;
	@Override
	public IsomMetadata getmetadata() 
	{
		return this.metadata;
	}
	@Override
	public void setmetadata(IsomMetadata value)
	{
		this.metadata = value;
	}
	
	/**
	 * The setter keeps the given list by reference and makes no copy, so changes the caller makes
	 * to that list show up here.
	 */
	@JsonAdapter(ExtensionJsonConverter.class)
	private ArrayList<IsomExtension> extension;
	@Override
	public ArrayList<IsomExtension> getExtension() 
	{
		return this.extension;
	}
	@Override
	public void setExtension(ArrayList<IsomExtension> value) 
	{
		this.extension = value;
		
	}
	
	@JsonAdapter(ExpansionJsonConverter.class)
	private IsomExpansion expand;
	@Override
	public IsomExpansion getExpand() 
	{
		return this.expand;
	}
	@Override
	public void setExpand(IsomExpansion value) 
	{
		this.expand = value;
	}
	

}

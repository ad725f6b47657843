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
 * Configuration of a recording segment.
 */
public class RecordingSegmentConfig implements IRecordingSegmentConfig, IData
{

    private RecordingSegmentType recordingSegmentType;

    private String description;

    /**
     * startIndex and endIndex are strings. Nothing here parses them or checks that startIndex
     * comes before endIndex.
     */
    private String startIndex;

    private String endIndex;

    /**
     * The audio and video codec configs are independent. Either or both may be null, and nothing
     * ties them to recordingSegmentType.
     */
    private AudioCodecConfig audioCodecConfig;

    private VideoCodecConfig videoCodecConfig;

    /**
     * This field is serialized under its own field name, separate from the "$metadata" key below.
     * Gson rejects a class whose fields map to the same JSON name, so the two must keep distinct
     * keys.
     */
    private RecordedMetadataAttributes recordingSegmentConfig_metadata;

    /**
     * The JSON key is "$metadata", not the field name. Changing this annotation changes the wire
     * format.
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;
	
    /**
     * Get recordingSegmentType value
     */
    public RecordingSegmentType getrecordingSegmentType()
    {
        return recordingSegmentType;
    }

    /**
     * Set recordingSegmentType value
     *
     * @param recordingSegmentType The new value
     */
    public void setrecordingSegmentType(RecordingSegmentType recordingSegmentType)
    {
        this.recordingSegmentType = recordingSegmentType;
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
     * Get startIndex value
     */
    public String getstartIndex()
    {
        return startIndex;
    }

    /**
     * Set startIndex value
     *
     * @param startIndex The new value
     */
    public void setstartIndex(String startIndex)
    {
        this.startIndex = startIndex;
    }

    /**
     * Get endIndex value
     */
    public String getendIndex()
    {
        return endIndex;
    }

    /**
     * Set endIndex value
     *
     * @param endIndex The new value
     */
    public void setendIndex(String endIndex)
    {
        this.endIndex = endIndex;
    }

    /**
     * Get audioCodecConfig value
     */
    public AudioCodecConfig getaudioCodecConfig()
    {
        return audioCodecConfig;
    }

    /**
     * Set audioCodecConfig value
     *
     * @param audioCodecConfig The new value
     */
    public void setaudioCodecConfig(AudioCodecConfig audioCodecConfig)
    {
        this.audioCodecConfig = audioCodecConfig;
    }

    /**
     * Get videoCodecConfig value
     */
    public VideoCodecConfig getvideoCodecConfig()
    {
        return videoCodecConfig;
    }

    /**
     * Set videoCodecConfig value
     *
     * @param videoCodecConfig The new value
     */
    public void setvideoCodecConfig(VideoCodecConfig videoCodecConfig)
    {
        this.videoCodecConfig = videoCodecConfig;
    }

    /**
     * Get recordingSegmentConfig_metadata value
     */
    public RecordedMetadataAttributes getrecordingSegmentConfig_metadata()
    {
        return recordingSegmentConfig_metadata;
    }

    /**
     * Set recordingSegmentConfig_metadata value
     *
     * @param recordingSegmentConfig_metadata The new value
     */
    public void setrecordingSegmentConfig_metadata(RecordedMetadataAttributes recordingSegmentConfig_metadata)
    {
        this.recordingSegmentConfig_metadata = recordingSegmentConfig_metadata;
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
    

    /**
     * Gson serializes this field through the named converter. The field's position in the class
     * has no effect on the JSON.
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

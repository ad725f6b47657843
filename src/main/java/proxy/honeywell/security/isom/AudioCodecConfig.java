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
 * Information on supported Audio Codec Configuration supported by the device
 *
 */
public class AudioCodecConfig implements IAudioCodecConfig, IData {
    /**
     * Audio compressionType for AudioCodecConfig
     */
    private AudioCompressionType compressionType;
    /**
     * audioFormat for AudioCodecConfig
     */
    private AudioFormat audioFormat;
    /**
     * bitRate for AudioCodecConfig
     */
    private long bitRate;
    /**
     * sampleRate for AudioCodecConfig
     */
    private long sampleRate;
    /**
     * Metadata imbedded in JSON object
     */
    @SerializedName("$metadata")
    private IsomMetadata metadata;

    /**
     * Extension for AudioCodecConfig
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    /**
     * Expansion for AudioCodecConfig
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    /**
     * Get the compressionType property: compressionType for AudioCodecConfig.
     * 
     * @return the compressionType value.
     */
    @Override
    public AudioCompressionType getcompressionType() {
        // This is null when the JSON carried no compressionType or the setter was never called.
        return this.compressionType;
    }

    /**
     * Set the compressionType property: compressionType for AudioCodecConfig.
     * 
     * @param compressionType
     *            the compressionType value to set.
     */
    @Override
    public void setcompressionType(final AudioCompressionType compressionTypeInput) {
        this.compressionType = compressionTypeInput;
    }

    /**
     * Get the audioFormat property: audioFormat for AudioCodecConfig.
     * 
     * @return the audioFormat value.
     */
    @Override
    public AudioFormat getaudioFormat() {
        return this.audioFormat;
    }

    /**
     * Set the audioFormat property: audioFormat for AudioCodecConfig.
     * 
     * @param audioFormat
     *            the audioFormat value to set.
     */
    @Override
    public void setaudioFormat(final AudioFormat audioFormatInput) {
        this.audioFormat = audioFormatInput;
    }

    /**
     * Get the bitRate property: bitRate for AudioCodecConfig.
     * 
     * @return the bitRate value.
     */
    @Override
    public long getbitRate() {
        // This is a primitive, so it reads 0 both when 0 was reported and when the key was
        // missing. A 0 cannot mark absence.
        return this.bitRate;
    }

    /**
     * Set the bitRate property: bitRate for AudioCodecConfig.
     * 
     * @param bitRate
     *            the bitRate value to set.
     */
    @Override
    public void setbitRate(final long bitRateInput) {
        this.bitRate = bitRateInput;
    }

    /**
     * Get the sampleRate property: sampleRate for AudioCodecConfig.
     * 
     * @return the sampleRate value.
     */
    @Override
    public long getsampleRate() {
        // As with bitRate, a 0 here also stands for a missing sampleRate.
        return this.sampleRate;
    }

    /**
     * Set the sampleRate property: sampleRate for AudioCodecConfig.
     * 
     * @param sampleRate
     *            the sampleRate value to set.
     */
    @Override
    public void setsampleRate(final long sampleRateInput) {
        this.sampleRate = sampleRateInput;
    }

    /**
     * Get the metadata property: Metadata imbedded in JSON object.
     * 
     * @return the metadata value.
     */
    @Override
    public IsomMetadata getmetadata() {
        // This is read from and written to the JSON key "$metadata", not "metadata", because of
        // the SerializedName on the field.
        return this.metadata;
    }

    /**
     * Set the metadata property: Metadata imbedded in JSON object.
     * 
     * @param metadata
     *            the metadata value to set.
     */
    @Override
    public void setmetadata(final IsomMetadata metadataInput) {
        this.metadata = metadataInput;
    }

    /**
     * Get the extension property: Extension for AudioCodecConfig.
     * 
     * @return the extension value.
     */
    @Override
    public ArrayList<IsomExtension> getExtension() {
        // This returns the list held by this object, not a copy. Adding to it changes this object,
        // and it stays null until set.
        return this.extension;
    }

    /**
     * Set the extension property: Extension for AudioCodecConfig.
     * 
     * @param extension
     *            the extension value to set.
     */
    @Override
    public void setExtension(final ArrayList<IsomExtension> extensionInput) {
        // The reference passed in is kept, so later changes to that list show up here. Passing
        // null clears every extension.
        this.extension = extensionInput;
    }

    /**
     * Get the Expand property: Expansion for AudioCodecConfig.
     * 
     * @return the Expand value.
     */
    @Override
    public IsomExpansion getExpand() {
        // Expansion is converted to and from JSON by ExpansionJsonConverter rather than by plain
        // field mapping.
        return this.expand;
    }

    /**
     * Set the Expand property: Expansion for AudioCodecConfig.
     * 
     * @param Expand
     *            the Expand value to set.
     */
    @Override
    public void setExpand(final IsomExpansion expandInput) {
        this.expand = expandInput;
    }
}

/*
 * Package-private contract of get and set pairs for an audio codec setting: compression type,
 * audio format, bit rate and sample rate as longs, plus the shared metadata, extension list and
 * expand object.
 */
package proxy.honeywell.security.isom;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;

interface IAudioCodecConfig {
	AudioCompressionType getcompressionType();
	void setcompressionType(AudioCompressionType compressionTypeInput);
	AudioFormat getaudioFormat();
	void setaudioFormat(AudioFormat audioFormatInput);
	long getbitRate();
	void setbitRate(long bitRateInput);
	long getsampleRate();
	void setsampleRate(long sampleRateInput);
	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata metadataInput);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> extensionInput);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion expandInput);
}

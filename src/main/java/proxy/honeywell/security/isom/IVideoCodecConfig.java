/*
 * Package-private contract of get and set pairs for a video codec setting: compression type and
 * level, separate MPEG-4 and H.264 profile settings, resolution, frame rate, bitrate, quality and
 * bit-rate mode, with the numeric values as longs, plus metadata, extension list and expand
 * object.
 */
package proxy.honeywell.security.isom;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import java.util.ArrayList;

interface IVideoCodecConfig {
	VideoCompressionType getcompressionType();
	void setcompressionType(VideoCompressionType value);
	long getcompressionLevel();
	void setcompressionLevel(long value);
	MPEG4ProfileConfig getmpeg4ProfileSettings();
	void setmpeg4ProfileSettings(MPEG4ProfileConfig value);
	H264ProfileConfig geth264ProfileSettings();
	void seth264ProfileSettings(H264ProfileConfig value);
	Resolution getresolution();
	void setresolution(Resolution value);
	long getfps();
	void setfps(long value);
	long getbitrate();
	void setbitrate(long value);
	long getquality();
	void setquality(long value);
	BitRateModes getbitRateMode();
	void setbitRateMode(BitRateModes value);
	IsomMetadata getmetadata();
	void setmetadata(IsomMetadata value);
	ArrayList<IsomExtension> getExtension();
	void setExtension(ArrayList<IsomExtension> value);
	IsomExpansion getExpand();
	void setExpand(IsomExpansion value);
}

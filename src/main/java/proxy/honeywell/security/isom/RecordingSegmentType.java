/*
 * Single constant, written by Gson as VideoRecordingSegmentType, the same as its name.
 */
package proxy.honeywell.security.isom;

import com.google.gson.annotations.SerializedName;

public enum RecordingSegmentType {
    @SerializedName("VideoRecordingSegmentType")
    VideoRecordingSegmentType
}

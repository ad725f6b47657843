/*
 * Holds the result of a clip search for one camera: a list of clips, an offline flag, an error and
 * a job id. ClipModel builds itself from a ClipConfig, converting its start and end times to
 * milliseconds. Both classes carry @Parcel, so their public fields are what the $$Parcelable
 * writers copy.
 */
package com.honeywell.ispmobile.mpccommunicator.video;

import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.honeywell.ispmobile.mpccommunicator.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

import proxy.honeywell.security.isom.clips.ClipConfig;

@Parcel
public class ClipResponseModel {
    public String mCameraId;
    /**
     * Starts as an empty list so addClip works on a new instance; setClips(null), or a parcel that
     * carried a null list, leaves it null, while getClips passes it through Utils.emptyIfNull.
     */
    public List<ClipModel> mClips = new ArrayList<>();
    public boolean mIsOffline;
    public Throwable mError = null;
    public String mJobId;

    public ClipResponseModel() {
    }

    public ClipResponseModel(String cameraId) {
        this.mCameraId = cameraId;
    }

    public String getCameraId() {
        return mCameraId;
    }

    public void setIsOffline(boolean isOffline) {
        mIsOffline = isOffline;
    }

    public boolean isOffline() {
        return mIsOffline;
    }

    public void setClips(List<ClipModel> clips) {
        this.mClips = clips;
    }

    public List<ClipModel> getClips() {
        return Utils.emptyIfNull(mClips);
    }

    public void setError(Throwable error) {
        this.mError = error;
    }

    public Throwable getError() {
        return mError;
    }

    public void addClip(ClipModel clipModel) {
        mClips.add(clipModel);
    }

    public void setJobId(String jobId) {
       mJobId = jobId;
    }

    public String getJobId() {
        return mJobId;
    }

    @Parcel
    public static class ClipModel {
        public String mClipId;

        public String mUri;

        public long mStartTime = 0;

        public long mEndTime = 0;

        public ClipModel() {
        }

        public ClipModel(ClipConfig clipConfig) {

            // A missing config, missing identifiers or an empty uri makes the constructor throw
            // JsonSyntaxException with an empty message.
            if(clipConfig == null || clipConfig.getidentifiers() == null || TextUtils.isEmpty(clipConfig.getidentifiers().geturi())) {
                throw new JsonSyntaxException("");
            }

            mClipId = clipConfig.getidentifiers().getid();

            mUri = clipConfig.getidentifiers().geturi();

            // A failed time conversion is caught and printed, and construction still completes. If
            // the start converts and the end fails, mEndTime stays 0.
            try {
                mStartTime = Utils.getTimestampInMilliseconds(clipConfig.getclipStartTime());
                mEndTime = Utils.getTimestampInMilliseconds(clipConfig.getclipEndTime());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public String getClipId() {
            return mClipId;
        }

        public String getClipUri() {
            return Utils.emptyIfNull(mUri);
        }

        public long getStartTime() {
            return mStartTime;
        }

        public long getEndTime() {
            return mEndTime;
        }

        /**
         * For example, a start of 1000 and an end of 6000 give 5000; if the end stayed 0, the
         * result is negative.
         */
        public long getClipDuration() {
            return mEndTime - mStartTime;
        }
    }
}

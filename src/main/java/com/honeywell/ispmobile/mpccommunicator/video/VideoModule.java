/*
 * Lazily creates one VideoService, backed by VideoNWService, and returns that same instance on
 * every call.
 */
package com.honeywell.ispmobile.mpccommunicator.video;

import com.honeywell.ispmobile.mpccommunicator.video.network.VideoNWService;

public class VideoModule {
    private static VideoService mVideoService;

    /**
     * synchronized so that two threads calling this for the first time still create only one
     * instance.
     */
    public static synchronized VideoService getVideoService(){
        if(mVideoService == null){
            mVideoService = new VideoNWService();
        }
        return mVideoService;
    }

}

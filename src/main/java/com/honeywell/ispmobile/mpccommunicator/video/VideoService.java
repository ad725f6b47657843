/*
 * Declares the video operations: getting a live stream URL for a chosen protocol, stopping a
 * stream, getting a clip playback URL from a clip id or a ClipConfig, and searching clips with a
 * ClipSearchFilter. Results come back as RxJava Single or Completable.
 */
package com.honeywell.ispmobile.mpccommunicator.video;

import androidx.annotation.IntDef;
import androidx.core.util.Pair;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import proxy.honeywell.security.isom.clips.ClipConfig;
import proxy.honeywell.security.isom.clips.ClipConfigList;

public interface VideoService {

    /**
     * SOURCE retention means the IntDef only guides lint checks at compile time, so at runtime the
     * protocol is a plain int.
     */
    @IntDef(value = {
            STREAM_PROTOCOL_HIS,
            STREAM_PROTOCOL_RTMP,
            STREAM_PROTOCOL_WSS,
    })
    @Retention(RetentionPolicy.SOURCE)
    @interface STREAM_PROTOCOL {
    }

    int STREAM_PROTOCOL_HIS = 1001;
    int STREAM_PROTOCOL_RTMP= 1002;
    int STREAM_PROTOCOL_WSS = 1003;

    /**
     * @param protocol Use STREAM_PROTOCOL_* constant values for stream protocol.
     */
    Single<Pair<String, String>> getLiveStreamUrl(String cameraId,
                                                  @STREAM_PROTOCOL int protocol);

    /**
     * Completable reports only success or failure and carries no value.
     */
    Completable stopStream(String cameraId);

    Single<Pair<String, String>> getClipPlaybackUrl(String mapId, String clipId);

    Single<Pair<String, String>> getClipPlaybackUrl(String mapId, ClipConfig clipConfig);

    Single<ClipConfigList> getClips(ClipSearchFilter filter);

}

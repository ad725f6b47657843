/*
 * Events a player view reports to its host: playing, error, paused, tap and expand.
 */
package com.honeywell.videoplayer;

public interface VideoPlayerCallbackInterface {

    void onVideoPlayerPlaying();
    void onVideoPlayerError(int errorCode);
    void onVideoPlayerPaused();
    void onVideoPlayerTap();
    void onVideoPlayerExpandButtonClick();
}

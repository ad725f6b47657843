package com.honeywell.videoplayer;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.honeywell.base.BaseActivity;
import com.honeywell.logger.Logger;
import com.honeywell.mpc.R;
import com.honeywell.utils.MPCDisplayMetrics;

/**
 * Base Activity for ISP video player.
 */
public abstract class VideoPlayerBaseActivity extends BaseActivity implements VideoPlayerCallbackInterface, View.OnClickListener {

    @BindView(R.id.camera_details_video_player_container)
    protected RelativeLayout mVideoPlayerContainer;
    @BindView(R.id.camera_details_video_player_view)
    protected ISPVideoPlayerView mVideoPlayerView;
    @BindView(R.id.camera_details_video_player_play_icon)
    protected ImageView mStartPlayerIconView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts locked to portrait; onVideoPlayerPlaying later unlocks rotation, and error or
        // pause lock it again.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the callback handler and current zoom flag are handed to the
        // player again each time.
        mVideoPlayerView.init(this);
        mStartPlayerIconView.setOnClickListener(this);
    }

    @Override
    public void onPause() {
        // Pausing and hiding here means every resume starts with the play icon visible and the
        // player gone.
        mVideoPlayerView.pause();
        hideVideoPlayer();
        super.onPause();
    }

    /**
     * Base class onClick, which handles play icon click event
     */
    @Override
    public void onClick(View v) {
        // Only the play icon is handled; clicks from any other view sharing this listener are
        // ignored.
        if (v.getId() == R.id.camera_details_video_player_play_icon) {
            showVideoPlayer();
            // The player is made visible with its progress shown before the subclass starts the
            // stream.
            startPlayer();
        }
    }

    /**
     * Shows the video player with its progress indicator and hides the play icon.
     */
    protected void showVideoPlayer() {
        mVideoPlayerView.setVisibility(View.VISIBLE);
        mStartPlayerIconView.setVisibility(View.GONE);
        mVideoPlayerView.bringToFront();
        mVideoPlayerView.showProgress();
    }

    private void hideVideoPlayer() {
        mVideoPlayerView.setVisibility(View.GONE);
        mStartPlayerIconView.setVisibility(View.VISIBLE);
    }

    /**
     * Called from onClick after showVideoPlayer, so the player is already visible when this runs.
     */
    public abstract void startPlayer();

    /**
     * Adjusts the video player container layout for the new orientation.
     */
    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // This flips immersive mode on every configuration change rather than setting it from the
        // new orientation.
        toggleHideyBar();
        if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            prepareUIForLandscape();
            //Update Video player layout param to full screen
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    MPCDisplayMetrics.getRealWidth(this),
                    MPCDisplayMetrics.getRealHeight(this));
            params.setMargins(0,0,0,0);
            mVideoPlayerContainer.setLayoutParams(params);
        }
        else {
            prepareUIForPortrait();
            //Update Video player layout param to Portrait mode.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    (int) getResources().getDimension(R.dimen.device_clip_backround_image_height));
            // Portrait restores the fixed clip height and a top margin taken from dimension
            // resources.
            params.setMargins(0,(int)getResources().getDimension(R.dimen.device_top_bottom_padding),0,0);
            mVideoPlayerContainer.setLayoutParams(params);
        }
    }

    /**
     * Called when orientation is changed to Landscape.
     */
    public abstract void prepareUIForLandscape();

    /**
     * Called when orientation is changed to Portrait
     */
    public abstract void prepareUIForPortrait();

    @Override
    public void onVideoPlayerPlaying() {
        // USER hands rotation back to the device once video is actually playing.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
    }

    @Override
    public void onVideoPlayerError(int errorCode) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
    }

    @Override
    public void onVideoPlayerPaused() {
        hideVideoPlayer();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
    }

    @Override
    public void onVideoPlayerTap() {
        // A tap brings the player back into view, for example after onVideoPlayerPaused hid it.
        showVideoPlayer();
    }

    /**
     * Called when expand button clicked by user, it forces orientation change
     */
    @Override
    public void onVideoPlayerExpandButtonClick() {

        // Acts as a toggle: the first click forces landscape, a click while in forced landscape
        // releases it.
        if(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE == this.getRequestedOrientation()) {
            // leave forced landscape before handing orientation back to the user
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
    }


    /**
     * Enable / Disable the Immersive mode ie to show / hide the Android bottom navigation
     */
    public void toggleHideyBar() {
        // Get the current flags
        int uiOptions = getWindow().getDecorView().getSystemUiVisibility();
        // OR-ing the flag leaves the value unchanged only when the sticky bit is already set.
        boolean isImmersiveModeEnabled = ((uiOptions | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY) == uiOptions);
        if (isImmersiveModeEnabled) {
            Logger.get().i(this,  "Turning immersive mode mode off. ");
        } else {
            Logger.get().i(this,  "Turning immersive mode mode on.");
        }

        // Navigation bar hiding
        uiOptions ^= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;

        // Status bar hiding
        uiOptions ^= View.SYSTEM_UI_FLAG_FULLSCREEN;

        uiOptions ^= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

        getWindow().getDecorView().setSystemUiVisibility(uiOptions);
    }
}

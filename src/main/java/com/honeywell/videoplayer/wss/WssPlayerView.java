/*
 * Shows a live video stream delivered through a WebSocket data source in a zoomable surface,
 * switching the layout between progress, playing and tap-to-retry error states. playStream gets a
 * shared player for the URL from the injected player holder, attaches the surface, a
 * playback-state listener and a socket event receiver. A READY state reveals the video and tells
 * the host callback, while a socket close with INVALID_URL_ERROR_CODE or a socket error shows the
 * retry message and reports the error. pauseVideo detaches both listeners, stops the player and
 * hands it back to the holder, whereas close releases it directly; both set isPauseOrCloseCalled
 * so that the next socket error is not shown to the user.
 */
package com.honeywell.videoplayer.wss;

import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.honeywell.ispmobile.ispcore.ui.ISPTextView;
import com.honeywell.logger.Logger;
import com.honeywell.mobile.hbt_player.datasource.wss.WssEventReceiver;
import com.honeywell.mobile.hbt_player.di.PlayerConstants;
import com.honeywell.mobile.hbt_player.ui.HbtPlayer;
import com.honeywell.mpc.R;
import com.honeywell.videoplayer.VideoPlayerBaseView;
import com.honeywell.videoplayer.VideoPlayerCallbackInterface;
import com.honeywell.videoplayer.customview.CustomVideoZoomLayout;

import okio.ByteString;

import org.greenrobot.eventbus.EventBus;

public class WssPlayerView extends VideoPlayerBaseView {

    @BindView(R.id.zoomable_view)
    protected CustomVideoZoomLayout mZoomableView;
    @BindView(R.id.surfaceView)
    protected SurfaceView mSurfaceView;
    @BindView(R.id.textMessage)
    protected ISPTextView mMessageView;
    @BindView(R.id.progressbar)
    protected ProgressBar mProgressSpinnerView;
    @BindView(R.id.video_player_blank_view)
    protected View mBlankView;
    @BindView(R.id.video_player_action_bar)
    protected RelativeLayout mBottomActionBarView;
    @BindView(R.id.video_player_expand_button)
    protected ImageView mExpandButtonView;
    @BindView(R.id.video_player_live_textview)
    protected ISPTextView mLiveTextView;
    /**
     * Read at display time: in this flow the bottom action bar stays hidden and zoom follows
     * mIsSingleView instead of orientation.
     */
    private boolean mIsFlowFromViewer;
    /**
     * The expand button is hidden only when this is false and the view is not in the viewer flow.
     */
    private boolean mShouldShowExpand = true;
    /**
     * Decides whether zoom is enabled while in the viewer flow, in any orientation.
     */
    private boolean mIsSingleView;
    private HbtPlayer mPlayer;
    private String mCameraName;
    /**
     * Set by pauseVideo and close, cleared by playStream, and also cleared by the first onError
     * that sees it set, so only one error after a teardown is swallowed.
     */
    private boolean isPauseOrCloseCalled;
    /**
     * Closing code that onClosing turns into a visible error; it is passed unchanged to
     * onVideoPlayerError.
     */
    public static final int INVALID_URL_ERROR_CODE = 1002;


    /**
     * Only STATE_READY changes the UI; the other states are just logged.
     */
    private Player.Listener mPlayerListener = new Player.Listener() {
        @Override
        public void onPlaybackStateChanged(int playbackState) {
            Logger.get().d(this, " onPlaybackStateChanged(playbackState= " + playbackState + ")");
            // The player does not have any media to play
            if(playbackState == Player.STATE_IDLE){
                Logger.get().d(this, " Idle...camera " + mCameraName);
            }
            // playback is stopped to buffer more media. Once enough media has been buffered, playback will resume.
            else if(playbackState == Player.STATE_BUFFERING){
                Logger.get().d(this, " Buffering...camera " + mCameraName);
            }
            // can immediately play the media from the current position
            else if(playbackState == Player.STATE_READY){
                Logger.get().d(this, " State ready...camera " + mCameraName);
                // The layout switches to the video before the host is told playback started.
                showPlayer();
                // tells the host that video plays (the camera screen then unlocks rotation)
                mCallbackHandler.onVideoPlayerPlaying();
            }
            // reached the end of the media
            else if(playbackState == Player.STATE_ENDED){
                Logger.get().d(this, " Ended...camera " + mCameraName);
            }

        }
    };

    /**
     * Only onClosing and onError affect the UI; the remaining socket events are logged or ignored.
     */
    private WssEventReceiver mWssEventReceiver = new WssEventReceiver() {

        @Override
        public void onOpened() {
            Logger.get().d(this, " WSS  onOpened...camera " + mCameraName);

        }

        @Override
        public void onByteMessage(ByteString bytes) {

        }

        @Override
        public void onTextMessage(String text) {

        }

        @Override
        public void onReady() {
            Logger.get().d(this, " WSS  onReady...camera " + mCameraName);

        }

        @Override
        public void onClosing(String reason, int code) {
            Logger.get().d(this, " WSS  onClosing...camera " + mCameraName + "  Reason " + reason + "  " + code);

            // Any other closing code is only logged and leaves the current layout in place.
            if(code == INVALID_URL_ERROR_CODE)
                handleOnError(code);
        }

        @Override
        public void onClosed() {

        }

        @Override
        public void onError(Throwable t) {
            Logger.get().d(this, " WSS  onError...camera " + mCameraName + "  Erroris  " + t.getMessage());

            // An error arriving after pauseVideo or close comes from the deliberate teardown, so
            // it is dropped instead of showing the retry message.
            if(!isPauseOrCloseCalled) {
                if(mPlayer != null) {
                    mPlayer.stop();
                    // The holder is keyed by the stream URL, and whatever it returns replaces the
                    // player reference.
                    mPlayer = PlayerConstants.INSTANCE.getDI_COMPONENT().getPlayerHolder().releasePlayer(Uri.parse(mStreamUrl));
                }
                // Socket failures are reported with code 0, distinguishing them from the 1002
                // close path.
                handleOnError(0);
            }
            else {
                isPauseOrCloseCalled = false;
            }
        }

        // Shared by onClosing and onError: shows the tap-to-retry text, whose blank view routes a
        // tap back to the host, then reports the code.
        private void handleOnError(int code){
            showErrorText(mContext.getString(R.string.viewer_error_occured_tap_to_retry));
            mCallbackHandler.onVideoPlayerError(code);
        }
    };

    public WssPlayerView(Context context) {
        super(context);
        mContext = context;
        // Each constructor inflates the layout into this view and binds the annotated fields and
        // click handlers; mContext is later used for strings and the current orientation.
        ButterKnife.bind(this,
                LayoutInflater.from(context).inflate(R.layout.isp_video_player_hls, this, true));
    }

    public WssPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        ButterKnife.bind(this,
                LayoutInflater.from(context).inflate(R.layout.isp_video_player_hls, this, true));
    }

    public WssPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        ButterKnife.bind(this,
                LayoutInflater.from(context).inflate(R.layout.isp_video_player_hls, this, true));
    }

    @Override
    public void init(VideoPlayerCallbackInterface callbackInterface) {
        super.init(callbackInterface);

        // A double tap posts an empty event on the default EventBus, so any subscriber can react
        // without a reference to this view.
        mZoomableView.setCustomVideoDoubleTapListener(() -> {
            HandleCustomVideoDoubleTap event = new HandleCustomVideoDoubleTap();
            EventBus.getDefault().post(event);
        });
    }

    @Override
    public void playStream(String streamUrl) {

        // Cleared first so errors from the new stream are shown again.
        isPauseOrCloseCalled = false;

        mPlayer = PlayerConstants.INSTANCE.getDI_COMPONENT().getPlayerHolder().getPlayer(mContext, streamUrl, true);
        mPlayer.setVideoSurfaceView(mSurfaceView);
        mPlayer.addListener(mPlayerListener);
        mStreamUrl = streamUrl;
        Logger.get().d(this, "playStream for camera  " + mCameraName);

        // A null or empty URL shows the retry text and returns before playback starts, without
        // notifying the host.
        if(TextUtils.isEmpty(mStreamUrl)){
            showErrorText(mContext.getString(R.string.viewer_error_occured_tap_to_retry));
            return;
        }

        enableDisableZoomView();

        MediaItem mediaItem = mPlayer.getCurrentMediaItem();

        // When the holder hands back a player whose current item already has this URL
        // (case-insensitive), the spinner is hidden immediately instead of waiting for
        // STATE_READY.
        if(mediaItem != null && mediaItem.playbackProperties.uri.toString().equalsIgnoreCase(streamUrl)){
            mProgressSpinnerView.setVisibility(GONE);
        }

        mPlayer.play(Uri.parse(streamUrl), false);

        // The socket receiver is attached only when the player exposes a WebSocket data source.
        if(mPlayer.getWssStreamDataSource() != null) {
            mPlayer.getWssStreamDataSource().addEventReceiver(mWssEventReceiver);
        }
    }

    @Override
    public void close() {
        Logger.get().d(this, "close for camera  " + mCameraName);

        // Set before releasing so the socket error caused by the release is ignored.
        isPauseOrCloseCalled = true;

        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    @Override
    public void pauseVideo() {
        Logger.get().d(this, "pauseVideo for camera  " + mCameraName);

        // Set before stopping so the socket error caused by the stop is ignored.
        isPauseOrCloseCalled = true;

        if (mPlayer != null) {

            // Both listeners are detached before stop so the teardown does not reach this view's
            // callbacks.
            mPlayer.removeListener(mPlayerListener);

            if(mPlayer.getWssStreamDataSource() != null) {
                mPlayer.getWssStreamDataSource().removeEventReceiver(mWssEventReceiver);
            }

            mPlayer.stop();
            // mStreamUrl must still hold the URL given to playStream, since the holder finds the
            // player by it.
            mPlayer = PlayerConstants.INSTANCE.getDI_COMPONENT().getPlayerHolder().releasePlayer(Uri.parse(mStreamUrl));
        }
    }

    /**
     * Intentionally empty; stopping is done by pauseVideo and close.
     */
    @Override
    public void stopVideo() {
    }

    @Override
    public void showError(String errorText) {
        showErrorText(errorText);
    }

    @Override
    public void showProgress() {
        // The surface stays visible behind the spinner while the message, blank view and action
        // bar are hidden.
        mSurfaceView.setVisibility(VISIBLE);
        mZoomableView.setVisibility(VISIBLE);
        mProgressSpinnerView.setVisibility(VISIBLE);
        mMessageView.setVisibility(GONE);
        mBlankView.setVisibility(GONE);
        mBottomActionBarView.setVisibility(GONE);
    }

    private void showPlayer() {
        mMessageView.setVisibility(GONE);
        mProgressSpinnerView.setVisibility(GONE);
        mSurfaceView.setVisibility(VISIBLE);
        mZoomableView.setVisibility(VISIBLE);
        mBlankView.setVisibility(GONE);
        // Outside the viewer flow, with the expand button disabled, the live label moves to the
        // right edge to take its place.
        if (!mIsFlowFromViewer && !mShouldShowExpand) {
            mExpandButtonView.setVisibility(View.GONE);
            mLiveTextView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        }
        // Outside the viewer flow the action bar is brought to front so it draws above the video
        // surface.
        if (mIsFlowFromViewer) {
            mBottomActionBarView.setVisibility(GONE);
        } else {
            mBottomActionBarView.setVisibility(VISIBLE);
            mBottomActionBarView.bringToFront();
        }
    }

    private void showErrorText(String errorText) {
        // Making the blank view visible also enables the retry tap, since its click goes to
        // handleVideoPlayerTapOnError.
        mBlankView.setVisibility(VISIBLE);
        mSurfaceView.setVisibility(GONE);
        mZoomableView.setVisibility(GONE);
        mProgressSpinnerView.setVisibility(GONE);
        mMessageView.setVisibility(VISIBLE);
        mMessageView.setText(errorText);
        mMessageView.bringToFront();
        mBottomActionBarView.setVisibility(GONE);
    }

    private void enableDisableZoomView() {
        // Only portrait is handled here: viewer flow with a single view enables zoom, every other
        // portrait case disables it; landscape keeps its current state until
        // onConfigurationChanged runs.
        boolean isPortrait = mContext.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_PORTRAIT;
        if (isPortrait) {
            if (mIsFlowFromViewer) {
                mZoomableView.setEnabled(mIsSingleView);
            } else {
                mZoomableView.setEnabled(false);
            }
        }
    }

    @OnClick(R.id.video_player_pause_button)
    public void handlePauseButtonClick(View view) {
        mCallbackHandler.onVideoPlayerPaused();
    }

    @OnClick(R.id.video_player_expand_button)
    public void handleExpandButtonClick(View view) {
        mCallbackHandler.onVideoPlayerExpandButtonClick();
    }

    @OnClick(R.id.video_player_blank_view)
    public void handleVideoPlayerTapOnError() {
        mCallbackHandler.onVideoPlayerTap();
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Zoom is reset on each rotation; outside the viewer flow it is enabled only in landscape,
        // e.g. turning to portrait disables it.
        mZoomableView.resetZoom();
        if (mIsFlowFromViewer) {
            mZoomableView.setEnabled(mIsSingleView);
        } else {
            mZoomableView.setEnabled(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * Read by showPlayer, enableDisableZoomView and onConfigurationChanged, so set it before
     * playStream.
     */
    public void setIsFlowFromViewer(boolean isFlowFromViewer) {
        mIsFlowFromViewer = isFlowFromViewer;
    }

    public void setIsDisplayExpandButton(boolean isDisplayButton) {
        mShouldShowExpand = isDisplayButton;
    }

    /**
     * Used only in log messages.
     */
    public void setCameraName(String name) {
        mCameraName = name;
    }

    public View getBlankView() {
        return mBlankView;
    }

    public void setSingleSalvoView(boolean isSingleView) {
        mIsSingleView = isSingleView;
    }

    public interface CustomVideoDoubleTapListener {
        void handleDoubleTap();
    }

    /**
     * Carries no data; its type alone signals a double tap to EventBus subscribers.
     */
    public static class HandleCustomVideoDoubleTap {
    }

}

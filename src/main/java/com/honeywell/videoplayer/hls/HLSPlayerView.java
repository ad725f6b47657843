/*
 * An Android view that plays a stream URL with ExoPlayer onto a SurfaceView inside a zoomable
 * layout, and switches among four screen states: spinner, playing video, video with a message
 * overlay, and a blank error screen. playStream clears any saved position and then builds or
 * reuses the player in initializeExoPlayer, after which the player's callbacks drive the screen
 * through onPlaybackStateChanged and onPlayerError. On an error the player is released but its
 * window and position are kept, so a tap on the blank view re-creates the player and seeks back. A
 * source error empties the URL instead, so that tap goes to the host. Taps on the video pause,
 * resume, or restart an ended stream.
 */
package com.honeywell.videoplayer.hls;

import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;
import com.google.android.exoplayer2.source.BehindLiveWindowException;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.honeywell.ispmobile.ispcore.ui.ISPTextView;
import com.honeywell.logger.Logger;
import com.honeywell.mpc.R;
import com.honeywell.videoplayer.VideoPlayerBaseView;
import com.honeywell.videoplayer.VideoPlayerCallbackInterface;
import com.honeywell.videoplayer.customview.CustomVideoZoomLayout;

public class HLSPlayerView extends VideoPlayerBaseView implements Player.Listener {

    /**
     * All view fields are filled by ButterKnife.bind in the constructors and stay null until then,
     * so every method here assumes construction has finished.
     */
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

    /**
     * Null means no player exists; only initializeExoPlayer creates it and only close releases and
     * nulls it.
     */
    private SimpleExoPlayer mExoPlayer;
    private DefaultTrackSelector mTrackSelector;
    /**
     * Set when playback reaches STATE_ENDED so the next video tap restarts from zero; cleared by
     * that tap and by close.
     */
    private boolean mIsPlayerEnded = false;
    /**
     * Paired with mResumeWindow: a window of C.INDEX_UNSET means no saved position, and
     * initializeExoPlayer then starts at the default position.
     */
    private long mResumePosition;
    private int mResumeWindow;

    /**
     * Each constructor inflates the layout with attachToRoot true, so its views become children of
     * this view, then binds the fields and click handlers against it.
     */
    public HLSPlayerView(Context context) {
        super(context);
        mContext = context;
        View view = LayoutInflater.from(mContext).inflate(R.layout.isp_video_player_hls,
                this,
                true);
        ButterKnife.bind(this, view);
    }

    public HLSPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        View view = LayoutInflater.from(mContext).inflate(R.layout.isp_video_player_hls,
                this,
                true);
        ButterKnife.bind(this, view);
    }

    public HLSPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        View view = LayoutInflater.from(mContext).inflate(R.layout.isp_video_player_hls,
                this,
                true);
        ButterKnife.bind(this, view);
    }

    public void init(VideoPlayerCallbackInterface callbackHandler) {
        super.init(callbackHandler);
        // The bottom action bar is hidden here and nothing else in this class shows it again.
        mBottomActionBarView.setVisibility(GONE);
    }

    @Override
    public void playStream(String streamUrl) {
        mStreamUrl = streamUrl;
        // A null or empty URL shows the retry error without touching the player; because
        // mStreamUrl stays empty, a tap on the blank view then goes to the host.
        if (TextUtils.isEmpty(mStreamUrl)) {
            showErrorText(mContext.getString(R.string.viewer_error_occured_tap_to_retry));
            return;
        } else {
            // Reset the zoom so each new stream starts unzoomed. A position saved by a failed
            // stream is only for the retry tap, so a new stream starts without it.
            mZoomableView.resetZoom();
            clearResumePosition();
            initializeExoPlayer();
        }


    }

    @Override
    public void pauseVideo() {
        // Does nothing when no player exists, so no paused message appears over an error screen.
        if (mExoPlayer != null) {
            mExoPlayer.setPlayWhenReady(false);
            showPlayerText(mContext.getString(R.string.video_player_paused_tap_to_play));
        }
    }

    public void stopVideo() {
        close();
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mZoomableView.resetZoom();
    }

    /**
     * Returns early when the player is already null, so a resume position that onPlayerError kept
     * after its own close survives a later stopVideo.
     */
    public void close() {
        if (mExoPlayer == null) {
            return;
        }
        mExoPlayer.release();
        mExoPlayer = null;
        mTrackSelector = null;
        mIsPlayerEnded = false;
        clearResumePosition();
    }

    public void showError(String errorMessage) {
        showErrorText(errorMessage);
    }

    public void showProgress() {
        mSurfaceView.setVisibility(VISIBLE);
        mZoomableView.setVisibility(VISIBLE);
        mProgressSpinnerView.setVisibility(VISIBLE);
        mMessageView.setVisibility(GONE);
        mBlankView.setVisibility(GONE);
    }

    // Internal Methods
    private void initializeExoPlayer() {
        // An existing player is reused, so calling playStream again swaps the media item on the
        // same player.
        if (mExoPlayer == null) {
            // Create a default track selector.
            mTrackSelector = new DefaultTrackSelector(mContext, new AdaptiveTrackSelection.Factory());
            mExoPlayer = new SimpleExoPlayer.Builder(mContext).setTrackSelector(mTrackSelector).setLoadControl(new DefaultLoadControl()).build();
            mExoPlayer.setVideoSurfaceView(mSurfaceView);
            mExoPlayer.addListener(this);
        }
        final Uri hlsAddressUri =
                Uri.parse(mStreamUrl);

        // Example: after an error at window 0, 42000 ms, the retry seeks to (0, 42000), and
        // setMediaItem with resetPosition false keeps that seek; without a saved position
        // resetPosition is true.
        boolean haveResumePosition = mResumeWindow != C.INDEX_UNSET;
        if (haveResumePosition) {
            mExoPlayer.seekTo(mResumeWindow, mResumePosition);
        }
        mExoPlayer.setMediaItem(MediaItem.fromUri(hlsAddressUri), !haveResumePosition);
        mExoPlayer.prepare();

        mExoPlayer.setPlayWhenReady(true);
        mExoPlayer.play();
    }

    /**
     * Must only run while mExoPlayer is non-null, which holds because onPlayerError calls it
     * before close. A non-seekable window stores C.TIME_UNSET, which seekTo treats as the window's
     * default position; Math.max keeps a negative reading at 0.
     */
    private void updateResumePosition() {
        mResumeWindow = mExoPlayer.getCurrentWindowIndex();
        mResumePosition = mExoPlayer.isCurrentWindowSeekable()
                ? Math.max(0, mExoPlayer.getCurrentPosition())
                : C.TIME_UNSET;
    }

    private void clearResumePosition() {
        mResumeWindow = C.INDEX_UNSET;
        mResumePosition = C.TIME_UNSET;
    }

    private void showPlayer() {
        mMessageView.setVisibility(GONE);
        mProgressSpinnerView.setVisibility(GONE);
        mSurfaceView.setVisibility(VISIBLE);
        mZoomableView.setVisibility(VISIBLE);
        mBlankView.setVisibility(GONE);
    }

    /**
     * The surface is hidden and the blank view is shown because the blank view carries the retry
     * click; bringToFront keeps the message drawn above it.
     */
    private void showErrorText(String message) {
        mBlankView.setVisibility(VISIBLE);
        mSurfaceView.setVisibility(GONE);
        mZoomableView.setVisibility(GONE);
        mProgressSpinnerView.setVisibility(GONE);
        mMessageView.setVisibility(VISIBLE);
        mMessageView.setText(message);
        mMessageView.bringToFront();
    }

    /**
     * Unlike the error screen, the video stays visible under the message and taps still reach the
     * zoomable view.
     */
    private void showPlayerText(String message) {
        mSurfaceView.setVisibility(VISIBLE);
        mZoomableView.setVisibility(VISIBLE);
        mBlankView.setVisibility(GONE);
        mProgressSpinnerView.setVisibility(GONE);
        mMessageView.setVisibility(VISIBLE);
        mMessageView.setText(message);
        mMessageView.bringToFront();
    }

    /**
     * Returns whether an exception is a {@link BehindLiveWindowException}.
     */
    private static boolean isBehindLiveWindow(ExoPlaybackException e) {
        if (e.type != ExoPlaybackException.TYPE_SOURCE) {
            return false;
        }
        Throwable cause = e.getSourceException();
        while (cause != null) {
            if (cause instanceof BehindLiveWindowException) {
                return true;
            }
            cause = cause.getCause();
        }
        return false;
    }


    @Override
    public void onPlaybackStateChanged(int playbackState) {
        Logger.get().d(this, "onPlaybackStateChanged(playbackState= " + playbackState + ")");
        switch (playbackState) {
            case Player.STATE_IDLE:
                Logger.get().d(this, "Idle...");
                break;
            case Player.STATE_BUFFERING:
                Logger.get().d(this, "Buffering...");
                // Runs on every rebuffer, not only the first load, so the spinner returns whenever
                // the player stalls.
                showProgress();
                break;
            case Player.STATE_READY:
                showPlayer();
                // tells the host that video plays (the camera screen then unlocks rotation)
                mCallbackHandler.onVideoPlayerPlaying();
                break;
            case Player.STATE_ENDED:
                // The flag turns the next video tap into a restart rather than a pause.
                mIsPlayerEnded = true;
                showPlayerText(mContext.getString(R.string.video_player_tap_to_replay));
                break;
            default:
                break;
        }
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        String errorString = null;
        // A decoder-init failure is only logged. A source error empties mStreamUrl, so the next
        // blank-view tap hands off to the host instead of retrying the same URL.
        if (error.type == ExoPlaybackException.TYPE_RENDERER) {
            Exception cause = error.getRendererException();
            if (cause instanceof MediaCodecRenderer.DecoderInitializationException) {
                // Special case for decoder initialization failures.
                errorString = "error_instantiating_decoder";
            }
        } else if (error.type == ExoPlaybackException.TYPE_SOURCE) {
            //Disable URl
            mStreamUrl = "";
        }
        if (errorString != null) {
            Logger.get().d(this, "" + errorString);
        }
        // Behind the live window, the saved position has already slid out of the live playlist, so
        // resuming there would fail again and the retry starts at the live default instead.
        if (isBehindLiveWindow(error)) {
            clearResumePosition();
        } else {
            updateResumePosition();
        }
        // The error UI and the callback run first, and close runs last. close releases the player,
        // nulls it and clears the resume position, so the saved position is restored after it.
        showErrorText(mContext.getString(R.string.viewer_error_occured_tap_to_retry));
        // The host always receives code 0, whatever the error type.
        mCallbackHandler.onVideoPlayerError(0);
        int resumeWindow = mResumeWindow;
        long resumePosition = mResumePosition;
        close();
        mResumeWindow = resumeWindow;
        mResumePosition = resumePosition;
    }


    /**
     * Runs when the error screen is tapped. With a URL, it rebuilds the player, and
     * initializeExoPlayer seeks to the position onPlayerError kept; without one, the host decides.
     */
    @OnClick(R.id.video_player_blank_view)
    public void handleVideoPlayerTapOnError() {
        if (TextUtils.isEmpty(mStreamUrl)) {
            mCallbackHandler.onVideoPlayerTap();
            return;
        } else {
            showProgress();
            initializeExoPlayer();
        }
    }

    @OnClick(R.id.zoomable_view)
    public void handleVideoPlayerTap() {
        // Ignored while no player exists, for example between an error and its retry.
        if (mExoPlayer == null) {
            return;
        }
        if (mIsPlayerEnded) {
            mIsPlayerEnded = false;
            mZoomableView.resetZoom();
            // playWhenReady is left unchanged, so after seeking to 0 playback starts again from
            // the beginning.
            mExoPlayer.seekTo(0);
            showPlayer();
        } else if (mExoPlayer.getPlayWhenReady()) {
            mExoPlayer.setPlayWhenReady(false);
            showPlayerText(mContext.getString(R.string.video_player_paused_tap_to_play));
        } else {
            mExoPlayer.setPlayWhenReady(true);
            showPlayer();
        }
    }
}

/*
 * Hosts one video player view chosen by a layout attribute and forwards playback calls to it. The
 * constructor reads the protocol attribute, creates an HLS or WSS player, and adds it to fill this
 * layout. Every public method except updateIsZoomable passes straight through to that player. The
 * zoom flag is only stored by updateIsZoomable and is pushed to the player in init. So
 * updateIsZoomable must be called before init for the setting to take effect.
 */
package com.honeywell.videoplayer;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.honeywell.mpc.R;
import com.honeywell.videoplayer.hls.HLSPlayerView;
import com.honeywell.videoplayer.wss.WssPlayerView;

/**
 * Different types of Video player can be added either for WSS Video Player or if we have any other player
 */
public class ISPVideoPlayerView extends RelativeLayout {

    /**
     * Values of the protocol attribute; HLS is the default when the attribute is absent from the
     * layout.
     */
    private final static int STREAMING_PROTOCOL_HLS = 0;
    private final static int STREAMING_PROTOCOL_WSS = 1;

    private Context mContext;
    private int mStreamingProtocol;
    private VideoPlayerBaseView mPlayerView;
    /**
     * Held here until init copies it to the player; changing it afterwards has no effect until
     * init runs again.
     */
    private boolean mIsZoomAllowed;

    public ISPVideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(attrs);
    }

    /**
     * Sets zoom before init, so the player already has the flag when it receives its callback
     * handler.
     */
    public void init(VideoPlayerCallbackInterface callbackHandler) {
        mPlayerView.setIsZoomable(mIsZoomAllowed);
        mPlayerView.init(callbackHandler);
    }

    public void playUrl(String streamingURL) {
        mPlayerView.bringToFront();
        mPlayerView.playStream(streamingURL);
    }

    public VideoPlayerBaseView getPlayerView() {
        return mPlayerView;
    }

    public void showError(String errorMessage) {
        mPlayerView.showError(errorMessage);
    }

    /**
     * Stores whether zooming is allowed; it is passed to the player on the next init.
     */
    public void updateIsZoomable(boolean isZoomable) {
        mIsZoomAllowed = isZoomable;
    }

    public void showProgress() {
        mPlayerView.showProgress();
    }

    public void pause() {
        mPlayerView.pauseVideo();
    }

    public void stop() {
        mPlayerView.close();
    }

    private void initView(AttributeSet attrs) {
        TypedArray a = mContext.getTheme().obtainStyledAttributes(attrs, R.styleable.ISPVideoPlayerView, 0, 0);

        try {
            // Reads the styleable entry at index 1, falling back to HLS (0). Recycling in finally
            // frees the TypedArray even if the read throws.
            mStreamingProtocol = a.getInteger(1, STREAMING_PROTOCOL_HLS);
        } finally {
            a.recycle();
        }
        switch (mStreamingProtocol) {
            case STREAMING_PROTOCOL_HLS:
                mPlayerView = new HLSPlayerView(mContext);
                break;

            case STREAMING_PROTOCOL_WSS:
                mPlayerView = new WssPlayerView(mContext);
                break;

            // The attribute must be 0 or 1; any other value leaves mPlayerView unset before it is
            // used below.
            default:
                break;
        }
        // The player fills this layout in both directions.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPlayerView.setLayoutParams(params);
        addView(mPlayerView);
    }

}

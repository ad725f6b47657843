/*
 * Abstract base for the player views. It holds the state its subclasses share: the callback
 * handler, the zoom flag, and the stream URL and camera id. It declares the playback operations
 * each subclass implements. init stores the handler and close clears the URL and camera id. Debug
 * logging is turned on or off by the app's developer mode setting.
 */
package com.honeywell.videoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.honeywell.MPCConfig;
import com.honeywell.logger.LogDebugInterface;

/**
 * Base class for VideoPlayerView
 */
public abstract class VideoPlayerBaseView extends RelativeLayout implements LogDebugInterface {

    protected Context mContext;
    protected VideoPlayerCallbackInterface mCallbackHandler;

    protected String mStreamUrl;
    protected String mCameraId;
    protected boolean mIsZoomAllowed;

    public VideoPlayerBaseView(Context context) {
        super(context);
    }
    public VideoPlayerBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public VideoPlayerBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only stores the flag; subclasses decide how it is used.
     */
    public void setIsZoomable(boolean isEnable) {
        mIsZoomAllowed = isEnable;
    }

    /**
     * Part of LogDebugInterface; debug logging follows the developer mode setting.
     */
    @Override
    public boolean isDebuggable() {
        // Read on each call, so a developer mode change applies at once.
        return MPCConfig.getInstance().isDeveloperMode;
    }

    /**
     * The handler is null until this runs, so subclasses cannot report events before init.
     */
    public void init(VideoPlayerCallbackInterface callbackHandler) {
        mCallbackHandler = callbackHandler;
    }

    public void close() {

        mStreamUrl = null;
        mCameraId = null;
    }

    public abstract void playStream(String streamingURL);

    public abstract void stopVideo();

    public abstract void pauseVideo();

    public abstract void showError(String str);

    public abstract void showProgress();
}

/*
 * Extends ExoPlayer to play one URI at a time and drive an HbtPlayerView. play picks a progressive
 * source backed by a fresh WssStreamDataSource.Factory for schemes containing "ws", or a plain
 * media item otherwise, then prepares and starts playback. setHbtPlayerView gives the view this
 * player's PTZ settings and routes the view's PTZ actions to ptzListener. The player listens to
 * its own timeline events to fill the view's info text, and launchFullScreen reopens the current
 * URI in HbtPlayerFullScreenActivity.
 */
package com.honeywell.mobile.hbt_player.ui

import android.content.Context
import android.net.Uri
import android.view.View
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SeekParameters
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.honeywell.mobile.hbt_player.datasource.wss.WssStreamDataSource
import java.util.Locale

class HbtPlayer(private val mContext: Context) : SimpleExoPlayer(SimpleExoPlayer.Builder(mContext)),
    Player.Listener {

    /**
     * Replaced on each ws play and set to null for other schemes, so getWssStreamDataSource
     * reflects only the most recent source.
     */
    private var mWssFactory: WssStreamDataSource.Factory? = null
    var currentPlayerView: HbtPlayerView? = null
    /**
     * This and ptzMinTouchRequired are copied into the view only by setHbtPlayerView, so changing
     * them afterwards needs that call again to reach the view.
     */
    var isPtzEnabled: Boolean = false
    var ptzListener: HbtPlayerView.PtzListener? = null
    var displayPlayerInfo = false
    var ptzMinTouchRequired = 50

    init {
        addListener(this)
    }

    fun getWssStreamDataSource(): WssStreamDataSource? {
        return mWssFactory?.dataSource
    }

    fun play(uri: Uri, discardBufferedFragments: Boolean = false) {
        // If the same URI is already buffering or ready, no new source is set. Any other state
        // or a different URI falls through and replaces the playlist with this source.
        if (playbackState == STATE_BUFFERING || playbackState == STATE_READY) {
            val playerUri = this.currentMediaItem?.playbackProperties?.uri
            if (playerUri == uri) {
                // Same stream already loaded; optionally skip ahead past the buffered content
                if (playbackState == STATE_READY && discardBufferedFragments) {
                    setSeekParameters(SeekParameters.CLOSEST_SYNC)
                    // Seeks to the end of what is buffered: position 10000 ms with 3000 ms
                    // buffered targets 13000 ms. CLOSEST_SYNC lets the player land on a nearby
                    // sync frame, and it stays set for later seeks.
                    seekTo(currentPosition + totalBufferedDuration)
                    playWhenReady = true
                }
                return
            }
        }
        // Matches "ws" and "wss", or any scheme containing those letters, regardless of case; a
        // null scheme takes the else branch.
        if (uri.scheme?.lowercase(Locale.ROOT)?.contains("ws") == true) {
            mWssFactory = WssStreamDataSource.Factory()
            val mediaItem = MediaItem.fromUri(uri)
            val mediaSource =
                ProgressiveMediaSource.Factory(mWssFactory!!)
                    .createMediaSource(mediaItem)
            setMediaSource(mediaSource)
        } else {
            mWssFactory = null
            setMediaItem(MediaItem.fromUri(uri))
        }
        prepare()
        playWhenReady = true
        play()
    }

    fun setHbtPlayerView(hbtPlayerView: HbtPlayerView?) {
        this.currentPlayerView = hbtPlayerView
        // The forwarder reads the player's ptzListener at the moment an action fires, so a
        // listener set on the player later still receives actions.
        this.currentPlayerView?.ptzListener = object : HbtPlayerView.PtzListener {
            override fun onPtzAction(action: HbtPlayerView.PtzAction) {
                ptzListener?.onPtzAction(action)
            }
        }
        this.currentPlayerView?.isPtzEnabled = isPtzEnabled
        this.currentPlayerView?.ptzMinTouchRequired = ptzMinTouchRequired
        setVideoSurfaceView(hbtPlayerView?.playerSurfaceView)
    }

    /**
     * The info text is refreshed only on timeline changes, so a change to displayPlayerInfo shows
     * at the next one.
     */
    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        super.onTimelineChanged(timeline, reason)
        if (displayPlayerInfo) {
            currentPlayerView?.playerInfoView?.visibility = View.VISIBLE
            currentPlayerView?.playerInfoView?.text =
                "Frame Rate: ${this.videoFormat?.frameRate}\nCodec: ${this.videoFormat?.codecs}\nResolution: ${this.videoSize.width}x${this.videoSize.height}"
        } else {
            currentPlayerView?.playerInfoView?.visibility = View.GONE
        }
    }

    fun launchFullScreen() {
        // Does nothing when no media item is loaded; only the URI is passed on, not this player.
        this@HbtPlayer.currentMediaItem?.playbackProperties?.uri?.also {
            mContext.startActivity(
                HbtPlayerFullScreenActivity.intentWithPlayer(
                    mContext, it
                )
            )
        }
    }
}

/*
 * Streams media into ExoPlayer over a WebSocket. open starts an OkHttp socket with the collector
 * as its listener, and read copies out the chunks the collector hands back, one chunk at a time.
 * Events from the collector come back to this object, which fans them out to registered receivers,
 * mostly through the main thread.
 */
package com.honeywell.mobile.hbt_player.datasource.wss

import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.upstream.BaseDataSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.honeywell.mobile.hbt_player.di.PlayerConstants
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okio.ByteString
import java.util.concurrent.CopyOnWriteArraySet
import javax.inject.Inject
import kotlin.math.min

class WssStreamDataSource : BaseDataSource(true), WssEventReceiver {

    private companion object {
        const val WSS_PROTOCOL_LWS = "lws-video"
        const val WSS_HEADER_ORIGIN = "Origin"
        const val WSS_HEADER_PROTOCOL = "Sec-WebSocket-Protocol"
        /**
         * 1000 is the WebSocket normal-closure status code.
         */
        const val REQUEST_WSS_CLOSE_NORMAL = 1000
    }

    @Inject
    lateinit var mHttpClient: OkHttpClient
    @Inject
    lateinit var mDataStreamCollector: WssDataStreamCollector

    /**
     * A copy-on-write set: each forEach walks a snapshot, so adding or removing receivers during a
     * dispatch does not disturb that dispatch.
     */
    private val mEventReceivers: MutableSet<WssEventReceiver> = CopyOnWriteArraySet()
    private val mMainHandler = Handler(Looper.getMainLooper())

    /**
     * These track progress within mCurrentByteStream. A null chunk means read must fetch the next
     * one from the collector.
     */
    private var mRemainingBytes: Int = 0
    private var mCurrentPosition: Int = 0
    private var mCurrentByteStream: ByteArray? = null
    private var mWebSocketClient: WebSocket? = null

    init {
        PlayerConstants.DI_COMPONENT.inject(this)
    }

    override fun open(dataSpec: DataSpec): Long {
        val wssRequest = Request.Builder()
            .addHeader(WSS_HEADER_ORIGIN, "https://${dataSpec.uri.host}")
            .addHeader(WSS_HEADER_PROTOCOL, WSS_PROTOCOL_LWS)
            .apply {
                dataSpec.httpRequestHeaders.forEach {
                    addHeader(it.key, it.value)
                }
            }
            .url(dataSpec.uri.toString())
            .build()
        // Registered before the socket is created, so the collector, passed below as the WebSocket
        // listener, can forward its events to this source.
        mDataStreamCollector.setEventReceiver(this)
        mWebSocketClient = mHttpClient.newWebSocket(wssRequest, mDataStreamCollector)
        // Returns at once without waiting for the connection. LENGTH_UNSET tells ExoPlayer the
        // total length is unknown.
        return C.LENGTH_UNSET.toLong()
    }

    override fun getUri(): Uri? {
        return mWebSocketClient?.request()?.url()?.let {
            Uri.parse(it.toString())
        }
    }

    override fun read(target: ByteArray, offset: Int, length: Int): Int {
        // Serve bytes from the current chunk, fetching the next one once it is used up
        if (mCurrentByteStream == null) {
            // With no chunk available, read returns 0 and copies nothing.
            if (!mDataStreamCollector.canStream()) return 0
            mCurrentByteStream = mDataStreamCollector.getNextStream().toByteArray()
            mCurrentPosition = 0
            mRemainingBytes = mCurrentByteStream?.size ?: 0
        }
        // Example: a 10-byte chunk read with length 4 yields 4, then 4, then 2. The last call
        // empties the chunk, so it is cleared and the next read fetches a new one. A zero-size
        // chunk returns 0 and is cleared at once.
        val canRead = min(length, mRemainingBytes)
        val streamBytes = mCurrentByteStream
        streamBytes?.copyInto(target, offset, mCurrentPosition, mCurrentPosition + canRead)
        mCurrentPosition += canRead
        mRemainingBytes -= canRead
        if (mRemainingBytes == 0) mCurrentByteStream = null
        return canRead
    }

    override fun close() {
        // The client reference is kept, so getUri still reports the URL after closing.
        mWebSocketClient?.close(REQUEST_WSS_CLOSE_NORMAL, "Requested to close the connection.")
    }

    fun addEventReceiver(receiver: WssEventReceiver) {
        mEventReceivers.add(receiver)
    }

    fun removeEventReceiver(receiver: WssEventReceiver) {
        mEventReceivers.remove(receiver)
    }

    fun sendMessage(message: String) {
        mWebSocketClient?.send(message)
    }

    fun sendMessage(message: ByteString) {
        mWebSocketClient?.send(message)
    }

    override fun onOpened() {
        mEventReceivers.forEach {
            // Posting to the main looper runs the callback later on the main thread, not on the
            // thread that delivered the event.
            mMainHandler.post {
                it.onOpened()
            }
        }
    }

    override fun onReady() {
        mEventReceivers.forEach {
            mMainHandler.post {
                it.onReady()
            }
        }
    }

    override fun onByteMessage(byte: ByteString) {
        mEventReceivers.forEach {
            // Unlike the other events, byte messages reach receivers directly on the calling
            // thread, without posting.
            it.onByteMessage(byte)
        }
    }

    override fun onTextMessage(message: String) {
        mEventReceivers.forEach {
            mMainHandler.post {
                it.onTextMessage(message)
            }
        }
    }

    override fun onError(error: Throwable) {
        mEventReceivers.forEach {
            mMainHandler.post {
                it.onError(error)
            }
        }
    }

    override fun onClosing(reason: String, code: Int) {
        mEventReceivers.forEach {
            mMainHandler.post {
                it.onClosing(reason, code)
            }
        }
    }

    override fun onClosed() {
        mEventReceivers.forEach {
            mMainHandler.post {
                it.onClosed()
            }
        }
    }

    class Factory : DataSource.Factory {
        /**
         * A single instance is created along with the factory, and every createDataSource call
         * returns that same instance.
         */
        val dataSource = WssStreamDataSource()
        override fun createDataSource(): DataSource = dataSource
    }
}

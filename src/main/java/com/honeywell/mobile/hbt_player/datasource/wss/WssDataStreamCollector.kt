/*
 * Buffers the binary frames of a WebSocket in a concurrent queue for a reader to pull, and passes
 * every socket event on to one optional WssEventReceiver. OkHttp calls the listener methods; the
 * reader checks canStream and takes frames with getNextStream in arrival order. Events that come
 * before setEventReceiver reach no receiver, but frames are still queued.
 */
package com.honeywell.mobile.hbt_player.datasource.wss

import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import java.util.concurrent.ConcurrentLinkedQueue
import javax.inject.Inject

/**
 * Queues the binary frames of the stream socket for the data source to read, and reports the
 * socket's other events to the receiver.
 */
class WssDataStreamCollector @Inject constructor() : WebSocketListener() {

    private val mStreams = ConcurrentLinkedQueue<ByteString>()
    private var mEventReceiver: WssEventReceiver? = null

    fun setEventReceiver(receiver: WssEventReceiver) {
        mEventReceiver = receiver
    }

    fun canStream(): Boolean = mStreams.isNotEmpty()

    /**
     * A drained queue gives ByteString.EMPTY rather than null, so a caller that skips canStream
     * gets a zero-length frame.
     */
    fun getNextStream(): ByteString = mStreams.poll() ?: ByteString.EMPTY

    override fun onOpen(webSocket: WebSocket, response: Response) {
        mEventReceiver?.onOpened()
    }

    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        // onReady fires only when this frame lands in an empty queue: on the first frame, and
        // again whenever the reader has drained every frame before it.
        val firstFrame = mStreams.isEmpty()
        mStreams.add(bytes)
        mEventReceiver?.onByteMessage(bytes)
        if (firstFrame) mEventReceiver?.onReady()
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        mEventReceiver?.onTextMessage(text)
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        mEventReceiver?.onClosing(reason, code)
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        mEventReceiver?.onClosed()
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        mEventReceiver?.onError(t)
    }
}

/*
 * Callbacks for incoming binary and text WebSocket messages, both doing nothing by default.
 */
package com.honeywell.mobile.hbt_player.datasource.wss

import okio.ByteString

interface WssMessageEventReceiver {
    fun onByteMessage(byte: ByteString) {}
    fun onTextMessage(message: String) {}
}

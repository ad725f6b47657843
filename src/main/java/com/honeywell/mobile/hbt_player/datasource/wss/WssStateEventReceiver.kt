/*
 * Connection lifecycle callbacks, each empty by default, so implementers override only what they
 * need.
 */
package com.honeywell.mobile.hbt_player.datasource.wss

interface WssStateEventReceiver {
    fun onOpened() {}
    fun onReady() {}
    fun onError(error: Throwable) {}
    fun onClosing(reason: String, code: Int) {}
    fun onClosed() {}
}

/*
 * Caches one HbtPlayer per URI string, creating it on demand and removing entries either by URI or
 * by player instance.
 */
package com.honeywell.mobile.hbt_player.core

import android.content.Context
import android.net.Uri
import com.honeywell.mobile.hbt_player.ui.HbtPlayer
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GlobalPlayerHolder @Inject constructor() {

    private val mPlayerStore = mutableMapOf<String, HbtPlayer>()

    fun getPlayer(context: Context, uri: Uri, returnNew: Boolean = true): HbtPlayer? {
        return getPlayer(context, uri.toString(), returnNew)
    }

    fun getPlayer(context: Context, uriString: String, returnNew: Boolean = true): HbtPlayer? {
        // With returnNew false, an unknown key returns null and creates nothing. Otherwise the
        // first call builds the player and later calls reuse it.
        if (!mPlayerStore.containsKey(uriString) && !returnNew) return null
        return mPlayerStore.getOrPut(uriString) { HbtPlayer(context) }
    }

    fun releasePlayer(uri: Uri) = mPlayerStore.remove(uri.toString())

    fun releasePlayer(hbtPlayer: HbtPlayer?) {
        // filter builds a new map, so removing keys inside this loop does not change the map being
        // iterated.
        mPlayerStore.filter { it.value == hbtPlayer }.forEach {
            mPlayerStore.remove(it.key)
        }
    }
}

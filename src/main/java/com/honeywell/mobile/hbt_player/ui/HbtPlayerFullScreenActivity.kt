/*
 * Full-screen screen that takes a stream URI from its intent, gets a player for it from the
 * injected GlobalPlayerHolder and binds that player to the layout's HbtPlayerView.
 * intentWithPlayer and onCreate share KEY_PLAYER_URI, so the extra written by one is the one read
 * by the other.
 */
package com.honeywell.mobile.hbt_player.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.honeywell.mobile.hbt_player.R
import com.honeywell.mobile.hbt_player.core.GlobalPlayerHolder
import com.honeywell.mobile.hbt_player.di.PlayerConstants
import javax.inject.Inject

class HbtPlayerFullScreenActivity : AppCompatActivity() {

    @Inject
    lateinit var mPlayerStore: GlobalPlayerHolder

    companion object {
        private const val KEY_PLAYER_URI = "KEY_PLAYER_URI"

        fun intentWithPlayer(context: Context, uri: Uri): Intent {
            val intent = Intent(context, HbtPlayerFullScreenActivity::class.java)
            intent.putExtra(KEY_PLAYER_URI, uri)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_player_full_screen)

        // Must run before mPlayerStore is read; the lateinit field throws if it is accessed
        // earlier.
        PlayerConstants.DI_COMPONENT.inject(this)

        intent.extras?.apply {
            (this.get(KEY_PLAYER_URI) as? Uri)?.let {
                mPlayerStore.getPlayer(
                    this@HbtPlayerFullScreenActivity,
                    it,
                    false
                )?.setHbtPlayerView(this@HbtPlayerFullScreenActivity.findViewById<HbtPlayerView>(R.id.mPlayerView))
            }
        }
    }
}

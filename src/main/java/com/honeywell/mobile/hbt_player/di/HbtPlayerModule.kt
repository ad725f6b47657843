package com.honeywell.mobile.hbt_player.di

import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import javax.inject.Singleton

/**
 * Supplies the one OkHttpClient that the player's WebSocket data sources share.
 */
@Module
object HbtPlayerModule {

    @Provides
    @Singleton
    fun providesOkHttpClient(): OkHttpClient = OkHttpClient.Builder().build()
}

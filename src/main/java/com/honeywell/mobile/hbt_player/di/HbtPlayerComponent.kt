/*
 * Dagger component that injects WssStreamDataSource and HbtPlayerFullScreenActivity and hands out
 * the GlobalPlayerHolder; Singleton-scoped bindings from HbtPlayerModule are shared within one
 * instance of the component.
 */
package com.honeywell.mobile.hbt_player.di

import com.honeywell.mobile.hbt_player.core.GlobalPlayerHolder
import com.honeywell.mobile.hbt_player.datasource.wss.WssStreamDataSource
import com.honeywell.mobile.hbt_player.ui.HbtPlayerFullScreenActivity
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [HbtPlayerModule::class])
interface HbtPlayerComponent {

    fun inject(obj: WssStreamDataSource)

    fun inject(obj: HbtPlayerFullScreenActivity)

    fun getPlayerHolder(): GlobalPlayerHolder
}

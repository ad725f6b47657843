/*
 * Holds the one component instance, built on first access to this object.
 */
package com.honeywell.mobile.hbt_player.di

object PlayerConstants {

    val DI_COMPONENT: HbtPlayerComponent = DaggerHbtPlayerComponent.create()
}

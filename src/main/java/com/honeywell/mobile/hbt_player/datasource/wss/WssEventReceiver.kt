/*
 * Joins the connection-state and message callbacks into one receiver type.
 */
package com.honeywell.mobile.hbt_player.datasource.wss

interface WssEventReceiver : WssStateEventReceiver, WssMessageEventReceiver

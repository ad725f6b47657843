/*
 * A single no-argument callback, implemented by both dashboard tab fragments as an empty method
 * and passed by each one to the list adapter it creates.
 */
package com.honeywell.dashboard.alarmlist;

public interface AlarmListItemClickListener
{
	void onItemClicked();
}

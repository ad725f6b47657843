package com.honeywell.event;

/**
 * Posted when the toolbar's filter icon is tapped.
 */
public class FilterClipsEvent {
}

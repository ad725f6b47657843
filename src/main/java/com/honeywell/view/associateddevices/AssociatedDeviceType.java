package com.honeywell.view.associateddevices;

/**
 * Types of associated devices that can be shown. E.g, Door, Cameras, etc..
 */
public enum AssociatedDeviceType {
	/**
	 * Declaration order fixes the ordinals: DOOR is 0 and CAMERA is 1.
	 */
	DOOR,
	CAMERA
}

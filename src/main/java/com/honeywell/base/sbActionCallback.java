/*
 * Single-method callback interface; implementers supply actionButtonClick for callers to invoke.
 */
package com.honeywell.base;

public interface sbActionCallback {
	 void actionButtonClick();
}

/*
 * Single-method callback that hands an integer position to whoever implements it.
 */
package com.honeywell.viewer.salvos;

public interface AdapterCallback {
  public void onMethodCallback(int position);
}

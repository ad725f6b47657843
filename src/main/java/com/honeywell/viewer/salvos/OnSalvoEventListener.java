package com.honeywell.viewer.salvos;

/**
 * Receives the edit and custom grid clicks that DeviceSalvoActivity forwards.
 */
public interface OnSalvoEventListener {

  public void onEditSalvo();
  public void salvoGrid();

}

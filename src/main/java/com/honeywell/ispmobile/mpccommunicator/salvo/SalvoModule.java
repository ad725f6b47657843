package com.honeywell.ispmobile.mpccommunicator.salvo;

import com.honeywell.ispmobile.mpccommunicator.salvo.network.SalvoNWService;

/**
 * SalvoService module uses Service Locator Pattern to initialize and pass appropriate data
 * access implementation objects.
 */
public class SalvoModule {
  /**
   * Created on first request and then shared. The synchronized getter keeps concurrent callers
   * from each creating their own instance.
   */
  private static SalvoService mSalvoService;

  /**
   * Method used to provide a concrete instance of SalvoService to the client
   *
   * @return An instance that implements SalvoService
   */
  public static synchronized SalvoService getSalvoService() {
    if (mSalvoService == null) {
      mSalvoService = new SalvoNWService();
    }
    return mSalvoService;
  }
}

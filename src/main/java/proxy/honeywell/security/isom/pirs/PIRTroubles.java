/*
 * Declares an IData class with no fields or methods of its own.
 */
package proxy.honeywell.security.isom.pirs;

import proxy.data.IData;

public class PIRTroubles implements IData {
}

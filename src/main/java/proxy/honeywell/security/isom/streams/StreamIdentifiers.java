/*
 * Implements IData with no fields or methods, so an instance carries no identifying data.
 */
package proxy.honeywell.security.isom.streams;

import proxy.data.IData;

public class StreamIdentifiers implements IData {
}

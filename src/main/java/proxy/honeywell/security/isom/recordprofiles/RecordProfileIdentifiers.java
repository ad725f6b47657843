/*
 * Implements IData with no fields or methods, so an instance carries no identifying data of its
 * own.
 */
package proxy.honeywell.security.isom.recordprofiles;

import proxy.data.IData;

public class RecordProfileIdentifiers implements IData {
}

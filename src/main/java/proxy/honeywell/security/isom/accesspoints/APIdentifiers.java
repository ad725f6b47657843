/*
 * Data-model class without fields; it only implements IData.
 */
package proxy.honeywell.security.isom.accesspoints;

import proxy.data.IData;

public class APIdentifiers implements IData {
}

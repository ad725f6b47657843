/*
 * Data-model class without fields; it just implements IData.
 */
package proxy.honeywell.security.isom;

import proxy.data.IData;

public class QSP implements IData {
}

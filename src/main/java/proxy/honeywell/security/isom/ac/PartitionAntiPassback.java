/*
 * Data-model class with no fields, marked only through IData.
 */
package proxy.honeywell.security.isom.ac;

import proxy.data.IData;

public class PartitionAntiPassback implements IData {
}

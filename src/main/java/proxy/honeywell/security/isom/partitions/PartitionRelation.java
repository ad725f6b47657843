/*
 * Declares an IData class with no fields or methods of its own.
 */
package proxy.honeywell.security.isom.partitions;

import proxy.data.IData;

public class PartitionRelation implements IData {
}

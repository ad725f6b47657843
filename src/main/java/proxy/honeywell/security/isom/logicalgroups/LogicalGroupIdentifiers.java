/*
 * Empty class marked as IData; it carries no fields or behavior.
 */
package proxy.honeywell.security.isom.logicalgroups;

import proxy.data.IData;

public class LogicalGroupIdentifiers implements IData {
}

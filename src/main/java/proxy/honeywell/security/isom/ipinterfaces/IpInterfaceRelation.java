/*
 * Empty class marked as IData; it carries no fields or behavior.
 */
package proxy.honeywell.security.isom.ipinterfaces;

import proxy.data.IData;

public class IpInterfaceRelation implements IData {
}

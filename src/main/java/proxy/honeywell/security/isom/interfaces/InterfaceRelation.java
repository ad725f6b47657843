/*
 * Empty class marked as IData; it carries no fields or behavior.
 */
package proxy.honeywell.security.isom.interfaces;

import proxy.data.IData;

public class InterfaceRelation implements IData {
}

/*
 * An IData type that declares no fields or methods of its own.
 */
package proxy.honeywell.security.isom.system;

import proxy.data.IData;

public class SystemRelation implements IData {
}

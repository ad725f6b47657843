/*
 * Empty class marked as IData; it carries no fields or behavior.
 */
package proxy.honeywell.security.isom.keyfobs;

import proxy.data.IData;

public class KeyFobRelation implements IData {
}

/*
 * Empty class marked as IData; it carries no fields or behavior.
 */
package proxy.honeywell.security.isom.macros;

import proxy.data.IData;

public class MacroRelation implements IData {
}

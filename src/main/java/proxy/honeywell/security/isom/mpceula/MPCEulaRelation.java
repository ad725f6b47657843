/*
 * Empty class marked as IData; it carries no fields or behavior.
 */
package proxy.honeywell.security.isom.mpceula;

import proxy.data.IData;

public class MPCEulaRelation implements IData {
}

/*
 * Empty class marked as IData; it carries no fields or behavior.
 */
package proxy.honeywell.security.isom.outputs;

import proxy.data.IData;

public class OutputRelation implements IData {
}

/*
 * Empty class marked as IData; it carries no fields or behavior.
 */
package proxy.honeywell.security.isom.inputs;

import proxy.data.IData;

public class InputIdentifiers implements IData {
}

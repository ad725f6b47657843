/*
 * Empty class marked as IData; it carries no fields or behavior.
 */
package proxy.honeywell.security.isom.keypads;

import proxy.data.IData;

public class KeyPadIdentifiers implements IData {
}

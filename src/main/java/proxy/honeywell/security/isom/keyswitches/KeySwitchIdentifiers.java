/*
 * Empty class marked as IData; it carries no fields or behavior.
 */
package proxy.honeywell.security.isom.keyswitches;

import proxy.data.IData;

public class KeySwitchIdentifiers implements IData {
}

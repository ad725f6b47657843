/*
 * Empty class marked as IData; it carries no fields or behavior.
 */
package proxy.honeywell.security.isom.keypads;

import proxy.data.IData;

public class KeyPadSoundOptions implements IData {
}

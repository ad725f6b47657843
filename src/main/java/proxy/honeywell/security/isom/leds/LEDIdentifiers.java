/*
 * Empty class marked as IData; it carries no fields or behavior.
 */
package proxy.honeywell.security.isom.leds;

import proxy.data.IData;

public class LEDIdentifiers implements IData {
}

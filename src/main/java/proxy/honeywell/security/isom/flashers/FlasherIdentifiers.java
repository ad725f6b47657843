/*
 * Empty class marked as IData; it carries no fields or behavior.
 */
package proxy.honeywell.security.isom.flashers;

import proxy.data.IData;

public class FlasherIdentifiers implements IData {
}

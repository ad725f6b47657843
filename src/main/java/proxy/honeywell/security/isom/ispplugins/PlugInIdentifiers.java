/*
 * Empty class marked as IData; it carries no fields or behavior.
 */
package proxy.honeywell.security.isom.ispplugins;

import proxy.data.IData;

public class PlugInIdentifiers implements IData {
}

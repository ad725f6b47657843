/*
 * IData implementation that declares no fields or methods and exists only as a named type.
 */
package proxy.honeywell.security.isom.credentials;

import proxy.data.IData;

public class AntipassbackConfig implements IData {
}

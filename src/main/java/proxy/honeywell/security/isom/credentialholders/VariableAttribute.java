/*
 * IData implementation with no fields, so Gson serializes it as an empty object.
 */
package proxy.honeywell.security.isom.credentialholders;

import proxy.data.IData;

public class VariableAttribute implements IData {
}

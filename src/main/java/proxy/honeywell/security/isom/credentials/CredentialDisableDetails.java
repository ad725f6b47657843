/*
 * IData implementation with no state, present only as a named type.
 */
package proxy.honeywell.security.isom.credentials;

import proxy.data.IData;

public class CredentialDisableDetails implements IData {
}

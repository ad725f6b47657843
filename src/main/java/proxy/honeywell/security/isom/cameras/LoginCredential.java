/*
 * IData class with no fields or methods, so it holds no credential values itself.
 */
package proxy.honeywell.security.isom.cameras;

import proxy.data.IData;

public class LoginCredential implements IData {
}

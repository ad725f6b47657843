/*
 * Package-private interface declaring no methods, usable only as a type name inside this package.
 */
package proxy.honeywell.security.isom.credentialholders;

interface ICredentialHolderEntity {
}

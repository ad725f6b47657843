/*
 * Package-private interface that declares nothing, so it adds no behaviour to implementers.
 */
package proxy.honeywell.security.isom.credentials;

interface ICredentialEntity {
}

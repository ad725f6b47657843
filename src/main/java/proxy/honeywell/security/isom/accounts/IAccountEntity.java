/*
 * Package-private interface with no methods, so implementing it imposes no obligations.
 */
package proxy.honeywell.security.isom.accounts;

interface IAccountEntity {
}

/*
 * Package-private interface with no methods; it requires nothing of its implementors.
 */
package proxy.honeywell.security.isom.accounts;

interface IOptimusAccountServices {
}

/*
 * Package-private interface with no methods; it adds no contract.
 */
package proxy.honeywell.security.isom;

interface IH264ProfileConfig {
}

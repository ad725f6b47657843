/*
 * Package-private marker interface with no methods at all.
 */
package proxy.honeywell.security.isom;

interface IIsomPoint {
}

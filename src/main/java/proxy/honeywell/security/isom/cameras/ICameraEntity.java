/*
 * Package-private interface with no methods, so implementing it requires nothing.
 */
package proxy.honeywell.security.isom.cameras;

interface ICameraEntity {
}

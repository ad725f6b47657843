/*
 * Declares no methods, so implementing it requires nothing.
 */
package proxy.honeywell.security.isom;

interface IIsomMetadata {
}

/*
 * Package-private interface that declares no methods whatsoever.
 */
package proxy.honeywell.security.isom;

interface IIsomSchema {
}

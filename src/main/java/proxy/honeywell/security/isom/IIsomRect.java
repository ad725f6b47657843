/*
 * Empty package-private interface; implementing it asks for nothing.
 */
package proxy.honeywell.security.isom;

interface IIsomRect {
}

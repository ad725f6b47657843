/*
 * Interface without methods, visible only inside this package.
 */
package proxy.honeywell.security.isom;

interface IIsomLine {
}

/*
 * Interface with no methods, usable only within this package.
 */
package proxy.honeywell.security.isom;

interface IMPEG4ProfileConfig {
}

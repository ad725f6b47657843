/*
 * Has no methods; it imposes no contract on implementers.
 */
package proxy.honeywell.security.isom;

interface IIsomPolygon {
}

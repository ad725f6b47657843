/*
 * Declares nothing; implementers take on no methods from it.
 */
package proxy.honeywell.security.isom;

interface IOptimusResponseStatus {
}

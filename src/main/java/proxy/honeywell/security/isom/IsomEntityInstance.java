/*
 * Field-less data-model class; it only implements the IData marker.
 */
package proxy.honeywell.security.isom;

import proxy.data.IData;

public class IsomEntityInstance implements IData {
}

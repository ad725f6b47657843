/*
 * An IData type that declares no fields or methods of its own.
 */
package proxy.honeywell.security.isom.volumes;

import proxy.data.IData;

public class VolumeTroubles implements IData {
}

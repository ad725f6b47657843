/*
 * IData class with an empty body, so each instance carries no data.
 */
package proxy.honeywell.security.isom.cameras;

import proxy.data.IData;

public class PTZValue implements IData {
}

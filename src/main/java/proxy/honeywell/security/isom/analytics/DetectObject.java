/*
 * IData class with an empty body, so it adds no fields or behaviour.
 */
package proxy.honeywell.security.isom.analytics;

import proxy.data.IData;

public class DetectObject implements IData {
}

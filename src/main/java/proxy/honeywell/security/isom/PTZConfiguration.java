/*
 * Data-model class with no fields, marked only through IData.
 */
package proxy.honeywell.security.isom;

import proxy.data.IData;

public class PTZConfiguration implements IData {
}

/*
 * IData class with no fields or methods, so its instances carry no data.
 */
package proxy.honeywell.security.isom.cellularinterfaces;

import proxy.data.IData;

public class CellularInterfaceRelation implements IData {
}

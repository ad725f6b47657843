/*
 * IData class with no fields or methods of its own, so its instances carry no data.
 */
package proxy.honeywell.security.isom.accounts;

import proxy.data.IData;

public class AccountRelation implements IData {
}

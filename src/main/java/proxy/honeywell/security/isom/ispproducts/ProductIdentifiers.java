/*
 * Empty class marked as IData; it carries no fields or behavior.
 */
package proxy.honeywell.security.isom.ispproducts;

import proxy.data.IData;

public class ProductIdentifiers implements IData {
}

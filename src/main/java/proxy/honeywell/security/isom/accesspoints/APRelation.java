/*
 * Field-less data-model class whose only trait is implementing IData.
 */
package proxy.honeywell.security.isom.accesspoints;

import proxy.data.IData;

public class APRelation implements IData {
}

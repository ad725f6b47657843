package proxy.honeywell.security.isom.sites;

import proxy.data.IData;

/**
 * Implements IData with no fields or methods, so an instance carries no relation details.
 */
public class SiteRelation implements IData {
}

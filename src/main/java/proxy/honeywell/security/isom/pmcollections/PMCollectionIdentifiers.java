/*
 * Declares an IData class with no fields or methods of its own.
 */
package proxy.honeywell.security.isom.pmcollections;

import proxy.data.IData;

public class PMCollectionIdentifiers implements IData {
}

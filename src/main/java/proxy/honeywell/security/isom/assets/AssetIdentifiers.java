/*
 * IData class with no fields or methods, so it holds no identifier values itself.
 */
package proxy.honeywell.security.isom.assets;

import proxy.data.IData;

public class AssetIdentifiers implements IData {
}

/*
 * IData class without fields or methods, so it carries no identifier data.
 */
package proxy.honeywell.security.isom.audiosources;

import proxy.data.IData;

public class AudioSourceIdentifiers implements IData {
}

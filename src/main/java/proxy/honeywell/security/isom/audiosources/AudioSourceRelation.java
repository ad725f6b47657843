/*
 * IData class with an empty body, so it adds no fields or behaviour.
 */
package proxy.honeywell.security.isom.audiosources;

import proxy.data.IData;

public class AudioSourceRelation implements IData {
}

/*
 * IData class with an empty body, so each instance carries no data.
 */
package proxy.honeywell.security.isom.channels;

import proxy.data.IData;

public class ChannelRelation implements IData {
}
